/*
 * A Function1 that receives a T1.z_2 receiver and, for each screen, passes a route string and a
 * content object to U1.q_2.D. Each content object is wrapped in c0.a and built from dependencies
 * captured in the constructor. The constructor only stores references; the content objects are
 * created anew on every invoke. Every route shares the same navigator, and most share the same
 * scope, repositories and state holders, so a change made on one screen is visible on the others.
 * Only the chatDetail route passes an argument list, for its topicId and tname placeholders.
 */
package app.actions;

import app.auth.AuthRepository;
import app.chat.ChatListStore;
import app.chat.MessageRepository;
import app.contacts.ContactsContainer;
import app.groupcall.CallRepository;
import app.groupcall.GroupCallManager;
import app.identity.ProfileStore;
import app.keys.KeyRepository;
import app.settings.SettingsStore;
import app.signaling.KeyManager;
import app.sync.CalendarSyncHandler;
import app.contacts.ContactRepository;
import app.sync.ConversationStore;
import app.tokens.JwtStore;
import app.tokens.TokenStore;
import app.ui.callbacks.ContactStore;
import app.vault.VaultManager;

import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Implementing Function1 lets an instance be passed wherever a one-argument builder block is
 * expected; invoke casts its argument to T1.z_2.
 */
public final class AppNavGraph implements Function1 {
    public final MessageRepository messageRepository;
    public final ContactStore contactStore;
    public final T1.B_2 navigator;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ContactsContainer container;
    public final ConversationStore profileRepository;
    public final CallRepository callRepository;
    public final CalendarSyncHandler conversationRepository;
    public final VaultManager preferences;
    public final d.g notifier;
    public final U.U_2 contactsState;
    public final U.U_2 groupsState;
    public final U.U_2 chatsState;
    public final U.U_2 selectedState;
    public final U.U_2 callsState;
    public final ChatListStore chatListStore;
    public final ProfileStore profileStore;
    public final Function1 identityProvider;
    public final Context context;
    public final U.U_2 settingsState;
    public final SettingsStore settingsStore;
    public final JwtStore tokenStore;
    public final KeyManager signalingClient;
    /**
     * The field types differ from what the names might suggest: identityStore holds an
     * AuthRepository, jwtStore a TokenStore and tokenStore a JwtStore. The serverToken route
     * passes them on by these types.
     */
    public final AuthRepository identityStore;
    public final TokenStore jwtStore;
    public final ContactRepository contactRepository;
    public final KeyRepository keyRepository;
    public final GroupCallManager groupRepository;

    /**
     * Stores all 28 arguments unchanged. The parameter order differs from the field order, and six
     * parameters share the type U.U_2, so swapping two of them at a call site still compiles but
     * connects screens to the wrong state.
     */
    public AppNavGraph(ContactsContainer container, AuthRepository identityStore, T1.B_2 navigator, U.U_2 contactsState, U.U_2 groupsState, U.U_2 chatsState, U.U_2 selectedState, U.U_2 callsState, U.U_2 settingsState, TokenStore jwtStore, JwtStore tokenStore, ContactRepository contactRepository, CalendarSyncHandler conversationRepository, ConversationStore profileRepository, KeyRepository keyRepository, ProfileStore profileStore, Context context, VaultManager preferences, d.g notifier, SettingsStore settingsStore, Function1 identityProvider, KeyManager signalingClient, ContactStore contactStore, kotlinx.coroutines.CoroutineScope scope, ChatListStore chatListStore, MessageRepository messageRepository, GroupCallManager groupRepository, CallRepository callRepository) {
        this.messageRepository = messageRepository;
        this.contactStore = contactStore;
        this.container = container;
        this.navigator = navigator;
        this.scope = scope;
        this.profileRepository = profileRepository;
        this.callRepository = callRepository;
        this.conversationRepository = conversationRepository;
        this.preferences = preferences;
        this.notifier = notifier;
        this.contactsState = contactsState;
        this.groupsState = groupsState;
        this.chatsState = chatsState;
        this.selectedState = selectedState;
        this.callsState = callsState;
        this.chatListStore = chatListStore;
        this.profileStore = profileStore;
        this.identityProvider = identityProvider;
        this.settingsState = settingsState;
        this.context = context;
        this.settingsStore = settingsStore;
        this.signalingClient = signalingClient;
        this.identityStore = identityStore;
        this.tokenStore = tokenStore;
        this.jwtStore = jwtStore;
        this.contactRepository = contactRepository;
        this.keyRepository = keyRepository;
        this.groupRepository = groupRepository;
    }

