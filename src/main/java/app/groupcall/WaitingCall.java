/*
 * Holds one waiting incoming call: the call id, the caller's id and name, the video and ptt flags,
 * and the nullable authKey and sig strings, with field-by-field equality.
 */
package app.groupcall;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingCall {
    public final String authKey;
    public final String callId;
    public final String fromName;
    public final String fromUserId;
    public final boolean ptt;
    public final String sig;
    public final boolean video;

    public WaitingCall(String callId, String fromUserId, String fromName, boolean video, boolean ptt, String authKey, String sig) {
        // Only fromName is null-checked here. callId and fromUserId are dereferenced in hashCode,
        // so they must be non-null for hashing.
        Intrinsics.checkNotNullParameter(fromName, "fromName");
        this.callId = callId;
        this.fromUserId = fromUserId;
        this.fromName = fromName;
        this.video = video;
        this.ptt = ptt;
        this.authKey = authKey;
        this.sig = sig;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitingCall)) {
            return false;
        }
        WaitingCall waitingCall = (WaitingCall) other;
        // Two calls are equal only if all seven fields match; authKey and sig also compare equal
        // when both are null.
        return Intrinsics.areEqual(this.callId, waitingCall.callId) && Intrinsics.areEqual(this.fromUserId, waitingCall.fromUserId) && Intrinsics.areEqual(this.fromName, waitingCall.fromName) && this.video == waitingCall.video && this.ptt == waitingCall.ptt && Intrinsics.areEqual(this.authKey, waitingCall.authKey) && Intrinsics.areEqual(this.sig, waitingCall.sig);
    }

    public final int hashCode() {
        int hash = q2.q_2.d(q2.q_2.d(A.V_2.e(A.V_2.e(this.callId.hashCode() * 31, 31, this.fromUserId), 31, this.fromName), 31, this.video), 31, this.ptt);
        String authKey = this.authKey;
        // A null authKey or sig contributes 0, and the running value is multiplied by 31 before
        // sig is added.
        int result = (hash + (authKey == null ? 0 : authKey.hashCode())) * 31;
        String sig = this.sig;
        return result + (sig != null ? sig.hashCode() : 0);
    }

    public final String toString() {
        // The text includes authKey and sig exactly as stored.
        StringBuilder builder = new StringBuilder("WaitingCall(callId=");
        builder.append(this.callId);
        builder.append(", fromUserId=");
        builder.append(this.fromUserId);
        builder.append(", fromName=");
        builder.append(this.fromName);
        builder.append(", video=");
        builder.append(this.video);
        builder.append(", ptt=");
        builder.append(this.ptt);
        builder.append(", authKey=");
        builder.append(this.authKey);
        builder.append(", sig=");
        return q2.q_2.k(builder, this.sig, ")");
    }
}
