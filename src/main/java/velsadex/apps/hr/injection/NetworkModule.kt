/*
 * Builds the Retrofit clients that reach the app's backend services, one Dagger singleton per
 * service interface, plus a Gson instance. Each provider makes its own OkHttp builder with
 * 90-second timeouts and adds an interceptor that stamps every request with a custom User-Agent
 * and an auth header read from Session. It then binds that client to a fixed base URL with scalar
 * body conversion and RxJava2 call adapters. Tokens are read inside the interceptor on every
 * request, so a token saved later is used without rebuilding anything, but each base URL is fixed
 * when Dagger first calls its provider.
 */
package velsadex.apps.hr.injection

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import velsadex.apps.hr.api.ApiService
import velsadex.apps.hr.api.ApiServiceMD
import velsadex.apps.hr.api.ApiServiceMS
import velsadex.apps.hr.api.ApiServiceRKS
import velsadex.apps.hr.api.ApiServiceSRV
import velsadex.apps.hr.api.ApiServiceST
import velsadex.apps.hr.api.ApiServiceSV
import velsadex.apps.hr.api.HttpClient
import velsadex.apps.hr.data.Session
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Dagger matches providers by return type, so a method name such as provideApiServiceRS does not
 * affect injection. The Application and Session parameters must be resolvable from the component
 * that includes this module.
 */
@Module
class NetworkModule {


    /**
     * With LOWER_CASE_WITH_UNDERSCORES, a Kotlin field named employeeId is read from and written
     * to the JSON key employee_id. Fields that already carry a serialized-name annotation keep
     * that name.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    /**
     * Only this provider sends its token in an Access-Token header. The six service providers
     * below use Authorization: Bearer instead.
     */
    @Provides
    @Singleton
    fun provideApiService(application: Application, session: Session): ApiService {

        // Each timeout limits one phase, not the whole call. A slow download that keeps receiving
        // bytes within 90 seconds of each read can run longer than 90 seconds in total.
        val okHttpClient = HttpClient().getOkHttpClientBuilder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)

        //intercepting the HTTP Request with add Header
        //use for add access token in request header
        okHttpClient.addInterceptor(Interceptor { chain ->

            val newRequest = chain.request().newBuilder()
            // Read on every request rather than captured once, so a token stored after the client
            // was built is sent from the next call on. The other providers use this same key as
            // their fallback token.
            val authtoken = session.getString("UFJFRl9UT0tFTg")

            //android network service manager
            lateinit var connectivityManager: ConnectivityManager
            // Looked up through the application context on each intercepted request, so the Wi-Fi
            // flag reflects the network at send time, not at client creation.
            connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 23 and above, the capabilities of the active network decide the flag. With no
            // active network, or no capabilities for it, the safe call yields null and the elvis
            // turns it into false. A phone on mobile data reports false.
            val wifi: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                ) ?: false
            } else {
                // Before API 23 only the deprecated NetworkInfo is available. A null
                // activeNetworkInfo makes the comparison null == TYPE_WIFI, which is false, so
                // offline devices also report false.
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
            }

            // The agent string is a set of key->value pairs joined by "; ". On an API 30 phone
            // using Wi-Fi, the tail reads "sdk->Android 30; device-><manufacturer> <model>
            // <device>; wifi->true".
            val ua = "id->id.example.mobile" +
                    "; ver->1.1.50" +
                    "; sdk->Android " + Build.VERSION.SDK_INT +
                    "; device->" + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.DEVICE +
                    "; wifi->" + wifi

            // header() replaces any existing User-Agent rather than adding a second one. method()
            // re-applies the original verb and body, so the rebuilt request sends the same
            // payload.
            newRequest.header("User-Agent", ua).method(chain.request().method(), chain.request().body())

            // Before a token is saved, the string is empty and the Access-Token header is left off
            // entirely, so unauthenticated calls go out with only the User-Agent.
            if (authtoken.isNotEmpty()) {
                newRequest.header("Access-Token", authtoken)
            }

