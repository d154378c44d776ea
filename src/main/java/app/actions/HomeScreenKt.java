/*
 * Builds the app's home and lock screens from shared app components. HomeScreen starts
 * AppComponents and shows only a centered loading layout until a database-ready flag turns true.
 * It then reads the component fields and wires background effects. While an onboarding flag from
 * shared preferences is set it shows profile setup; otherwise it lays out the tabbed screen with
 * its optional dialogs and call sheets. LockScreen hosts a "lock" navigation graph under an
 * animated overlay driven by VaultManager state, AvatarImage renders the peer-id QR dialog that
 * HomeScreen opens, and matchesAnyName decides whether tab swiping applies. Each composable
 * derives a dirty bitmask from its changed argument and calls composer.P() instead of its body
 * when nothing changed and composer.D() is true.
 */
package app.actions;

import S.D2_2;
import S.u2_2;

import app.auth.AuthRepository;
import app.groupcall.CallRepository;
import app.call.CallState;
import app.groupcall.GroupCallManager;
import app.groupcall.Participant;
import app.groupcall.CallSnapshot;
import app.groupcall.CallPhase;
import app.sync.CalendarSyncHandler;
import app.contacts.ContactRepository;
import app.contacts.ContactRequestRepository;
import app.sync.ConversationStore;
import app.group.InviteCandidate;
import app.handshake.HandshakeManager;
import app.identity.Identity;
import app.identity.IdentityStore;
import app.identity.IdentityStore;
import app.identity.ProfileEditor;
import app.navigation.NavTab;
import app.notify.NotificationHelper;
import app.requests.ContactRequestsViewModel;
import app.settings.Settings;
import app.settings.SettingsStore;
import app.signaling.KeyManager;
import app.tokens.TokenStore;
import app.tokens.JwtStore;
import app.transfer.FileTransferManager;
import app.vault.VaultManager;
import app.viewmodels.ChatListViewModel;
import app.viewmodels.ContactsViewModel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import com.example.securep2pmessenger.MainActivity;
import com.example.securep2pmessenger.data.local.AppDatabase;
import com.example.securep2pmessenger.data.local.CallHistoryDao;
import com.example.securep2pmessenger.model.ContactStatus;
import com.example.securep2pmessenger.model.PliusC3Contact;
import com.example.securep2pmessenger.network.AuthApiImpl;
import com.example.securep2pmessenger.network.UpdateInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * Holds no instance state: every member is static, and UI state lives in objects passed to
 * composer.g0 and read back on later passes.
 */
