/*
 * A process-wide registry of singletons kept in static fields, filled in two stages.
 * initializeOnce runs first and builds everything that needs only the application context: the
 * token and identity stores, the auth repository, the TURN and signaling clients, the mesh
 * providers, and the call, group-call and file-transfer managers. ensureDatabaseReady runs second
 * and waits until AppKeyStore.sessionKey is set. It then opens the database and calls
 * initRepositories to build the contact, conversation, message and session-key components, which
 * depend on objects from the first stage. start runs both stages in that order.
 */
package app.actions;

import app.auth.AuthRepository;
import app.contacts.ContactsContainer;
import app.crypto.SessionKeyManager;
import app.groupcall.CallRepository;
import app.groupcall.GroupCallManager;
import app.identity.IdentityStore;
import app.transfer.FileTransferManager;
import app.mesh.MeshManager;
import app.signaling.KeyManager;
import app.signaling.SignalingSource;
import app.storage.SignalStoreAdapter;
import app.sync.CalendarSyncHandler;
import app.contacts.ContactRepository;
import app.contacts.ContactRequestRepository;
import app.sync.ContactsCallback;
import app.sync.ConversationStore;
import app.tokens.JwtStore;
import app.tokens.TokenStore;
import app.turn.TurnClient;

import android.content.Context;
import android.database.sqlite.SQLiteDatabaseCorruptException;

