package app.ui.callbacks;

import app.ui.pages.PlainUi;
import com.example.securep2pmessenger.model.PliusC3Contact;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function4;
import runtime.BooleanState;

/** A contact row: the name over its unread count from counts (by contact id); a tap opens the contact. */
public final class StatusListFunction implements Function4<Object, Object, Object, Object, Object> {
    public final List contacts;
    public final Map counts;
    public final Function1 onOpen;
    public final Function1 onStatusB;
    public final Function1 onStatusC;
    public final Function1 onStatusD;
    public final Function1 onStatusE;
    public final Function1 onStatusF;
    public final Function1 onStatusG;
    public final Function1 onStatusH;
    public final BooleanState scrollState;
    public final BooleanState expandState;

    public StatusListFunction(List contacts, Map counts, Function1 onOpen, Function1 onStatusB, Function1 onStatusC,
            Function1 onStatusD, Function1 onStatusE, Function1 onStatusF, Function1 onStatusG,
            Function1 onStatusH, BooleanState scrollState, BooleanState expandState) {
        this.contacts = contacts;
        this.counts = counts;
        this.onOpen = onOpen;
        this.onStatusB = onStatusB;
        this.onStatusC = onStatusC;
        this.onStatusD = onStatusD;
        this.onStatusE = onStatusE;
        this.onStatusF = onStatusF;
        this.onStatusG = onStatusG;
        this.onStatusH = onStatusH;
        this.scrollState = scrollState;
        this.expandState = expandState;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        PliusC3Contact contact = (PliusC3Contact) contacts.get((Integer) index);
        Object count = counts.get(contact.getId());
        PlainUi.row(contact.getDisplayName(), count == null ? "" : String.valueOf(count),
                (kotlin.jvm.functions.Function0<Object>) () -> onOpen.invoke(contact), composer);
        return kotlin.Unit.INSTANCE;
    }
}
