// Stand-in for Compose runtime statics (Updater, EffectsKt, SnapshotStateKt, RecomposeScopeImplKt) under an obfuscated name (UI renderer stand-in).
package U;

import androidx.compose.runtime.RememberObserver;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class p_2 {
    /** A coroutine kept in a slot while its keys stay equal; cancelled when forgotten or when the keys change. */
    static final class Effect implements RememberObserver {
        final Object[] keys;
        final Job job;
        final Object state;

        Effect(Object[] keys, Job job, Object state) {
            this.keys = keys;
            this.job = job;
            this.state = state;
        }

        @Override
        public void onForgotten() {
            job.cancel(null);
        }
    }

    /** Updater.set(composer, setter, value): applies the setter to the current node. */
    public static void S(o_2 composer, Object setter, Object value) {
        ((Function2) setter).invoke(composer.currentNode(), value);
    }

    /** LaunchedEffect(key, block), written (composer, block, key). */
    public static void d(Object composer, Object block, Object key) {
        launchedEffect(o_2.of(composer), new Object[] {key}, block);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void e(Object key1, Object key2, Object block, Object composer) {
        launchedEffect(o_2.of(composer), new Object[] {key1, key2}, block);
    }

    /** Runs block (a suspend Function2 of scope and continuation) on the main looper after this composition. */
    public static void launchedEffect(o_2 composer, Object[] keys, Object block) {
        composer.startGroup("LaunchedEffect");
        Object previous = composer.rememberedValue();
        if (!(previous instanceof Effect) || !Arrays.equals(((Effect) previous).keys, keys)) {
            Job job = BuildersKt.launch(composer.effectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) block);
            composer.updateRememberedValue(new Effect(keys, job, null));
        }
        composer.endGroup();
    }

    /** collectAsState(StateFlow): a state that follows the flow's value. */
    public static U_2 v(StateFlow flow, Object composer) {
        return u(flow, flow.getValue(), null, composer, 0);
    }

    /**
     * collectAsState(Flow, initial, context): the state holds initial until the flow emits. The state is remembered by
     * position: a new flow object keeps it and is collected in place of the old one.
     */
    public static U_2 u(Flow flow, Object initial, Object context, Object composer, int changed) {
        o_2 c = o_2.of(composer);
        c.startGroup("collectAsState");
        Object previous = c.rememberedValue();
        U_2 state;
        if (previous instanceof Effect && ((Effect) previous).keys[0] == flow) {
            state = (U_2) ((Effect) previous).state;
        } else {
            b0_2 collected = previous instanceof Effect ? (b0_2) ((Effect) previous).state : new b0_2(initial);
            Job job = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
                collected.setValue(value);
                return Unit.INSTANCE;
            }), c.effectScope);
            c.updateRememberedValue(new Effect(new Object[] {flow}, job, collected));
            state = collected;
        }
        c.endGroup();
        return state;
    }

    /** mutableStateOf(value). */
    public static U_2 L(Object value) {
        return new b0_2(value);
    }

    /** mutableStateOf(value, policy). */
    public static U_2 K(Object value, Object policy) {
        return new b0_2(value);
    }

    /** updateChangedFlags(flags). */
    public static int U(int flags) {
        return flags;
    }

    /** createCompositionCoroutineScope: a main-looper scope that lives while its slot does. */
    public static CoroutineScope y(Object composer) {
        return CoroutineScopeKt.CoroutineScope(o_2.of(composer).effectScope.getCoroutineContext()
                .plus(SupervisorKt.SupervisorJob(null)));
    }

    /** currentCompositeKeyHash. */
    public static int E(Object composer) {
        return o_2.of(composer).P;
    }
}
