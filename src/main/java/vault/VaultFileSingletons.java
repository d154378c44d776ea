package vault;

import app.ui.screens.FormComposables;
import lambdas.ContentLambda;

/** Prebuilt content of the vault file dialog's Delete button. */
public final class VaultFileSingletons {
    public static final ContentLambda confirmButtonContent = new ContentLambda(-1583601820, new FormComposables.LabelText("Delete"), false);

    private VaultFileSingletons() {
    }
}
