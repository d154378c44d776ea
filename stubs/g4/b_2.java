package g4;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;

// Stand-in for Tink's Aead as AndroidKeystoreKmsClient hands it out: a() is encrypt, b() decrypt.
public final class b_2 {
    public final Aead aead;

    b_2(Aead aead) {
        this.aead = aead;
    }

    public byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return aead.encrypt(plaintext, associatedData);
    }

    public byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return aead.decrypt(ciphertext, associatedData);
    }
}
