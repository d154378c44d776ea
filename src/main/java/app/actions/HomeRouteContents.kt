package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.chat.ChatListStore
import app.chat.ChatViewModel
import app.chat.MessageRepository
import app.chats.ChatPreview
import app.contacts.ContactRepository
import app.contacts.ContactsContainer
import app.groupcall.CallRepository
import app.groupcall.GroupCallManager
import app.i18n.UiStrings
import app.identity.Identity
import app.identity.IdentityStore
import app.identity.ProfileStore
import app.keys.KeyRepository
import app.settings.Settings
import app.settings.SettingsStore
import app.signaling.KeyManager
import app.sync.CalendarSyncHandler
import app.sync.ConversationStore
import app.tokens.JwtStore
import app.tokens.TokenStore
import app.ui.callbacks.ContactStore
import app.requests.RequestDialog
import app.ui.pages.PlainUi
import app.ui.screens.MarkMessagesReadAction
import app.ui.screens.MessageStatusViews
import app.vault.VaultManager
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.ContactRequestEntity
import com.example.securep2pmessenger.data.local.GroupEntity
import com.example.securep2pmessenger.network.CreatedInvite
import com.example.securep2pmessenger.network.InviteApi
import com.example.securep2pmessenger.data.local.DeliveryStatus
import com.example.securep2pmessenger.data.local.MessageEntity
import com.example.securep2pmessenger.model.ChatMessage
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import java.time.Instant
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The contents of the home graph's routes (AppNavGraph): each draws its page's data and controls plainly.

private fun arg(entry: Any?, name: String): String = (entry as T1.k).arguments?.getString(name) ?: ""

/**
 * "contacts": creating and revoking an invite code, and redeeming one; the contact requests (accept, reject), the group
 * invites (accept, decline), the groups and the contacts (LazyListBuilder); a contact opens its dialog (message, call,
 * profile, rename, block, remove); adding one by id goes through the home screen's contact dialog (the pending contact state).
 */
