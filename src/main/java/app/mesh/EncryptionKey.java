package app.mesh;

import javax.crypto.spec.SecretKeySpec;

/**
 * Bundles a key with its algorithm name and cipher transformation. All three are fixed at
 * construction.
 */
public final class EncryptionKey {
    public final String algorithm;
    public final SecretKeySpec key;
    public final String transform;

    public EncryptionKey(String algorithm, SecretKeySpec key, String transform) {
        this.algorithm = algorithm;
        this.key = key;
        this.transform = transform;
    }
}
