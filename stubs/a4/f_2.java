package a4;

import com.google.crypto.tink.BinaryKeysetReader;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeysetManager;

import java.io.InputStream;
import java.security.GeneralSecurityException;

import m4.d0_2;
import m4.g0_2;

// Stand-in for Tink's KeysetManager (kind 3, over a keyset builder) and BinaryKeysetReader (kind 1, over a
// stream), merged under one name; both hand on to tink-android.
public final class f_2 {
    // Kind 3: the keyset builder (m4.d0_2). Kind 1: the real KeysetReader.
    public final Object b;

    public f_2(int kind, Object value) {
        this.b = kind == 1 ? BinaryKeysetReader.withInputStream((InputStream) value) : value;
    }

    // add(KeyTemplate): a new enabled key made from the template.
    public synchronized void a(com.google.crypto.tink.proto.KeyTemplate template) throws GeneralSecurityException {
        g0_2 keyset = (g0_2) ((d0_2) b).b;
        KeysetManager manager = keyset.proto.getKeyCount() == 0
                ? KeysetManager.withEmptyKeyset()
                : KeysetManager.withKeysetHandle(CleartextKeysetHandle.fromKeyset(keyset.proto));
        keyset.proto = CleartextKeysetHandle.getKeyset(manager.add(template).getKeysetHandle());
    }

    // getKeysetHandle()
    public synchronized y2.m_2 c() throws GeneralSecurityException {
        return y2.m_2.y(new g0_2(((g0_2) ((d0_2) b).b).proto));
    }
}
