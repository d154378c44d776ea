/*
 * Builds the action menu for one vault file as a column of VaultComponents.menuItem entries with
 * localized labels. In order, these are Open, Send to a contact, Share, Save to device, Rename,
 * Keep in someone's Vault, an optional Shared with entry, and Delete. Each click handler is a
 * VaultFileAction, VaultFileDialogAction or FileStateAction built from the file, contactPicker and
 * any entry-specific state. A handler is rebuilt only when a check call on the composer returns
 * true or composer.L() yields U.k.a. The states shareState, keepState, contactsState and
 * deleteState each go to a single handler, and renameState and renameDialog both go to Rename.
 */
package app.vault.ui;

import U.O;
import U.v0_2;

import app.actions.FileStateAction;
import app.i18n.UiStrings;
import app.vault.VaultComponents;

import z0.F_2;
import z0.T_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class VaultFileMenu implements Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final android.content.Context context;
    public final com.example.securep2pmessenger.data.local.VaultFileEntity file;
    /**
     * Passed to every handler in the menu, in addition to each entry's own state.
     */
    public final U.U_2 contactPicker;
    public final U.U_2 shareState;
    public final U.U_2 renameState;
    public final U.U_2 renameDialog;
    public final U.U_2 keepState;
    public final U.U_2 contactsState;
    public final U.U_2 deleteState;

    public VaultFileMenu(kotlinx.coroutines.CoroutineScope clock, android.content.Context ctx, com.example.securep2pmessenger.data.local.VaultFileEntity file, U.U_2 contactPicker, U.U_2 shareState, U.U_2 renameState, U.U_2 renameDialog, U.U_2 keepState, U.U_2 contactsState, U.U_2 deleteState) {
        this.scope = clock;
        this.context = ctx;
        this.file = file;
        this.contactPicker = contactPicker;
        this.shareState = shareState;
        this.renameState = renameState;
        this.renameDialog = renameDialog;
        this.keepState = keepState;
        this.contactsState = contactsState;
        this.deleteState = deleteState;
    }

    @Override public Object invoke(Object obj, Object obj2) {
        U.o_2 composer = (U.o_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Example: intValue 2 or 6 gives 2 after & 3, so the menu is skipped if composer.D() is
        // true. The values 0, 1 and 3 always lead to building the menu.
        if ((intValue & 3) == 2 && composer.D()) {
            composer.P();
        } else {
            // Everything from here to the first menuItem sets up the column. Every entry is
            // emitted between this setup and the closing q2.q_2.r call, so new entries belong
            // between them too.
            composer.U(-483455358);
            g0.m_2 companion = g0.m_2.a;
            F_2 columnMeasurePolicy = A.z_2.a(A.j_2.c, g0.b_2.n, composer);
            composer.U(-1323940314);
            int hash = composer.P;
            U.e0_2 currentCompositeKeyHash = composer.n();
            B0.n_2 factory = B0.i_2.b;
            c0.a materialize = T_2.i(companion);
            composer.X();
            if (composer.O_2) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            U.p_2.S(composer, B0.i_2.f, columnMeasurePolicy);
            U.p_2.S(composer, B0.i_2.e, currentCompositeKeyHash);
            B0.h_2 reconcile = B0.i_2.i;
            // q2.q_2.o runs when composer.O_2 is true or the value from composer.L() differs from
            // the hash read before composer.X().
            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), hash)) {
                q2.q_2.o(hash, composer, hash, reconcile);
            }
            q2.q_2.p(0, materialize, new v0_2(composer), composer, 2058660585);
            com.example.securep2pmessenger.data.local.VaultFileEntity actualFile = this.file;
            kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            String labelOpen = UiStrings.localize("Open");
            composer.U(-910258632);
            boolean changedCoroutineScope = composer.h(coroutineScope);
            android.content.Context contextContext = this.context;
            boolean changedContextContext = composer.h(contextContext);
            com.example.securep2pmessenger.data.local.VaultFileEntity contextFile = actualFile;
            U.U_2 contactPickerState = this.contactPicker;
            // The three checks are joined with |, so the scope, context and file checks all run on
            // every pass.
            boolean changedContextFileAndContact = changedCoroutineScope | changedContextContext | composer.f(actualFile);
            Object nextValue = composer.L();
            O menuItemClickHandler1 = U.k.a;
            if (changedContextFileAndContact || nextValue == menuItemClickHandler1) {
                // The trailing 0 is all that separates this handler from Share (1) and Save to
                // device (2), which get the same other arguments.
                nextValue = new VaultFileAction(coroutineScope, contextContext, contextFile, contactPickerState, 0);
                composer.g0(nextValue);
            }
            Function0 action = (Function0) nextValue;
            composer.r(false);
            VaultComponents.menuItem(labelOpen, false, action, composer, 0, 2);
            com.example.securep2pmessenger.data.local.VaultFileEntity capturedFile = this.file;
            String labelSend = UiStrings.localize("Send to a contact");
            composer.U(-910254650);
            boolean changedCapturedFile = composer.f(capturedFile);
            U.U_2 actualContactPicker = this.contactPicker;
            U.U_2 hiddenState = this.shareState;
            Object valueAtPointer = composer.L();
            Object defaultKey;
            if (changedCapturedFile || valueAtPointer == menuItemClickHandler1) {
                // VaultFileDialogAction serves four entries: Send (0), Keep (1), Shared with (2)
                // and Delete (3). Each takes the file, contactPicker and that entry's own state.
                defaultKey = new VaultFileDialogAction(capturedFile, actualContactPicker, hiddenState, 0);
                composer.g0(defaultKey);
            } else {
                defaultKey = valueAtPointer;
            }
            Function0 sendAction = (Function0) defaultKey;
            composer.r(false);
            VaultComponents.menuItem(labelSend, false, sendAction, composer, 0, 2);
            com.example.securep2pmessenger.data.local.VaultFileEntity file = this.file;
            String labelShare = UiStrings.localize("Share");
            composer.U(-910251591);
            boolean changedScope = composer.h(coroutineScope);
            boolean changedContext = composer.h(contextContext) | changedScope;
            boolean changedFile = composer.f(file);
            U.U_2 updatedContactPicker = this.contactPicker;
            Object pointerState = composer.L();
            Object currentItemPendingDelete2;
            // | binds tighter than ||, so this reads as (changedContext | changedFile) ||
            // pointerState == U.k.a.
            if (changedContext | changedFile || pointerState == menuItemClickHandler1) {
                currentItemPendingDelete2 = new VaultFileAction(coroutineScope, contextContext, file, updatedContactPicker, 1);
                composer.g0(currentItemPendingDelete2);
            } else {
                currentItemPendingDelete2 = pointerState;
            }
            Function0 shareAction2 = (Function0) currentItemPendingDelete2;
            composer.r(false);
            VaultComponents.menuItem(labelShare, false, shareAction2, composer, 0, 2);
            com.example.securep2pmessenger.data.local.VaultFileEntity targetFile = this.file;
            String labelSave = UiStrings.localize("Save to device");
            composer.U(-910247655);
            boolean changedContextContextFile = composer.h(coroutineScope) | composer.h(contextContext);
            // The file check uses the value read for Share, and targetFile is read from the same
            // final field, so both refer to one object.
            boolean changedLocalContext = changedContextContextFile | composer.f(file);
            U.U_2 targetContactPicker = this.contactPicker;
            Object latestVisiblePointerState = composer.L();
            Object renameInitialValue;
            if (changedLocalContext || latestVisiblePointerState == menuItemClickHandler1) {
                renameInitialValue = new VaultFileAction(coroutineScope, contextContext, targetFile, targetContactPicker, 2);
                composer.g0(renameInitialValue);
            } else {
                renameInitialValue = latestVisiblePointerState;
            }
            Function0 saveAction = (Function0) renameInitialValue;
            composer.r(false);
            VaultComponents.menuItem(labelSave, false, saveAction, composer, 0, 2);
            com.example.securep2pmessenger.data.local.VaultFileEntity renameTargetFile = this.file;
            String labelRename = UiStrings.localize("Rename");
            composer.U(-910243908);
            boolean changedFileName = composer.f(renameTargetFile);
            U.U_2 renameVisibleState = this.renameState;
            U.U_2 renameDialogVisibleState = this.renameDialog;
            U.U_2 receivesVisibleState = this.contactPicker;
            Object boundValue2 = composer.L();
            Object promptCallback;
            if (changedFileName || boundValue2 == menuItemClickHandler1) {
                // The only handler built from two entry-specific states, renameState and
                // renameDialog, along with contactPicker.
                promptCallback = new FileStateAction(renameTargetFile, renameVisibleState, renameDialogVisibleState, receivesVisibleState, 26);
                composer.g0(promptCallback);
            } else {
                promptCallback = boundValue2;
            }
            Function0 renameAction = (Function0) promptCallback;
            composer.r(false);
            VaultComponents.menuItem(labelRename, false, renameAction, composer, 0, 2);
            com.example.securep2pmessenger.data.local.VaultFileEntity receiveTargetFile = this.file;
            String labelReceive = UiStrings.localize("Keep in someone's Vault");
            composer.U(-910228218);
            // Only composer.f on the file feeds this rebuild test. contactPicker and keepState are
            // not checked.
            boolean changedReceives = composer.f(receiveTargetFile);
            U.U_2 backState = this.contactPicker;
            U.U_2 pruneTargetState = this.keepState;
            Object opIdProgressState = composer.L();
            Object activeTransfersProgressState2;
            if (changedReceives || opIdProgressState == menuItemClickHandler1) {
                activeTransfersProgressState2 = new VaultFileDialogAction(receiveTargetFile, backState, pruneTargetState, 1);
                composer.g0(activeTransfersProgressState2);
            } else {
                activeTransfersProgressState2 = opIdProgressState;
            }
            Function0 receiveAction = (Function0) activeTransfersProgressState2;
            composer.r(false);
            VaultComponents.menuItem(labelReceive, false, receiveAction, composer, 0, 2);
            composer.U(-910225844);
            // the holder list includes this device, so others are size - 1
            int recipientsCount = VaultComponents.holders(this.file).size();
            // Example: three holders give the label the argument "2". One holder, or none, leaves
            // the entry out.
            if (recipientsCount > 1) {
                String recipientsLabel = UiStrings.localize("Shared with {0}", String.valueOf(VaultComponents.holders(this.file).size() - 1));
                com.example.securep2pmessenger.data.local.VaultFileEntity recipientsTargetFile = this.file;
                composer.U(-910218744);
                boolean changedCurrentContactPicker = composer.f(recipientsTargetFile);
                U.U_2 contactPicker = this.contactPicker;
                U.U_2 contactsState2 = this.contactsState;
                Object barnModeState = composer.L();
                Object itemProgressState2;
                if (changedCurrentContactPicker || barnModeState == menuItemClickHandler1) {
                    itemProgressState2 = new VaultFileDialogAction(recipientsTargetFile, contactPicker, contactsState2, 2);
                    composer.g0(itemProgressState2);
                } else {
                    itemProgressState2 = barnModeState;
                }
                Function0 recipientsAction = (Function0) itemProgressState2;
                composer.r(false);
                VaultComponents.menuItem(recipientsLabel, false, recipientsAction, composer, 0, 2);
            }
            // Runs whether or not the Shared with entry was added, matching the composer.U call
            // made before the if.
            composer.r(false);
            com.example.securep2pmessenger.data.local.VaultFileEntity deleteTargetFile = this.file;
            String labelDelete = UiStrings.localize("Delete");
            composer.U(-910213947);
            boolean changedDeleteFile = composer.f(deleteTargetFile);
            U.U_2 barnProgressState = this.contactPicker;
            U.U_2 morphTargetProgressState = this.deleteState;
            Object barnVisibleState = composer.L();
            Object transferOpId;
            if (changedDeleteFile || barnVisibleState == menuItemClickHandler1) {
                transferOpId = new VaultFileDialogAction(deleteTargetFile, barnProgressState, morphTargetProgressState, 3);
                composer.g0(transferOpId);
            } else {
                transferOpId = barnVisibleState;
            }
            Function0 deleteAction = (Function0) transferOpId;
            composer.r(false);
            // Delete is the only entry that passes true as the second argument, and 48 and 0 as
            // the last two instead of 0 and 2.
            VaultComponents.menuItem(labelDelete, true, deleteAction, composer, 48, 0);
            q2.q_2.r(composer, false, true, false, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