public abstract class HomeScreenKt {
    /**
     * After the skip check it builds its stores once. It then either shows the loading layout and
     * returns, or reads the AppComponents fields and launches effects. From there it either shows
     * profile setup and returns, or shows the main layout, its dialogs and its call sheets. Each
     * exit hands a HomeScreenRestart carrying the same vaultManager and changed to the scope from
     * composer.v(): tag 1 for loading, 2 for setup and 0 at the normal end.
     */
    public static final void HomeScreen(VaultManager vaultManager, U.o_2 composer, int changed) {
        composer.V(-569211014);
        int dirty;
        // When the mask-6 bits of changed are clear, the caller has not settled whether
        // vaultManager changed, so it is compared here; mask 8 picks composer.h instead of
        // composer.f for that comparison. A change contributes 4 and no change 2. Example: changed
        // 0 and a differing vaultManager give dirty 0 | 4 = 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(vaultManager) : composer.h(vaultManager)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 holds when the unchanged flag 2 is set without bit 0. Example: changed
        // 0 and an equal vaultManager give dirty 2, 2 & 3 == 2, and with composer.D() true the
        // whole body is replaced by composer.P().
        if ((dirty & 3) == 2 && composer.D()) {
            composer.P();
        } else {
            T1.B_2 navController = U1.s_2.C0(new T1.N[0], composer);
            Context context = (Context) composer.k(C0.a0_2.c());
            // These two observed values are read later through getDisplayName and getStatusText
            // and become the key values of the pending navigation and pending chat effects.
            U.U_2 displayNameState = U.p_2.v(SharedFlowHolder.getStateFlow(), composer);
            U.U_2 statusTextState = U.p_2.v(SharedStateHolder.getStateFlow(), composer);
            composer.U(94243904);
            // The IdentityStore is built only when the read-back value equals the empty marker
            // U.k.a, then stored with g0 so later passes reuse the same instance; its identity
            // flow feeds identityState, which getLocalProfile reads throughout.
            Object rememberedIdentityStore = composer.L();
            U.O empty = U.k.a;
            if (rememberedIdentityStore == empty) {
                rememberedIdentityStore = new IdentityStore(context);
                composer.g0(rememberedIdentityStore);
            }
            IdentityStore identityStore = (IdentityStore) rememberedIdentityStore;
            composer.u();
            U.U_2 identityState = U.p_2.v(identityStore.identity, composer);
            composer.U(94248531);
            Object rememberedProfileEditor = composer.L();
            if (rememberedProfileEditor == empty) {
                // ProfileEditor is given this same identityStore instance, the one whose identity
                // flow backs identityState.
                rememberedProfileEditor = new ProfileEditor(identityStore);
                composer.g0(rememberedProfileEditor);
            }
            ProfileEditor profileEditor = (ProfileEditor) rememberedProfileEditor;
            Object rememberedSettingsStore = A.V_2.h(94251422, composer);
            if (rememberedSettingsStore == empty) {
                rememberedSettingsStore = new SettingsStore(context);
                composer.g0(rememberedSettingsStore);
            }
            SettingsStore settingsStore = (SettingsStore) rememberedSettingsStore;
            composer.u();
            composer.U(94259664);
            // SettingsLoadEffect is rebuilt when composer.h reports a different settingsStore, and
            // U.p_2.d receives settingsStore as its key value, so a new store comes with a new
            // effect.
            boolean settingsStoreChanged = composer.h(settingsStore);
            Object rememberedSettingsEffect = composer.L();
            if (settingsStoreChanged || rememberedSettingsEffect == empty) {
                rememberedSettingsEffect = new SettingsLoadEffect(settingsStore, null);
                composer.g0(rememberedSettingsEffect);
            }
            Function2 settingsEffect = (Function2) rememberedSettingsEffect;
            composer.u();
            U.p_2.d(composer, settingsEffect, settingsStore);
            U.U_2 settingsState = U.p_2.v(settingsStore.settings, composer);
            // meshEnabled is a boxed Boolean taken from the current Settings value; it and the
            // local peer id are passed to U.p_2.e together with the mesh toggle effect.
            Boolean meshEnabled = ((Settings) settingsState.getValue()).meshEnabled;
            String peerId = getLocalProfile(identityState).getId();
            composer.U(94269868);
            // The | operators evaluate all three checks on every pass instead of stopping at the
            // first true one; a new identityState, settingsState or context builds a new
            // MeshServiceToggle.
            boolean meshKeysChanged = composer.f(identityState) | composer.f(settingsState) | composer.h(context);
            Object rememberedMeshToggle = composer.L();
            if (meshKeysChanged || rememberedMeshToggle == empty) {
                rememberedMeshToggle = new MeshServiceToggle(context, identityState, settingsState, null);
                composer.g0(rememberedMeshToggle);
            }
            Function2 meshToggle = (Function2) rememberedMeshToggle;
            composer.u();
            U.p_2.e(meshEnabled, peerId, meshToggle, composer);
            // The display name read here is the key value for SettingsSyncCollector, while the
            // collector object itself is rebuilt only when identityState changes.
            String displayName = getLocalProfile(identityState).displayName;
            composer.U(94291010);
            boolean identityChanged = composer.f(identityState);
            Object rememberedDisplayNameSync = composer.L();
            if (identityChanged || rememberedDisplayNameSync == empty) {
                rememberedDisplayNameSync = new SettingsSyncCollector(identityState, null);
                composer.g0(rememberedDisplayNameSync);
            }
            Function2 displayNameSync = (Function2) rememberedDisplayNameSync;
            composer.u();
            U.p_2.d(composer, displayNameSync, displayName);
            composer.U(94295352);
            Object rememberedTokenStorage = composer.L();
            if (rememberedTokenStorage == empty) {
                // JwtStore, TokenStore, a second IdentityStore and the AuthRepository built from
                // them are each created once. The second IdentityStore is a separate instance from
                // identityStore above, cached under its own key. AuthRepository also receives a
                // new AuthApiImpl at that single creation.
                rememberedTokenStorage = new JwtStore(context);
                composer.g0(rememberedTokenStorage);
            }
            JwtStore tokenStorage = (JwtStore) rememberedTokenStorage;
            Object rememberedDeviceStorage = A.V_2.h(94297245, composer);
            if (rememberedDeviceStorage == empty) {
                rememberedDeviceStorage = new TokenStore(context);
                composer.g0(rememberedDeviceStorage);
            }
            TokenStore deviceStorage = (TokenStore) rememberedDeviceStorage;
            Object rememberedKeyStore = A.V_2.h(94299336, composer);
            if (rememberedKeyStore == empty) {
                rememberedKeyStore = new IdentityStore(context);
                composer.g0(rememberedKeyStore);
            }
            IdentityStore identityKeyStore = (IdentityStore) rememberedKeyStore;
            Object rememberedAuthRepository = A.V_2.h(94302732, composer);
            if (rememberedAuthRepository == empty) {
                rememberedAuthRepository = new AuthRepository(tokenStorage, deviceStorage, identityKeyStore, new AuthApiImpl());
                composer.g0(rememberedAuthRepository);
            }
            AuthRepository authRepository = (AuthRepository) rememberedAuthRepository;
            Object rememberedNotificationHelper = A.V_2.h(94307200, composer);
            if (rememberedNotificationHelper == empty) {
                rememberedNotificationHelper = new NotificationHelper(context);
                composer.g0(rememberedNotificationHelper);
            }
            NotificationHelper notificationHelper = (NotificationHelper) rememberedNotificationHelper;
            composer.u();
            composer.U(773894976);
            composer.U(-492369756);
            Object rememberedScope = composer.L();
            // Unlike the other cached values, this one is not passed to g0 here. When the
            // read-back value is the empty marker, q2.q_2.e builds the holder from
            // U.p_2.y(composer), and its d() supplies the CoroutineScope handed to the dialogs and
            // handlers below.
            Object scopeHolder = rememberedScope == empty ? q2.q_2.e(U.p_2.y(composer), composer) : rememberedScope;
            composer.u();
            kotlinx.coroutines.CoroutineScope coroutineScope = ((U.w_2) scopeHolder).d();
            composer.u();
            composer.U(94311640);
            Object rememberedQrDialog = composer.L();
            if (rememberedQrDialog == empty) {
                // Initial values: QR dialog hidden, no pending contact, empty name input, no
                // update info, not downloading. Each holder is created once and kept across
                // passes.
                rememberedQrDialog = U.p_2.L(Boolean.FALSE);
                composer.g0(rememberedQrDialog);
            }
            U.U_2 showQrDialog = (U.U_2) rememberedQrDialog;
            Object rememberedPendingContact = A.V_2.h(94316761, composer);
            if (rememberedPendingContact == empty) {
                rememberedPendingContact = U.p_2.L(null);
                composer.g0(rememberedPendingContact);
            }
            U.U_2 pendingContactState = (U.U_2) rememberedPendingContact;
            Object rememberedNameInput = A.V_2.h(94320661, composer);
            if (rememberedNameInput == empty) {
                rememberedNameInput = U.p_2.L("");
                composer.g0(rememberedNameInput);
            }
            U.U_2 contactNameInput = (U.U_2) rememberedNameInput;
            Object rememberedUpdateInfo = A.V_2.h(94324875, composer);
            if (rememberedUpdateInfo == empty) {
                rememberedUpdateInfo = U.p_2.L(null);
                composer.g0(rememberedUpdateInfo);
            }
            U.U_2 updateInfoState = (U.U_2) rememberedUpdateInfo;
            Object rememberedDownloading = A.V_2.h(94328504, composer);
            if (rememberedDownloading == empty) {
                rememberedDownloading = U.p_2.L(Boolean.FALSE);
                composer.g0(rememberedDownloading);
            }
            U.U_2 updateDownloading = (U.U_2) rememberedDownloading;
            composer.u();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.U(94330487);
            Object rememberedUpdateCheck = composer.L();
            if (rememberedUpdateCheck == empty) {
                // UpdateCheckEffect has no change key, so it is built once and given the Unit key
                // value; it receives updateInfoState, the same holder the update dialog near the
                // end reads.
                rememberedUpdateCheck = new UpdateCheckEffect(updateInfoState, null);
                composer.g0(rememberedUpdateCheck);
            }
            Function2 updateCheck = (Function2) rememberedUpdateCheck;
            composer.u();
            U.p_2.d(composer, updateCheck, unit);
            composer.U(94342207);
            Object rememberedStart = composer.L();
            AppComponents components = AppComponents.INSTANCE;
            // Start the app components once per composition
            if (rememberedStart == empty) {
                // Unit is stored right after start so later passes see a non-empty value and skip
                // the call. The start has to come before the AppComponents field reads further
                // down, each of which throws if its field is still null.
                components.start(context);
                composer.g0(unit);
            }
            Object rememberedDatabaseReady = A.V_2.h(94360967, composer);
            if (rememberedDatabaseReady == empty) {
                // The holder starts from AppComponents.databaseReady as read at creation, and that
                // field is not reread on later passes. DatabaseInitEffect is given this holder,
                // and the loading branch below stays in place while it holds false.
                rememberedDatabaseReady = U.p_2.L(AppComponents.databaseReady);
                composer.g0(rememberedDatabaseReady);
            }
            U.U_2 databaseReadyState = (U.U_2) rememberedDatabaseReady;
            composer.u();
            PliusC3Contact pendingContact = (PliusC3Contact) pendingContactState.getValue();
            composer.U(94369618);
            // A non-null pending contact opens a dialog. StateAction(4, ...) is the dismiss
            // callback. ConfirmButtonContent receives the contact, scope, navController, name
            // input and pending state. DialogSlotContent instances tagged 2 and 3 fill two further
            // slots, one with the pending state and one with the name input.
            if (pendingContact != null) {
                composer.U(775343531);
                Object rememberedContactDismiss = composer.L();
                if (rememberedContactDismiss == empty) {
                    rememberedContactDismiss = new StateAction(4, pendingContactState);
                    composer.g0(rememberedContactDismiss);
                }
                Function0 dismissContactDialog = (Function0) rememberedContactDismiss;
                composer.u();
                S.C_2.a(dismissContactDialog, c0.f_2.b(composer, 1485276476, new ConfirmButtonContent(pendingContact, coroutineScope, navController, contactNameInput, pendingContactState, 1)), null,
                        c0.f_2.b(composer, 1994055290, new DialogSlotContent(2, pendingContactState)), null, HomeScreenLambdas.contactDialogTitle,
                        c0.f_2.b(composer, -1537743785, new DialogSlotContent(3, contactNameInput)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0,
                        16276);
            }
            composer.u();
            composer.U(94424050);
            // Unboxing requires the holder to hold a Boolean; its value starts as
            // AppComponents.databaseReady read at creation.
            boolean databaseReady = (Boolean) databaseReadyState.getValue();
            g0.m_2 modifier = g0.m_2.a;
            // Show a progress indicator until the database is ready
            if (!databaseReady) {
                composer.U(94425261);
                boolean contextChanged = composer.h(context);
                // (dirty & 0xe) == 4 is true when vaultManager was flagged changed above; if the
                // caller set mask 8, composer.h re-checks it. Example: dirty 4 gives 4 & 0xe == 4,
                // so DatabaseInitEffect is rebuilt; dirty 2 with mask 8 clear leaves only the
                // context check.
                boolean initKeysChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(vaultManager)) | contextChanged;
                Object rememberedInit = composer.L();
                if (initKeysChanged || rememberedInit == empty) {
                    rememberedInit = new DatabaseInitEffect(vaultManager, context, databaseReadyState, null);
                    composer.g0(rememberedInit);
                }
                Function2 databaseInit = (Function2) rememberedInit;
                composer.u();
                // DatabaseInitEffect holds vaultManager, context and databaseReadyState and is
                // passed with the Unit key value.
                U.p_2.d(composer, databaseInit, unit);
                // The loading layout uses the modifier from c_2.c and the alignment g0.b_2.e; it
                // holds only the u2_2.a call, and its node, key-hash and content steps match those
                // in LockScreen.
                g0.p_2 fillModifier = androidx.compose.foundation.layout.c_2.c(modifier);
                g0.g center = g0.b_2.e;
                composer.U(733328855);
                z0.F_2 measurePolicy = A.r_2.c(center, false, composer);
                composer.U(-1323940314);
                int compositeKeyHash = U.p_2.E(composer);
                U.e0_2 localMap = composer.z();
                B0.n_2 nodeFactory = B0.i_2.a();
                c0.a content = z0.T_2.i(fillModifier);
                composer.X();
                if (composer.C()) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 setCompositeKeyHash = A.V_2.g(composer, measurePolicy, composer, localMap);
                // The composite key hash goes through q2.q_2.o only when composer.C() is true or
                // the read-back value differs from it.
                if (composer.C() || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                    q2.q_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                q2.q_2.p(0, content, U.v0_2.a(composer), composer, 2058660585);
                u2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.u();
                composer.t();
                composer.u();
                composer.u();
                composer.u();
                // Returning here skips every later statement, including the final registration, so
                // this path registers its own HomeScreenRestart with tag 1 before leaving.
                U.j0_2 loadingScope = composer.v();
                if (loadingScope != null) {
                    loadingScope.d(new HomeScreenRestart(vaultManager, changed, 1));
                }
                return;
            }
            composer.u();
            // Each of the component reads below is null-checked. A null field raises
            // UninitializedPropertyAccessException naming the local role, so
            // AppComponents.container, for example, is reported as "handshakeManager".
            // throwUninitializedPropertyAccessException always throws, so each throw null is never
            // reached.
            ContactRepository contactRepository = AppComponents.contactRepository;
            if (contactRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactRepository");
                throw null;
            }
            ContactRequestRepository contactRequestRepository = AppComponents.contactRequestRepository;
            if (contactRequestRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactRequestRepository");
                throw null;
            }
            // getSignalingClient() is read through a getter and is not null-checked in this
            // method.
            KeyManager signalingClient = AppComponents.getSignalingClient();
            HandshakeManager handshakeManager = AppComponents.container;
            if (handshakeManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handshakeManager");
                throw null;
            }
            CalendarSyncHandler messageRepository = AppComponents.messageRepository;
            if (messageRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageRepository");
                throw null;
            }
            CallRepository callManager = AppComponents.callManager;
            if (callManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callManager");
                throw null;
            }
            GroupCallManager groupCallManager = AppComponents.groupCallManager;
            if (groupCallManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupCallManager");
                throw null;
            }
            FileTransferManager fileTransferManager = AppComponents.fileTransferManager;
            if (fileTransferManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileTransferManager");
                throw null;
            }
            composer.U(94471946);
            // CallManagerEffect and NavigationEffect are rebuilt only when composer.h reports a
            // different callManager or navController; both are passed with the Unit key value.
            boolean callManagerChanged = composer.h(callManager);
            Object rememberedCallEffect = composer.L();
            if (callManagerChanged || rememberedCallEffect == empty) {
                rememberedCallEffect = new CallManagerEffect(callManager, null);
                composer.g0(rememberedCallEffect);
            }
            Function2 callEffect = (Function2) rememberedCallEffect;
            composer.u();
            U.p_2.d(composer, callEffect, unit);
            composer.U(94480094);
            boolean navControllerChanged = composer.h(navController);
            Object rememberedNavigationEffect = composer.L();
            if (navControllerChanged || rememberedNavigationEffect == empty) {
                rememberedNavigationEffect = new NavigationEffect(navController, null);
                composer.g0(rememberedNavigationEffect);
            }
            Function2 navigationEffect = (Function2) rememberedNavigationEffect;
            composer.u();
            U.p_2.d(composer, navigationEffect, unit);
            ConversationStore profileRepository = AppComponents.profileRepository;
            if (profileRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
                throw null;
            }
            composer.U(94508201);
            // FlowCollectCoroutine receives fileTransferManager and context and is rebuilt when
            // either changes.
            boolean transferKeysChanged = composer.h(fileTransferManager) | composer.h(context);
            Object rememberedTransferEffect = composer.L();
            if (transferKeysChanged || rememberedTransferEffect == empty) {
                rememberedTransferEffect = new FlowCollectCoroutine(fileTransferManager, context, null);
                composer.g0(rememberedTransferEffect);
            }
            Function2 transferEffect = (Function2) rememberedTransferEffect;
            composer.u();
            U.p_2.d(composer, transferEffect, unit);
            // Each view model here follows the same steps. A ViewModelFactory gets an index and a
            // repository. R1.b_2.a supplies the ViewModelStoreOwner, and a missing owner raises
            // IllegalStateException. The extras come from the owner when it is an
            // androidx.lifecycle.k and from Q1.a.b otherwise. y2.f_2.G is then called with the
            // model class. Index 2 pairs with the request repository.
            ViewModelFactory requestsFactory = new ViewModelFactory(2, contactRequestRepository);
            composer.U(1729797275);
            androidx.lifecycle.ViewModelStoreOwner requestsOwner = R1.b_2.a(composer);
            if (requestsOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            Q1.b_2 requestsExtras = requestsOwner instanceof androidx.lifecycle.k ? ((androidx.lifecycle.k) requestsOwner).e() : Q1.a.b;
            androidx.lifecycle.ViewModel requestsModel = y2.f_2.G(ContactRequestsViewModel.class, requestsOwner, null, requestsFactory, requestsExtras, composer);
            composer.u();
            ContactRequestsViewModel requestsViewModel = (ContactRequestsViewModel) requestsModel;
            composer.U(94535491);
            // A change in any of these six values builds a new SyncScheduleCoroutine holding the
            // call manager, notification helper, request view model, handshake manager, message
            // repository and context.
            boolean incomingKeysChanged = composer.h(callManager) | composer.h(notificationHelper) | composer.h(requestsViewModel) | composer.h(handshakeManager) | composer.h(messageRepository) | composer.h(context);
            Object rememberedIncomingEffect = composer.L();
            if (incomingKeysChanged || rememberedIncomingEffect == empty) {
                rememberedIncomingEffect = new SyncScheduleCoroutine(callManager, notificationHelper, requestsViewModel, handshakeManager, messageRepository, context, null);
                composer.g0(rememberedIncomingEffect);
            }
            Function2 incomingEffect = (Function2) rememberedIncomingEffect;
            composer.u();
            U.p_2.d(composer, incomingEffect, unit);
            composer.U(94578129);
            boolean handshakeChanged = composer.h(handshakeManager);
            Object rememberedRetryEffect = composer.L();
            if (handshakeChanged || rememberedRetryEffect == empty) {
                // TimeoutRetryCoroutine depends only on handshakeManager.
                rememberedRetryEffect = new TimeoutRetryCoroutine(handshakeManager, null);
                composer.g0(rememberedRetryEffect);
            }
            Function2 retryEffect = (Function2) rememberedRetryEffect;
            composer.u();
            U.p_2.d(composer, retryEffect, unit);
            composer.U(94584978);
            // MessagingStartupCoroutine is rebuilt when the auth, message or profile repository,
            // identityState, signaling client or context changes; it holds identityState itself
            // rather than a copy of the current identity.
            boolean startupKeysChanged = composer.h(authRepository) | composer.h(messageRepository) | composer.h(profileRepository) | composer.f(identityState) | composer.h(signalingClient) | composer.h(context);
            Object rememberedStartupEffect = composer.L();
            if (startupKeysChanged || rememberedStartupEffect == empty) {
                rememberedStartupEffect = new MessagingStartupCoroutine(authRepository, messageRepository, profileRepository, identityState, signalingClient, context, null);
                composer.g0(rememberedStartupEffect);
            }
            Function2 startupEffect = (Function2) rememberedStartupEffect;
            composer.u();
            U.p_2.d(composer, startupEffect, unit);
            composer.U(94639889);
            boolean handshakeEventKeysChanged = composer.h(signalingClient) | composer.h(messageRepository) | composer.h(contactRequestRepository) | composer.h(handshakeManager) | composer.h(profileRepository) | composer.f(identityState);
            Object rememberedHandshakeEvents = composer.L();
            if (handshakeEventKeysChanged || rememberedHandshakeEvents == empty) {
                rememberedHandshakeEvents = new HandshakeEventEffect(signalingClient, messageRepository, contactRequestRepository, handshakeManager, profileRepository, identityState, null);
                composer.g0(rememberedHandshakeEvents);
            }
            Function2 handshakeEvents = (Function2) rememberedHandshakeEvents;
            composer.u();
            // Unlike the Unit-keyed effects, HandshakeEventEffect and the ApplyEventContinuation
            // below are passed signalingClient as their key value.
            U.p_2.d(composer, handshakeEvents, signalingClient);
            composer.U(94668767);
            Object rememberedSessionMap = composer.L();
            if (rememberedSessionMap == empty) {
                // The session map is created once, and that same LinkedHashMap instance is handed
                // to every new ApplyEventContinuation, so its entries survive when another key
                // forces a rebuild.
                rememberedSessionMap = new LinkedHashMap<>();
                composer.g0(rememberedSessionMap);
            }
            Map sessionMap = (Map) rememberedSessionMap;
            composer.u();
            composer.U(94675156);
            boolean eventKeysChanged = composer.h(signalingClient) | composer.h(contactRepository) | composer.h(sessionMap) | composer.h(handshakeManager) | composer.h(profileRepository) | composer.h(coroutineScope) | composer.h(contactRequestRepository) | composer.h(requestsViewModel);
            Object rememberedEventEffect = composer.L();
            if (eventKeysChanged || rememberedEventEffect == empty) {
                rememberedEventEffect = new ApplyEventContinuation(signalingClient, contactRepository, sessionMap, handshakeManager, coroutineScope, profileRepository, contactRequestRepository, requestsViewModel, null);
                composer.g0(rememberedEventEffect);
            }
            Function2 eventEffect = (Function2) rememberedEventEffect;
            composer.u();
            U.p_2.d(composer, eventEffect, signalingClient);
            // The contacts and chat-list view models both come from contactRepository, with
            // factory indices 1 and 0, using the same owner and extras steps as the request view
            // model.
            ViewModelFactory contactsFactory = new ViewModelFactory(1, contactRepository);
            composer.U(1729797275);
            androidx.lifecycle.ViewModelStoreOwner contactsOwner = R1.b_2.a(composer);
            if (contactsOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            Q1.b_2 contactsExtras = contactsOwner instanceof androidx.lifecycle.k ? ((androidx.lifecycle.k) contactsOwner).e() : Q1.a.b;
            androidx.lifecycle.ViewModel contactsModel = y2.f_2.G(ContactsViewModel.class, contactsOwner, null, contactsFactory, contactsExtras, composer);
            composer.u();
            ContactsViewModel contactsViewModel = (ContactsViewModel) contactsModel;
            ViewModelFactory chatListFactory = new ViewModelFactory(0, contactRepository);
            composer.U(1729797275);
            androidx.lifecycle.ViewModelStoreOwner chatListOwner = R1.b_2.a(composer);
            if (chatListOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            Q1.b_2 chatListExtras = chatListOwner instanceof androidx.lifecycle.k ? ((androidx.lifecycle.k) chatListOwner).e() : Q1.a.b;
            androidx.lifecycle.ViewModel chatListModel = y2.f_2.G(ChatListViewModel.class, chatListOwner, null, chatListFactory, chatListExtras, composer);
            composer.u();
            ChatListViewModel chatListViewModel = (ChatListViewModel) chatListModel;
            U.U_2 contactsState = U.p_2.v(contactsViewModel.contacts, composer);
            androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) composer.k(C0.a0_2.d);
            // contactIds is rebuilt on each pass from the view-model contacts and presized by
            // collectionSizeOrDefault, which gives 10 when the source is not a Collection. It is
            // passed with lifecycleOwner to U.p_2.e alongside LifecycleSyncLauncher.
            Iterable contacts = (List) contactsState.getValue();
            ArrayList contactIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
            for (PliusC3Contact contact : (Iterable<PliusC3Contact>) contacts) {
                contactIds.add(contact.getId());
            }
            composer.U(94835368);
            boolean lifecycleKeysChanged = composer.h(lifecycleOwner) | composer.f(contactsState) | composer.h(profileRepository) | composer.h(messageRepository) | composer.h(contactRepository);
            Object rememberedLifecycleSync = composer.L();
            if (lifecycleKeysChanged || rememberedLifecycleSync == empty) {
                rememberedLifecycleSync = new LifecycleSyncLauncher(lifecycleOwner, contactsState, profileRepository, contactRepository, messageRepository, null);
                composer.g0(rememberedLifecycleSync);
            }
            Function2 lifecycleSync = (Function2) rememberedLifecycleSync;
            composer.u();
            U.p_2.e(contactIds, lifecycleOwner, lifecycleSync, composer);
            N1.D_2 contract = new N1.D_2(1);
            composer.U(94879917);
            boolean launcherKeysChanged = composer.h(context) | composer.h(coroutineScope) | composer.h(handshakeManager) | composer.h(profileRepository);
            Object rememberedLauncherResult = composer.L();
            if (launcherKeysChanged || rememberedLauncherResult == empty) {
                // BlockListChecker with tag 0 becomes the result callback for the launcher that
                // V.q_2.S creates from N1.D_2(1); that launcher is passed on to
                // HomeNavHostContent.
                rememberedLauncherResult = new BlockListChecker(context, coroutineScope, handshakeManager, profileRepository, 0);
                composer.g0(rememberedLauncherResult);
            }
            Function1 onLauncherResult = (Function1) rememberedLauncherResult;
            composer.u();
            d.g launcher = V.q_2.S(contract, onLauncherResult, composer, 0);
            // The unread total uses the repository's contacts, not contactsViewModel. The initial
            // value CollectionsKt.emptyList() is what the sum sees before the first emission.
            U.N0_2 allContactsState = U.p_2.u(contactRepository.contacts, CollectionsKt.emptyList(), null, composer, 2);
            // Example: contacts with unread counts 2, 0 and 5 give unreadCount 7, and an empty
            // list gives 0. The total is handed to ChatTabContent.
            Iterator contactIterator = ((List) allContactsState.getValue()).iterator();
            int unreadCount = 0;
            while (contactIterator.hasNext()) {
                unreadCount += ((PliusC3Contact) contactIterator.next()).getUnreadCount();
            }
            composer.U(94921058);
            Object rememberedDao = composer.L();
            if (rememberedDao == empty) {
                // The call-history DAO is looked up once through
                // AppDatabase.Companion.get(context). Its unseen missed-call count starts at 0 and
                // is handed to ChatTabContent.
                rememberedDao = AppDatabase.Companion.get(context).callHistoryDao();
                composer.g0(rememberedDao);
            }
            CallHistoryDao dao = (CallHistoryDao) rememberedDao;
            composer.u();
            U.U_2 missedCallsState = U.p_2.u(dao.observeUnseenMissedCount(), 0, null, composer, 2);
            // The tab order is contacts, chats, calls, vault. tabRoutes keeps each NavTab's route
            // in that order; matchesAnyName tests destinations against it, and it goes to the top
            // and bottom slots.
            List tabs = CollectionsKt.listOf(new NavTab[]{new NavTab("contacts", "connections", U3.b_2.E(), U1.A_2.b0()),
                    new NavTab("chats", "messages", U3.b_2.B(), U1.A_2.a0()),
                    new NavTab("calls", "calls", U3.b_2.A(), U1.A_2.Z()),
                    new NavTab("vault", "vault", U3.b_2.O(), U1.A_2.c0())});
            ArrayList tabRoutes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabs, 10));
            Iterator tabIterator = tabs.iterator();
            while (tabIterator.hasNext()) {
                tabRoutes.add(((NavTab) tabIterator.next()).route);
            }
            composer.U(94953417);
            // MediaActionHandler with tag 0 is rebuilt when context changes. The setup path uses
            // it wrapped in ForwardingActionHandler, and HomeNavHostContent receives it directly.
            boolean actionContextChanged = composer.h(context);
            Object rememberedContextAction = composer.L();
            if (actionContextChanged || rememberedContextAction == empty) {
                rememberedContextAction = new MediaActionHandler(context, 0);
                composer.g0(rememberedContextAction);
            }
            Function1 contextAction = (Function1) rememberedContextAction;
            Object rememberedPreferences = A.V_2.h(94969464, composer);
            if (rememberedPreferences == empty) {
                // Mode 0 is Context.MODE_PRIVATE; the preferences object is fetched once and
                // reused.
                rememberedPreferences = context.getSharedPreferences("pliusc3_onboard", 0);
                composer.g0(rememberedPreferences);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPreferences;
            Object rememberedProfileSetup = A.V_2.h(94973378, composer);
            if (rememberedProfileSetup == empty) {
                // The setup flag is computed only when its holder is created: true when
                // "profile_done" is false or absent. Later passes use the holder's value, which
                // DeferredAction2 receives along with the preferences.
                rememberedProfileSetup = U.p_2.L(!preferences.getBoolean("profile_done", false));
                composer.g0(rememberedProfileSetup);
            }
            U.N0_2 showProfileSetup = (U.U_2) rememberedProfileSetup;
            composer.u();
            composer.U(94976464);
            // Profile setup is shown until it has been completed once
            if ((Boolean) showProfileSetup.getValue()) {
                composer.U(94977643);
                boolean preferencesChanged = composer.h(preferences);
                Object rememberedProfileDone = composer.L();
                if (preferencesChanged || rememberedProfileDone == empty) {
                    // DeferredAction2 with tag 0 is rebuilt when preferences changes, and V.q_2.i
                    // receives it in two different argument positions.
                    rememberedProfileDone = new DeferredAction2(preferences, 0, showProfileSetup);
                    composer.g0(rememberedProfileDone);
                }
                Function0 onProfileDone = (Function0) rememberedProfileDone;
                composer.u();
                composer.U(94990604);
                boolean contextActionChanged = composer.f(contextAction);
                Object rememberedForwarding = composer.L();
                if (contextActionChanged || rememberedForwarding == empty) {
                    // ForwardingActionHandler wraps contextAction and is rebuilt whenever
                    // composer.f reports a different contextAction; PeerEntry(3) is created once.
                    rememberedForwarding = new ForwardingActionHandler(0, contextAction);
                    composer.g0(rememberedForwarding);
                }
                Function1 forwardingCallback = (Function1) rememberedForwarding;
                Object rememberedSimpleAction = A.V_2.h(94992088, composer);
                if (rememberedSimpleAction == empty) {
                    rememberedSimpleAction = new PeerEntry(3);
                    composer.g0(rememberedSimpleAction);
                }
                Function0 simpleAction = (Function0) rememberedSimpleAction;
                composer.u();
                V.q_2.i(profileEditor, profileRepository, onProfileDone, forwardingCallback, simpleAction, onProfileDone, true, null, composer, 1597512, 128);
                composer.u();
                U.j0_2 setupScope = composer.v();
                if (setupScope != null) {
                    // This early return skips the final registration, so tag 2 is registered here.
                    // While setup shows, none of the main layout, dialogs or call sheets below are
                    // composed.
                    setupScope.d(new HomeScreenRestart(vaultManager, changed, 2));
                }
                return;
            }
            Object rememberedTabState = A.V_2.h(94994862, composer);
            if (rememberedTabState == empty) {
                // tabState is created once and handed to ChatTabContent.
                rememberedTabState = new R4.a();
                Y.i_2 policy = Y.i_2.b;
                e0.o_2.j().d();
                composer.g0(rememberedTabState);
            }
            R4.a tabState = (R4.a) rememberedTabState;
            composer.u();
            composer.U(-120375203);
            // The current back-stack entry comes from navController.D with a null initial value.
            // destination stays null until an entry exists; a null destination makes route null
            // and makes matchesAnyName return false.
            U.N0_2 backStackState = U.p_2.u(navController.D, null, null, composer, 2);
            composer.r(false);
            T1.k backStackEntry = (T1.k) backStackState.getValue();
            T1.w_2 destination;
            if (backStackEntry != null) {
                destination = backStackEntry.b;
            } else {
                destination = null;
            }
            composer.U(95005972);
            Object rememberedTabIndex = composer.L();
            if (rememberedTabIndex == empty) {
                // Main-layout state: tab index 0, search closed, secondary index 0, group dialog
                // closed, no selected chat; each holder is created once.
                rememberedTabIndex = U.p_2.L(0);
                composer.g0(rememberedTabIndex);
            }
            U.U_2 tabIndexState = (U.U_2) rememberedTabIndex;
            Object rememberedSearchOpen = A.V_2.h(95010648, composer);
            if (rememberedSearchOpen == empty) {
                rememberedSearchOpen = U.p_2.L(Boolean.FALSE);
                composer.g0(rememberedSearchOpen);
            }
            U.U_2 searchOpenState = (U.U_2) rememberedSearchOpen;
            Object rememberedSecondaryIndex = A.V_2.h(95012692, composer);
            if (rememberedSecondaryIndex == empty) {
                rememberedSecondaryIndex = U.p_2.L(0);
                composer.g0(rememberedSecondaryIndex);
            }
            U.U_2 secondaryIndexState = (U.U_2) rememberedSecondaryIndex;
            Object rememberedGroupDialog = A.V_2.h(95014520, composer);
            if (rememberedGroupDialog == empty) {
                rememberedGroupDialog = U.p_2.L(Boolean.FALSE);
                composer.g0(rememberedGroupDialog);
            }
            U.U_2 groupDialogState = (U.U_2) rememberedGroupDialog;
            Object rememberedSelectedChat = A.V_2.h(95019264, composer);
            if (rememberedSelectedChat == empty) {
                rememberedSelectedChat = U.p_2.L(null);
                composer.g0(rememberedSelectedChat);
            }
            U.U_2 selectedChatState = (U.U_2) rememberedSelectedChat;
            composer.u();
            // routes holds the same route strings as tabRoutes but is a new list built on each
            // pass; it goes to the swipe handler and to the pointer-input element.
            ArrayList routes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabs, 10));
            Iterator routeIterator = tabs.iterator();
            while (routeIterator.hasNext()) {
                routes.add(((NavTab) routeIterator.next()).route);
            }
            String route;
            if (destination != null) {
                route = destination.g;
            } else {
                route = null;
            }
            composer.U(95053751);
            // SwipeNavigationHandler is rebuilt when destination, routes or navController changes,
            // and SuspendPointerInputElement takes route and routes as its keys.
            boolean swipeKeysChanged = composer.h(destination) | composer.h(routes) | composer.h(navController);
            Object rememberedSwipeHandler = composer.L();
            if (swipeKeysChanged || rememberedSwipeHandler == empty) {
                rememberedSwipeHandler = new SwipeNavigationHandler(destination, routes, navController, null);
                composer.g0(rememberedSwipeHandler);
            }
            Function2 swipeHandler = (Function2) rememberedSwipeHandler;
            composer.u();
            w0.h_2 pointerType = w0.w_2.a;
            SuspendPointerInputElement swipeInput = new SuspendPointerInputElement(route, routes, swipeHandler, 4);
            // Swiping between tabs only applies on the tab destinations
            g0.p_2 scaffoldModifier = matchesAnyName(destination, tabRoutes) ? swipeInput : modifier;
            int colorIndex = m0.r_2.i;
            long containerColor = m0.C_2.t();
            long contentColor = ((S.F0_2) composer.k(S.H0_2.a)).a();
            // D2_2.b receives three composable slots. ChatListContent gets the tab and dialog
            // flags. ChatTabContent gets tabState, the unread total and missed calls.
            // HomeNavHostContent gets the stores, repositories, view models and managers built
            // above. Flags such as showQrDialog, selectedChatState and groupDialogState are shared
            // with the dialogs composed after it.
            D2_2.b(scaffoldModifier,
                    c0.f_2.b(composer, 1645442358,
                    new ChatListContent(destination, tabRoutes, tabs, navController, identityState, showQrDialog, searchOpenState, tabIndexState, selectedChatState, groupDialogState, secondaryIndexState)),
                    c0.f_2.b(composer, 712088021, new ChatTabContent(destination, tabRoutes, tabState, tabs, unreadCount, missedCallsState, navController)), null, null, 0, containerColor, contentColor, null,
                    c0.f_2.b(composer, -836404405,
                    new HomeNavHostContent(handshakeManager, authRepository, navController, identityState, searchOpenState, tabIndexState, pendingContactState, showQrDialog, secondaryIndexState, deviceStorage, tokenStorage, contactRepository, messageRepository, profileRepository, notificationHelper, profileEditor,
                    context, vaultManager, launcher, settingsStore, contextAction, signalingClient, requestsViewModel, coroutineScope, chatListViewModel, contactsViewModel, groupCallManager, callManager)), composer, 806879664, 312);
            // PendingNavigationEffect and PendingChatEffect each hold navController and their
            // source state, and each is passed the value it reads as its key.
            String pendingRoute = getDisplayName(displayNameState);
            composer.U(96433132);
            boolean routeKeysChanged = composer.f(displayNameState) | composer.h(navController);
            Object rememberedRouteEffect = composer.L();
            if (routeKeysChanged || rememberedRouteEffect == empty) {
                rememberedRouteEffect = new PendingNavigationEffect(navController, displayNameState, null);
                composer.g0(rememberedRouteEffect);
            }
            Function2 routeEffect = (Function2) rememberedRouteEffect;
            composer.u();
            U.p_2.d(composer, routeEffect, pendingRoute);
            String statusText = getStatusText(statusTextState);
            composer.U(96448824);
            boolean chatKeysChanged = composer.f(statusTextState) | composer.h(navController);
            Object rememberedChatEffect = composer.L();
            if (chatKeysChanged || rememberedChatEffect == empty) {
                rememberedChatEffect = new PendingChatEffect(navController, statusTextState, null);
                composer.g0(rememberedChatEffect);
            }
            Function2 chatEffect = (Function2) rememberedChatEffect;
            composer.u();
            U.p_2.d(composer, chatEffect, statusText);
            composer.U(96461622);
            boolean cleanupContextChanged = composer.h(context);
            Object rememberedCleanup = composer.L();
            if (cleanupContextChanged || rememberedCleanup == empty) {
                // DataCleanupAction depends only on context and is passed with the Unit key value.
                rememberedCleanup = new DataCleanupAction(context, null);
                composer.g0(rememberedCleanup);
            }
            Function2 cleanup = (Function2) rememberedCleanup;
            composer.u();
            U.p_2.d(composer, cleanup, unit);
            String selectedChat = getSelectedChatId(selectedChatState);
            composer.U(96473768);
            // A non-null selectedChat opens the forward dialog. The selection set is recreated
            // empty whenever composer.f reports a different selectedChat, so switching from one
            // chat id to another never carries checked contacts over. StateAction(2) acts on
            // selectedChatState as the dismiss callback.
            if (selectedChat != null) {
                List forwardContacts = (List) U.p_2.v(contactsViewModel.contacts, composer).getValue();
                composer.U(777446375);
                boolean selectedChatChanged = composer.f(selectedChat);
                Object rememberedSelection = composer.L();
                if (selectedChatChanged || rememberedSelection == empty) {
                    rememberedSelection = U.p_2.L(SetsKt.emptySet());
                    composer.g0(rememberedSelection);
                }
                U.U_2 selectionState = (U.U_2) rememberedSelection;
                Object rememberedForwardDismiss = A.V_2.h(777449642, composer);
                if (rememberedForwardDismiss == empty) {
                    rememberedForwardDismiss = new StateAction(2, selectedChatState);
                    composer.g0(rememberedForwardDismiss);
                }
                Function0 dismissForward = (Function0) rememberedForwardDismiss;
                composer.u();
                // ForwardDialogContent is built twice with different constructors. The confirm
                // slot gets the scope and message repository. The body gets the contacts read
                // above and the call manager. Both share selectionState and selectedChatState.
                c0.a forwardConfirm = c0.f_2.b(composer, -1806529639, new ForwardDialogContent(selectedChat, selectionState, coroutineScope, messageRepository, navController, selectedChatState));
                c0.a forwardDismiss = c0.f_2.b(composer, 1702439767, new ForwardDialogButton(selectedChat, selectedChatState, 0));
                c0.a forwardTitle = c0.f_2.b(composer, 916441877, new ForwardDialogTitle(selectedChat, 0));
                ForwardDialogContent forwardBody = new ForwardDialogContent(forwardContacts, selectedChat, selectionState, callManager, navController, selectedChatState);
                S.C_2.a(dismissForward, forwardConfirm, null, forwardDismiss, null, forwardTitle, c0.f_2.b(composer, 523442932, forwardBody), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
            }
            composer.u();
            composer.U(96584604);
            // Here isSyncing reads groupDialogState. When it is true, the dialog reads chat-list
            // items, and ConfirmButtonContent receives the group flag, message repository, items,
            // scope and contacts view model; StateAction(3) is its dismiss.
            if (isSyncing(groupDialogState)) {
                List chatItems = (List) U.p_2.v(chatListViewModel.getItems(), composer).getValue();
                composer.U(96588208);
                Object rememberedGroupDismiss = composer.L();
                if (rememberedGroupDismiss == empty) {
                    rememberedGroupDismiss = new StateAction(3, groupDialogState);
                    composer.g0(rememberedGroupDismiss);
                }
                Function0 dismissGroupDialog = (Function0) rememberedGroupDismiss;
                composer.u();
                S.C_2.a(dismissGroupDialog, c0.f_2.b(composer, -1713009393, new ConfirmButtonContent(groupDialogState, messageRepository, chatItems, coroutineScope, contactsViewModel)), null,
                        c0.f_2.b(composer, 859955217, new DialogSlotContent(1, groupDialogState)), null, HomeScreenLambdas.groupDialogTitle, HomeScreenLambdas.groupDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
            }
            composer.u();
            composer.U(96614953);
            if (isDialogShown(showQrDialog)) {
                // The QR dialog shows the local identity's id and display name. The changed value
                // 384 is 0x180, so AvatarImage treats onDismiss as already settled and skips
                // comparing it.
                String qrPeerId = getLocalProfile(identityState).getId();
                String qrDisplayName = getLocalProfile(identityState).displayName;
                composer.U(96620238);
                Object rememberedQrDismiss = composer.L();
                if (rememberedQrDismiss == empty) {
                    rememberedQrDismiss = new StateAction(5, showQrDialog);
                    composer.g0(rememberedQrDismiss);
                }
                Function0 dismissQr = (Function0) rememberedQrDismiss;
                composer.u();
                AvatarImage(qrPeerId, qrDisplayName, dismissQr, composer, 384);
            }
            composer.u();
            UpdateInfo info = getAvailableUpdate(updateInfoState);
            composer.U(96623233);
            // The update dialog appears while updateInfoState holds an UpdateInfo.
            // UpdateDownloadAction is rebuilt when context, scope or info changes and receives
            // both holders; AwareRegistry with tag 0 is created once with the same two holders.
            if (info != null) {
                boolean downloading = (Boolean) updateDownloading.getValue();
                composer.U(777601018);
                boolean updateKeysChanged = composer.h(context) | composer.h(coroutineScope) | composer.f(info);
                Object rememberedDownload = composer.L();
                if (updateKeysChanged || rememberedDownload == empty) {
                    rememberedDownload = new UpdateDownloadAction(context, coroutineScope, updateDownloading, info, updateInfoState, 0);
                    composer.g0(rememberedDownload);
                }
                Function0 onDownload = (Function0) rememberedDownload;
                Object rememberedUpdateDismiss = A.V_2.h(777627845, composer);
                if (rememberedUpdateDismiss == empty) {
                    rememberedUpdateDismiss = new AwareRegistry(updateDownloading, updateInfoState, 0);
                    composer.g0(rememberedUpdateDismiss);
                }
                Function0 onDismissUpdate = (Function0) rememberedUpdateDismiss;
                composer.u();
                U1.s_2.u(info, downloading, onDownload, onDismissUpdate, composer, 3072);
            }
            // The invite sheet flag starts false. StateAction tags 6 and 0 both act on
            // inviteSheetState and go to the call-manager and group-call-manager composables;
            // StateAction(1) further down is the sheet's dismiss.
            Object rememberedInviteSheet = A.V_2.h(96664945, composer);
            if (rememberedInviteSheet == empty) {
                rememberedInviteSheet = U.p_2.L(Boolean.FALSE);
                composer.g0(rememberedInviteSheet);
            }
            U.U_2 inviteSheetState = (U.U_2) rememberedInviteSheet;
            Object rememberedShowInvite = A.V_2.h(96668654, composer);
            if (rememberedShowInvite == empty) {
                rememberedShowInvite = new StateAction(6, inviteSheetState);
                composer.g0(rememberedShowInvite);
            }
            Function0 showInvite = (Function0) rememberedShowInvite;
            composer.u();
            U1.q_2.c(callManager, showInvite, composer, 48, 0);
            U1.q_2.d(callManager, composer, 0);
            composer.U(96675630);
            Object rememberedGroupInvite = composer.L();
            if (rememberedGroupInvite == empty) {
                rememberedGroupInvite = new StateAction(0, inviteSheetState);
                composer.g0(rememberedGroupInvite);
            }
            Function0 showGroupInvite = (Function0) rememberedGroupInvite;
            composer.u();
            U1.A_2.j(groupCallManager, showGroupInvite, composer, 56);
            // Here isSearching reads inviteSheetState. Candidates come from the repository
            // contacts, keeping only ContactStatus.ACTIVE entries, each mapped to its id and
            // display name.
            if (isSearching(inviteSheetState)) {
                Iterable allContacts = (List) allContactsState.getValue();
                ArrayList activeContacts = new ArrayList<>();
                for (Object candidate : allContacts) {
                    if (((PliusC3Contact) candidate).getStatus() == ContactStatus.ACTIVE) {
                        activeContacts.add(candidate);
                    }
                }
                ArrayList candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeContacts, 10));
                for (PliusC3Contact contact : (ArrayList<PliusC3Contact>) activeContacts) {
                    candidates.add(new InviteCandidate(contact.getId(), contact.getDisplayName()));
                }
                // Both call states are read once on this pass through getValue() rather than
                // observed; a group phase other than IDLE marks a group call.
                CallSnapshot groupCallState = groupCallManager.getCallStateFlow().getValue();
                CallState callState = (CallState) callManager.getCallState().getValue();
                boolean inGroupCall;
                if (groupCallState.phase != CallPhase.IDLE) {
                    inGroupCall = true;
                } else {
                    inGroupCall = false;
                }
                // Peers already in the call (and this device) cannot be invited
                Set excludedIds;
                if (inGroupCall) {
                    Iterable participants = groupCallState.members;
                    ArrayList participantIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
                    for (Participant participant : (Iterable<Participant>) participants) {
                        participantIds.add(participant.userId);
                    }
                    // Example: members u1 and u2 with local id me give {u1, u2, me}, and a local
                    // id that is already a member collapses into one entry. In a one-to-one call
                    // the set holds the call's peer id and the local id.
                    excludedIds = CollectionsKt.toSet(CollectionsKt.plus(participantIds, getLocalProfile(identityState).getId()));
                } else {
                    excludedIds = SetsKt.setOf(new String[]{callState.getPeerId(), getLocalProfile(identityState).getId()});
                }
                composer.U(96702607);
                Object rememberedInviteDismiss = composer.L();
                if (rememberedInviteDismiss == empty) {
                    rememberedInviteDismiss = new StateAction(1, inviteSheetState);
                    composer.g0(rememberedInviteDismiss);
                }
                Function0 dismissInvite = (Function0) rememberedInviteDismiss;
                composer.u();
                composer.U(96705244);
                // composer.g checks the boolean inGroupCall, so moving between group and
                // one-to-one mode builds a new InviteAction with the new flag.
                boolean inviteKeysChanged = composer.g(inGroupCall) | composer.h(groupCallManager) | composer.h(callManager);
                Object rememberedInviteAction = composer.L();
                if (inviteKeysChanged || rememberedInviteAction == empty) {
                    rememberedInviteAction = new InviteAction(0, groupCallManager, callManager, inGroupCall);
                    composer.g0(rememberedInviteAction);
                }
                Function1 onInvite = (Function1) rememberedInviteAction;
                composer.u();
                U1.p_2.b(candidates, excludedIds, dismissInvite, onInvite, composer, 384);
            }
        }
        // Registration with tag 0 runs after the full layout and after the skip branch; the
        // loading and setup paths return before reaching it.
        U.j0_2 endScope = composer.v();
        if (endScope != null) {
            endScope.d(new HomeScreenRestart(vaultManager, changed, 0));
        }
    }

