// Stand-in for an R8 outline over the Composer under an invented name (UI renderer stand-in).
package groups;

public final class GroupHelper {
    /** Ends a group, opens the next one and reads its first slot. */
    public static Object restartGroup(runtime.ComposerScope composer, boolean isNode, int key) {
        composer.endGroup(isNode);
        composer.startGroup(key);
        return composer.rememberedValue();
    }
}
