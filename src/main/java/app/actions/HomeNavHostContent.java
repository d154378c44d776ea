package app.actions;

import android.content.Context;

import app.auth.AuthRepository;
import app.contacts.ContactRepository;
import app.contacts.ContactsContainer;
import app.groupcall.CallRepository;
import app.groupcall.GroupCallManager;
import app.handshake.HandshakeManager;
import app.identity.ProfileEditor;
import app.requests.ContactRequestsViewModel;
import app.settings.SettingsStore;
import app.signaling.KeyManager;
import app.sync.CalendarSyncHandler;
import app.sync.ConversationStore;
import app.tokens.JwtStore;
import app.tokens.TokenStore;
import app.vault.VaultManager;
import app.viewmodels.ChatListViewModel;
import app.viewmodels.ContactsViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/** The home Scaffold's content: the tab NavHost, whose routes AppNavGraph builds from these values (in its order). */
public final class HomeNavHostContent implements Function3<Object, Object, Object, Object> {
    public final HandshakeManager handshakeManager;
    public final AuthRepository authRepository;
    public final T1.B_2 navController;
    public final U.U_2 identityState;
    public final U.U_2 searchOpenState;
    public final U.U_2 tabIndexState;
    public final U.U_2 pendingContactState;
    public final U.U_2 showQrDialog;
    public final U.U_2 secondaryIndexState;
    public final TokenStore deviceStorage;
    public final JwtStore tokenStorage;
    public final ContactRepository contactRepository;
    public final CalendarSyncHandler messageRepository;
    public final ConversationStore profileRepository;
    public final app.notify.NotificationHelper notificationHelper;
    public final ProfileEditor profileEditor;
    public final Context context;
    public final VaultManager vaultManager;
    public final d.g launcher;
    public final SettingsStore settingsStore;
    public final Function1 contextAction;
    public final KeyManager signalingClient;
    public final ContactRequestsViewModel requestsViewModel;
    public final CoroutineScope scope;
    public final ChatListViewModel chatListViewModel;
    public final ContactsViewModel contactsViewModel;
    public final GroupCallManager groupCallManager;
    public final CallRepository callManager;

    public HomeNavHostContent(HandshakeManager handshakeManager, AuthRepository authRepository, T1.B_2 navController, U.U_2 identityState, U.U_2 searchOpenState,
            U.U_2 tabIndexState, U.U_2 pendingContactState, U.U_2 showQrDialog, U.U_2 secondaryIndexState, TokenStore deviceStorage, JwtStore tokenStorage,
            ContactRepository contactRepository, CalendarSyncHandler messageRepository, ConversationStore profileRepository, app.notify.NotificationHelper notificationHelper,
            ProfileEditor profileEditor, Context context, VaultManager vaultManager, d.g launcher, SettingsStore settingsStore, Function1 contextAction,
            KeyManager signalingClient, ContactRequestsViewModel requestsViewModel, CoroutineScope scope, ChatListViewModel chatListViewModel,
            ContactsViewModel contactsViewModel, GroupCallManager groupCallManager, CallRepository callManager) {
        this.handshakeManager = handshakeManager;
        this.authRepository = authRepository;
        this.navController = navController;
        this.identityState = identityState;
        this.searchOpenState = searchOpenState;
        this.tabIndexState = tabIndexState;
        this.pendingContactState = pendingContactState;
        this.showQrDialog = showQrDialog;
        this.secondaryIndexState = secondaryIndexState;
        this.deviceStorage = deviceStorage;
        this.tokenStorage = tokenStorage;
        this.contactRepository = contactRepository;
        this.messageRepository = messageRepository;
        this.profileRepository = profileRepository;
        this.notificationHelper = notificationHelper;
        this.profileEditor = profileEditor;
        this.context = context;
        this.vaultManager = vaultManager;
        this.launcher = launcher;
        this.settingsStore = settingsStore;
        this.contextAction = contextAction;
        this.signalingClient = signalingClient;
        this.requestsViewModel = requestsViewModel;
        this.scope = scope;
        this.chatListViewModel = chatListViewModel;
        this.contactsViewModel = contactsViewModel;
        this.groupCallManager = groupCallManager;
        this.callManager = callManager;
    }

    /** (padding, composer, changed): the graph is made once, so the NavHost keeps its back stack across passes. */
    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        U.o_2 c = U.o_2.of(composer);
        c.U(-1434227330);
        Object graph = c.L();
        if (graph == U.k.a) {
            // The handshake manager the app builds is its contacts container.
            graph = new AppNavGraph((ContactsContainer) this.handshakeManager, this.authRepository, this.navController, this.searchOpenState, this.identityState, this.tabIndexState,
                    this.pendingContactState, this.showQrDialog, this.secondaryIndexState, this.deviceStorage, this.tokenStorage, this.contactRepository,
                    this.messageRepository, this.profileRepository, this.notificationHelper, this.profileEditor, this.context, this.vaultManager, this.launcher,
                    this.settingsStore, this.contextAction, this.signalingClient, this.requestsViewModel, this.scope, this.chatListViewModel, this.contactsViewModel,
                    this.groupCallManager, this.callManager);
            c.g0(graph);
        }
        c.u();
        // The first tab, "contacts", is where the home screen opens.
        U1.A_2.s(this.navController, "contacts", null, null, null, null, null, null, null, graph, c, 48, 508);
        return kotlin.Unit.INSTANCE;
    }
}
