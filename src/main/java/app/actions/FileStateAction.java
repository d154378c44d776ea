package app.actions;

import kotlin.jvm.functions.Function0;

/**
 * Kind 26, a vault file's Rename row: the name field starts from the file's name, the rename dialog opens for
 * the file and the menu closes.
 */
public final class FileStateAction implements Function0 {
    public final com.example.securep2pmessenger.data.local.VaultFileEntity file;
    public final U.U_2 nameState;
    public final U.U_2 dialogState;
    public final U.U_2 menuState;
    public final int kind;

    public FileStateAction(com.example.securep2pmessenger.data.local.VaultFileEntity file, U.U_2 nameState, U.U_2 dialogState, U.U_2 menuState, int kind) {
        this.file = file;
        this.nameState = nameState;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override public Object invoke() {
        this.nameState.setValue(this.file.getName());
        this.dialogState.setValue(this.file);
        this.menuState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
