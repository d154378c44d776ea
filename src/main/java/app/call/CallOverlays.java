package app.call;

import androidx.compose.ui.node.LayoutNode;

import app.groupcall.CallPhase;
import app.groupcall.CallRepository;
import app.groupcall.CallSnapshot;
import app.groupcall.GroupCallManager;
import app.groupcall.Participant;
import app.i18n.UiStrings;

import kotlin.jvm.functions.Function0;

/**
 * The call overlays over the home screen, the bodies of the app composables U1.q_2.c (a running 1:1 call),
 * U1.q_2.d (an incoming 1:1 call) and U1.A_2.j (the group call). Each shows nothing while its call is idle.
 */
public final class CallOverlays {
    private CallOverlays() {
    }

    /** The running 1:1 call: who and its phase, Invite (onInvite opens the invite sheet) and Hang up. */
    public static void call(CallRepository callManager, Function0 onInvite, Object composer) {
        U.o_2 c = U.o_2.of(composer);
        CallState state = (CallState) U.p_2.v(callManager.getCallState(), c).getValue();
        if (state.getPhase() == CallPhase.IDLE || state.getPhase() == CallPhase.RINGING) {
            return;
        }
        c.open(LayoutNode.DIALOG, null);
        text(c, state.getPeerName().isEmpty() ? state.getPeerId() : state.getPeerName());
        text(c, UiStrings.tr(phaseLabel(state.getPhase())));
        c.open(LayoutNode.ROW, null);
        button(c, "Invite", onInvite);
        button(c, "Hang up", () -> {
            callManager.hangUp();
            return kotlin.Unit.INSTANCE;
        });
        c.close();
        c.close();
    }

    /** An incoming 1:1 call: who calls, Accept and Decline. */
    public static void incoming(CallRepository callManager, Object composer) {
        U.o_2 c = U.o_2.of(composer);
        CallState state = (CallState) U.p_2.v(callManager.getCallState(), c).getValue();
        if (state.getPhase() != CallPhase.RINGING) {
            return;
        }
        c.open(LayoutNode.DIALOG, null);
        text(c, UiStrings.tr(state.getVideo() ? "Incoming video call" : "Incoming call") + ": "
                + (state.getPeerName().isEmpty() ? state.getPeerId() : state.getPeerName()));
        c.open(LayoutNode.ROW, null);
        button(c, "Decline", () -> {
            callManager.decline();
            return kotlin.Unit.INSTANCE;
        });
        button(c, "Accept", () -> {
            callManager.accept();
            return kotlin.Unit.INSTANCE;
        });
        c.close();
        c.close();
    }

    /** The group call: its name, phase and members, Mute, Speaker, Invite and Leave. */
    public static void groupCall(GroupCallManager groupCallManager, Function0 onInvite, Object composer) {
        U.o_2 c = U.o_2.of(composer);
        CallSnapshot state = (CallSnapshot) U.p_2.v(groupCallManager.getCallStateFlow(), c).getValue();
        if (state.phase == CallPhase.IDLE) {
            return;
        }
        c.open(LayoutNode.DIALOG, null);
        text(c, state.groupName);
        text(c, UiStrings.tr(phaseLabel(state.phase)));
        for (Participant member : state.members) {
            text(c, member.muted ? member.name + " \uD83D\uDD07" : member.name);
        }
        c.open(LayoutNode.ROW, null);
        if (state.phase == CallPhase.RINGING) {
            button(c, "Accept", () -> {
                groupCallManager.accept();
                return kotlin.Unit.INSTANCE;
            });
        }
        button(c, state.muted ? "Unmute" : "Mute", () -> {
            groupCallManager.toggleMute();
            return kotlin.Unit.INSTANCE;
        });
        button(c, state.speakerOn ? "Earpiece" : "Speaker", () -> {
            groupCallManager.toggleSpeaker();
            return kotlin.Unit.INSTANCE;
        });
        button(c, "Invite", onInvite);
        button(c, "Leave", () -> {
            groupCallManager.endCall();
            return kotlin.Unit.INSTANCE;
        });
        c.close();
        c.close();
    }

    private static String phaseLabel(CallPhase phase) {
        switch (phase) {
            case CONNECTING:
                return "Connecting\u2026";
            case RINGING:
                return "Ringing\u2026";
            case CONNECTED:
                return "Connected";
            default:
                return "Call ended";
        }
    }

    private static void text(U.o_2 c, String text) {
        c.emit(LayoutNode.TEXT, null).text = text;
    }

    private static void button(U.o_2 c, String label, Function0<Object> onClick) {
        c.open(LayoutNode.BUTTON, null).onClick = onClick;
        c.emit(LayoutNode.TEXT, null).text = UiStrings.tr(label);
        c.close();
    }
}
