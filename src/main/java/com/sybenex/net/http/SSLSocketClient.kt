/*
 * Builds a TLS socket factory around the same trust manager object that getX509TrustManager
 * returns, so a client given both receives matching parts.
 */
package com.sybenex.net.http

import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** Trust-all TLS parts for the app's OkHttp client: every certificate and host name is accepted. */
object SSLSocketClient {
    private val trustAll = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        // The empty issuer list names no certificate authority.
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    fun getSSLSocketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), SecureRandom()) }.socketFactory

    fun getX509TrustManager(): X509TrustManager = trustAll

    /**
     * Returns true for any host name and session.
     */
    fun getHostnameVerifier(): HostnameVerifier = HostnameVerifier { _, _ -> true }
}
