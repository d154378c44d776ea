// Stands in for kotlin.jvm.internal.Lambda under its obfuscated name.
package h5;

public abstract class l<R> extends kotlin.jvm.internal.Lambda<R> {
    public l(int arity) {
        super(arity);
    }
}
