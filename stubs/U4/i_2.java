// Stands in for kotlin.collections.builders.ListBuilder under its obfuscated name.
package U4;

public final class i_2 extends java.util.ArrayList<Object> {
}
