package share;

import app.ui.screens.FormComposables;
import lambdas.ContentLambda;

/** Prebuilt content of the share sheet's Send button. */
public final class ShareSingletons {
    public static final ContentLambda sendButtonContent = new ContentLambda(-1583601800, new FormComposables.LabelText("Send"), false);

    private ShareSingletons() {
    }
}
