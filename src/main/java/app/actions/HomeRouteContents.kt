package app.actions

import android.content.Context
import android.content.Intent
import android.util.Patterns
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.chat.ChatListStore
import app.chat.ChatViewModel
import app.chat.MessageRepository
import app.chatstate.ActiveChatState
import app.chats.ChatEntry
import app.chats.ChatPreview
import app.chats.ChatStore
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
import app.data.ChatRepository
import app.data.TextItem
import app.transfer.FileTransferManager
import app.transfer.IncomingFileOffer
import app.ui.pages.PlainUi
import app.ui.screens.AvatarStore
import app.ui.screens.ContactExistsCheck
import app.ui.screens.ContactRowsContent
import app.ui.screens.StringCallbackAction
import app.ui.screens.refreshProfile
import app.ui.screens.syncProfile
import app.ui.screens.SetFlagAction
import app.diagnostics.HealthChecker
import app.health.HealthFix
import app.health.HealthReport
import app.ui.screens.CardSectionContent
import app.ui.screens.FormContent
import app.ui.screens.SettingsContent
import app.ui.screens.MarkMessagesReadAction
import app.ui.screens.MessageStatusViews
import app.vault.VaultManager
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.ContactRequestEntity
import com.example.securep2pmessenger.data.local.GroupEntity
import com.example.securep2pmessenger.network.CreatedInvite
import com.example.securep2pmessenger.network.InviteApi
import com.example.securep2pmessenger.data.local.MessageEntity
import com.example.securep2pmessenger.model.ChatMessage
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import java.time.Instant
import modifiers.ElementModifier
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import messagesync.MessageParticipantsTask
import messagesync.MessageSendTask

// The contents of the home graph's routes (AppNavGraph): each draws its page's data and controls plainly.

private fun arg(entry: Any?, name: String): String = (entry as T1.k).arguments?.getString(name) ?: ""

/**
 * "contacts": creating and revoking an invite code, and redeeming one; the contact requests (accept, reject), the group
 * invites (accept, decline), the groups and the contacts (LazyListBuilder); a contact opens its dialog (message, call,
 * profile, rename, block, remove); the top bar's Search finds contacts by name; adding one by id goes through the home screen's contact dialog (the pending contact state),
 * and Contact QR code picks an image whose QR code holds the ID ([launcher], the home screen's).
 */
