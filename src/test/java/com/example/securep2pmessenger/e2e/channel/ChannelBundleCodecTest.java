package com.example.securep2pmessenger.e2e.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONObject;
import org.junit.Test;

public class ChannelBundleCodecTest {
    private static final ChannelBundleCodec codec = ChannelBundleCodec.INSTANCE;
    private static final IdentityPublic identity = new IdentityPublic(filled(32, 1), filled(32, 2));

    private static byte[] filled(int size, int value) {
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    private static Map<String, Object> bundle(java.util.List<Pair> oneTimePrekeys) throws Exception {
        return codec.buildBundle(7, 1, identity, 11, filled(32, 3), filled(64, 4), 12, filled(1568, 5), filled(64, 6),
                oneTimePrekeys, "YXV0aA==", "c2ln");
    }

    @Test
    public void publishedBundleParsesBackWithThePoppedOneTimePrekey() throws Exception {
        Map<String, Object> published = bundle(Arrays.asList(new Pair(21, filled(32, 8)), new Pair(22, filled(32, 9))));
        JSONObject served = codec.serverInjectPoppedOtp(published);
        assertFalse(served.has("oneTimePrekeys"));

        PreKeyBundle parsed = codec.parseBundle(served);
        assertArrayEquals(filled(32, 1), parsed.getIdentity().getEdPub());
        assertArrayEquals(filled(32, 2), parsed.getIdentity().getXPub());
        assertEquals(11, parsed.getSignedPreKeyId());
        assertArrayEquals(filled(32, 3), parsed.getSignedPreKey());
        assertArrayEquals(filled(64, 4), parsed.getSignedPreKeySig());
        assertEquals(12, parsed.getKyberPreKeyId());
        assertArrayEquals(filled(1568, 5), parsed.getKyberPreKey());
        assertArrayEquals(filled(64, 6), parsed.getKyberPreKeySig());
        assertEquals(Integer.valueOf(21), parsed.getPreKeyId());
        assertArrayEquals(filled(32, 8), parsed.getPreKey());
    }

    @Test
    public void missingOrMalformedOneTimePrekeyIsDroppedAndTheRestKept() throws Exception {
        PreKeyBundle none = codec.parseBundle(codec.serverInjectPoppedOtp(bundle(Collections.emptyList())));
        assertNull(none.getPreKeyId());
        assertNull(none.getPreKey());

        JSONObject shortKey = codec.serverInjectPoppedOtp(bundle(Collections.singletonList(new Pair(21, filled(16, 8)))));
        PreKeyBundle parsed = codec.parseBundle(shortKey);
        assertNull(parsed.getPreKeyId());
        assertNull(parsed.getPreKey());
        assertEquals(11, parsed.getSignedPreKeyId());

        JSONObject notBase64 = codec.serverInjectPoppedOtp(bundle(Collections.singletonList(new Pair(21, filled(32, 8)))))
                .put("preKey", "not base64!");
        assertNull(codec.parseBundle(notBase64).getPreKey());
    }

    @Test
    public void identityKeyOtherThan64BytesIsRejected() throws Exception {
        JSONObject served = codec.serverInjectPoppedOtp(bundle(Collections.emptyList()))
                .put("identityKey", java.util.Base64.getEncoder().encodeToString(filled(32, 1)));
        assertThrows(IllegalArgumentException.class, () -> codec.parseBundle(served));
    }
}
