// Stand-in for a material-icons lazily built ImageVector field (UI renderer stand-in).
package icons;

public final class IconCache {
    /** Outlined.EmojiEmotions, built on first use. */
    public static vector.VectorImage reactIcon;
}
