package app.mesh;

import javax.crypto.spec.SecretKeySpec;

/**
 * An RTK stream's key with the user id that owns the stream and the stream's name. All three are
 * fixed at construction.
 */
public final class EncryptionKey {
    public final String owner;
    public final SecretKeySpec key;
    public final String name;

    public EncryptionKey(String owner, SecretKeySpec key, String name) {
        this.owner = owner;
        this.key = key;
        this.name = name;
    }
}
