/*
 * Binds one string key and applies it to whatever invoke receives, with op choosing the action. Op
 * 0 tests whether a PendingMessage's id equals the key, and ops 1 to 26 pass the key and the
 * received object, cast to g2.a, to a select, delete, update or count method on one of ten DAO
 * implementations. Op 27 stores a received Bitmap under the key through AvatarStore, and any other
 * op combines the key with a received string. Both fields are final, so one instance can serve
 * many calls.
 */
package app.mesh;

import android.graphics.Bitmap;

import com.example.securep2pmessenger.data.local.CalendarEventDao_Impl;
import com.example.securep2pmessenger.data.local.ContactRequestDao_Impl;
import com.example.securep2pmessenger.data.local.ConversationDao_Impl;
import com.example.securep2pmessenger.data.local.DocOutboxDao_Impl;
import com.example.securep2pmessenger.data.local.GroupDao_Impl;
import com.example.securep2pmessenger.data.local.MessageDao_Impl;
import com.example.securep2pmessenger.data.local.NoteAddRequestDao_Impl;
import com.example.securep2pmessenger.data.local.NotesDao_Impl;
import com.example.securep2pmessenger.data.local.StatusDao_Impl;
import com.example.securep2pmessenger.data.local.VaultFileDao_Impl;

import app.ui.screens.AvatarStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Function over a string key: a DAO statement run with the key, an avatar save,
 * or a string join. The op selects which.
 */
public final class DaoKeyFunction implements Function1 {

    /**
     * Chooses the branch in invoke; any value outside 0 to 27, negative ones included, reaches the
     * string branch.
     */
    public final int op;
    public final String key;

    /**
     * Takes the key first and the op second, the reverse of how callers might expect from the
     * field order.
     */
    public DaoKeyFunction(String orderD, int op) {
        this.op = op;
        this.key = orderD;
    }

    @Override
    public final Object invoke(Object db) {
        switch (op) {
            case 0:
                // Op 0 yields a Boolean, which FilterPredicate needs when it wraps this function
                // with kind 1.
                return Intrinsics.areEqual(((PendingMessage) db).id, this.key);
            case 1:
                // Ops 1 to 26 return whatever the DAO method returns; an argument that is not a
                // g2.a throws ClassCastException.
                return CalendarEventDao_Impl.selectByKey(this.key, (g2.a) db);
            case 2:
                return CalendarEventDao_Impl.deleteByKey(this.key, (g2.a) db);
            case 3:
                return ContactRequestDao_Impl.selectByKey(this.key, (g2.a) db);
            case 4:
                return ContactRequestDao_Impl.deleteByKey(this.key, (g2.a) db);
            case 5:
                return ContactRequestDao_Impl.updateByKey(this.key, (g2.a) db);
            case 6:
                return ContactRequestDao_Impl.countByKey(this.key, (g2.a) db);
            case 7:
                return ConversationDao_Impl.selectByKey(this.key, (g2.a) db);
            case 8:
                return ConversationDao_Impl.deleteByKey(this.key, (g2.a) db);
            case 9:
                return DocOutboxDao_Impl.selectByKey(this.key, (g2.a) db);
            case 10:
                return DocOutboxDao_Impl.deleteByKey(this.key, (g2.a) db);
            case 11:
                return GroupDao_Impl.selectByKey(this.key, (g2.a) db);
            case 12:
                return GroupDao_Impl.deleteByKey(this.key, (g2.a) db);
            case 13:
                return MessageDao_Impl.selectByKey(this.key, (g2.a) db);
            case 14:
                return MessageDao_Impl.deleteByKey(this.key, (g2.a) db);
            case 15:
                return MessageDao_Impl.updateByKey(this.key, (g2.a) db);
            case 16:
                return NoteAddRequestDao_Impl.selectByKey(this.key, (g2.a) db);
            case 17:
                return NoteAddRequestDao_Impl.deleteByKey(this.key, (g2.a) db);
            case 18:
                return NoteAddRequestDao_Impl.updateByKey(this.key, (g2.a) db);
            case 19:
                return NoteAddRequestDao_Impl.countByKey(this.key, (g2.a) db);
            case 20:
                return NotesDao_Impl.selectByKey(this.key, (g2.a) db);
            case 21:
                return NotesDao_Impl.deleteByKey(this.key, (g2.a) db);
            case 22:
                return StatusDao_Impl.selectByKey(this.key, (g2.a) db);
            case 23:
                return StatusDao_Impl.deleteByKey(this.key, (g2.a) db);
            case 24:
                return StatusDao_Impl.updateByKey(this.key, (g2.a) db);
            case 25:
                return VaultFileDao_Impl.selectByKey(this.key, (g2.a) db);
            case 26:
                return VaultFileDao_Impl.deleteByKey(this.key, (g2.a) db);
            case 27: {
                Bitmap bitmap = (Bitmap) db;
                // A null bitmap saves nothing, but Unit is still returned.
                if (bitmap != null) {
                    AvatarStore.save(this.key, bitmap);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // blank input falls back to the key when shorter; otherwise key and input are joined
                String s = (String) db;
                boolean blank = StringsKt.isBlank(s);
                String key = this.key;
                if (blank) {
                    // Example: a blank input of two spaces with key "abc" returns "abc", while
                    // four spaces with key "ab" come back unchanged because they are not shorter
                    // than the key.
                    if (s.length() < key.length()) {
                        s = key;
                    }
                } else {
                    s = A.PathTexts.concat(key, s);
                }
                return s;
            }
        }
    }
}
