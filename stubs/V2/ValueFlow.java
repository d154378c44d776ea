// Stands in for the flow that kotlinx.coroutines.flow.flowOf(value) builds: it emits its one value.
package V2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueFlow implements Flow {
    private final Object value;

    public ValueFlow(int kind, Object value) {
        this.value = value;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return collector.emit(value, continuation);
    }
}
