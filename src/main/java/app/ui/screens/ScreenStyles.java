/*
 * Builds six shared ContentLambda values once, in the static initializer. Each wraps one of the
 * first six ScreenContentSlot constants, from CLOSE to ADD_COMMENT, with its own integer key and
 * false.
 */
package app.ui.screens;

import lambdas.ContentLambda;

public abstract class ScreenStyles {
    public static final ContentLambda CLOSE_STYLE;
    public static final ContentLambda SECONDARY_STYLE;
    public static final ContentLambda TERTIARY_STYLE;
    public static final ContentLambda QUATERNARY_STYLE;
    public static final ContentLambda QUINARY_STYLE;
    public static final ContentLambda SENARY_STYLE;

    static {
        // Reading this static field makes the JVM initialize ScreenContentSlot first, so all the
        // slot constants exist before they are wrapped.
        ScreenContentSlot screenContentSlot = ScreenContentSlot.CLOSE;
        CLOSE_STYLE = new ContentLambda(-922301910, screenContentSlot, false);
        SECONDARY_STYLE = new ContentLambda(-1809749416, ScreenContentSlot.SET_PROFILE_PICTURE, false);
        TERTIARY_STYLE = new ContentLambda(-590925763, ScreenContentSlot.DELETE_PHOTO, false);
        QUATERNARY_STYLE = new ContentLambda(-198864461, ScreenContentSlot.REACT, false);
        QUINARY_STYLE = new ContentLambda(-790794939, ScreenContentSlot.CANCEL, false);
        SENARY_STYLE = new ContentLambda(1796482850, ScreenContentSlot.ADD_COMMENT, false);
    }
}
