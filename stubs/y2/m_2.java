package y2;

import a4.f_2;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.KeysetReader;

import java.io.IOException;
import java.security.GeneralSecurityException;

import g4.b_2;
import m4.g0_2;

// Stand-in for Tink's KeysetHandle: b is its keyset (m4.g0_2).
public final class m_2 {
    public final Object b;

    private m_2(KeysetHandle handle) {
        this.b = new g0_2(CleartextKeysetHandle.getKeyset(handle));
    }

    // read(reader, masterKey): decrypts an encrypted keyset.
    public static m_2 Z(f_2 reader, b_2 masterKey) throws GeneralSecurityException, IOException {
        return new m_2(KeysetHandle.read((KeysetReader) reader.b, masterKey.aead));
    }

    // fromKeyset(keyset)
    public static m_2 y(g0_2 keyset) throws GeneralSecurityException {
        return new m_2(CleartextKeysetHandle.fromKeyset(keyset.proto));
    }
}