class SeenStatusJob(
    messageRepository: MessageRepository, contactStore: ContactStore, private val navigator: T1.B_2, private val scope: CoroutineScope,
    private val container: ContactsContainer, private val profileRepository: ConversationStore, private val callRepository: CallRepository,
    conversationRepository: CalendarSyncHandler, vaultManager: VaultManager, private val launcher: d.g, private val searchOpen: U.U_2<Any?>,
    groupsState: U.U_2<*>, chatsState: U.U_2<*>, private val selectedState: U.U_2<Any?>, callsState: U.U_2<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    private fun action(block: () -> Unit) = object : Function0<Any?> {
        override fun invoke(): Any? { block(); return Unit }
    }

    // Opened when first needed, so a page composed again after the vault locks reads nothing.
    private fun database() = AppDatabase.Companion.get(container.context)

    /** An answer to a request or an invite, run on the page's scope. */
    private fun <T> answer(block: suspend (T) -> Unit) = object : Function1<Any?, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(value: Any?): Any? = scope.launch { block(value as T) }
    }

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val composer = U.o_2.of(third)
        val repository = container.contactRepository
        @Suppress("UNCHECKED_CAST")
        val contacts = U.p_2.v(repository.contacts, third).value as List<PliusC3Contact>
        val requests = U.p_2.u(PlainUi.remember(composer) { database().contactRequestDao().getPendingRequests() }, emptyList<Any?>(), null, third, 0).value as List<*>
        val groups = U.p_2.u(PlainUi.remember(composer) { database().groupDao().observeAll() }, emptyList<Any?>(), null, third, 0).value as List<*>
        val groupInvites = U.p_2.u(PlainUi.remember(composer) { database().groupDao().observePending() }, emptyList<Any?>(), null, third, 0).value as List<*>
        val dialog = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        val renaming = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        val newName = PlainUi.remember(composer) { U.p_2.L("") } as MutableState<Any?>
        val code = PlainUi.remember(composer) { U.p_2.L("") } as MutableState<Any?>
        val redeeming = PlainUi.remember(composer) { U.p_2.L(false) } as U.U_2<Any?>
        val redeemed = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        val redeemMessage = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        val id = PlainUi.remember(composer) { U.p_2.L("") } as MutableState<Any?>
        val invite = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        // The top bar's Search: the contacts whose name holds the query, each opening its chat; closing it empties the query.
        val query = PlainUi.remember(composer) { U.p_2.L("") } as U.U_2<Any?>
        U.p_2.d(third, app.ui.callbacks.ClearTextCoroutine(searchOpen.value == true, query, null), searchOpen.value)
        if (searchOpen.value == true) {
            PlainUi.field(query, "Search", third)
            for (contact in contacts.filter { (query.value as String).isNotBlank() && it.displayName.contains(query.value as String, ignoreCase = true) }) {
                PlainUi.text(contact.displayName, third)
                ScreenContent(contact, scope, navigator, searchOpen, query, 1).invoke(third, 0)
            }
        }
        (dialog.value as PliusC3Contact?)?.let { contact ->
            actions.ScreenActions.contactDialog(contact, null, null,
                action { ContactEffectFunction(scope, repository, 1).invoke(contact); dialog.value = null },
                action { newName.value = contact.displayName; renaming.value = contact; dialog.value = null },
                action { ContactEffectFunction(scope, repository, 0).invoke(contact); dialog.value = null },
                action { PeerEventHandler(1, callRepository).invoke(contact.id, contact.displayName); dialog.value = null },
                action { dialog.value = null; NavigationRoutes(navigator, 3).invoke(contact) },
                action { dialog.value = null; navigator.navigate("friendProfile/${contact.id}") },
                null, true, contact.status == ContactStatus.ACTIVE, app.ui.callbacks.StateResetAction(0, dialog), composer, 0, 0)
        }
        (renaming.value as PliusC3Contact?)?.let { contact ->
            PlainUi.text(UiStrings.tr("Rename contact"), third)
            PlainUi.field(newName, "Name", third)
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
        PlainUi.field(code, "Paste a one-time code or link a contact shared with you", third)
        redeemMessage.value?.let { PlainUi.text(it as String, third) }
        val redeem = app.ui.screens.InviteLaunchAction(scope, redeeming, invites, code.value as String, redeemed, redeemMessage, container.context, 0)
        if (contacts.isEmpty()) PlainUi.text(UiStrings.tr("No contacts yet"), third)
        p2.y_2.a(null, null, null, false, null, null, null, false, app.ui.callbacks.LazyListBuilder(requests, groupInvites,
            groups, contacts, requests, redeem,
            answer<ContactRequestEntity> { AcceptContactRequestAction(repository, it, profileRepository).run(scope) },
            ActionEffectFunction(scope, RequestDialog(dialog), repository, 0), NavigationRoutes(navigator, 5),
            answer<GroupEntity> { database().groupDao().setPending(it.groupId, false) }, answer<GroupEntity> { database().groupDao().delete(it.groupId) }, null, null,
            contacts.filter { it.unreadCount > 0 }.associate { it.id to it.unreadCount }, app.actions.StateUpdater(1, dialog), null, null, null, null, null, null, null, null, null),
            composer, 0, 0)
        PlainUi.field(id, "Contact ID", third)
        val now = Instant.now()
        // Disabled while the ID is blank.
        S.P0_2.button({ selectedState.value = PliusC3Contact((id.value as String).trim(), "", null, null, null, ContactStatus.PENDING_OUTGOING, now, now, now, null, 0, false) },
            null, (id.value as String).isNotBlank(), DialogSlotContent.label("Add contact"), third, 0)
        PlainUi.button("Contact QR code", { launcher.launch("image/*") }, third)
        return Unit
    }
}

/**
 * "chats": the chat list; "friendProfile/{peerId}": a peer's page: the name (the backend's, for a contact saved under a
 * placeholder), the id, whether the backend knows the peer, Message, and Add contact when the peer is not one.
 */