class SeenStatusJob(
    messageRepository: MessageRepository, contactStore: ContactStore, private val navigator: T1.B_2, private val scope: CoroutineScope,
    private val container: ContactsContainer, private val profileRepository: ConversationStore, private val callRepository: CallRepository,
    conversationRepository: CalendarSyncHandler, vaultManager: VaultManager, launcher: d.g, contactsState: U.U_2<*>,
    groupsState: U.U_2<*>, chatsState: U.U_2<*>, private val selectedState: U.U_2<Any?>, callsState: U.U_2<*>,
) : g5.g {
    private fun action(block: () -> Unit) = object : functions.Callable2 {
        override fun invoke(): Any? { block(); return S4.k.a }
    }

    // Opened when first needed, so a page composed again after the vault locks reads nothing.
    private fun database() = AppDatabase.Companion.get(container.context)

    /** An answer to a request or an invite, run on the page's scope. */
    private fun <T> answer(block: suspend (T) -> Unit) = object : functions.UnaryFunction {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(value: Any?): Any? = scope.launch { block(value as T) }
    }

    private fun field(state: MutableState<Any?>, label: String, composer: Any?) =
        S.j2_2.a(state.value, { value: Any? -> state.value = value; S4.k.a }, null, true, false, null,
            { c: Any?, _: Any? -> PlainUi.text(UiStrings.tr(label), c); S4.k.a }, null, null, null, null, null, null, false,
            P0.q_2(), null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0)

    override fun f(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val composer = U.o_2.of(third)
        val repository = container.contactRepository
        @Suppress("UNCHECKED_CAST")
        val contacts = U.p_2.v(repository.contacts, third).value as List<PliusC3Contact>
        val requests = U.p_2.u(PlainUi.remember(composer) { database().contactRequestDao().getPendingRequests() }, emptyList<Any?>(), null, third, 0).value as List<*>
        val groups = U.p_2.u(PlainUi.remember(composer) { database().groupDao().observeAll() }, emptyList<Any?>(), null, third, 0).value as List<*>
        val dialog = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        val renaming = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        val newName = PlainUi.remember(composer) { U.p_2.L("") } as MutableState<Any?>
        val code = PlainUi.remember(composer) { U.p_2.L("") } as MutableState<Any?>
        val redeeming = PlainUi.remember(composer) { U.p_2.L(false) } as U.U_2<Any?>
        val redeemed = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        val redeemMessage = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        val id = PlainUi.remember(composer) { U.p_2.L("") } as MutableState<Any?>
        val invite = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        (dialog.value as PliusC3Contact?)?.let { contact ->
            actions.ScreenActions.contactDialog(contact, null, null,
                action { ContactEffectFunction(scope, repository, 1).d(contact); dialog.value = null },
                action { newName.value = contact.displayName; renaming.value = contact; dialog.value = null },
                action { ContactEffectFunction(scope, repository, 0).d(contact); dialog.value = null },
                action { PeerEventHandler(1, callRepository).invoke(contact.id, contact.displayName); dialog.value = null },
                action { dialog.value = null; NavigationRoutes(navigator, 3).d(contact) },
                action { dialog.value = null; navigator.navigate("friendProfile/${contact.id}") },
                null, true, contact.status == ContactStatus.ACTIVE, app.ui.callbacks.StateResetAction(0, dialog), composer, 0, 0)
        }
        (renaming.value as PliusC3Contact?)?.let { contact ->
            PlainUi.text(UiStrings.tr("Rename contact"), third)
            field(newName, "Name", third)
            PlainUi.button("Save", { RenameLambda(scope, repository, contact.id, 0).invoke(newName.value); renaming.value = null }, third)
            PlainUi.button("Cancel", { renaming.value = null }, third)
        }
        val invites = InviteApi(app.sync.ContactsCallback(container, 2) as () -> String?)
        PlainUi.button("Create invite link", {
            scope.launch {
                invite.value = try {
                    invites.create(container.identityStore.currentIdentity().displayName)
                } catch (e: java.io.IOException) {
                    e.message
                }
            }
        }, third)
        when (val created = invite.value) {
            is CreatedInvite -> {
                PlainUi.text(InviteApi.pretty(created.code), third)
                PlainUi.button("Revoke", { scope.launch { invites.revoke(created.code); invite.value = null } }, third)
            }
            is String -> PlainUi.text(created, third)
        }
        field(code, "Paste a one-time code or link a contact shared with you", third)
        redeemMessage.value?.let { PlainUi.text(it as String, third) }
        val redeem = app.ui.screens.InviteLaunchAction(scope, redeeming, invites, code.value as String, redeemed, redeemMessage, container.context, 0)
        if (contacts.isEmpty()) PlainUi.text(UiStrings.tr("No contacts yet"), third)
        p2.y_2.a(null, null, null, false, null, null, null, false, app.ui.callbacks.LazyListBuilder(requests, groups.filter { (it as GroupEntity).pending },
            groups.filter { !(it as GroupEntity).pending }, contacts, requests, redeem,
            answer<ContactRequestEntity> { AcceptContactRequestAction(repository, it, profileRepository).run(scope) },
            ActionEffectFunction(scope, RequestDialog(dialog), repository, 0), NavigationRoutes(navigator, 5),
            answer<GroupEntity> { database().groupDao().setPending(it.groupId, false) }, answer<GroupEntity> { database().groupDao().delete(it.groupId) }, null, null,
            contacts.filter { it.unreadCount > 0 }.associate { it.id to it.unreadCount }, app.actions.StateUpdater(1, dialog), null, null, null, null, null, null, null, null, null),
            composer, 0, 0)
        field(id, "Contact ID", third)
        val now = Instant.now()
        PlainUi.button("Add contact", { selectedState.value = PliusC3Contact((id.value as String).trim(), "", null, null, null, ContactStatus.PENDING_OUTGOING, now, now, now, null, 0, false) }, third)
        return S4.k.a
    }
}

