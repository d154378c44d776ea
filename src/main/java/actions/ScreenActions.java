package actions;

import app.ui.pages.PlainUi;
import kotlin.jvm.functions.Function0;

/**
 * Helpers of the screens that R8 moved out of their composables: the setters of remembered flags, the
 * createdAt ordering of statuses, and the contacts page's contact dialog.
 */
public final class ScreenActions {
    private ScreenActions() {
    }

    /** compareValues(first, second): a null sorts first. */
    public static int compareTimes(Long first, Long second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** Writes value into a remembered flag. */
    public static void setState(runtime.BooleanState state, boolean value) {
        state.setValue(value);
    }

    /** Writes value into the flag that asks for a sync. */
    public static void syncState(runtime.BooleanState state, boolean value) {
        state.setValue(value);
    }

    /**
     * A contact's dialog: its name, its id when showDetails, and a button for each handler given (Message and Call
     * only when enabledFlag); Close runs onConfirm.
     */
    public static void contactDialog(com.example.securep2pmessenger.model.PliusC3Contact contact, Function0 onAccept,
            Function0 onReject, Function0 onBlock, Function0 onRename, Function0 onRemove,
            Function0 onCall, Function0 onMessage, Function0 onInfo, Function0 onExport,
            boolean showDetails, boolean enabledFlag, Function0 onConfirm, runtime.Composer composer, int changed, int changed1) {
        U.o_2 c = U.o_2.of(composer);
        c.V(-1817410374);
        kotlin.jvm.functions.Function2<Object, Object, Object> title = (slot, flags) -> {
            PlainUi.text(contact.getDisplayName(), slot);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> text = (slot, flags) -> {
            if (showDetails) {
                PlainUi.text(contact.getId(), slot);
            }
            String[] labels = {"Accept", "Reject", "Message", "Call", "Profile", "Rename", "Share", "Block", "Remove"};
            Function0[] actions = {onAccept, onReject, enabledFlag ? onMessage : null, enabledFlag ? onCall : null, onInfo, onRename, onExport, onBlock, onRemove};
            for (int i = 0; i < labels.length; i++) {
                if (actions[i] != null) {
                    PlainUi.button(labels[i], actions[i], slot);
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> close = (slot, flags) -> {
            PlainUi.button("Close", onConfirm, slot);
            return kotlin.Unit.INSTANCE;
        };
        S.C_2.a(onConfirm, close, null, null, null, title, text, null, 0L, 0L, 0L, 0L, 0.0F, null, c, 0, 0, 0);
        U.j0_2 scope = c.v();
        if (scope != null) {
            scope.d = new app.ui.callbacks.ContactDialogFunction(contact, onAccept, onReject, onBlock, onRename, onRemove, onCall, onMessage, onInfo,
                    onExport, showDetails, enabledFlag, onConfirm, changed, changed1);
        }
    }
}