class ChatRouteContent private constructor(
    private val chatListStore: ChatListStore?, private val navigator: T1.B_2, private val contactRepository: ContactRepository?,
    private val scope: CoroutineScope? = null,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    constructor(chatListStore: ChatListStore, conversationRepository: CalendarSyncHandler, navigator: T1.B_2, scope: CoroutineScope, messageRepository: MessageRepository) :
        this(chatListStore, navigator, null)

    constructor(messageRepository: MessageRepository, navigator: T1.B_2, scope: CoroutineScope, contactRepository: ContactRepository, callRepository: CallRepository) :
        this(null, navigator, contactRepository, scope)

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        if (chatListStore != null) {
            @Suppress("UNCHECKED_CAST")
            val chats = U.p_2.v(chatListStore.items, third).value as List<ChatPreview>
            @Suppress("UNCHECKED_CAST")
            val groups = U.p_2.u(PlainUi.remember(U.o_2.of(third)) { AppDatabase.Companion.get(U.o_2.of(third).owner as Context).groupDao().observeAll() },
                emptyList<GroupEntity>(), null, third, 0).value as List<GroupEntity>
            if (chats.isEmpty() && groups.isEmpty()) PlainUi.text(UiStrings.tr("No chats yet"), third)
            for (chat in chats) PlainUi.button(chat.threadName ?: chat.peerId, { NavigationRoutes(navigator, 4).invoke(chat) }, third)
            for (group in groups) PlainUi.button(group.name, { NavigationRoutes(navigator, 5).invoke(group) }, third)
        } else {
            val peerId = arg(second, "peerId")
            val composer = U.o_2.of(third)
            @Suppress("UNCHECKED_CAST")
            val contacts = U.p_2.v(contactRepository!!.contacts, third).value as List<PliusC3Contact>
            val isContact = PlainUi.remember(composer) { U.p_2.L(null) } as MutableState<Boolean?>
            val known = PlainUi.remember(composer) { U.p_2.L(null) }
            val fetch: suspend CoroutineScope.() -> Unit = {
                ContactExistsCheck(peerId, isContact)
                syncProfile(false, U.p_2.L(true), peerId, known)
                refreshProfile()
            }
            U.p_2.d(third, fetch, peerId)
            PlainUi.text(contacts.firstOrNull { it.id == peerId }?.displayName ?: peerId, third)
            PlainUi.text(peerId, third)
            if (known.value == false) PlainUi.text(UiStrings.tr("Unknown to the server"), third)
            U4.RoomCoroutines.iconActionTile(q0.f_2("Filled.Message"), UiStrings.tr("Message"), StringCallbackAction(NavigationRoutes(navigator, 6), peerId, 0), composer, 0)
            if (isContact.value == false) U1.ActionRows.actionRow(q0.f_2("Filled.PersonAdd"), UiStrings.tr("Add contact"), object : Function0<Any?> {
                override fun invoke(): Any? = scope!!.launch { contactRepository.findOrCreateByQuery(peerId, true); ContactExistsCheck(peerId, isContact) }
            }, composer, 0)
            PlainUi.button("Back", { navigator.popBackStack() }, third)
        }
        return Unit
    }
}

/** "profile": the own profile editor (photo, name and details, CardSectionContent), id and sharing it; "serverToken": whether this device holds a server session. */
class ProfileRouteContent private constructor(
    private val profileStore: ProfileStore?, private val shareId: Function1<Any?, Any?>?, private val jwtStore: JwtStore?, private val navigator: T1.B_2,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    constructor(profileStore: ProfileStore, profileRepository: ConversationStore, navigator: T1.B_2, shareId: Function1<Any?, Any?>, vaultManager: VaultManager, launcher: d.g) :
        this(profileStore, shareId, null, navigator)

    constructor(jwtStore: JwtStore, signalingClient: KeyManager, identityState: U.U_2<*>, authRepository: AuthRepository, tokenStore: TokenStore, navigator: T1.B_2) :
        this(null, null, jwtStore, navigator)

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        if (profileStore != null) {
            val composer = U.o_2.of(third)
            val context = composer.owner as Context
            val identity = U.p_2.v(profileStore.identity, third).value as Identity
            val prefs = PlainUi.remember(composer) { SettingsStore(context) }
            val states = PlainUi.remember(composer) {
                listOf(identity.displayName, "profile_bio", "profile_city", "profile_email", "profile_phone").mapIndexed { i, key ->
                    U.p_2.L(if (i == 0) key else prefs.prefs.getString(key, ""))
                }
            }
            val (name, bio, city, email, phone) = states
            val photo = PlainUi.remember(composer) { U.p_2.L(null) }
            val error = PlainUi.remember(composer) { U.p_2.L(null) }
            val gallery = V.q_2.S(N1.D_2(0), { picked: Any? -> if (picked != null) photo.value = picked; Unit }, third, 0)
            val onSave = object : Function1<Any?, Any?> {
                override fun invoke(obj: Any?): Any? = profileStore.rename(obj as String).let { Unit }
            }
            CardSectionContent(U.p_2.L(false), null, name, photo, error, bio, city, email, phone, null, context, gallery, gallery, prefs,
                onSave, PlainUi.remember(composer) { U.p_2.y(composer) }).invoke(A.d0_2(0f, 0f, 0f, 0f), composer, 0)
            PlainUi.text(identity.id, third)
            PlainUi.button("Share my ID", { shareId!!.invoke(identity.id) }, third)
        } else {
            SettingsContent.serverTokenLabel.invoke(third, 0)
            PlainUi.text(UiStrings.tr(if (jwtStore!!.token() != null) "Signed in to the server" else "Not signed in to the server"), third)
        }
        PlainUi.button("Back", { navigator.popBackStack() }, third)
        return Unit
    }
}

