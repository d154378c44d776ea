// Stand-in for the item-content wrapper of LazyGridScope.item {} (UI renderer stand-in): (scope, index, composer, changed) runs content(scope).
package B;

public final class g implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Object content;

    public g(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, changed);
    }
}
