// Stands in for kotlin.jvm.internal.Lambda under its obfuscated name.
package h5;

public abstract class l extends kotlin.jvm.internal.Lambda<Object> {
    public l(int arity) {
        super(arity);
    }
}