    /**
     * Like the other getters below, this only reads and casts the holder's value; a value of
     * another type raises ClassCastException.
     */
    public static final String getSelectedChatId(U.U_2 state) {
        return (String) state.getValue();
    }

    public static final String getDisplayName(U.U_2 state) {
        return (String) state.getValue();
    }

    public static final String getStatusText(U.U_2 state) {
        return (String) state.getValue();
    }

    /**
     * Unboxing throws NullPointerException if the holder contains null; HomeScreen applies this
     * getter to the invite-sheet flag.
     */
    public static final boolean isSearching(U.U_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Callers call getId() or read displayName on the result without a null check, so the identity
     * holder must contain an Identity.
     */
    public static final Identity getLocalProfile(U.U_2 state) {
        return (Identity) state.getValue();
    }

    /**
     * HomeScreen applies this to showQrDialog, which starts as false.
     */
    public static final boolean isDialogShown(U.U_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns null while no update is pending, which is the holder's initial value.
     */
    public static final UpdateInfo getAvailableUpdate(U.U_2 state) {
        return (UpdateInfo) state.getValue();
    }

    /**
     * HomeScreen applies this to groupDialogState, which starts as false.
     */
    public static final boolean isSyncing(U.U_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Observes vaultManager.unlocked and uiState. VaultInitEffect is rebuilt only when
     * vaultManager changes. BatteryPromptCoroutine receives the unlocked value as its key, plus
     * the navController, the activity (null unless the current one is a MainActivity) and the
     * overlay flag. Inside a box filling the screen it hosts the "lock" graph from
     * ScreenActionLambda and shows HomeScreenLambdas.lockOverlayContent while the overlay flag is
     * true; its restart uses tag 3.
     */
    public static final void LockScreen(VaultManager vaultManager, U.o_2 composer, int changed) {
        composer.V(-145315236);
        int dirty;
        // Same check as in HomeScreen: 4 marks a changed vaultManager, 2 an unchanged one, and
        // mask 8 picks composer.h over composer.f.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(vaultManager) : composer.h(vaultManager)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.P();
        } else {
            T1.B_2 navController = U1.s_2.C0(new T1.N[0], composer);
            U.U_2 unlockedState = U.p_2.v(vaultManager.unlocked, composer);
            U.U_2 lockUiState = U.p_2.v(vaultManager.uiState, composer);
            Object localActivity = composer.k(C0.a0_2.b);
            MainActivity activity;
            if (localActivity instanceof MainActivity) {
                activity = (MainActivity) localActivity;
            } else {
                activity = null;
            }
            composer.U(-40612362);
            Object rememberedOverlay = composer.L();
            U.O empty = U.k.a;
            if (rememberedOverlay == empty) {
                // This flag is created through U.p_2.K with policy U.O.e and starts false;
                // BatteryPromptCoroutine is the only code in this method handed it.
                rememberedOverlay = U.p_2.K(Boolean.FALSE, U.O.e);
                composer.g0(rememberedOverlay);
            }
            U.U_2 overlayVisible = (U.U_2) rememberedOverlay;
            composer.r(false);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.U(-40610414);
            int vaultBits = dirty & 0xe;
            // vaultChanged is 1 when vaultBits is 4, or when mask 8 is set and composer.h reports
            // a new vaultManager. Example: dirty 4 gives vaultBits 4, so VaultInitEffect is
            // rebuilt; dirty 2 with mask 8 clear gives 0.
            int vaultChanged = vaultBits != 4 && ((dirty & 8) == 0 || !composer.h(vaultManager)) ? 0 : 1;
            Object rememberedVaultInit = composer.L();
            if (vaultChanged != 0 || rememberedVaultInit == empty) {
                rememberedVaultInit = new VaultInitEffect(vaultManager, null);
                composer.g0(rememberedVaultInit);
            }
            Function2 vaultInit = (Function2) rememberedVaultInit;
            composer.r(false);
            U.p_2.d(composer, vaultInit, unit);
            Boolean unlocked = (Boolean) unlockedState.getValue();
            composer.U(-40607925);
            boolean unlockKeysChanged = composer.f(unlockedState) | composer.h(navController) | composer.h(activity);
            Object rememberedUnlockEffect = composer.L();
            if (unlockKeysChanged || rememberedUnlockEffect == empty) {
                // BatteryPromptCoroutine is rebuilt when unlockedState, navController or activity
                // changes.
                rememberedUnlockEffect = new BatteryPromptCoroutine(navController, activity, unlockedState, overlayVisible, null);
                composer.g0(rememberedUnlockEffect);
            }
            Function2 unlockEffect = (Function2) rememberedUnlockEffect;
            composer.r(false);
            U.p_2.d(composer, unlockEffect, unlocked);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.U(733328855);
            z0.F_2 measurePolicy = A.r_2.c(g0.b_2.a, false, composer);
            composer.U(-1323940314);
            int compositeKeyHash = composer.P;
            U.e0_2 localMap = composer.n();
            B0.n_2 nodeFactory = B0.i_2.b;
            c0.a content = z0.T_2.i(fillMaxSize);
            composer.X();
            // Here composer.O_2 and composer.P are read as fields, where HomeScreen called
            // composer.C() and U.p_2.E; the node and key-hash steps otherwise follow the same
            // order.
            if (composer.O_2) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            U.p_2.S(composer, B0.i_2.f, measurePolicy);
            U.p_2.S(composer, B0.i_2.e, localMap);
            B0.h_2 setCompositeKeyHash = B0.i_2.i;
            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                q2.q_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            q2.q_2.p(0, content, new U.v0_2(composer), composer, 2058660585);
            composer.U(-1847851488);
            // The navigation builder depends on lockUiState and on vaultManager, using the same
            // vaultBits test as above, so a new uiState holder or VaultManager yields a new
            // ScreenActionLambda with tag 0.
            boolean vaultKeyChanged = vaultBits == 4 || (dirty & 8) != 0 && composer.h(vaultManager);
            boolean builderKeysChanged = composer.f(lockUiState) | vaultKeyChanged;
            Object rememberedNavBuilder = composer.L();
            if (builderKeysChanged || rememberedNavBuilder == empty) {
                rememberedNavBuilder = new ScreenActionLambda(vaultManager, 0, lockUiState);
                composer.g0(rememberedNavBuilder);
            }
            Function1 navBuilder = (Function1) rememberedNavBuilder;
            composer.r(false);
            U1.A_2.s(navController, "lock", null, null, null, null, null, null, null, navBuilder, composer, 48, 508);
            boolean overlayShown = (Boolean) overlayVisible.getValue();
            // overlayShown decides whether HomeScreenLambdas.lockOverlayContent shows. The enter
            // transition joins enterFade with a u.E_2 of factor 0.86 about origin on scaleSpec,
            // and the exit uses its own spec built from 360.
            u.z_2 enterFade = u.u_2.a(v.d_2.s(200, 0, null, 6), 2);
            v.j0_2 scaleSpec = v.d_2.s(320, 0, null, 6);
            long origin = m0.M.b;
            androidx.compose.animation.a.b(overlayShown, null,
                    enterFade.a(new u.z_2(new u.I_2(null, null, new u.E_2(0.86F, origin, scaleSpec), false, null, 55))),
                    u.u_2.b(v.d_2.s(360, 0, null, 6), 2), null, HomeScreenLambdas.lockOverlayContent, composer, 199680, 18);
            q2.q_2.r(composer, false, true, false, false);
        }
        U.j0_2 scope = composer.v();
        if (scope != null) {
            // Restart tag 3 carries the same vaultManager and changed; here the scope's d field is
            // assigned rather than called.
            scope.d = new HomeScreenRestart(vaultManager, changed, 3);
        }
    }

    /**
     * Shows a dialog with a bitmap from U1.p_2.D(512, peerId), the peer id and display name, and a
     * DismissButtonContent that receives onDismiss; onDismiss is also the dialog's first argument.
     * The bitmap is cached and rebuilt only when peerId is flagged changed.
     */
    public static final void AvatarImage(String peerId, String displayName, Function0 onDismiss, U.o_2 composer, int changed) {
        composer.V(-757852713);
        int dirty;
        // Each parameter gets its own pair of bits in dirty: peerId 4 or 2, displayName 32 or 16,
        // onDismiss 256 or 128, meaning changed or unchanged. Each pair is computed only when the
        // caller left that slot of changed clear.
        if ((changed & 6) == 0) {
            dirty = (composer.f(peerId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(displayName) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onDismiss) ? 256 : 128) : dirty;
        // 0x93 masks the unchanged bits 2, 16 and 128 plus bit 0. All three unchanged gives 2 | 16
        // | 128 = 146 = 0x92, so the body is skipped when composer.D() agrees; any changed
        // parameter breaks the match.
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            composer.P();
        } else {
            composer.U(863263286);
            // Only peerId decides regeneration, so a new displayName or onDismiss leaves the
            // cached bitmap in place.
            int peerIdChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object rememberedBitmap = composer.L();
            // QR code bitmap of the peer id, regenerated when the id changes
            if (peerIdChanged != 0 || rememberedBitmap == U.k.a) {
                rememberedBitmap = U1.p_2.D(512, peerId);
                composer.g0(rememberedBitmap);
            }
            Bitmap bitmap = (Bitmap) rememberedBitmap;
            composer.r(false);
            S.C_2.a(onDismiss, c0.f_2.b(composer, 306649631, new DismissButtonContent(0, onDismiss)), null, null, null, HomeScreenLambdas.qrDialogTitle,
                    c0.f_2.b(composer, -1833733660, new QrCodeContent(bitmap, peerId, displayName, 0)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirtyAll >> 6 & 0xe | 0x1b0030, 0, 16284);
        }
        U.j0_2 scope = composer.v();
        if (scope != null) {
            // ScreenHost receives the three arguments and the original changed, with tag 0.
            scope.d = new ScreenHost(peerId, displayName, onDismiss, changed, 0);
        }
    }

    /**
     * Returns false for a null destination, a null route or an empty routes list. Otherwise it
     * returns true as soon as StringsKt.startsWith accepts the route against one entry, checked in list
     * order.
     */
    public static final boolean matchesAnyName(T1.w_2 destination, ArrayList routes) {
        boolean matches = false;
        if (destination != null) {
            String route = destination.g;
            if (route != null && !routes.isEmpty()) {
                Iterator iterator = routes.iterator();
                // The do-while moves through routes until one is a prefix of route or the iterator
                // runs out. Example: route "calls/42" against ["contacts", "calls"] fails on
                // "contacts", matches "calls" and returns true, while route "settings" runs out
                // and returns false. The false argument makes the prefix test case-sensitive.
                do {
                    if (!iterator.hasNext()) {
                        return matches;
                    }
                } while (!StringsKt.startsWith(route, (String) iterator.next(), false));
                matches = true;
            }
        }
        return matches;
    }
}
