package app.ui.callbacks;

import runtime.ChangedFlags;

import runtime.Composer;

import kotlin.Unit;

import com.example.securep2pmessenger.model.PliusC3Contact;

import kotlin.jvm.functions.Function2;

import functions.Callable2;

import actions.ScreenActions;

/**
 * Holds the arguments of one ScreenActions.contactDialog call so it can be replayed later with a
 * Composer.
 */
public final class ContactDialogFunction implements Function2<Object, Object, Object> {
    public final Callable2 onAccept;
    public final Callable2 onReject;
    public final Callable2 onBlock;
    public final Callable2 onRename;
    public final Callable2 onRemove;
    public final Callable2 onCall;
    public final Callable2 onMessage;
    public final Callable2 onInfo;
    public final Callable2 onExport;
    public final PliusC3Contact contact;
    public final boolean showDetails;
    public final boolean enabledFlag;
    public final Callable2 onConfirm;
    public final int $$changed;
    public final int $$changed1;

    /**
     * contact comes first here and in contactDialog. The nine Callable2 handlers that follow share
     * one type, so their order must match contactDialog's exactly.
     */
    public ContactDialogFunction(PliusC3Contact contact, Callable2 onAccept, Callable2 onReject, Callable2 onBlock, Callable2 onRename, Callable2 onRemove, Callable2 onCall, Callable2 onMessage, Callable2 onInfo, Callable2 onExport, boolean showDetails, boolean enabledFlag, Callable2 onConfirm, int $$changed, int $$changed1) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first flag word gets its lowest bit set. The second word passes through
        // updateChangedFlags unchanged.
        int changedFlags = ChangedFlags.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = ChangedFlags.updateChangedFlags(this.$$changed1);
        PliusC3Contact contact = this.contact;
        boolean enabledFlag = this.enabledFlag;
        Callable2 onConfirm = this.onConfirm;
        // Reading some values from locals and others straight from fields makes no difference,
        // because all of them are final.
        ScreenActions.contactDialog(contact, this.onAccept, this.onReject, this.onBlock, this.onRename, this.onRemove, this.onCall, this.onMessage, this.onInfo, this.onExport, this.showDetails, enabledFlag, onConfirm, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