import com.example.securep2pmessenger.data.local.AppDatabase;
import com.example.securep2pmessenger.e2e.signal.SignalEngine;
import com.example.securep2pmessenger.network.AuthApiImpl;
import com.example.securep2pmessenger.network.ContactRequestsApi;
import com.example.securep2pmessenger.network.TurnApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class AppComponents {
    /**
     * Set only as the last step of initializeOnce, so a constructor that throws part way leaves it
     * false and the next call rebuilds from the beginning. It is volatile so it can be read
     * outside the lock.
     */
    public static volatile boolean initialized;
    /**
     * Becomes true only after initRepositories has returned normally, either on the first attempt
     * or on the retry after the database is recreated.
     */
    public static volatile boolean databaseReady;
    public static JwtStore jwtStore;
    public static IdentityStore identityStore;
    public static ContactRepository contactRepository;
    public static KeyManager signalingClient;
    public static CallRepository callManager;
    public static GroupCallManager groupCallManager;
    public static FileTransferManager fileTransferManager;
    /**
     * Stays empty until initializeOnce resolves the identity, and also stays empty if that lookup
     * fails. The call, group-call and file-transfer managers receive the value held at their
     * construction, so a later change to this field does not reach them.
     */
    public static String localUserId = "";
    public static TurnClient turnClient;
    public static ContactRequestRepository contactRequestRepository;
    public static ContactsContainer container;
    public static CalendarSyncHandler messageRepository;
    public static ConversationStore profileRepository;
    public static SessionKeyManager keyManager;
    /**
     * The synchronized instance methods lock on this object, while initRepositories and
     * getSignalingClient are static and take no lock; callers reach them through the synchronized
     * methods.
     */
    public static final AppComponents INSTANCE = new AppComponents();

    /**
     * Requires identityStore, contactRepository and signalingClient from initializeOnce; any of
     * them unset throws UninitializedPropertyAccessException. The build order matters: container,
     * then profileRepository, then messageRepository, which needs profileRepository, then
     * keyManager, which needs messageRepository.
     */
    public static void initRepositories(Context context) {
        // Opening the database here, before any repository is built, makes a corrupt file throw
        // SQLiteDatabaseCorruptException inside ensureDatabaseReady's try block, where it triggers
        // the delete-and-retry path.
        AppDatabase.Companion.get(context).getOpenHelper().getReadableDatabase();
        contactRequestRepository = new ContactRequestRepository(context);

        IdentityStore identityStore = AppComponents.identityStore;
        if (identityStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("identityStore");
            throw null;
        }
        ContactRepository contactRepository = AppComponents.contactRepository;
        if (contactRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactRepository");
            throw null;
        }
        KeyManager keyManager1 = getSignalingClient();
        ContactRequestRepository requestRepository = contactRequestRepository;
        if (requestRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactRequestRepository");
            throw null;
        }
        // The container receives its context, stores, client and request repository before it is
        // handed to the four ContactsCallback instances. Each instance takes the same container
        // with a different int from 0 to 3.
        ContactsContainer container = new ContactsContainer();
        container.context = context;
        container.identityStore = identityStore;
        container.contactRepository = contactRepository;
        container.signalingClient = keyManager1;
        container.contactRequestRepository = requestRepository;
        container.jwtStore = new JwtStore(context);
        ContactsCallback callback0 = new ContactsCallback(container, 0);
        SignalStoreAdapter storeAdapter = new SignalStoreAdapter(callback0);
        ContactsCallback callback1 = new ContactsCallback(container, 1);
        SignalEngine engine = new SignalEngine(context, storeAdapter, callback1);
        ContactsCallback callback2 = new ContactsCallback(container, 2);
        ContactsCallback callback3 = new ContactsCallback(container, 3);
        // The request API is built last because it needs the SignalEngine, which is built from the
        // store adapter and callback1 above.
        container.contactRequestsApi = new ContactRequestsApi(context, engine, callback2, callback3);
        // Published to the static field before contactRepository.attach, so the container is
        // already reachable when attach runs.
        AppComponents.container = container;
        contactRepository.attach(container);

        ContactRepository contactRepository2 = AppComponents.contactRepository;
        if (contactRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactRepository");
            throw null;
        }
        profileRepository = new ConversationStore(context, contactRepository2);

        ContactRepository contactRepository3 = AppComponents.contactRepository;
        if (contactRepository3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactRepository");
            throw null;
        }
        KeyManager keyManager2 = getSignalingClient();
        ConversationStore profileRepository1 = profileRepository;
        if (profileRepository1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
            throw null;
        }
        // profileRepository was assigned a few lines earlier, so the null check above can fail
        // only if another thread cleared it in the meantime.
        messageRepository = new CalendarSyncHandler(context, contactRepository3, keyManager2, profileRepository1);

        IdentityStore identityStore1 = AppComponents.identityStore;
        if (identityStore1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("identityStore");
            throw null;
        }

        // Takes the messageRepository built just above, so this line must stay after it.
        keyManager = new SessionKeyManager(context, identityStore1, messageRepository);
    }

    /**
     * Throws UninitializedPropertyAccessException when called before initializeOnce has assigned
     * signalingClient; it never returns null.
     */
    public static KeyManager getSignalingClient() {
        KeyManager client = AppComponents.signalingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signalingClient");
            throw null;
        }
        return client;
    }

    /**
     * Synchronized and guarded by initialized, so concurrent or repeated calls build the
     * components once. All components receive the application context rather than the caller's
     * context.
     */
    public final synchronized void initializeOnce(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (initialized) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        jwtStore = new JwtStore(applicationContext);
        IdentityStore identityStore = AppComponents.identityStore = new IdentityStore(applicationContext);
        Object identityResult;
        // Any Throwable from currentIdentity or getId is turned into a Result failure instead of
        // propagating, so initialization continues without a user id.
        try {
            identityResult = identityStore.currentIdentity().getId();
        } catch (Throwable e) {
            identityResult = ResultKt.createFailure(e);
        }
        // A failed identity lookup leaves the id empty
        localUserId = (String) (identityResult instanceof kotlin.Result.Failure ? "" : identityResult);

        JwtStore jwtStore = AppComponents.jwtStore;
        if (jwtStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jwtStore");
            throw null;
        }
        TokenStore tokenStore = new TokenStore(applicationContext);
        IdentityStore identityStore1 = AppComponents.identityStore;
        if (identityStore1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("identityStore");
            throw null;
        }
        AuthApiImpl authApi = new AuthApiImpl();
        // The same AuthRepository instance backs both the TURN token provider and the signaling
        // token provider built below.
        AuthRepository authRepository = new AuthRepository(jwtStore, tokenStore, identityStore1, authApi);

        TurnApi turnApi = new TurnApi();

        TurnTokenProvider turnFetcher = new TurnTokenProvider(authRepository, null);
        turnClient = new TurnClient(turnApi, turnFetcher);
        contactRepository = new ContactRepository(applicationContext);

        PeerEntry peerEntry = new PeerEntry(0);

        SignalingTokenProvider signalingFetcher = new SignalingTokenProvider(authRepository, null);

        SignalingSource signalingSource = new SignalingSource(peerEntry, signalingFetcher);

        // Must be assigned before the managers below, because each of them calls
        // getSignalingClient, which throws while this field is unset.
        signalingClient = new KeyManager(signalingSource);

        MeshManager meshManager = MeshManager.INSTANCE;
        // The Lazy defers ContextValueFactory until its first use. Both the bundle provider and
        // the status provider receive the same Lazy instance, so they share one computed value.
        kotlin.Lazy lazyPeers = kotlin.LazyKt.lazy(new ContextValueFactory(applicationContext, 0));
        MeshManager.bundleProvider = new DeferredAction(0, lazyPeers);
        MeshManager.statusProvider = (kotlin.jvm.functions.Function2) new PeerEventHandler(0, lazyPeers);
        MeshManager.eventSink = new MeshEventSink(3, null, 0);
        callManager = new CallRepository(applicationContext, getSignalingClient(), localUserId);

        groupCallManager = new GroupCallManager(applicationContext, getSignalingClient(), localUserId);
        // Invite in a 1:1 call rings its peer and the invited contact into a new group call.
        GroupCallManager groupCalls = groupCallManager;
        callManager.onGroupCall = (name, members, video) -> {
            // Each invite creates a fresh random UUID as the call id, together with an empty map,
            // and passes the name, members and video flag through unchanged.
            groupCalls.startCall(java.util.UUID.randomUUID().toString(), name, members, java.util.Collections.emptyMap(), video, false);
            return kotlin.Unit.INSTANCE;
        };

        fileTransferManager = new FileTransferManager(applicationContext, getSignalingClient(), localUserId);

        // Setting the flag last means the early return above is taken only after every field has
        // been assigned.
        initialized = true;
    }

    /**
     * Returns false while AppKeyStore.sessionKey is null, without opening the database. Returns
     * true once the repositories exist, and later calls return immediately. Calling initializeOnce
     * from here re-enters the same monitor, which Java allows.
     */
    public final synchronized boolean ensureDatabaseReady(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        initializeOnce(context);

        if (databaseReady) {
            return true;
        }

        if (crypto.AppKeyStore.sessionKey == null) {
            return false;
        }

        Context applicationContext = context.getApplicationContext();
        try {
            Intrinsics.checkNotNull(applicationContext);
            initRepositories(applicationContext);
        } catch (SQLiteDatabaseCorruptException th) {
            // The local database is corrupt; recreate it and retry once
            AppDatabase.Companion companion = AppDatabase.Companion;
            Intrinsics.checkNotNull(applicationContext);
            // Deleting removes the whole local database before the second attempt. If the retry
            // also throws, the exception propagates and databaseReady stays false, so the next
            // call tries again.
            companion.deleteDatabase(applicationContext);
            initRepositories(applicationContext);
        }
        databaseReady = true;
        return true;
    }

    /**
     * The boolean from ensureDatabaseReady is ignored, so start returns normally even when the
     * database has not been opened because no session key exists yet. The inner initializeOnce
     * call is a no-op after the first one.
     */
    public final synchronized void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        initializeOnce(context);

        ensureDatabaseReady(context);
    }
}
