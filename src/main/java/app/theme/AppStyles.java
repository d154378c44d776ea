package app.theme;

/** Styles the app's screens share. */
public final class AppStyles {
    public static final m0.x_2 style = new m0.x_2();

    private AppStyles() {
    }
}
