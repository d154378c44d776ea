// Stand-in for the key and contentType lambdas of LazyGridScope.item {} (UI renderer stand-in): kind 1 the key, kind 2 the content type.
package B;

public final class f_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object value;

    public f_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object index) {
        return value;
    }
}
