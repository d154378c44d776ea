package app.ui.screens;

import lambdas.ContentLambda;

/** Prebuilt content of the export dialog's button. */
public final class ExportSingletons {
    public static final ContentLambda confirmButtonContent = new ContentLambda(-1583601790, new FormComposables.LabelText("Export my data"), false);

    private ExportSingletons() {
    }
}
