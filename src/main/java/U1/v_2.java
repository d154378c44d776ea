package U1;

import app.groupcall.Participant;

import com.example.securep2pmessenger.data.local.CalendarEventEntity;
import com.example.securep2pmessenger.data.local.CallHistoryEntity;
import com.example.securep2pmessenger.model.PliusC3Contact;

import entries.KeyedEntry;

import java.util.List;

import kotlin.jvm.functions.Function4;

/** Item content of the app's lists (kind 1 contacts in a call, 2 events (a button that selects it), 3 entries, 4 the call log, 5 call tiles): one line of text per item. */
public final class v_2 implements Function4<Object, Object, Object, Object, Object> {
    private final List items;
    private final int kind;
    private final Object arg;

    public v_2(List items, int kind, Object arg) {
        this.items = items;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get((Integer) index);
        String text;
        switch (kind) {
            case 1:
                text = ((PliusC3Contact) item).getDisplayName();
                break;
            case 2:
                // An event's row opens it: the state holds the event being edited.
                app.ui.pages.PlainUi.button(((CalendarEventEntity) item).getTitle(), () -> { ((U.U_2) arg).setValue(item); return kotlin.Unit.INSTANCE; }, composer);
                return kotlin.Unit.INSTANCE;
            case 3:
                text = ((KeyedEntry) item).key;
                break;
            case 4:
                text = ((CallHistoryEntity) item).getContactName();
                break;
            default:
                text = ((Participant) item).name;
        }
        S.i4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
