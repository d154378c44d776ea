/*
 * Maps one list element to a key or derived value, with the kind chosen at construction deciding
 * how the element is cast and which field is read. Most kinds reject a null element through
 * Intrinsics.checkNotNullParameter before reading it. An element of the wrong type fails with
 * ClassCastException.
 */
package app.ui.callbacks;

import ids.IdGenerator;

import com.example.securep2pmessenger.data.local.GroupEntity;
import com.example.securep2pmessenger.data.local.NoteEntity;
import com.example.securep2pmessenger.data.local.StatusEntity;
import com.example.securep2pmessenger.data.local.VaultFileEntity;
import com.example.securep2pmessenger.model.PliusC3Contact;

import helpers.CoroutineHelpers;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

import org.webrtc.PeerConnection;

public final class KeyExtractor implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 15 have their own cases, and every other
     * value, negatives included, falls to the ICE server branch.
     */
    public final int kind;

    public KeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Passes the "g_" prefix and the group id to IdGenerator.withPrefix; kind 4 does the
            // same for notes with "inv-", while kind 5 returns the note id bare.
            case 0: {
                GroupEntity groupEntity = (GroupEntity) value;
                Intrinsics.checkNotNullParameter(groupEntity, "it");
                return IdGenerator.withPrefix("g_", groupEntity.getGroupId());
            }
            // Kinds 1, 2, 3, 6, 12 and 13 all return the contact id unchanged and differ only in
            // the number a caller passes.
            case 1: {
                PliusC3Contact contact = (PliusC3Contact) value;
                Intrinsics.checkNotNullParameter(contact, "it");
                return contact.getId();
            }
            case 2: {
                PliusC3Contact contact = (PliusC3Contact) value;
                Intrinsics.checkNotNullParameter(contact, "it");
                return contact.getId();
            }
            case 3: {
                PliusC3Contact contact = (PliusC3Contact) value;
                Intrinsics.checkNotNullParameter(contact, "it");
                return contact.getId();
            }
            case 4: {
                NoteEntity noteEntity = (NoteEntity) value;
                Intrinsics.checkNotNullParameter(noteEntity, "it");
                return IdGenerator.withPrefix("inv-", noteEntity.getId());
            }
            case 5: {
                NoteEntity noteEntity = (NoteEntity) value;
                Intrinsics.checkNotNullParameter(noteEntity, "it");
                return noteEntity.getId();
            }
            case 6: {
                PliusC3Contact contact = (PliusC3Contact) value;
                Intrinsics.checkNotNullParameter(contact, "it");
                return contact.getId();
            }
            // Returns whatever StringUtils.takeFirst gives for a count of 8 and the non-null
            // string.
            case 7: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                return StringUtils.takeFirst(8, text);
            }
            // Kinds 8 and 15 only cast and null-check their argument (StatusEntity or String) and
            // return Unit, so they yield no key.
            case 8:
                Intrinsics.checkNotNullParameter((StatusEntity) value, "it");
                return Unit.INSTANCE;
            // Once the argument is non-null its value is ignored, and the result comes from
            // CoroutineHelpers.INSTANCE.get().
            case 9:
                Intrinsics.checkNotNullParameter(value, "it");
                return CoroutineHelpers.INSTANCE.get();
            // Kind 10 is the only branch without a null check: it returns Boolean true for a null
            // element and false for any other.
            case 10:
                return value == null;
            case 11: {
                VaultFileEntity vaultFileEntity = (VaultFileEntity) value;
                Intrinsics.checkNotNullParameter(vaultFileEntity, "it");
                return vaultFileEntity.getId();
            }
            case 12: {
                PliusC3Contact contact = (PliusC3Contact) value;
                Intrinsics.checkNotNullParameter(contact, "it");
                return contact.getId();
            }
            case 13: {
                PliusC3Contact contact = (PliusC3Contact) value;
                Intrinsics.checkNotNullParameter(contact, "it");
                return contact.getId();
            }
            // Formats one Byte as two lowercase hex digits. Negative bytes map into 0..255, so 10
            // gives "0a" and -1 gives "ff". A null value is not rejected and formats as "null".
            case 14:
                String format = String.format("%02x", Arrays.copyOf(new Object[]{(Byte) value}, 1));
                return format;
            case 15:
                Intrinsics.checkNotNullParameter((String) value, "it");
                return Unit.INSTANCE;
            // Any other kind treats the element as a WebRTC ICE server and returns the string form
            // of its urls list.
            default:
                PeerConnection.IceServer iceServer = (PeerConnection.IceServer) value;
                Intrinsics.checkNotNullParameter(iceServer, "it");
                return iceServer.urls.toString();
        }
    }
}
