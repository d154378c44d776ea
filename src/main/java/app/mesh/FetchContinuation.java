/*
 * Saved state of a suspended FetchSource.fetch call; each resumption records the result, sets the
 * sign bit of label to flag re-entry, and calls fetch again on the same source with a null first
 * argument and this object.
 */
package app.mesh;

import enums.EnumEntriesFactory;
import fetch.FetchSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public EnumEntriesFactory sink;
    public int label;
    public final FetchSource callable;
    public Object result;
    public FetchSource fetcher;

    public FetchContinuation(FetchSource fetchSource, Continuation continuation) {
        super(continuation);
        this.callable = fetchSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        FetchSource fetchSource = this.callable;
        return fetchSource.fetch(null, this);
    }
}
