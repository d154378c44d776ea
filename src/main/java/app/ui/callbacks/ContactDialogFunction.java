/*
 * Holds a contact, nine no-argument handlers, two booleans, a confirm handler and two change-flag
 * words. On each invocation with a composer it replays them all into ScreenActions.contactDialog
 * and does no work of its own beyond that forwarding.
 */
package app.ui.callbacks;

import runtime.ChangedFlags;

import runtime.Composer;

import kotlin.Unit;

import com.example.securep2pmessenger.model.PliusC3Contact;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import actions.ScreenActions;

public final class ContactDialogFunction implements Function2<Object, Object, Object> {
    public final Function0 onAccept;
    public final Function0 onReject;
    public final Function0 onBlock;
    public final Function0 onRename;
    public final Function0 onRemove;
    public final Function0 onCall;
    public final Function0 onMessage;
    public final Function0 onInfo;
    public final Function0 onExport;
    public final PliusC3Contact contact;
    public final boolean showDetails;
    public final boolean enabledFlag;
    public final Function0 onConfirm;
    /**
     * These change-flag words are captured at creation and go through
     * ChangedFlags.updateChangedFlags before each forwarded call, rather than being sent raw.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * contact comes first here and in contactDialog. The nine Function0 handlers that follow share
     * one type, so their order must match contactDialog's exactly.
     */
    public ContactDialogFunction(PliusC3Contact contact, Function0 onAccept, Function0 onReject, Function0 onBlock, Function0 onRename, Function0 onRemove, Function0 onCall, Function0 onMessage, Function0 onInfo, Function0 onExport, boolean showDetails, boolean enabledFlag, Function0 onConfirm, int $$changed, int $$changed1) {
        this.contact = contact;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.onBlock = onBlock;
        this.onRename = onRename;
        this.onRemove = onRemove;
        this.onCall = onCall;
        this.onMessage = onMessage;
        this.onInfo = onInfo;
        this.onExport = onExport;
        this.showDetails = showDetails;
        this.enabledFlag = enabledFlag;
        this.onConfirm = onConfirm;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    /**
     * The first argument must be a Composer and the second an Integer. The cast on the Integer
     * throws ClassCastException for any other type, and its value is otherwise ignored, so only
     * the stored flag words reach the dialog.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first flag word has its lowest bit forced on before the update; the second is
        // updated as captured. For example, a stored 0 goes in as 1 and a stored 6 as 7.
        int changedFlags = ChangedFlags.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = ChangedFlags.updateChangedFlags(this.$$changed1);
        PliusC3Contact contact = this.contact;
        boolean enabledFlag = this.enabledFlag;
        Function0 onConfirm = this.onConfirm;
        // This argument order is the only wiring between fields and dialog slots, since nothing in
        // the types tells the Function0 handlers apart. The method returns Unit whatever the
        // dialog call does.
        ScreenActions.contactDialog(contact, this.onAccept, this.onReject, this.onBlock, this.onRename, this.onRemove, this.onCall, this.onMessage, this.onInfo, this.onExport, this.showDetails, enabledFlag, onConfirm, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