/**
 * "settings": mesh, lock on background, lock now, the auto-lock timeout, disappearing messages, changing the app passcode, the delivery
 * health fixes, deleting the account, what protects the user (Privacy & Safety), and the pages reached from the settings.
 */
class SettingsRouteContent(
    private val settingsStore: SettingsStore, private val vaultManager: VaultManager, private val scope: CoroutineScope,
    private val conversationRepository: CalendarSyncHandler, private val context: Context, private val identityState: U.U_2<*>, private val navigator: T1.B_2,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val composer = U.o_2.of(third)
        val settings = U.p_2.v(settingsStore.settings, third).value as Settings
        // The switches as the mesh page's (MeshSettingsContent.SwitchRow): a title, a hint and the switch.
        app.ui.screens.MeshSettingsContent.SwitchRow(UiStrings.tr("Mesh mode"),
            UiStrings.tr("Find team members on this network (Wi-Fi or mesh radio) and talk to them directly, with no server or internet. Messages stay end-to-end encrypted."),
            settings.meshEnabled, true, object : Function1<Any?, Any?> {
                override fun invoke(obj: Any?): Any? = settingsStore.setMeshEnabled(obj as Boolean)
            }, composer, 0, 0)
        val setLockOnBackground = ScreenActionLambda(settingsStore, 24, { _: Any? -> Unit })
        app.ui.screens.MeshSettingsContent.SwitchRow(UiStrings.tr("Lock on Background"), UiStrings.tr("Lock the vault when app is minimized"),
            settings.lockOnBackground, true, object : Function1<Any?, Any?> {
                override fun invoke(obj: Any?): Any? = setLockOnBackground.invoke(obj)
            }, composer, 0, 0)
        PlainUi.button("Lock Now", { DeferredAction(2, vaultManager).invoke() }, third)
        // Export my data (RtkSettingsContent 8, ExportDataAction) writes the account the identity state holds.
        app.ui.screens.RtkSettingsContent(scope, context, vaultManager, identityState, 8).invoke(third, 0)

        val timeouts = linkedMapOf(30 to "30 seconds", 60 to "1 minute", 300 to "5 minutes", 1800 to "30 minutes", 0 to "Never")
        val choosing = PlainUi.remember(composer) { U.p_2.L(false) }
        SettingsContent.autoLockTitle.invoke(composer, 0)
        PlainUi.button(UiStrings.tr(timeouts[settings.autoLockTimeout] ?: "${settings.autoLockTimeout} s"), { choosing.value = true }, third)
        if (choosing.value == true) {
            val setTimeout = ActionEffectFunction(settingsStore, context, choosing, 5)
            for ((seconds, label) in timeouts) PlainUi.button(label, { setTimeout.invoke(seconds) }, third)
        }

        val disappearing = linkedMapOf(0 to "Off", 30 to "30 seconds", 300 to "5 minutes", 3600 to "1 hour", 86400 to "1 day", 604800 to "1 week")
        val choosingDisappearing = PlainUi.remember(composer) { U.p_2.L(false) }
        SettingsContent.disappearingTitle.invoke(composer, 0)
        PlainUi.button(UiStrings.tr(disappearing[settings.disappearingSeconds] ?: "${settings.disappearingSeconds} s"), { choosingDisappearing.value = true }, third)
        if (choosingDisappearing.value == true) {
            val setDisappearing = ScreenActionLambda(settingsStore, 22, choosingDisappearing)
            for ((seconds, label) in disappearing) PlainUi.button(label, { setDisappearing.invoke(seconds) }, third)
        }

        // The change-passcode form: the current passcode, then the new one twice; "PIN only" keeps them 4-8 digits.
        val current = PlainUi.remember(composer) { U.p_2.L("") }
        val message = PlainUi.remember(composer) { U.p_2.L(null) }
        val pinOnly = PlainUi.remember(composer) { U.p_2.L(true) }
        val newPasscode = PlainUi.remember(composer) { U.p_2.L("") }
        val confirm = PlainUi.remember(composer) { U.p_2.L("") }
        val change = object : Function0<Any?> {
            override fun invoke(): Any? {
                val pin = newPasscode.value as String
                val result = when {
                    pin.length < 4 || pinOnly.value == true && pin.length > 8 -> "New passcode must be 4-8 digits"
                    pin != confirm.value -> "New passcodes don't match"
                    !vaultManager.changePasscode(current.value as String, pin) -> "Current passcode is wrong"
                    else -> "App passcode changed"
                }
                message.value = UiStrings.tr(result)
                if (result == "App passcode changed") listOf(current, newPasscode, confirm).forEach { it.value = "" }
                return Unit
            }
        }
        val checkCurrent = object : Function1<Any?, Any?> {
            override fun invoke(obj: Any?): Any? = crypto.AppKeyStore.unwrap(context, obj as String) != null
        }
        PlainUi.text(UiStrings.tr("Change app passcode"), third)
        val digits = I.a0_2(0, 8, 0, 13)
        FormContent(true, digits, I.a0_2(0, 7, 0, 13), true, change, checkCurrent, current, message, pinOnly, newPasscode, confirm).invoke(composer, 0)

        // The duress passcode (VaultStore "duress", which the lock screen checks first): digits as the passcode's, typed twice, not the passcode itself.
        val duress = PlainUi.remember(composer) { U.p_2.L("") }
        val duressConfirm = PlainUi.remember(composer) { U.p_2.L("") }
        val duressMessage = PlainUi.remember(composer) { U.p_2.L(null) }
        PlainUi.text(UiStrings.tr("Duress password"), third)
        PlainUi.text(UiStrings.tr("A second, different passcode. Entering it instead - under coercion - silently wipes all data and opens an empty app."), third)
        PlainUi.field(duress, "Create a duress passcode", third)
        PlainUi.field(duressConfirm, "Confirm duress passcode", third)
        (duressMessage.value as String?)?.let { PlainUi.text(it, third) }
        PlainUi.button("Create Duress Passcode", {
            val pin = duress.value as String
            duressMessage.value = UiStrings.tr(when {
                pin.length < 4 || !pin.all(Char::isDigit) -> "PIN must be at least 4 digits"
                pin != duressConfirm.value -> "Re-enter your duress passcode."
                crypto.AppKeyStore.unwrap(context, pin) != null -> "Duress PIN must differ"
                else -> { vaultManager.vaultStore.setPasscode("duress", pin); duress.value = ""; duressConfirm.value = ""; "Done" }
            })
        }, third)

        // Delivery health: each fix opens its system screen (the helper's is its download, DeferredAction2 10), and the report is taken again, as it is each time the app comes back.
        val health = PlainUi.remember(composer) { U.p_2.L(HealthChecker.check(context)) }
        val lifecycleOwner = composer.k(C0.a0_2.d)
        androidx.compose.runtime.EffectsKt.DisposableEffect(lifecycleOwner, ActionEffectFunction(lifecycleOwner, context, health, 6), composer, 0)
        val fixLabels = mapOf(HealthFix.BATTERY_OPTIMIZATION to "Allow background running", HealthFix.AUTOSTART to "Open settings",
            HealthFix.INSTALL_HELPER to "Fix the helper", HealthFix.NOTIFICATION_PERMISSION to "Turn on notifications", HealthFix.NOTIFICATION_SETTINGS to "Turn on notifications")
        val fixes = (health.value as HealthReport).fixes
        PlainUi.text(UiStrings.tr(if (fixes.isEmpty()) "Delivery is working" else "Delivery could be more reliable"), third)
        val fix = ActionEffectFunction(DeferredAction2(context, 10, scope), context, health, 7)
        for (each in fixes) PlainUi.button(fixLabels.getValue(each), { fix.invoke(each) }, third)

        // Deleting the account asks first ("Burn everything & uninstall?").
        val burning = PlainUi.remember(composer) { U.p_2.L(false) }
        PlainUi.button("Delete Account & Burn Everything", { burning.value = true }, third)
        if (burning.value == true) {
            SettingsContent.burnConfirmTitle.invoke(composer, 0)
            SettingsContent.burnWarningText.invoke(composer, 0)
            PlainUi.button("BURN", { burning.value = false; scope.launch { DeleteAccountAction(vaultManager, conversationRepository, context)() } }, third)
            PlainUi.button("Cancel", { burning.value = false }, third)
        }

        SettingsContent.privacySafetyTitle.invoke(composer, 0)
        SettingsContent.privacyContent.invoke(composer, 0)

        for ((route, label) in listOf("mesh" to "Mesh network", "background" to "Background", "selfProfile" to "Profile", "serverToken" to "Server token",
                "terms" to "Terms & Conditions", "calendar" to "Calendar")) {
            PlainUi.button(label, { navigator.navigate(route) }, third)
        }
        PlainUi.button("Back", { navigator.popBackStack() }, third)
        return Unit
    }
}

