// Stand-in for androidx.compose.runtime.Composer under an invented name (UI renderer stand-in); U.o_2 implements it.
package runtime;

public interface ComposerScope extends Composer {
    void startGroup(int key);

    void endGroup(boolean isNode);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean isSkipping();

    boolean skipping();

    void skipToGroupEnd();

    Object consume(Object local);
}
