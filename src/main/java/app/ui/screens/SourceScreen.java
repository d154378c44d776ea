package app.ui.screens;

/** The correction-source screen: the tab it opens on. */
public final class SourceScreen {
    public static final int index = 0;

    private SourceScreen() {
    }
}
