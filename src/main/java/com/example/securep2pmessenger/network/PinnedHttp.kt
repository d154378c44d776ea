/*
 * Builds shared OkHttp clients whose TLS accepts only server chains that lead to one CA
 * certificate embedded as PEM. The certificate is parsed into an in-memory key store, which feeds
 * a trust manager and then an SSL socket factory. Each of these is created lazily on first use and
 * shared by both clients. client carries REST calls with a wider per-host dispatcher, and wsClient
 * carries the WebSocket with pings and a connect timeout.
 */
package com.example.securep2pmessenger.network

import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

object PinnedHttp {
    private val PliusC3_CA_PEM =
        """
        -----BEGIN CERTIFICATE-----
        MIIBrjCCAVOgAwIBAgIUJNqdDV8WVlA1GXBXGVuUTFZ+LTEwCgYIKoZIzj0EAwIw
        LDEYMBYGA1UEAwwPUGxpdXNDMyBSb290IENBMRAwDgYDVQQKDAdQbGl1c0MzMB4X
        DTI2MDcwODEyNTUwMVoXDTQ2MDcwODEyNTUwMVowLDEYMBYGA1UEAwwPUGxpdXND
        MyBSb290IENBMRAwDgYDVQQKDAdQbGl1c0MzMFkwEwYHKoZIzj0CAQYIKoZIzj0D
        AQcDQgAEEFXQIuUO1YXRJMoBTG4pbOamLdQbJ2Baq9vkbf5Q+Qn25m4EquB8IcXA
        eGneX19baXFoUXRvjrEd4un35pISpaNTMFEwHQYDVR0OBBYEFN6JpFjCpokFct18
        R0muEoN22yESMB8GA1UdIwQYMBaAFN6JpFjCpokFct18R0muEoN22yESMA8GA1Ud
        EwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSQAwRgIhAINVCuEJeF6wwvi5FRZXWU2l
        ddvQ0Lnolp3hWusXoqVZAiEAlnMOZ03BujaKG8fCPE6+kpk1+IUgmsouxrPnzkIX
        RzA=
        -----END CERTIFICATE-----
        """.trimIndent()

    /**
     * Loading the key store with nulls creates it empty, so the bundled CA is its only entry and
     * the system CAs play no part.
     */
    val trustManager: X509TrustManager by lazy {
        val certFactory = CertificateFactory.getInstance("X.509")
        val ca = certFactory.generateCertificate(
            ByteArrayInputStream(PliusC3_CA_PEM.toByteArray(Charsets.UTF_8))
        ) as X509Certificate
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("pliusc3-root-ca", ca)
        }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(keyStore)
        }
        // The same trust manager is also handed to OkHttp next to the socket factory, which OkHttp
        // uses to clean certificate chains.
        tmf.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    private val socketFactory: SSLSocketFactory by lazy {
        val sslContext = SSLContext.getInstance("TLS").apply {
            // Null key managers mean no client certificate is offered, and a null random uses the
            // default source.
            init(null, arrayOf(trustManager), null)
        }
        sslContext.socketFactory
    }

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .pinnedTls()
            .dispatcher(Dispatcher().apply {
                // The overall limit of 64 equals OkHttp's default, while 32 per host raises the
                // default of 5.
                maxRequests = 64
                maxRequestsPerHost = 32
            })
            .build()
    }

    /**
     * A ping every 8 seconds keeps the socket active and lets OkHttp fail it once pongs stop.
     * Connection attempts give up after 15 seconds.
     */
    val wsClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .pinnedTls()
            .pingInterval(8, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    // Trusts only the bundled root CA.
    private fun OkHttpClient.Builder.pinnedTls(): OkHttpClient.Builder {
        // Both clients call this, so they share one socket factory and one trust manager instance.
        sslSocketFactory(socketFactory, trustManager)
        return this
    }
}
