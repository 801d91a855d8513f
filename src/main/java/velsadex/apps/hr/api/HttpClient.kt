package velsadex.apps.hr.api

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the OkHttp client of every API service.
 */
class HttpClient {

    /**
     * A builder with the platform's certificate and host name checks. When the system property
     * velsadex.backend holds a base address (e.g. http://127.0.0.1:8089), every request goes there
     * instead, with its path kept and its original host in the header X-Original-Host; without the
     * property the requests go where the services say.
     */
    fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .addInterceptor(backendInterceptor())
    }

    /**
     * The property is read on each request, so a client built before it was set follows it too.
     */
    private fun backendInterceptor() = Interceptor { chain ->
        val request = chain.request()
        // An empty property counts as unset. HttpUrl.get throws on a malformed value, so a bad
        // property fails every request.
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
            // header replaces any X-Original-Host the request already had.
            chain.proceed(request.newBuilder().url(target).header("X-Original-Host", url.host()).build())
        }
    }

    companion object {
        const val BACKEND_PROPERTY = "velsadex.backend"
    }
}
