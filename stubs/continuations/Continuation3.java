// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class Continuation3 extends SuspendLambda {
    public Continuation3(int arity, Continuation completion) {
        super(arity, completion);
    }
}
