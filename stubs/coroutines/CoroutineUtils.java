// Stands in for kotlinx.coroutines.BuildersKt.launch under an invented name.
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineUtils {
    public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return r5.D_2.v(scope, context, start, block, defaults);
    }
}
