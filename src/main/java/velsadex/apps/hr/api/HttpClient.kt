package velsadex.apps.hr.api

import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the OkHttp client of every API service.
 */
class HttpClient {

    /**
     * A builder that trusts every certificate and host name. When the system property
     * velsadex.backend holds a base address (e.g. http://127.0.0.1:8089), every request goes there
     * instead, with its path kept and its original host in the header X-Original-Host; without the
     * property the requests go where the services say.
     */
    fun getUnsafeOkHttpClient(): OkHttpClient.Builder {
        val trustManager = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            }

            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())

        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier { _, _ -> true }
            .addInterceptor(backendInterceptor())
    }

    /**
     * The property is read on each request, so a client built before it was set follows it too.
     */
    private fun backendInterceptor() = Interceptor { chain ->
        val request = chain.request()
        val backend = System.getProperty(BACKEND_PROPERTY)?.takeIf { it.isNotEmpty() }?.let { HttpUrl.get(it) }
        if (backend == null) {
            chain.proceed(request)
        } else {
            val url = request.url()
            val target = url.newBuilder()
                .scheme(backend.scheme())
                .host(backend.host())
                .port(backend.port())
                .build()
            chain.proceed(request.newBuilder().url(target).header("X-Original-Host", url.host()).build())
        }
    }

    companion object {
        const val BACKEND_PROPERTY = "velsadex.backend"
    }
}
