/*
 * Holds one shared flow for the whole process, created when the class loads. It replays nothing
 * and buffers 16 emissions, then suspends emitters until there is room.
 */
package app.actions;

public abstract class EventChannels {
    public static final kotlinx.coroutines.flow.MutableSharedFlow channel$delegate;

    static {
        kotlinx.coroutines.flow.MutableSharedFlow flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        channel$delegate = flow;
    }
}