/** "chats": the chat list; "friendProfile/{peerId}": a contact's page. */
class ChatRouteContent private constructor(
    private val chatListStore: ChatListStore?, private val navigator: T1.B_2, private val contactRepository: ContactRepository?,
) : g5.g {
    constructor(chatListStore: ChatListStore, conversationRepository: CalendarSyncHandler, navigator: T1.B_2, scope: CoroutineScope, messageRepository: MessageRepository) :
        this(chatListStore, navigator, null)

    constructor(messageRepository: MessageRepository, navigator: T1.B_2, scope: CoroutineScope, contactRepository: ContactRepository, callRepository: CallRepository) :
        this(null, navigator, contactRepository)

    override fun f(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        if (chatListStore != null) {
            @Suppress("UNCHECKED_CAST")
            val chats = U.p_2.v(chatListStore.items, third).value as List<ChatPreview>
            if (chats.isEmpty()) PlainUi.text(UiStrings.tr("No chats yet"), third)
            for (chat in chats) PlainUi.button(chat.threadName ?: chat.peerId, { NavigationRoutes(navigator, 4).d(chat) }, third)
        } else {
            val peerId = arg(second, "peerId")
            PlainUi.text(contactRepository!!.get(peerId)?.displayName ?: peerId, third)
            PlainUi.text(peerId, third)
            PlainUi.button("Message", { NavigationRoutes(navigator, 6).d(peerId) }, third)
            PlainUi.button("Back", { navigator.popBackStack() }, third)
        }
        return S4.k.a
    }
}

/** "profile": the own name (editable), id and sharing it; "serverToken": whether this device holds a server session. */
class ProfileRouteContent private constructor(
    private val profileStore: ProfileStore?, private val shareId: g5.c_2?, private val jwtStore: JwtStore?, private val navigator: T1.B_2,
) : g5.g {
    constructor(profileStore: ProfileStore, profileRepository: ConversationStore, navigator: T1.B_2, shareId: g5.c_2, vaultManager: VaultManager, launcher: d.g) :
        this(profileStore, shareId, null, navigator)

    constructor(jwtStore: JwtStore, signalingClient: KeyManager, identityState: U.U_2<*>, authRepository: AuthRepository, tokenStore: TokenStore, navigator: T1.B_2) :
        this(null, null, jwtStore, navigator)

    override fun f(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        if (profileStore != null) {
            val identity = U.p_2.v(profileStore.identity, third).value as Identity
            val name = PlainUi.remember(U.o_2.of(third)) { U.p_2.L(identity.displayName) } as MutableState<Any?>
            S.j2_2.a(name.value, { value: Any? -> name.value = value; S4.k.a }, null, true, false, null,
                { c: Any?, _: Any? -> PlainUi.text(UiStrings.tr("Display name"), c); S4.k.a }, null, null, null, null, null, null, false,
                P0.q_2(), null, null, true, 1, 1, null, null, null, third, 0, 0, 0, 0)
            PlainUi.button("Save", { profileStore.rename((name.value as String).trim()) }, third)
            PlainUi.text(identity.id, third)
            PlainUi.button("Share my ID", { shareId!!.d(identity.id) }, third)
        } else {
            PlainUi.text(UiStrings.tr(if (jwtStore!!.token() != null) "Signed in to the server" else "Not signed in to the server"), third)
        }
        PlainUi.button("Back", { navigator.popBackStack() }, third)
        return S4.k.a
    }
}

/** "settings": mesh, lock on background, lock now, and the pages reached from the settings. */
class SettingsRouteContent(
    private val settingsStore: SettingsStore, private val vaultManager: VaultManager, scope: CoroutineScope,
    conversationRepository: CalendarSyncHandler, context: Context, identityState: U.U_2<*>, private val navigator: T1.B_2,
) : g5.g {
    override fun f(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val settings = U.p_2.v(settingsStore.settings, third).value as Settings
        PlainUi.button(if (settings.meshEnabled) "Mesh: on" else "Mesh: off", {
            settingsStore.prefs.edit().putBoolean("mesh_enabled", !settings.meshEnabled).apply()
            settingsStore.settings.value = settings.copy(meshEnabled = !settings.meshEnabled)
        }, third)
        PlainUi.button(if (settings.lockOnBackground) "Lock on background: on" else "Lock on background: off", {
            settingsStore.prefs.edit().putBoolean("lock_on_background", !settings.lockOnBackground).apply()
            settingsStore.settings.value = settings.copy(lockOnBackground = !settings.lockOnBackground)
        }, third)
        PlainUi.button("Lock now", { vaultManager.lockVault("settings-lock") }, third)
        for (route in listOf("mesh", "background", "selfProfile", "serverToken", "terms")) {
            PlainUi.button(route, { navigator.navigate(route) }, third)
        }
        PlainUi.button("Back", { navigator.popBackStack() }, third)
        return S4.k.a
    }
}

