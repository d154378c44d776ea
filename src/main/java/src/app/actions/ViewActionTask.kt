/*
 * Bundles twenty-five UI actions into one zero-argument callback: invoke branches on
 * firstCreatedAt and reads that action's arguments from payload, target and input. The
 * constructors only store these values, and the three-argument one fixes the code at 1 for profile
 * navigation. Each branch casts its arguments to the types it expects, so a code paired with the
 * wrong values throws ClassCastException when invoked. Codes outside 0 to 24 open an input stream
 * and return it instead of Unit.
 */
package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.platform.ClipboardManager as TextClipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.account.Credentials
import app.identity.Identity
import app.i18n.UiStrings
import app.media.MediaImporter
import app.notes.NoteDeleteTask
import app.notes.NotesViewModel
import app.reactions.QuickReactions
import app.sync.CalendarSyncHandler as SyncController
import app.viewmodels.ContactsViewModel
import app.ui.menu.MenuEntry
import app.ui.screens.ConnectTask
import app.ui.screens.SelfChatState
import app.ui.screens.SyncStartTask
import app.ui.screens.TranscriptExportTask
import app.vault.VaultStore as VaultSettings
import com.example.securep2pmessenger.data.local.CalendarEventEntity
import com.example.securep2pmessenger.data.local.NoteEntity
import com.example.securep2pmessenger.model.ChatMessage
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messagesync.ConversationDeleteTask
import messagesync.CalendarRepository
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import java.util.Locale

// Shared UI callback; firstCreatedAt selects which action runs.
class ViewActionTask : () -> Any? {
    /**
     * Codes 0 to 24 each have a branch in invoke; any other value takes the stream-opening path.
     */
    val firstCreatedAt: Int // discriminator for the merged action
    val payload: Any?
    val target: Any?
    val input: Any?

    constructor(
        payload: Any?,
        target: MutableState<*>,
        input: MutableState<*>,
        kind: Int,
    ) {
        this.firstCreatedAt = kind
        this.payload = payload
        this.target = target
        this.input = input
    }

    /**
     * Stores the same fields as the first constructor but takes input before target and leaves
     * both untyped.
     */
    constructor(
        payload: Any?,
        input: Any?,
        target: Any?,
        kind: Int,
    ) {
        this.firstCreatedAt = kind
        this.payload = payload
        this.input = input
        this.target = target
    }

    /**
     * Input is the profile id, payload the NavController, and target the state holding
     * Credentials.
     */
    constructor(
        input: String,
        payload: NavController,
        target: MutableState<*>,
    ) {
        this.firstCreatedAt = 1
        this.input = input
        this.payload = payload
        this.target = target
    }