            // proceed() passes the rewritten request down the chain. The response it returns is
            // what Retrofit hands back to the caller.
            chain.proceed(newRequest.build())
        })

        // Retrofit rejects a base URL that does not end in "/". Relative paths in ApiService
        // resolve under the version segment. The scalars converter only handles String and
        // primitive bodies. The RxJava2 adapter lets interface methods return Observable, Single
        // and similar types.
        val retrofit = Retrofit.Builder()
                .baseUrl("https://api.app.backend.example/v3/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient.build())
                .build()

        // create() returns a proxy implementing the interface. @Singleton keeps one such proxy,
        // and its client, for the component's lifetime.
        return retrofit.create<ApiService>(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiServiceMD(application: Application, session: Session): ApiServiceMD {

        // This builder is separate from the one in provideApiService, so the interceptor added
        // below applies only to ApiServiceMD calls.
        val okHttpClient = HttpClient().getOkHttpClientBuilder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)

        //intercepting the HTTP Request with add Header
        //use for add access token in request header
        okHttpClient.addInterceptor(Interceptor { chain ->

            val newRequest = chain.request().newBuilder()

            //android network service manager
            lateinit var connectivityManager: ConnectivityManager
            // Same per-request network check as in provideApiService. Reading it here keeps the
            // wifi flag current for every call.
            connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                ) ?: false
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
            }

            val ua = "id->id.example.mobile" +
                    "; ver->1.1.50" +
                    "; sdk->Android " + Build.VERSION.SDK_INT +
                    "; device->" + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.DEVICE +
                    "; wifi->" + wifi

            // The User-Agent is set before the auth header, but the order does not matter: both
            // land on the same builder before build().
            newRequest.header("User-Agent", ua).method(chain.request().method(), chain.request().body())

            // The shared token is read even when the service token below is present. It is only
            // used when that service token is empty.
            val authtoken = session.getString("UFJFRl9UT0tFTg")
            // The service-specific token wins when non-empty. If it holds "abc", the header
            // becomes "Bearer abc". If it is empty and the shared token holds "xyz", the header
            // becomes "Bearer xyz".
            val token = session.getString("UFJFRl9UT0tFTl9NRA")
            if (token.isNotEmpty()) {
                // Unlike the Access-Token case in provideApiService, an Authorization header is
                // set on every request, whichever token is chosen.
                newRequest.header("Authorization", "Bearer $token")
            } else {
                newRequest.header("Authorization", "Bearer $authtoken")
            }

            chain.proceed(newRequest.build())
        })

        // Fixed at provider time. Changing the backend for this interface means changing this
        // string.
        val retrofit = Retrofit.Builder()
                .baseUrl("https://merchandise-service.app.backend.example/v1/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient.build())
                .build()

        return retrofit.create<ApiServiceMD>(ApiServiceMD::class.java)
    }

    @Provides
    @Singleton
    fun provideApiServiceST(application: Application, session: Session): ApiServiceST {

        // Same 90-second per-phase limits as the other providers, on an independent builder.
        val okHttpClient = HttpClient().getOkHttpClientBuilder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)

        //intercepting the HTTP Request with add Header
        //use for add access token in request header
        okHttpClient.addInterceptor(Interceptor { chain ->

            val newRequest = chain.request().newBuilder()

            //android network service manager
            lateinit var connectivityManager: ConnectivityManager
            // Same null-tolerant Wi-Fi check as above. No connection yields false.
            connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                ) ?: false
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
            }

            val ua = "id->id.example.mobile" +
                    "; ver->1.1.50" +
                    "; sdk->Android " + Build.VERSION.SDK_INT +
                    "; device->" + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.DEVICE +
                    "; wifi->" + wifi

            // Rebuilt with the original method and body, as in the other interceptors.
            newRequest.header("User-Agent", ua).method(chain.request().method(), chain.request().body())

            val authtoken = session.getString("UFJFRl9UT0tFTg")
            // Preferred over the shared token whenever non-empty. Each provider has its own
            // session key, so tokens for one service never leak into another's requests.
            val token = session.getString("UFJFRl9UT0tFTl9TVA")
            if (token.isNotEmpty()) {
                newRequest.header("Authorization", "Bearer $token")
            } else {
                newRequest.header("Authorization", "Bearer $authtoken")
            }

            // Hands the request with both headers on to the next interceptor or the network.
            chain.proceed(newRequest.build())
        })
        // Evaluated once, when Dagger first builds this singleton. A later change to the stored
        // company value does not switch hosts until a new component is created. Lowercasing with
        // Locale.ROOT makes a stored value in any letter case match, independent of the device
        // language.
        val url =
            if (session.getString("com").toLowerCase(Locale.ROOT) == "cedea"){
                "https://partner-service.app.backend.example/v1/"
            } else{
                "https://salestask-service.app.backend.example/v1/"
            }
        // Both candidate URLs end in "/", as Retrofit requires for either branch.
        val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient.build())
                .build()

        // Whichever host was chosen above, callers get the same ApiServiceST interface.
        return retrofit.create<ApiServiceST>(ApiServiceST::class.java)
    }

    @Provides
    @Singleton
    fun provideApiServiceSRV(application: Application, session: Session): ApiServiceSRV {

        // Independent client for the survey service, with the same timeouts as the rest.
        val okHttpClient = HttpClient().getOkHttpClientBuilder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)

        //intercepting the HTTP Request with add Header
        //use for add access token in request header
        okHttpClient.addInterceptor(Interceptor { chain ->

            val newRequest = chain.request().newBuilder()

            //android network service manager
            lateinit var connectivityManager: ConnectivityManager
            // Same Wi-Fi detection. It runs for every survey request.
            connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                ) ?: false
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
            }

            val ua = "id->id.example.mobile" +
                    "; ver->1.1.50" +
                    "; sdk->Android " + Build.VERSION.SDK_INT +
                    "; device->" + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.DEVICE +
                    "; wifi->" + wifi

            // Replaces the User-Agent while keeping the verb and body of the original request.
            newRequest.header("User-Agent", ua).method(chain.request().method(), chain.request().body())

            val authtoken = session.getString("UFJFRl9UT0tFTg")
            // This provider's own session key is read here and falls back to the shared token when
            // empty.
            val token = session.getString("UFJFRl9UT0tFTl9TUlY")
            if (token.isNotEmpty()) {
                newRequest.header("Authorization", "Bearer $token")
            } else {
                newRequest.header("Authorization", "Bearer $authtoken")
            }

            // The response returned here is what the RxJava2 adapter wraps for ApiServiceSRV
            // callers.
            chain.proceed(newRequest.build())
        })

        val retrofit = Retrofit.Builder()
                .baseUrl("https://survey-service.app.backend.example/v1/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient.build())
                .build()

        // One proxy is cached per component by @Singleton.
        return retrofit.create<ApiServiceSRV>(ApiServiceSRV::class.java)
    }

    @Provides
    @Singleton
    fun provideApiServiceSV(application: Application, session: Session): ApiServiceSV {

        // Separate builder, so the sales-visit interceptor does not affect other services.
        val okHttpClient = HttpClient().getOkHttpClientBuilder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)

        //intercepting the HTTP Request with add Header
        //use for add access token in request header
        okHttpClient.addInterceptor(Interceptor { chain ->

            val newRequest = chain.request().newBuilder()

            //android network service manager
            lateinit var connectivityManager: ConnectivityManager
            // Same Wi-Fi check; a null network reads as false.
            connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                ) ?: false
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
            }

            val ua = "id->id.example.mobile" +
                    "; ver->1.1.50" +
                    "; sdk->Android " + Build.VERSION.SDK_INT +
                    "; device->" + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.DEVICE +
                    "; wifi->" + wifi

            // Header replaced and request body carried over unchanged.
            newRequest.header("User-Agent", ua).method(chain.request().method(), chain.request().body())

            val authtoken = session.getString("UFJFRl9UT0tFTg")
            // Token chosen in the same order as the other service providers: service-specific
            // first, then shared.
            val token = session.getString("UFJFRl9UT0tFTl9TVg")
            if (token.isNotEmpty()) {
                newRequest.header("Authorization", "Bearer $token")
            } else {
                newRequest.header("Authorization", "Bearer $authtoken")
            }

            // Sends the rewritten request onward.
            chain.proceed(newRequest.build())
        })

        val retrofit = Retrofit.Builder()
                .baseUrl("https://sales-visit-service.app.backend.example/v1/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient.build())
                .build()

        // Cached for the component's lifetime.
        return retrofit.create<ApiServiceSV>(ApiServiceSV::class.java)
    }

    @Provides
    @Singleton
    fun provideApiServiceMS(application: Application, session: Session): ApiServiceMS {

        // Own builder and timeouts for ApiServiceMS.
        val okHttpClient = HttpClient().getOkHttpClientBuilder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)

        //intercepting the HTTP Request with add Header
        //use for add access token in request header
        okHttpClient.addInterceptor(Interceptor { chain ->

            val newRequest = chain.request().newBuilder()

            //android network service manager
            lateinit var connectivityManager: ConnectivityManager
            // Network state is re-read per request.
            connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                ) ?: false
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
            }

            val ua = "id->id.example.mobile" +
                    "; ver->1.1.50" +
                    "; sdk->Android " + Build.VERSION.SDK_INT +
                    "; device->" + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.DEVICE +
                    "; wifi->" + wifi

            // User-Agent replaced, method and body preserved.
            newRequest.header("User-Agent", ua).method(chain.request().method(), chain.request().body())

            val authtoken = session.getString("UFJFRl9UT0tFTg")
            // Service key tried first; the shared key is the fallback.
            val token = session.getString("UFJFRl9UT0tFTl9NUw")
            if (token.isNotEmpty()) {
                newRequest.header("Authorization", "Bearer $token")
            } else {
                newRequest.header("Authorization", "Bearer $authtoken")
            }

            // Continues the chain with the rewritten request.
            chain.proceed(newRequest.build())
        })

        val retrofit = Retrofit.Builder()
                .baseUrl("https://medisend-service.app.backend.example/v1/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient.build())
                .build()

        // Singleton proxy for ApiServiceMS.
        return retrofit.create<ApiServiceMS>(ApiServiceMS::class.java)
    }

    /**
     * Despite the RS in its name, this provider binds ApiServiceRKS. Injection sites ask for that
     * type, not for this method.
     */
    @Provides
    @Singleton
    fun provideApiServiceRS(application: Application, session: Session): ApiServiceRKS {

        // Independent client whose interceptor applies only to ApiServiceRKS calls.
        val okHttpClient = HttpClient().getOkHttpClientBuilder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)

        //intercepting the HTTP Request with add Header
        //use for add access token in request header
        okHttpClient.addInterceptor(Interceptor { chain ->

            val newRequest = chain.request().newBuilder()

            //android network service manager
            lateinit var connectivityManager: ConnectivityManager
            // Same per-request Wi-Fi detection as every other provider.
            connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                ) ?: false
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
            }

            val ua = "id->id.example.mobile" +
                    "; ver->1.1.50" +
                    "; sdk->Android " + Build.VERSION.SDK_INT +
                    "; device->" + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.DEVICE +
                    "; wifi->" + wifi

            // Replaces the User-Agent and keeps the original verb and body.
            newRequest.header("User-Agent", ua).method(chain.request().method(), chain.request().body())

            val authtoken = session.getString("UFJFRl9UT0tFTg")
            // The service token is preferred when non-empty, otherwise the shared token is sent as
            // Bearer.
            val token = session.getString("UFJFRl9UT0tFTl9SUw")
            if (token.isNotEmpty()) {
                newRequest.header("Authorization", "Bearer $token")
            } else {
                newRequest.header("Authorization", "Bearer $authtoken")
            }

            // Forwards the request with its auth header.
            chain.proceed(newRequest.build())
        })

        // Unlike the others, this base URL uses a different host family, so this interface's
        // relative paths resolve under that host's v1 path.
        val retrofit = Retrofit.Builder()
                .baseUrl("https://drive.gs.backend.example/v1/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient.build())
                .build()

        // Singleton proxy for ApiServiceRKS, built once per component.
        return retrofit.create<ApiServiceRKS>(ApiServiceRKS::class.java)
    }

}