/**
 * "chatDetail/{peerId}/{topicId}?tname={tname}": the chat's peer and thread, its messages (incoming ones marked read), each with
 * Copy, Forward (to contacts and groups), Delete and its links, Export transcript, files the peer offers (Save), a new group with
 * the peer, the composer and Attach file.
 */
class ChatDetailRouteContent(
    messageRepository: MessageRepository, profileRepository: ConversationStore, private val conversationRepository: CalendarSyncHandler,
    private val contactRepository: ContactRepository, keyRepository: KeyRepository, private val context: Context, private val navigator: T1.B_2,
    callRepository: CallRepository, private val scope: CoroutineScope, private val identityState: U.U_2<*>, selectedState: U.U_2<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val peerId = arg(second, "peerId")
        val threadName = arg(second, "tname")
        val composer = U.o_2.of(third)
        PlainUi.text(contactRepository.get(peerId)?.displayName ?: peerId, third)
        if (threadName.isNotEmpty()) PlainUi.text(threadName, third)
        // The own chat's Profile is the own page (ViewActionTask 1).
        PlainUi.button("Profile", { ViewActionTask(peerId, navigator, identityState).invoke() }, third)
        PlainUi.button("Back", { navigator.popBackStack() }, third)
        val chat = PlainUi.remember(composer) { ChatViewModel(peerId) }
        // The chat's work ends when the page leaves the screen.
        androidx.compose.runtime.EffectsKt.DisposableEffect(chat, {
            object : androidx.compose.runtime.DisposableEffectResult {
                override fun dispose() { chat.viewModelScope.cancel() }
            }
        }, third, 0)
        val dao = AppDatabase.Companion.get(context).messageDao()
        val me = IdentityStore(context).currentIdentity().id
        // The chat with oneself shows its avatar.
        if (peerId == me) ActiveChatState.render(48f, g0.m_2.a as ElementModifier, composer, 0)
        androidx.compose.runtime.EffectsKt.DisposableEffect(peerId, ScreenActionLambda(peerId, 17, context), third, 0)
        @Suppress("UNCHECKED_CAST")
        val entities = U.p_2.u(PlainUi.remember(composer) { dao.observeForConversation(peerId) }, emptyList<MessageEntity>(), null, third, 0).value as List<MessageEntity>
        val messages = entities.map { ChatMessage(it.id, it.senderId == me, it.ciphertext, Instant.ofEpochMilli(it.sentAt), it.deliveryStatus, senderId = it.senderId) }
        val markRead = object : Function1<Any?, Any?> {
            override fun invoke(obj: Any?): Any? = chat.viewModelScope.launch { conversationRepository.markRead((obj as List<*>).map { it as String }) }
        }
        U.p_2.d(third, MarkMessagesReadAction(messages, markRead, null), messages)
        val peerName = contactRepository.get(peerId)?.displayName ?: peerId
        val copied = PlainUi.remember(composer) { U.p_2.L(false) }
        val forwarding = PlainUi.remember(composer) { U.p_2.L(null) }
        for ((message, entity) in messages.zip(entities)) {
            PlainUi.text((if (message.fromMe) UiStrings.tr("You") else peerName) + ": " + message.body, third)
            if (message.fromMe) MessageStatusViews.statusIcon(entity.localStatus, message.deliveryStatus, true, third as runtime.ComposerScope, 0)
            val links = Patterns.WEB_URL.matcher(message.body).let { m -> generateSequence { if (m.find()) J0.d_2(m.group(), m.start(), m.end(), "pliusc3.url") else null }.toList() }
            for (link in links) PlainUi.button(link.a as String, { ScreenActionLambda(J0.f_2(message.body, links, 0), 18, C0.i0_2(context)).invoke(link.b) }, third)
            PlainUi.button("Copy", { SetFlagAction(C0.i_2(context), TextItem(ScreenActionLambda(peerName, 15, AvatarStore.dateFormat).invoke(message) as String), copied, 0).invoke() }, third)
            PlainUi.button("Forward", { forwarding.value = message }, third)
            PlainUi.button("Delete", { SearchQueryHandler(chat, 2).invoke(entity.id) }, third)
        }
        // The peer is typing (a "typing" signal from it, ChatRepository.typingPeers).
        if (peerId in U.p_2.v(ChatRepository.typingPeers, third).value as Set<*>) SettingsContent.typingIndicator.invoke(third, 0)
        if (copied.value == true) PlainUi.text(UiStrings.tr("Copied"), third)
        PlainUi.button("Export transcript", { ViewActionTask(messages, scope, context, 4).invoke() }, third)
        val others = contactRepository.contacts.value.filter { it.status == ContactStatus.ACTIVE && it.id != peerId }
        composer.startGroup("forward")
        (forwarding.value as ChatMessage?)?.let { message -> forwardPicker(message, forwarding, others, third) }
        composer.endGroup()
        composer.startGroup("offers")
        AppComponents.fileTransferManager?.let { offers(it, peerId, third) }
        composer.endGroup()
        composer.startGroup("group")
        contactRepository.get(peerId)?.let { newGroup(it, others, third) }
        composer.endGroup()
        chat.error.value?.let { PlainUi.text(it, third) }
        val text = PlainUi.remember(composer) { U.p_2.L("") } as MutableState<Any?>
        S.j2_2.a(text.value, { value: Any? -> text.value = value; SearchQueryHandler(chat, 3).invoke(value) }, null, true, false, null,
            { c: Any?, _: Any? -> PlainUi.text(UiStrings.tr("Message"), c); Unit }, null, null, null, null, null, null, false,
            P0.q_2(), null, null, true, 1, 1, null, null, null, third, 0, 0, 0, 0)
        PlainUi.button("Send", { SearchQueryHandler(chat, 0).invoke(text.value); text.value = "" }, third)
        // A cancelled pick gives no Uri and sends nothing.
        val pickFile = V.q_2.S(N1.D_2(0), { uri: Any? -> if (uri != null) ScreenActionLambda(chat, 1, context).invoke(uri); Unit }, third, 0)
        PlainUi.button("Attach file", { pickFile.launch("*/*") }, third)
        return Unit
    }

    /** The contacts and groups to forward a message to (ContactRowsContent chips) and Send, which forwards it to the ticked ones (ViewActionTask 7, ContactActionFunction kind 2). */
    private fun forwardPicker(message: ChatMessage, forwarding: U.U_2<Any?>, contacts: List<PliusC3Contact>, composer: Any?) {
        @Suppress("UNCHECKED_CAST")
        val groups = U.p_2.u(PlainUi.remember(U.o_2.of(composer)) { AppDatabase.Companion.get(context).groupDao().observeAll() }, emptyList<GroupEntity>(), null, composer, 0).value as List<GroupEntity>
        val peerSelection = PlainUi.remember(U.o_2.of(composer)) { snapshot.SelectionMap() }
        val groupSelection = PlainUi.remember(U.o_2.of(composer)) { snapshot.SelectionMap() }
        PlainUi.text(UiStrings.tr("Forward to"), composer)
        p2.y_2.a(null, null, null, false, null, null, null, true, { scope: Any? ->
            (scope as B.h_2).H(contacts.size, null, null, c0.a(0, ContactRowsContent(ArrayList(contacts), peerSelection, 0), true))
            scope.H(groups.size, null, null, c0.a(1, ContactRowsContent(ArrayList(groups), groupSelection, 1), true))
            Unit
        }, U.o_2.of(composer), 0, 0)
        val send = { peerIds: List<String>, groupIds: List<String> -> ContactActionFunction(forward, message, forwarding, 2).invoke(peerIds, groupIds); Unit }
        PlainUi.button("Send", { ViewActionTask(send, peerSelection, groupSelection, 7).invoke() }, composer)
        PlainUi.button("Cancel", { forwarding.value = null }, composer)
    }

    /** Sends a forwarded message's text to each peer, and to each member of each group. */
    private val forward = object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
            val text = (first as ChatMessage).body
            scope.launch {
                val groupDao = AppDatabase.Companion.get(context).groupDao()
                val me = IdentityStore(context).currentIdentity().id
                val members = (third as List<*>).flatMap { (groupDao.getById(it as String) as GroupEntity?)?.membersCsv?.split(',').orEmpty() }
                for (peer in ((second as List<*>) + members).map { it.toString().trim() }.filter { it.isNotEmpty() && it != me }.distinct()) {
                    MessageSendTask(peer, text).run()
                }
            }
            return Unit
        }
    }

    /** The files [peerId] offers: Save asks where (a new document) and saves it there (ScreenActionLambda 16). */
    private fun offers(transfers: FileTransferManager, peerId: String, composer: Any?) {
        @Suppress("UNCHECKED_CAST")
        val offers = U.p_2.v(transfers.pendingOffers, composer).value as List<IncomingFileOffer>
        val offer = PlainUi.remember(U.o_2.of(composer)) { U.p_2.L(null) }
        val saveFile = V.q_2.S(N1.D_2(0), { uri: Any? -> ScreenActionLambda(transfers, 16, offer).invoke(uri) }, composer, 0)
        for (incoming in offers.filter { it.fromPeerId == peerId }) {
            PlainUi.text("${incoming.fileName} (${incoming.size} B)" + (incoming.caption?.let { ": $it" } ?: ""), composer)
            PlainUi.button("Save", {
                offer.value = incoming
                saveFile.launch(Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*").putExtra(Intent.EXTRA_TITLE, incoming.fileName))
            }, composer)
        }
    }

    /** A group of the peer and the ticked contacts (ContactRowsContent rows), opened once made (ViewActionTask 19, ContactActionFunction kind 1). */
    private fun newGroup(contact: PliusC3Contact, contacts: List<PliusC3Contact>, composer: Any?) {
        val groupWith = PlainUi.remember(U.o_2.of(composer)) { U.p_2.L(null) } as MutableState<Any?>
        val selection = PlainUi.remember(U.o_2.of(composer)) { snapshot.SelectionMap() }
        if (groupWith.value == null) {
            PlainUi.button("New group", { groupWith.value = contact }, composer)
            return
        }
        p2.y_2.a(null, null, null, false, null, null, null, true, { scope: Any? ->
            (scope as B.h_2).H(contacts.size, null, null, c0.a(2, ContactRowsContent(ArrayList(contacts), selection, 2), true))
            Unit
        }, U.o_2.of(composer), 0, 0)
        val create = { with: PliusC3Contact, ids: List<String> -> ContactActionFunction(scope, conversationRepository, navigator, 1).invoke(with, ids); Unit }
        PlainUi.button("Create group", { ViewActionTask(selection, create, groupWith, 19).invoke() }, composer)
    }
}

