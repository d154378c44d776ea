/*
 * Runs a single connection attempt as a coroutine. create copies host and port into a fresh
 * instance bound to the given continuation, invoke builds that instance and runs its body at once,
 * and invokeSuspend calls MeshNetwork.connectTo with the port first, the host second and null
 * third.
 */
package app.mesh;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Coroutine body that connects to a host and port. */
public final class ConnectRetryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String host;
    public final int port;

    public ConnectRetryAction(String host, int port, kotlin.coroutines.Continuation continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.host = host;
        this.port = port;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConnectRetryAction(this.host, this.port, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectRetryAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any connection work starts.
        ResultKt.throwOnFailure(obj);
        // connectTo's return value is passed back unchanged as the body's result.
        return MeshNetwork.connectTo(port, host, null);
    }
}
