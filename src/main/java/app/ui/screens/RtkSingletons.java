package app.ui.screens;

import lambdas.ContentLambda;

/** Prebuilt contents of the RTK cards: the source form's field labels and the Stop, Start sharing and Use buttons' texts. */
public final class RtkSingletons {
    public static final ContentLambda hostLabel = new ContentLambda(-1108244311, ScreenContentSlot.ADDRESS, false);
    public static final ContentLambda portLabel = new ContentLambda(-1108244312, ScreenContentSlot.PORT, false);
    public static final ContentLambda mountPointLabel = new ContentLambda(-1108244313, ScreenContentSlot.MOUNT_POINT, false);
    public static final ContentLambda usernameLabel = new ContentLambda(-1108244314, ScreenContentSlot.USER, false);
    public static final ContentLambda passwordLabel = new ContentLambda(-1108244315, ScreenContentSlot.PASSWORD, false);
    public static final ContentLambda stopButtonContent = new ContentLambda(-1108244316, new FormComposables.LabelText("Stop"), false);
    public static final ContentLambda startButtonContent = new ContentLambda(-1108244317, new FormComposables.LabelText("Start sharing"), false);
    public static final ContentLambda selectStreamContent = new ContentLambda(-1108244318, new FormComposables.LabelText("Use"), false);

    private RtkSingletons() {
    }
}
