package app.background

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/** The chat background: its image, dim (0-0.85), blur (0-40) and frost, and the key its stored image is encrypted with. */
object BackgroundSettings {
    @JvmField val image = U.b0_2<Any?>(null)
    @JvmField val dim = U.b0_2<Any?>(0f)
    @JvmField val blur = U.b0_2<Any?>(0f)
    @JvmField val frost = U.b0_2<Any?>(false)

    /** The device-kept AES key of files/app_background.blob, made on first use. */
    @JvmStatic
    fun secretKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        (keyStore.getKey("pliusc3_background", null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder("pliusc3_background", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        return generator.generateKey()
    }
}