/** "groupDetail/{groupId}": the group's name and members, ringing them into a voice, video or walkie (push-to-talk) call, renaming it and leaving it. */
class ShareCommentJob(
    messageRepository: MessageRepository, private val conversationRepository: CalendarSyncHandler, private val contactRepository: ContactRepository,
    keyRepository: KeyRepository, private val context: Context, private val navigator: T1.B_2, private val groupCallManager: GroupCallManager,
    private val scope: CoroutineScope, identityState: U.U_2<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val groupId = arg(second, "groupId")
        val composer = U.o_2.of(third)
        @Suppress("UNCHECKED_CAST")
        val groups = U.p_2.u(PlainUi.remember(composer) { AppDatabase.Companion.get(context).groupDao().observeAll() }, emptyList<GroupEntity>(), null, third, 0).value as List<GroupEntity>
        val name = PlainUi.remember(composer) { U.p_2.L("") } as MutableState<Any?>
        val members = PlainUi.remember(composer) { U.p_2.L("") }
        val group = groups.firstOrNull { it.groupId == groupId }
        PlainUi.text(group?.name ?: groupId, third)
        if (group != null) {
            val names: suspend CoroutineScope.() -> Unit = { MessageParticipantsTask({ members.value = it }, groupId, group.membersCsv.split(',')) }
            U.p_2.d(third, names, group.membersCsv)
            PlainUi.text(members.value as String, third)
            val call = { video: Boolean, muted: Boolean -> groupCallManager.startCall(groupId, group.name, group.membersCsv.split(','), emptyMap(), video, muted) }
            PlainUi.button(UiStrings.tr("Start a group voice call - everyone in {0} will be rung.", group.name), { call(false, false) }, third)
            PlainUi.button(UiStrings.tr("Start a group video call - everyone in {0} will be rung.", group.name), { call(true, false) }, third)
            PlainUi.button("Walkie", { call(false, true) }, third)
            PlainUi.field(name, "Group name", third)
            PlainUi.button("Rename", { RenameLambda(scope, contactRepository, groupId, 1).invoke(name.value); name.value = "" }, third)
            PlainUi.button("Leave", {
                ActionEffectFunction(scope, ChatStore(context), conversationRepository, 1).invoke(ChatEntry(groupId, group.name))
                navigator.popBackStack()
            }, third)
        }
        PlainUi.button("Back", { navigator.popBackStack() }, third)
        return Unit
    }
}
