/*
 * Wraps the inputs of an invite request in a no-argument callback that, when invoked, starts a
 * SendInviteTask coroutine in the given scope. startedState is shared with the task and acts as a
 * guard: a launch happens only when it reads false, and it is set to true first. The invite API,
 * code, result and message states and the context are passed to the task as they are, and this
 * class reads none of them itself.
 */
package app.ui.screens;

import android.content.Context;

import com.example.securep2pmessenger.network.InviteApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.BooleanState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class InviteLaunchAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final BooleanState startedState;
    public final InviteApi inviteApi;
    public final String code;
    public final BooleanState resultState;
    public final BooleanState messageState;
    public final Context context;

    public InviteLaunchAction(CoroutineScope scope, BooleanState startedState, InviteApi inviteApi, String str, BooleanState resultState, BooleanState messageState, Context context, int i) {
        this.variant = i;
        this.scope = scope;
        this.startedState = startedState;
        this.inviteApi = inviteApi;
        this.code = str;
        this.resultState = resultState;
        this.messageState = messageState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                CoroutineScope scope = this.scope;
                BooleanState startedState = this.startedState;
                // Starts the request only once while it is still running.
                if (!((Boolean) startedState.getValue()).booleanValue()) {
                    // Setting the flag before the launch means a repeated invoke that arrives
                    // while it is still true launches nothing. Because the task receives the same
                    // state object, whatever clears the flag decides when a new request can start.
                    startedState.setValue(Boolean.TRUE);
                    // EmptyCoroutineContext adds nothing to the scope's own context, and
                    // CoroutineStart.DEFAULT schedules the task at once.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendInviteTask(this.inviteApi, this.code, this.resultState, this.messageState, this.context, startedState, null));
                    break;
                }
                break;
            // Every variant other than 0 runs this branch, which applies the same guard and
            // launch.
            default:
                CoroutineScope scope2 = this.scope;
                BooleanState startedState2 = this.startedState;
                if (!((Boolean) startedState2.getValue()).booleanValue()) {
                    startedState2.setValue(Boolean.TRUE);
                    BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendInviteTask(this.inviteApi, this.code, this.resultState, this.messageState, this.context, startedState2, null));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
