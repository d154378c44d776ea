package attachments;

import app.ui.screens.ScreenContentSlot;
import lambdas.ContentLambda;

/** Prebuilt contents of the image preview: the caption field's placeholder and the close button's icon. */
public final class ImagePreviewSingletons {
    public static final ContentLambda captionPlaceholder = new ContentLambda(-1361472310, ScreenContentSlot.ADD_CAPTION, false);
    public static final ContentLambda closeButtonContent = new ContentLambda(-1361472311, ScreenContentSlot.CLOSE, false);

    private ImagePreviewSingletons() {
    }
}
