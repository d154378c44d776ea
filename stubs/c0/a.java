// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (UI renderer stand-in): a composable lambda run in its own group.
package c0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class a implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public Object block;

    /** (key, block, tracked): block is the Function2/3/4 whose last two parameters are the composer and changed flags. */
    public a(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        U.o_2 c = U.o_2.of(composer);
        c.startGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        c.endGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        U.o_2 c = U.o_2.of(composer);
        c.startGroup(key);
        Object result = ((Function3) block).invoke(p1, composer, changed);
        c.endGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        U.o_2 c = U.o_2.of(composer);
        c.startGroup(key);
        Object result = ((Function4) block).invoke(p1, p2, composer, changed);
        c.endGroup();
        return result;
    }
}
