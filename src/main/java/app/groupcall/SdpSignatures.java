/*
 * Signs and verifies SDP texts and call control messages with the key held by CredentialStore.
 * Signing and verifying build the same byte payload from a session id, a role and the SDP text,
 * and pass the same fixed label string. A signature from createSignedSdp therefore only checks out
 * in verifySdp with identical inputs. Control messages reuse this path with a role prefixed by
 * "ctl:" and the call id passed again as the SDP text.
 */
package app.groupcall;

import java.nio.charset.Charset;
import java.util.Base64;

import crypto.CredentialStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class SdpSignatures {
    public static final Base64.Decoder decoder;
    public static final Base64.Encoder encoder;

    static {
        encoder = Base64.getEncoder();
        decoder = Base64.getDecoder();
    }

    public static byte[] buildSigningPayload(String sessionId, String role, String sdp) {
        // The fields are joined with NUL characters. As long as no field contains one, different
        // splits give different payloads: ("ab", "c", "x") and ("a", "bc", "x") encode
        // differently.
        String joined = sessionId + (char) 0 + role + (char) 0 + sdp;
        Charset charset = Charsets.UTF_8;
        byte[] bytes = joined.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }

    public static kotlin.Pair createControlSignature(String callId, String control) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        // Example: callId "c1" and control "end" sign the payload "c1", NUL, "ctl:end", NUL, "c1".
        return createSignedSdp(callId, "ctl:".concat(control), callId);
    }

    public static kotlin.Pair<String, String> createSignedSdp(String sessionId, String role, String sdp) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(sdp, "sdp");
        byte[] authKey = CredentialStore.INSTANCE.publicKey();
        byte[] signature = CredentialStore.INSTANCE.sign("pliusc3-call-sdp-v1", buildSigningPayload(sessionId, role, sdp));
        Base64.Encoder base64Encoder = encoder;
        // Returns the base64 public key first and the base64 signature second; a verifier needs
        // both.
        return new kotlin.Pair(base64Encoder.encodeToString(authKey), base64Encoder.encodeToString(signature));
    }

    public static boolean verifyControlSignature(String callId, String control, String authKeyB64, String sigB64, String expectedPeerPliusC3Id) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(expectedPeerPliusC3Id, "expectedPeerPliusC3Id");
        // A null or empty key or signature yields false here, before verifySdp's non-null checks
        // could throw.
        return authKeyB64 != null && authKeyB64.length() != 0 && sigB64 != null && sigB64.length() != 0 && verifySdp(callId, "ctl:".concat(control), callId, authKeyB64, sigB64, expectedPeerPliusC3Id);
    }

    public static boolean verifySdp(String sessionId, String role, String sdp, String authKeyB64, String sigB64, String expectedPeerPliusC3Id) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(sdp, "sdp");
        Intrinsics.checkNotNullParameter(authKeyB64, "authKeyB64");
        Intrinsics.checkNotNullParameter(sigB64, "sigB64");
        Intrinsics.checkNotNullParameter(expectedPeerPliusC3Id, "expectedPeerPliusC3Id");
        // Empty inputs fail fast, while an empty sessionId or role is still accepted.
        if (sdp.length() == 0 || authKeyB64.length() == 0 || sigB64.length() == 0 || expectedPeerPliusC3Id.length() == 0) {
            return false;
        }
        try {
            // The user id derived from the decoded key is matched against the expected id ignoring
            // case.
            byte[] authKey = decoder.decode(authKeyB64);
            CredentialStore credentialStore = CredentialStore.INSTANCE;
            Intrinsics.checkNotNull(authKey);
            // The key must belong to the peer we expect before the signature counts
            if (!StringsKt.equals(credentialStore.userId(authKey), expectedPeerPliusC3Id, true)) {
                return false;
            }
            byte[] payload = buildSigningPayload(sessionId, role, sdp);
            byte[] signature = decoder.decode(sigB64);
            Intrinsics.checkNotNullExpressionValue(signature, "decode(...)");
            return credentialStore.verify(authKey, payload, "pliusc3-call-sdp-v1", signature);
        } catch (Exception unused) {
            return false;
        }
    }
}