    /**
     * Rejects a null receiver and copies the fields into locals before building any content, then
     * returns Unit once every route has been passed to U1.q_2.D.
     */
    @Override
    public final Object invoke(Object $this$NavHost) {
        T1.z_2 $this$NavHost_u24lambda_u2412 = (T1.z_2) $this$NavHost;
        Intrinsics.checkNotNullParameter($this$NavHost_u24lambda_u2412, "$this$NavHost");
        MessageRepository messageRepository = this.messageRepository;
        ContactStore contactStore = this.contactStore;
        ContactsContainer container = this.container;
        T1.B_2 navigator = this.navigator;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        ConversationStore profileRepository = this.profileRepository;
        CallRepository callRepository0 = this.callRepository;
        CalendarSyncHandler conversationRepository = this.conversationRepository;
        VaultManager preferences = this.preferences;
        d.g notifier = this.notifier;
        U.U_2 contactsState = this.contactsState;
        U.U_2 groupsState0 = this.groupsState;
        U.U_2 chatsState0 = this.chatsState;
        U.U_2 selectedState0 = this.selectedState;
        U.U_2 callsState0 = this.callsState;
        // The contacts screen receives the widest set of dependencies, including all five list and
        // selection state holders: contacts, groups, chats, selected and calls.
        SeenStatusJob seenStatusJob0 = 
        new SeenStatusJob(messageRepository, contactStore, navigator, scope, container, profileRepository, callRepository0, conversationRepository, preferences, notifier, contactsState, groupsState0, chatsState0, selectedState0, callsState0);
        U1.q_2.D($this$NavHost_u24lambda_u2412, "contacts", null, new c0.a(176013999, seenStatusJob0, true), 126);
        ChatListStore chatListStore = this.chatListStore;
        ChatRouteContent chatRouteContent0 = 
        new ChatRouteContent(chatListStore, conversationRepository, navigator, scope, messageRepository);
        U1.q_2.D($this$NavHost_u24lambda_u2412, "chats", null, new c0.a(324931928, chatRouteContent0, true), 126);
        ProfileStore profileStore = this.profileStore;
        Function1 identityProvider = this.identityProvider;
        // ProfileRouteContent is also used for the serverToken route with a different set of
        // argument types, so it has more than one constructor.
        U1.q_2.D($this$NavHost_u24lambda_u2412, "profile", null, new c0.a(-643029001, new ProfileRouteContent(profileStore, profileRepository, navigator, identityProvider, preferences, notifier), true), 126);
        U.U_2 settingsState = this.settingsState;
        Context context0 = this.context;
        // The calls route uses ContactsRoute, which reads settingsState's value as an int index
        // for its selected tab, so that holder must contain a Number.
        ContactsRoute contactsRoute0 = 
        new ContactsRoute(context0, callRepository0, settingsState);
        U1.q_2.D($this$NavHost_u24lambda_u2412, "calls", null, new c0.a(-1610989930, contactsRoute0, true), 126);
        // The vault route reuses one static content object from StaticRoutes instead of creating a
        // new one on each invoke.
        U1.q_2.D($this$NavHost_u24lambda_u2412, "vault", null, StaticRoutes.vaultContent, 126);
        ComposableRouteContent composableRouteContent = new ComposableRouteContent(navigator, groupsState0, 0);
        U1.q_2.D($this$NavHost_u24lambda_u2412, "selfProfile", null, new c0.a(748055508, composableRouteContent, true), 126);
        // ComposableScreenContent is reused for the background, mesh and terms routes, with
        // leading ints 0, 1 and 2 respectively.
        ComposableScreenContent composableScreenContent = 
        new ComposableScreenContent(0, navigator);
        U1.q_2.D($this$NavHost_u24lambda_u2412, "background", null, new c0.a(-219905421, composableScreenContent, true), 126);
        SettingsStore settingsStore0 = this.settingsStore;
        SettingsRouteContent settingsRouteContent0 = 
        new SettingsRouteContent(settingsStore0, preferences, scope, conversationRepository, context0, groupsState0, navigator);
        U1.q_2.D($this$NavHost_u24lambda_u2412, "settings", null, new c0.a(-1187866350, settingsRouteContent0, true), 126);
        // The calendar screen takes only the context, contactRepository and navigator, so it has
        // no access to the shared state holders.
        U1.q_2.D($this$NavHost_u24lambda_u2412, "calendar", null, new c0.a(-1187866351, new CalendarRouteContent(context0, this.contactRepository, navigator), true), 126);
        ComposableScreenContent composableScreenContent2 = 
        new ComposableScreenContent(1, navigator);
        U1.q_2.D($this$NavHost_u24lambda_u2412, "mesh", null, new c0.a(2139140017, composableScreenContent2, true), 126);
        ComposableScreenContent composableScreenContent3 = 
        new ComposableScreenContent(2, navigator);
        U1.q_2.D($this$NavHost_u24lambda_u2412, "terms", null, new c0.a(1171179088, composableScreenContent3, true), 126);
        KeyManager signalingClient = this.signalingClient;
        AuthRepository identityStore = this.identityStore;
        TokenStore jwtStore = this.jwtStore;
        JwtStore tokenStore = this.tokenStore;
        // The token screen receives the signaling client together with the AuthRepository,
        // TokenStore and JwtStore fields, plus groupsState0.
        U1.q_2.D($this$NavHost_u24lambda_u2412, "serverToken", null, new c0.a(782720962, new ProfileRouteContent(tokenStore, signalingClient, groupsState0, identityStore, jwtStore, navigator), true), 126);
        // Builds a two-element list that pairs the topicId and tname names with ActionLambda 2 and
        // ActionLambda 3 through u0.c_2.x. peerId has no entry in this list.
        List chatDetailArgs = CollectionsKt.listOf(new T1.e_2[]{u0.c_2.x("topicId", new ActionLambda(2)), u0.c_2.x("tname", new ActionLambda(3))});
        ContactRepository contactRepository0 = this.contactRepository;
        KeyRepository keyRepository0 = this.keyRepository;
        ChatDetailRouteContent chatDetailRouteContent = 
        new ChatDetailRouteContent(messageRepository, profileRepository, conversationRepository, contactRepository0, keyRepository0, context0, navigator, callRepository0, scope, groupsState0, selectedState0);
        // In the route pattern, peerId and topicId are path segments and tname is a query
        // parameter. This call differs from the others in passing chatDetailArgs and a different
        // final int.
        U1.q_2.D($this$NavHost_u24lambda_u2412, "chatDetail/{peerId}/{topicId}?tname={tname}", chatDetailArgs, new c0.a(-185239967, chatDetailRouteContent, true), 124);
        // ChatRouteContent is built here with a different constructor shape than for the chats
        // route: messages, navigator, scope, contacts and calls.
        U1.q_2.D($this$NavHost_u24lambda_u2412, "friendProfile/{peerId}", null, new c0.a(-1153200896, new ChatRouteContent(messageRepository, navigator, scope, contactRepository0, callRepository0), true), 126);
        GroupCallManager groupRepository0 = this.groupRepository;
        // The group detail screen is the only screen that receives groupRepository, the
        // GroupCallManager, together with the message, conversation, contact and key repositories.
        U1.q_2.D($this$NavHost_u24lambda_u2412, "groupDetail/{groupId}", null, new c0.a(-2121161825, new ShareCommentJob(messageRepository, conversationRepository, contactRepository0, keyRepository0, context0, navigator, groupRepository0, scope, groupsState0), true), 126);
        return kotlin.Unit.INSTANCE;
    }
}
