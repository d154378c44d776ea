package app.ui.screens;

import lambdas.ContentLambda;

/** Prebuilt contents of the background-running page: its title and its Open settings and Done buttons' texts. */
public final class StartupSingletons {
    public static final ContentLambda titleContent = new ContentLambda(-1271420310, new FormComposables.LabelText("Keep PliusC3 running"), false);
    public static final ContentLambda primaryButtonContent = new ContentLambda(-1271420311, new FormComposables.LabelText("Open settings"), false);
    public static final ContentLambda secondaryButtonContent = new ContentLambda(-1271420312, new FormComposables.LabelText("Done"), false);

    private StartupSingletons() {
    }
}
