// Stands in for kotlinx.coroutines.flow's MutableStateFlow, MutableSharedFlow and stateIn under an obfuscated name.
package u5;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

public final class B_2 {
    public static MutableStateFlow c(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    public static MutableSharedFlow b(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int defaults) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity,
                onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public static w_2 l(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return new w_2(FlowKt.stateIn(flow, scope, started, initial));
    }
}
