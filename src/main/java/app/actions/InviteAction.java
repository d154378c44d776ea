package app.actions;

import app.group.InviteCandidate;
import app.groupcall.CallRepository;
import app.groupcall.GroupCallManager;
import kotlin.jvm.functions.Function1;

// The invite sheet's action (kind 0): invites the candidate into the group call, or into the 1:1 call, which then becomes a group call.
public final class InviteAction implements Function1 {
    public final int kind;
    public final GroupCallManager groupCallManager;
    public final CallRepository callManager;
    public final boolean inGroupCall;

    public InviteAction(int kind, GroupCallManager groupCallManager, CallRepository callManager, boolean inGroupCall) {
        this.kind = kind;
        this.groupCallManager = groupCallManager;
        this.callManager = callManager;
        this.inGroupCall = inGroupCall;
    }

    @Override
    public final Object invoke(Object candidate) {
        InviteCandidate invited = (InviteCandidate) candidate;
        if (this.inGroupCall) {
            this.groupCallManager.invite(invited.getId(), invited.getName());
        } else {
            this.callManager.invite(invited.getId(), invited.getName());
        }
        return kotlin.Unit.INSTANCE;
    }
}
