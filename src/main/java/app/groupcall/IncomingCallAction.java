/*
 * Runs as a coroutine body when a group call invitation arrives, and moves the GroupCallManager
 * from idle to ringing. It exits early unless the manager's current snapshot is IDLE. Otherwise it
 * rebuilds the member list from the comma-separated id string, adds the caller, publishes a
 * RINGING CallSnapshot through callState and starts vibration. It also posts a notification when
 * ActiveChatState.isActive is false. create copies the captured constructor values into each new
 * instance, and invoke runs the body straight away.
 */
package app.groupcall;

import android.app.Notification;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import app.signaling.IncomingMessage;
import b3.NotificationHelper;
import V.ActiveChatState;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class IncomingCallAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $authKey;
    public final String $callId;
    public final String $groupName;
    public final IncomingMessage $incomingCall;
    public final boolean $ptt;
    public final boolean $video;
    public final String $userIds;
    public final GroupCallManager this$0;

    public IncomingCallAction(kotlin.coroutines.Continuation cont, IncomingMessage callInfo, String userIds, String callId, String authKey, String groupName, GroupCallManager groupCallManager, boolean video, boolean ptt) {
        super(2, cont);
        this.this$0 = groupCallManager;
        this.$userIds = userIds;
        this.$incomingCall = callInfo;
        this.$video = video;
        this.$ptt = ptt;
        this.$callId = callId;
        this.$authKey = authKey;
        this.$groupName = groupName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation cont) {
        String authKey = this.$authKey;
        String groupName = this.$groupName;
        GroupCallManager groupCallManager = this.this$0;
        String userIds = this.$userIds;
        IncomingMessage callInfo = this.$incomingCall;
        boolean video = this.$video;
        boolean ptt = this.$ptt;
        return new IncomingCallAction(cont, callInfo, userIds, this.$callId, authKey, groupName, groupCallManager, video, ptt);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Builds a fresh instance for the given continuation and runs its body once. The body has
        // no suspension point, so Unit is returned directly.
        IncomingCallAction incomingCallAction = (IncomingCallAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        incomingCallAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // An invitation that arrives in any non-idle phase is ignored entirely, leaving members
        // and callState untouched.
        if (((CallSnapshot) this.this$0.callState.getValue()).phase != CallPhase.IDLE) {
            return kotlin.Unit.INSTANCE;
        }
        GroupCallManager groupCallManager = this.this$0;
        // Example: userIds " a, ,b,me" with localUserId "me" splits into " a", " ", "b" and "me",
        // trims each part and keeps ["a", "b"]; blank entries and the local user are dropped.
        Iterable userIdParts = StringsKt.split(this.$userIds, new String[]{","}, false, 0);
        ArrayList trimmedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(userIdParts, 10));
        Iterator it = userIdParts.iterator();
        while (it.hasNext()) {
            trimmedIds.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList memberIds = new ArrayList();
        for (Object item : trimmedIds) {
            String userId = (String) item;
            if (!StringsKt.isBlank(userId) && !userId.equals(groupCallManager.localUserId)) {
                memberIds.add(item);
            }
        }
        groupCallManager.members = memberIds;
        // The caller joins the members unless already listed or equal to the local user.
        // Continuing the example, a caller "c" gives the new list ["a", "b", "c"].
        if (!this.this$0.members.contains(this.$incomingCall.fromUserId) && !this.$incomingCall.fromUserId.equals(this.this$0.localUserId)) {
            GroupCallManager callManager = this.this$0;
            callManager.members = CollectionsKt.plus(callManager.members, this.$incomingCall.fromUserId);
        }
        kotlinx.coroutines.flow.MutableStateFlow callState = this.this$0.callState;
        String fromName = GroupCallManager.Companion.payloadString(this.$incomingCall, "fromName");
        // The seventh argument is true when either video or ptt is set. The display name is the
        // payload's fromName, or the caller's user id when fromName is blank.
        CallSnapshot ringingState = new CallSnapshot(this.$callId, "", this.$groupName, CallPhase.RINGING, CollectionsKt.emptyList(), this.$ptt, this.$video || this.$ptt, this.$video, this.$ptt, StringsKt.isBlank(fromName) ? this.$incomingCall.fromUserId : fromName, this.$authKey);
        callState.getClass();
        callState.setValue(ringingState);
        // Vibration starts whether or not a notification is posted below.
        this.this$0.vibrator.startVibration();
        if (!ActiveChatState.isActive) {
            GroupCallManager callManager = this.this$0;
            String groupName = this.$groupName;
            Context context = callManager.context;
            // The channel is created before each notification is built. Any throwable here is
            // swallowed, so the ringing state stays published even if the notification fails.
            try {
                NotificationHelper.createChannel(context);
                Notification notification = NotificationHelper.build(context, "Group: " + groupName);
                new j1.w_2(context).a(callManager.notificationId, notification);
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
