// Stands in for kotlin.collections.AbstractList (the groupValues list of a match) under its obfuscated name.
package T4;

public abstract class F_2 extends java.util.AbstractList<Object> {
}
