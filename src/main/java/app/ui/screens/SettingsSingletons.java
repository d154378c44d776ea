package app.ui.screens;

import lambdas.ContentLambda;

/** Prebuilt contents of the settings dialogs' buttons: Confirm and Save. */
public final class SettingsSingletons {
    public static final ContentLambda confirmButtonContent = new ContentLambda(-1583601780, new FormComposables.LabelText("Confirm"), false);
    public static final ContentLambda applyButtonContent = new ContentLambda(-1583601781, new FormComposables.LabelText("Save"), false);

    private SettingsSingletons() {
    }
}
