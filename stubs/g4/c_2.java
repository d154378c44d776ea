package g4;

import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

// Stand-in for Tink's AndroidKeystoreKmsClient (keys in the "AndroidKeyStore" provider); hands on to tink-android.
public final class c_2 {
    private final AndroidKeystoreKmsClient client;

    public c_2() throws GeneralSecurityException {
        client = new AndroidKeystoreKmsClient();
    }

    // generateKeyIfNotExist(keyUri): true when the key was made now.
    public static boolean a(String keyUri) throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        try {
            keyStore.load(null);
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
        if (keyStore.containsAlias(keyUri.substring(AndroidKeystoreKmsClient.PREFIX.length()))) {
            return false;
        }
        AndroidKeystoreKmsClient.generateNewAeadKey(keyUri);
        return true;
    }

    // getAead(keyUri)
    public b_2 c(String keyUri) throws GeneralSecurityException {
        return new b_2(client.getAead(keyUri));
    }
}
