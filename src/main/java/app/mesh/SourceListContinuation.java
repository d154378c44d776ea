/*
 * Saved state of a suspended NtripRelay.sendRtkKeys call, including an iterator, a
 * CalendarSyncHandler, two strings and a long that it keeps across suspension. Each resumption
 * stores the result, sets the sign bit of label, and calls sendRtkKeys again with itself.
 */
package app.mesh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.CalendarSyncHandler;

import java.util.Iterator;

public final class SourceListContinuation extends ContinuationImpl {
    public CalendarSyncHandler key;
    public int label;
    public NtripRelay manager;
    public String name;
    public Iterator source;
    public Object result;
    public String value;
    public long time;

    public SourceListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        NtripRelay ntripRelay = NtripRelay.INSTANCE;
        return NtripRelay.sendRtkKeys(this);
    }
}
