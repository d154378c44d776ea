/*
 * Handles a two-argument peer event chosen by an int kind. The kinds check a peer's identity
 * bundle, record a peer name in the call repository, or forward a local ICE candidate as a
 * signalling message. Both arguments are checked non-null before use.
 */
package app.actions;

import com.example.securep2pmessenger.e2e.signal.SignalEngine;

import app.groupcall.CallRepository;
import app.groupcall.CallSnapshot;
import app.groupcall.GroupCallManager;

import org.json.JSONObject;
import org.webrtc.IceCandidate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class PeerEventHandler implements Function2<Object, Object, Object> {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object arg;

    public /* synthetic */ PeerEventHandler(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object p;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                JSONObject jSONObject = (JSONObject) obj2;
                Intrinsics.checkNotNullParameter(str, "peerId");
                Intrinsics.checkNotNullParameter(jSONObject, "bundle");
                try {
                    // The bundle counts as verified only when the engine returns a non-null key.
                    // Any exception, including one from resolving the lazy engine, yields false.
                    p = Boolean.valueOf(((SignalEngine) ((kotlin.Lazy) this.arg).getValue()).verifiedIdentityKey(str, jSONObject) != null);
                } catch (Throwable th) {
                    p = kotlin.ResultKt.createFailure(th);
                }
                return Boolean.valueOf(((Boolean) (p instanceof kotlin.Result.Failure ? Boolean.FALSE : p)).booleanValue());
            case 1:
                String str2 = (String) obj;
                String str3 = (String) obj2;
                Intrinsics.checkNotNullParameter(str2, "peerId");
                Intrinsics.checkNotNullParameter(str3, "name");
                ((CallRepository) this.arg).upsert(str2, str3, false, false);
                return kotlin.Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                IceCandidate iceCandidate = (IceCandidate) obj2;
                Intrinsics.checkNotNullParameter(str4, "peerId");
                Intrinsics.checkNotNullParameter(iceCandidate, "cand");
                GroupCallManager callManager = (GroupCallManager) this.arg;
                String callId = ((CallSnapshot) callManager.callState.getValue()).callId;
                String str5 = iceCandidate.sdpMid;
                // A null sdpMid is sent as an empty string.
                String str6 = str5 == null ? "" : str5;
                // Every value is sent as a string, and the call id comes from the current call
                // state. For example, sdpMid null with line index 0 sends sdpMid "" and
                // sdpMLineIndex "0".
                callManager.sendSignal(str4, "GRTC_ICE", kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("callId", callId), new kotlin.Pair("candidate", iceCandidate.sdp), new kotlin.Pair("sdpMid", str6), new kotlin.Pair("sdpMLineIndex", String.valueOf(iceCandidate.sdpMLineIndex))}));
                return kotlin.Unit.INSTANCE;
        }
    }
}
