/*
 * Keeps the state of the CallSignaling.getObj suspend call across suspensions. invokeSuspend
 * records the resumed value and re-enters getObj with this continuation, whose label tells getObj
 * where to carry on.
 */
package app.groupcall;

import h3.CallDetails;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallSignalContinuation extends ContinuationImpl {
    public CallSignaling owner;
    public CallDetails result;
    public Object resultValue;
    public int label;
    public final CallSignaling this$0;

    public CallSignalContinuation(CallSignaling callSignaling, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.this$0 = callSignaling;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getObj(null, this);
    }
}
