// Stand-in for androidx.compose.ui.Modifier (UI renderer stand-in): a chain of named elements that the views read (clickable, weight...).
package androidx.compose.ui;

public class Modifier implements g0.p_2, modifiers.ElementModifier {
    private final Modifier outer;
    public final String name;
    public final Object value;

    protected Modifier() {
        this(null, null, null);
    }

    protected Modifier(Modifier outer, String name, Object value) {
        this.outer = outer;
        this.name = name;
        this.value = value;
    }

    /** modifier.then(element): modifier may be any Modifier name, or null for none. */
    public static Modifier with(Object modifier, String name, Object value) {
        return new Modifier((Modifier) modifier, name, value);
    }

    /** The value of the innermost element called name in modifier, or null. */
    public static Object find(Object modifier, String name) {
        for (Modifier element = (Modifier) modifier; element != null; element = element.outer) {
            if (name.equals(element.name)) {
                return element.value;
            }
        }
        return null;
    }
}
