/*
 * Five two-argument callbacks share this class, chosen by kind over three captured objects. Kinds
 * 0 and 1 launch save and group-detail jobs in the captured scope. Kind 2 clears a state holder
 * and forwards a message with two id lists to a three-argument callback, and kind 3 saves a note
 * and clears its state. Any other kind finishes a received file: decrypt it, delete the temp file,
 * take the pending target, start delivery when possible and record the transfer.
 */
package app.actions;

import app.contacts.ContactRepository;
import app.notes.NotesViewModel;
import app.p2p.ChatTarget;
import app.p2p.DeliverFileJob;
import app.p2p.FileHeader;
import app.p2p.NoTarget;
import app.p2p.PeerConnectionManager;
import app.p2p.TransferDirection;
import app.p2p.TransferKeys;
import app.p2p.TransferTarget;
import app.sync.ConversationStore;
import app.sync.CalendarSyncHandler;

import com.example.securep2pmessenger.data.local.NoteEntity;
import com.example.securep2pmessenger.model.ChatMessage;
import com.example.securep2pmessenger.model.PliusC3Contact;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Two-argument callbacks sharing one class; kind selects the behaviour.
public final class ContactActionFunction implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ContactActionFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String id = (String) obj;
                String nickname = (String) obj2;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(nickname, "nickname");
                // Launch returns before the save finishes, so this branch returns Unit right away.
                ContactSaveAction saveAction = new ContactSaveAction((ContactRepository) this.second, id, nickname, (ConversationStore) this.third, null);
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveAction);
                return kotlin.Unit.INSTANCE;
            case 1:
                PliusC3Contact contact = (PliusC3Contact) obj;
                List ids = (List) obj2;
                Intrinsics.checkNotNullParameter(contact, "contact");
                Intrinsics.checkNotNullParameter(ids, "ids");
                GroupDetailNavigation navigation = new GroupDetailNavigation((CalendarSyncHandler) this.second, ids, contact, (T1.B_2) this.third, null);
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, navigation);
                return kotlin.Unit.INSTANCE;
            case 2:
                List peerIds = (List) obj;
                List groupIds = (List) obj2;
                Intrinsics.checkNotNullParameter(peerIds, "peerIds");
                // The state is cleared before the callback runs, so the callback already sees it
                // as null.
                Intrinsics.checkNotNullParameter(groupIds, "groupIds");
                ((U.U_2) this.third).setValue(null);
                ((Function3) this.first).invoke((ChatMessage) this.second, peerIds, groupIds);
                return kotlin.Unit.INSTANCE;
            case 3:
                String title = (String) obj;
                String body = (String) obj2;
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(body, "body");
                NoteEntity noteEntity = (NoteEntity) this.second;
                String id2 = noteEntity.getId();
                // A null id is passed to saveNote when the note has not been stored yet.
                String noteId2;
                // An empty id means the note has not been stored yet.
                if (id2.length() > 0) {
                    noteId2 = id2;
                } else {
                    noteId2 = null;
                }
                ((NotesViewModel) this.first).saveNote(noteId2, title, body);
                ((U.U_2) this.third).setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                PeerConnectionManager manager = (PeerConnectionManager) this.first;
                String endpointId = (String) this.second;
                File tmpFile = (File) obj;
                FileHeader header = (FileHeader) obj2;
                Intrinsics.checkNotNullParameter(tmpFile, "tmpFile");
                Intrinsics.checkNotNullParameter(header, "header");
                Object result;
                try {
                    // Looks up keys stored for this endpoint; when none exist, decryption receives
                    // a null key.
                    TransferKeys pendingKeys = (TransferKeys) manager.transferKeys.get(endpointId);
                    // Any exception from decryption is caught as a failure result instead of
                    // escaping to the caller.
                    result = manager.decryptReceivedFile(tmpFile, header, pendingKeys != null ? pendingKeys.key : null);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                S4.g.a(result);
                // savedPath is null whenever result is a kotlin.Result.Failure.
                String savedPath = (String) (result instanceof kotlin.Result.Failure ? null : result);
                try {
                    // The temp file is deleted whether decryption succeeded or not; a delete error
                    // is caught and ignored.
                    tmpFile.delete();
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                // remove takes the pending target only once, so a later call for the same endpoint
                // falls back to NoTarget.
                TransferTarget remove = (TransferTarget) manager.pendingTargets.remove(endpointId);
                TransferTarget target;
                if (remove == null) {
                    target = NoTarget.INSTANCE;
                } else {
                    target = remove;
                }
                if (target instanceof ChatTarget) {
                    // A chat target's id is remembered for this endpoint even when decryption
                    // failed.
                    manager.lastTargets.put(endpointId, ((ChatTarget) target).chatId);
                }
                String sidHex = header.sessionId;
                // Delivery starts only when the file was saved and a real target was pending.
                if (savedPath != null && !(target instanceof NoTarget)) {
                    DeliverFileJob deliverJob = new DeliverFileJob(manager, savedPath, target, sidHex, null);
                    BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deliverJob);
                }
                TransferDirection direction = TransferDirection.RECEIVE;
                String name = header.name;
                // The transfer is recorded in every case, with savedPath null on failure and third
                // as the second argument.
                manager.recordTransfer(endpointId, (String) this.third, name, direction, savedPath, sidHex);
                return kotlin.Unit.INSTANCE;
        }
    }
}
