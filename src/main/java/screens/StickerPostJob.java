package screens;

import app.i18n.UiStrings;
import app.ui.pages.PlainUi;
import com.example.securep2pmessenger.data.local.ContactRequestEntity;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.functions.Function3;

/** The contact requests block: each request's sender with Accept and Reject. */
public final class StickerPostJob implements Function3<Object, Object, Object, Object> {
    public final List requests;
    public final Function1 onAccept;
    public final Function1 onReject;
    public final int kind;

    public StickerPostJob(List requests, Function1 onAccept, Function1 onReject, int kind) {
        this.requests = requests;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PlainUi.text(UiStrings.tr("CONTACT REQUESTS"), composer);
        for (Object request : requests) {
            PlainUi.text(((ContactRequestEntity) request).getFromDisplayName(), composer);
            PlainUi.button("Accept", () -> onAccept.invoke(request), composer);
            PlainUi.button("Reject", () -> onReject.invoke(request), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
