package screens;

import app.i18n.UiStrings;
import app.ui.pages.PlainUi;
import com.example.securep2pmessenger.data.local.GroupEntity;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.functions.Function4;
import runtime.BooleanState;

/** A group row: its name and member count; a tap opens it. */
public final class GroupContent implements Function4<Object, Object, Object, Object, Object> {
    public final List groups;
    public final Function1 onOpen;
    public final Function1 onSelect;
    public final BooleanState selection;
    public final int kind;

    public GroupContent(List groups, Function1 onOpen, Function1 onSelect, BooleanState selection, int kind) {
        this.groups = groups;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.selection = selection;
        this.kind = kind;
    }

    static int memberCount(GroupEntity group) {
        return group.getMembersCsv().isEmpty() ? 0 : group.getMembersCsv().split(",").length;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        GroupEntity group = (GroupEntity) groups.get((Integer) index);
        PlainUi.row(group.getName(), UiStrings.tr("{0} members", String.valueOf(memberCount(group))),
                (kotlin.jvm.functions.Function0<Object>) () -> onOpen.invoke(group), composer);
        return kotlin.Unit.INSTANCE;
    }
}