/** "chatDetail/{peerId}/{topicId}?tname={tname}": the chat's peer and thread, its messages (incoming ones marked read), each with Delete, the composer and Attach file. */
class ChatDetailRouteContent(
    messageRepository: MessageRepository, profileRepository: ConversationStore, conversationRepository: CalendarSyncHandler,
    private val contactRepository: ContactRepository, keyRepository: KeyRepository, private val context: Context, private val navigator: T1.B_2,
    callRepository: CallRepository, scope: CoroutineScope, identityState: U.U_2<*>, selectedState: U.U_2<*>,
) : g5.g {
    override fun f(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val peerId = arg(second, "peerId")
        val threadName = arg(second, "tname")
        val composer = U.o_2.of(third)
        PlainUi.text(contactRepository.get(peerId)?.displayName ?: peerId, third)
        if (threadName.isNotEmpty()) PlainUi.text(threadName, third)
        PlainUi.button("Profile", { navigator.navigate("friendProfile/$peerId") }, third)
        PlainUi.button("Back", { navigator.popBackStack() }, third)
        val chat = PlainUi.remember(composer) { ChatViewModel(peerId) }
        val dao = AppDatabase.Companion.get(context).messageDao()
        val me = IdentityStore(context).currentIdentity().id
        @Suppress("UNCHECKED_CAST")
        val entities = U.p_2.u(PlainUi.remember(composer) { dao.observeForConversation(peerId) }, emptyList<MessageEntity>(), null, third, 0).value as List<MessageEntity>
        val messages = entities.map { ChatMessage(it.id, it.senderId == me, it.ciphertext, Instant.ofEpochMilli(it.sentAt), it.deliveryStatus) }
        val markRead = object : g5.c_2 {
            override fun d(obj: Any?): Any? = chat.viewModelScope.launch { (obj as List<*>).forEach { dao.updateDeliveryStatus(it as String, DeliveryStatus.READ) } }
        }
        U.p_2.d(third, MarkMessagesReadAction(messages, markRead, null), messages)
        for ((message, entity) in messages.zip(entities)) {
            PlainUi.text((if (message.fromMe) UiStrings.tr("You") else contactRepository.get(peerId)?.displayName ?: peerId) + ": " + message.body, third)
            if (message.fromMe) MessageStatusViews.statusIcon(entity.localStatus, message.deliveryStatus, true, third as runtime.ComposerScope, 0)
            PlainUi.button("Delete", { SearchQueryHandler(chat, 2).d(entity.id) }, third)
        }
        chat.error.value?.let { PlainUi.text(it, third) }
        val text = PlainUi.remember(composer) { U.p_2.L("") } as MutableState<Any?>
        S.j2_2.a(text.value, { value: Any? -> text.value = value; SearchQueryHandler(chat, 3).d(value) }, null, true, false, null,
            { c: Any?, _: Any? -> PlainUi.text(UiStrings.tr("Message"), c); S4.k.a }, null, null, null, null, null, null, false,
            P0.q_2(), null, null, true, 1, 1, null, null, null, third, 0, 0, 0, 0)
        PlainUi.button("Send", { SearchQueryHandler(chat, 0).d(text.value); text.value = "" }, third)
        // A cancelled pick gives no Uri and sends nothing.
        val pickFile = V.q_2.S(N1.D_2(0), { uri: Any? -> if (uri != null) ScreenActionLambda(chat, 1, context).invoke(uri); S4.k.a }, third, 0)
        PlainUi.button("Attach file", { pickFile.launch("*/*") }, third)
        return S4.k.a
    }
}

/** "groupDetail/{groupId}": the group's page. */
class ShareCommentJob(
    messageRepository: MessageRepository, conversationRepository: CalendarSyncHandler, contactRepository: ContactRepository,
    keyRepository: KeyRepository, context: Context, private val navigator: T1.B_2, groupCallManager: GroupCallManager,
    scope: CoroutineScope, identityState: U.U_2<*>,
) : g5.g {
    override fun f(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        PlainUi.text(arg(second, "groupId"), third)
        PlainUi.button("Back", { navigator.popBackStack() }, third)
        return S4.k.a
    }
}