    override fun invoke(): Any? {
        when (firstCreatedAt) {
            // Looks up the contact whose id equals input; if none matches, target is set to null.
            0 -> {
                val contact = ((payload as ContactsViewModel).store.contacts.value as Iterable<PliusC3Contact>)
                    .find { it.id == input as String }
                (target as MutableState<PliusC3Contact?>).value = contact
            }
            1 -> {
                val profileId = input as String
                // Compared ignoring case, so an id that differs from the signed-in user's only in
                // letter case still opens selfProfile.
                if (profileId.equals((target as MutableState<Credentials>).value.userId, ignoreCase = true)) {
                    (payload as NavController).navigate("selfProfile")
                } else {
                    (payload as NavController).navigate("friendProfile/$profileId")
                }
            }
            2 ->
                (payload as CoroutineScope).launch(block = ExportDataAction(input as Context, target as MutableState<*>, null))
            3 -> {
                val applicationContext = payload as Context
                // Removes every entry equal to input; if nothing remains, QuickReactions.DEFAULTS
                // is saved and shown instead.
                var list: List<String> = QuickReactions.load(applicationContext).filter {
                    it != input as String
                }
                if (list.isEmpty()) {
                    list = QuickReactions.DEFAULTS
                }
                val edit = applicationContext.applicationContext
                    .getSharedPreferences("pliusc3_reactions", Context.MODE_PRIVATE)
                    .edit()
                // Entries are stored as one string joined by the U+0001 control character.
                edit.putString("quick", list.joinToString("\u0001"))
                edit.apply()
                (target as MutableState<List<String>>).value = list
            }
            4 -> {
                val transcriptAllowed = (payload as List<ChatMessage>).filter {
                    !it.isBurnControl
                }

                // Each line is the timestamp in brackets, then me or the sender id, then the
                // preview, e.g. "[yyyy-MM-dd HH:mm] u1: hi"; burn-control messages were dropped
                // above.
                val transcript = transcriptAllowed.joinToString("\n") { msg ->
                    "[${
                        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                            .format(Date(msg.createdAt))
                    }] ${if (msg.isMine) "me" else msg.senderId}: ${msg.preview()}"
                }.trim()
                // Nothing is launched when no messages remain after filtering.
                if (transcript.isNotEmpty()) {
                    // The export task gets the current time in the same format plus the
                    // transcript, and runs in the scope held by input.
                    val filename = TranscriptExportTask(
                        null,
                        target as Context,
                        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                            .format(Date()),
                        transcript,
                    )
                    (input as CoroutineScope).launch(block = filename)
                }
            }
            5 -> {
                // Keys whose value is true form the selection; target is cleared either way, but
                // the callback runs only for a non-empty selection.
                val noteDraftId = (payload as SnapshotStateMap<String, Boolean>).filterValues { it == true }.keys.toList()

                (target as MutableState<Boolean>).value = false
                if (noteDraftId.isNotEmpty()) {
                    (input as (List<String>) -> Unit)(noteDraftId)
                }
            }
            6 -> {
                // The callback gets the message id before target is cleared.
                val emailAttachments = (input as ChatMessage).id
                (payload as (String) -> Unit)(emailAttachments)
                (target as MutableState<Any?>).value = null
            }
            7 -> {
                // The callback receives input's true keys first and target's second.
                val vMsg = (target as SnapshotStateMap<String, Boolean>).filterValues { it == true }.keys.toList()
                (payload as (List<String>, List<String>) -> Unit)(
                    (input as SnapshotStateMap<String, Boolean>).filterValues { it == true }.keys.toList(),
                    vMsg,
                )
            }
            8 -> {
                val formPartData = AnnotatedString(input as String)
                (payload as TextClipboard).setText(formPartData)
                (target as MutableState<Boolean>).value = true
            }
            9 -> {
                // Text is trimmed before the callback, then the input flag is cleared.
                val text = (target as MutableState<String>).value.trim()
                (payload as (String) -> Unit)(text)
                (input as MutableState<Boolean>).value = false
            }
            // The callback in input runs right after launch, without waiting for the sync job.
            10 -> {
                (payload as CoroutineScope).launch(block = SyncStartTask(target as SyncController, null))
                (input as () -> Unit)()
            }
            11 -> {
                val value = (target as MutableState<String>).value
                val status = input as MutableState<String>
                // The status shows the translated connecting text before the task starts, and the
                // same status state is handed to it.
                status.value = UiStrings.translate("Connecting...")
                (payload as CoroutineScope).launch(block = ConnectTask(value, status, null))
            }
            12 -> {
                val clipboard = (payload as Context).getSystemService("clipboard") as ClipboardManager
                // Labels the clip PliusC3 ID and copies the identity's shareId, then sets target
                // to true.
                clipboard.setPrimaryClip(ClipData.newPlainText("PliusC3 ID", (input as Identity).shareId))
                (target as MutableState<Boolean>).value = true
            }
            13 -> {
                val context = payload as Context
                // The trimmed name goes into SelfChatState first, so the preference write stores
                // that same trimmed value.
                SelfChatState.name.value = (target as MutableState<String>).value.trim()
                context.applicationContext.getSharedPreferences("pliusc3_selfchat", Context.MODE_PRIVATE)
                    .edit().putString("name", SelfChatState.name.value).apply()
                (input as MutableState<Boolean>).value = false
            }
            14 -> {
                // Both vault keys are removed in one apply before target is cleared and the toast
                // is shown.
                val editor = (payload as VaultSettings).preferences.edit()
                editor.remove("vault_salt")
                editor.remove("vault_hash")
                editor.apply()
                (target as MutableState<Boolean>).value = false
                Toast.makeText(input as Context, UiStrings.translate("Vault now uses the app passcode"), Toast.LENGTH_SHORT).show()
            }
            15 -> {
                val orDefault = (payload as CalendarEventEntity).id

                // Deletion is launched only for a non-empty id; target is cleared in every case.
                if (orDefault.isNotEmpty()) {
                    (input as CalendarRepository).viewModelScope.launch(
                        block = { ConversationDeleteTask(input, orDefault) }
                    )
                }
                (target as MutableState<Any?>).value = null
            }
            16 -> {
                // Target gets the date's month and input the date itself, e.g. any day in March of
                // a year sets target to March of that year.
                val reviewAck = (payload as LocalDate)
                (target as MutableState<YearMonth>).value = YearMonth.from(reviewAck)
                (input as MutableState<LocalDate>).value = reviewAck
            }
            // Input is passed unchanged to the callback, then target is set to false.
            17 -> {
                (payload as (Any?) -> Unit)(input)
                (target as MutableState<Boolean>).value = false
            }
            18 -> {
                // Exactly one flag changes: target for a non-empty list, input for an empty one.
                if ((payload as List<*>).isNotEmpty()) {
                    (target as MutableState<Boolean>).value = true
                } else {
                    (input as MutableState<Boolean>).value = true
                }
            }
            19 -> {
                // The target contact's id is appended to the selected keys; target must hold a
                // contact, or !! throws NullPointerException.
                val invoke = (payload as SnapshotStateMap<String, Boolean>).filterValues { it == true }.keys.toList().toMutableList().apply {
                    add((target as MutableState<PliusC3Contact?>).value!!.id)
                }
                val sessionEntity = (target as MutableState<PliusC3Contact?>).value!!
                // Target is cleared before the callback runs, so the contact is captured first.
                target.value = null
                (input as (PliusC3Contact, List<String>) -> Unit)(sessionEntity, invoke)
            }
            // Haptic feedback constant 3 is performed on the view before the menu entry in target
            // reaches the callback.
            20 -> {
                (payload as View).performHapticFeedback(3)
                (input as (MenuEntry) -> Unit)(target as MenuEntry)
            }
            21 -> {
                val id = (payload as NoteEntity).id
                // Like code 15 but for notes: deletion in the view model scope only for a
                // non-empty id, with target cleared regardless.
                if (id.isNotEmpty()) {
                    (input as NotesViewModel).viewModelScope.launch(block = NoteDeleteTask(input, id, null))
                }
                (target as MutableState<Any?>).value = null
            }
            // The callback receives target's value first and input's value second.
            22 -> {
                (payload as (String, String) -> Unit)(
                    (target as MutableState<String>).value,
                    (input as MutableState<String>).value,
                )
            }
            23 -> {
                (payload as TextClipboard).setText(AnnotatedString((target as MutableState<String>).value))
                Toast.makeText((input as Context), UiStrings.translate("Copied"), Toast.LENGTH_SHORT).show()
            }
            24 -> {
                // Both flags are set only for a non-empty list, and payload must be an ArrayList
                // rather than any List.
                if ((payload as ArrayList<*>).isNotEmpty()) {
                    (target as MutableState<Boolean>).value = true
                    (input as MutableState<Boolean>).value = true
                }
            }
            else -> return (payload as File?)?.let { FileInputStream(it) }
                ?: (input as MediaImporter).context.contentResolver.openInputStream(target as Uri)
                ?: throw IllegalStateException("cannot open source uri")
        }
        // Codes 0 to 24 end here; the fallback opens the File in payload if present, otherwise the
        // Uri in target via the importer's resolver, and throws IllegalStateException if neither
        // yields a stream.
        return Unit
    }
}
