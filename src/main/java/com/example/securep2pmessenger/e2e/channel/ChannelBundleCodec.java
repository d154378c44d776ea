/*
 * Converts key bundles between a Map/JSON form and PreKeyBundle objects, with each binary key
 * stored as standard Base64 text. buildBundle produces the published map, including the full list
 * of one-time prekeys. serverInjectPoppedOtp then reduces that map to the form parseBundle reads,
 * lifting the first one-time prekey into single preKeyId/preKey fields. parseBundle needs a
 * 64-byte identity key and the signed and Kyber prekey fields. It treats the one-time prekey as
 * optional and drops it when it is malformed.
 */
package com.example.securep2pmessenger.e2e.channel;

import collections.ByteArrayUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;

import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelBundleCodec {
    public static final int $stable = 8;
    public static final ChannelBundleCodec INSTANCE;

    /**
     * Both use the basic Base64 alphabet with padding, so text from b64 decodes with b64d.
     */
    private static final Base64.Encoder b64;
    private static final Base64.Decoder b64d;

    public static final int PROTOCOL_VERSION = 3;

    static {
        INSTANCE = new ChannelBundleCodec();
        b64 = Base64.getEncoder();
        b64d = Base64.getDecoder();
    }

    private ChannelBundleCodec() {
    }

    // Ed25519 public key followed by the X25519 public key.
    public final byte[] identityKeyBytes(IdentityPublic identity) {
        Intrinsics.checkNotNullParameter(identity, "identity");
        // parseBundle needs exactly 64 bytes here and splits at byte 32, so each part must be 32
        // bytes to round-trip.
        return ByteArrayUtils.concat(identity.getEdPub(), identity.getXPub());
    }

    /**
     * authKeyB64 and identitySigB64 are stored as given and never re-encoded, while every
     * byte-array argument is Base64-encoded.
     */
    public final Map<String, Object> buildBundle(int registrationId, int deviceId, IdentityPublic identity, int signedPreKeyId, byte[] signedPreKeyPub, byte[] signedPreKeySig, int kyberPreKeyId, byte[] kyberPreKeyPub, byte[] kyberPreKeySig, List<Pair> oneTimePrekeys, String authKeyB64, String identitySigB64) throws JSONException {
        Intrinsics.checkNotNullParameter(identity, "identity");
        Intrinsics.checkNotNullParameter(signedPreKeyPub, "signedPreKeyPub");
        Intrinsics.checkNotNullParameter(signedPreKeySig, "signedPreKeySig");
        Intrinsics.checkNotNullParameter(kyberPreKeyPub, "kyberPreKeyPub");
        Intrinsics.checkNotNullParameter(kyberPreKeySig, "kyberPreKeySig");
        Intrinsics.checkNotNullParameter(oneTimePrekeys, "oneTimePrekeys");
        Intrinsics.checkNotNullParameter(authKeyB64, "authKeyB64");
        Intrinsics.checkNotNullParameter(identitySigB64, "identitySigB64");
        JSONArray otp = new JSONArray();
        // Each pair needs a Number first and a byte[] second, or the cast throws; each becomes an
        // {"id","key"} object in list order.
        for (Pair pair : oneTimePrekeys) {
            int id = ((Number) pair.getFirst()).intValue();
            byte[] priv = (byte[]) pair.getSecond();
            otp.put(new JSONObject().put("id", id).put("key", b64.encodeToString(priv)));
        }
        return MapsKt.mapOf(new Pair[]{new Pair("sig", 3), new Pair("registrationId", Integer.valueOf(registrationId)), new Pair("deviceId", Integer.valueOf(deviceId)), new Pair("identityKey", b64.encodeToString(identityKeyBytes(identity))), new Pair("signedPreKeyId", Integer.valueOf(signedPreKeyId)), new Pair("signedPreKey", b64.encodeToString(signedPreKeyPub)), new Pair("signedPreKeySignature", b64.encodeToString(signedPreKeySig)), new Pair("kyberPreKeyId", Integer.valueOf(kyberPreKeyId)), new Pair("kyberPreKey", b64.encodeToString(kyberPreKeyPub)), new Pair("kyberPreKeySignature", b64.encodeToString(kyberPreKeySig)), new Pair("authKey", authKeyB64), new Pair("identitySig", identitySigB64), new Pair("oneTimePrekeys", otp)});
    }

    // Moves the first one-time prekey into preKeyId/preKey and drops the list.
    public final JSONObject serverInjectPoppedOtp(Map<String, ? extends Object> publishedBundle) throws JSONException {
        Intrinsics.checkNotNullParameter(publishedBundle, "publishedBundle");
        // The JSONObject is built from a copy of the map's entries, so removing "oneTimePrekeys"
        // below leaves the caller's map unchanged.
        JSONObject json = new JSONObject(publishedBundle);
        JSONArray otps = json.optJSONArray("oneTimePrekeys");
        // Only index 0 is lifted, and any later entries are dropped with the list. A missing or
        // empty list adds no preKey fields, but the list is still removed.
        if (otps != null && otps.length() > 0) {
            JSONObject o = otps.getJSONObject(0);
            json.put("preKeyId", o.getInt("id"));
            json.put("preKey", o.getString("key"));
        }
        json.remove("oneTimePrekeys");
        return json;
    }

    public final PreKeyBundle parseBundle(JSONObject json) throws JSONException {
        Object it;
        byte[] preKeyBytes;
        Intrinsics.checkNotNullParameter(json, "json");
        // A missing field throws JSONException and bad Base64 throws IllegalArgumentException, so
        // the identity key, signed prekey and Kyber prekey fields are all required.
        byte[] idk = b64d.decode(json.getString("identityKey"));
        if (idk.length != 64) {
            throw new IllegalArgumentException("identityKey must be Ed25519‖X25519 (64 bytes)");
        }
        byte[] ed = ByteArrayUtils.copyOfRange(idk, 0, 32);
        byte[] x = ByteArrayUtils.copyOfRange(idk, 32, 64);
        String preKeyB64 = json.optString("preKey", "");
        Intrinsics.checkNotNull(preKeyB64);
        Integer i = null;
        // The id defaults to -1 when preKey is absent or empty, or when preKeyId is missing, and
        // the check below treats any -1 as no one-time prekey.
        int preKeyId = preKeyB64.length() > 0 ? json.optInt("preKeyId", -1) : -1;
        byte[] preKey = null;
        // A malformed one-time prekey is dropped instead of failing the whole bundle.
        if (preKeyId >= 0 && preKeyB64.length() > 0) {
            try {
                // Decode failures are caught into a Result failure and turned into null, so a bad
                // preKey never aborts parsing.
                it = b64d.decode(preKeyB64);
            } catch (Throwable th) {
                it = ResultKt.createFailure(th);
            }
            preKeyBytes = (byte[]) (it instanceof kotlin.Result.Failure ? null : it);
            // A decoded preKey of any length other than 32 is dropped; for example 33 bytes gives
            // a bundle with no one-time prekey.
            if (preKeyBytes != null && preKeyBytes.length != 32) {
                preKeyBytes = null;
            }
        } else {
            preKeyBytes = null;
        }
        IdentityPublic identityPublic = new IdentityPublic(ed, x);
        int signedPreKeyId = json.getInt("signedPreKeyId");
        byte[] signedPreKey = b64d.decode(json.getString("signedPreKey"));
        Intrinsics.checkNotNullExpressionValue(signedPreKey, "decode(...)");
        byte[] signedPreKeySig = b64d.decode(json.getString("signedPreKeySignature"));
        Intrinsics.checkNotNullExpressionValue(signedPreKeySig, "decode(...)");
        int kyberPreKeyId = json.getInt("kyberPreKeyId");
        byte[] kyberPreKey = b64d.decode(json.getString("kyberPreKey"));
        Intrinsics.checkNotNullExpressionValue(kyberPreKey, "decode(...)");
        byte[] kyberPreKeySig = b64d.decode(json.getString("kyberPreKeySignature"));
        Intrinsics.checkNotNullExpressionValue(kyberPreKeySig, "decode(...)");
        // The id and the key are both set only when preKeyBytes survived, so the bundle gets both
        // or neither.
        if (preKeyBytes != null) {
            i = preKeyId;
        }
        if (preKeyBytes != null) {
            preKey = preKeyBytes;
        }
        return new PreKeyBundle(identityPublic, signedPreKeyId, signedPreKey, signedPreKeySig, kyberPreKeyId, kyberPreKey, kyberPreKeySig, i, preKey);
    }
}
