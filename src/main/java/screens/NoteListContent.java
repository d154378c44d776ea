package screens;

import app.i18n.UiStrings;
import app.ui.pages.PlainUi;
import com.example.securep2pmessenger.data.local.GroupEntity;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.functions.Function4;

/** A group invite row: the group (tap opens it) with Accept and Decline. */
public final class NoteListContent implements Function4<Object, Object, Object, Object, Object> {
    public final List invites;
    public final Function1 onOpen;
    public final Function1 onAccept;
    public final Function1 onDecline;
    public final int kind;

    public NoteListContent(List invites, Function1 onOpen, Function1 onAccept, Function1 onDecline, int kind) {
        this.invites = invites;
        this.onOpen = onOpen;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        GroupEntity group = (GroupEntity) invites.get((Integer) index);
        PlainUi.row(UiStrings.tr("You're invited to {0}", group.getName()),
                UiStrings.tr("Group invite · {0} members", String.valueOf(GroupContent.memberCount(group))),
                (kotlin.jvm.functions.Function0<Object>) () -> onOpen.invoke(group), composer);
        PlainUi.button("Accept", () -> onAccept.invoke(group), composer);
        PlainUi.button("Decline", () -> onDecline.invoke(group), composer);
        return kotlin.Unit.INSTANCE;
    }
}
