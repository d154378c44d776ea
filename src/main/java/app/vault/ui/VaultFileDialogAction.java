package app.vault.ui;

import kotlin.jvm.functions.Function0;

/**
 * A vault file menu row that opens a dialog or sheet for the file (0 Send to a contact, 1 Keep in someone's
 * Vault, 2 Shared with, 3 Delete): the menu closes and the file goes into the state that shows that dialog.
 */
public final class VaultFileDialogAction implements Function0 {
    public final com.example.securep2pmessenger.data.local.VaultFileEntity file;
    public final U.U_2 menuState;
    public final U.U_2 dialogState;
    public final int kind;

    public VaultFileDialogAction(com.example.securep2pmessenger.data.local.VaultFileEntity file, U.U_2 menuState, U.U_2 dialogState, int kind) {
        this.file = file;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override public Object invoke() {
        this.menuState.setValue(null);
        this.dialogState.setValue(this.file);
        return kotlin.Unit.INSTANCE;
    }
}
