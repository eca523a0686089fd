/*
 * Assembles Retrofit services for a backend whose base URL subclasses supply. getService builds a
 * fresh Retrofit, and with it a fresh OkHttp client, on every call. The client carries a TLS
 * socket factory, a header interceptor built from orgId, logging, redirect following and 60-second
 * timeouts. Each of these can be changed through the open hooks.
 */
package vn.solbetor.androidx.shared.data.api

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import vn.solbetor.androidx.shared.SharedSyncCoordinator
import vn.solbetor.androidx.shared.data.api.converters.NullOnEmptyConverterFactory
import vn.solbetor.androidx.shared.data.api.interceptor.HeaderInterceptor

abstract class NetworkModule {
    abstract fun getBaseUrl(): String


    open fun getOkHttpClient(orgId: Int): OkHttpClient {
        val sslContext = TLSSocketFactory()
        val builder = OkHttpClient.Builder()
            .sslSocketFactory(sslContext, sslContext.systemDefaultTrustManager())
            .addInterceptor(headerInterceptor(orgId))

        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Full request and response bodies are logged only when SharedSyncCoordinator.isDebug() is
        // true; otherwise the interceptor is still added but logs nothing.
        httpLoggingInterceptor.level = if (SharedSyncCoordinator.isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(httpLoggingInterceptor)
            .followRedirects(true)
            .followSslRedirects(true)
            .readTimeout(readTimeout(), TimeUnit.SECONDS)
            .writeTimeout(writeTimeout(), TimeUnit.SECONDS)
            .connectTimeout(connectTimeout(), TimeUnit.SECONDS)

        if (SharedSyncCoordinator.isDebug()) {
            builder.addNetworkInterceptor(StethoInterceptor())
        }

        return builder.build()
    }

    open fun requireGSON(): GsonConverterFactory {
        val gson = GsonBuilder().create()
        return GsonConverterFactory.create(gson)
    }

    open fun headerInterceptor(orgId: Int): Interceptor = HeaderInterceptor(orgId)

    open fun readTimeout(): Long = 60L

    open fun writeTimeout(): Long = 60L

    open fun connectTimeout(): Long = 60L

    private fun getRetrofit(orgId: Int): Retrofit {
        return Retrofit.Builder()
            .baseUrl(backend.stub.BackendStub.url(getBaseUrl()))
            .client(getOkHttpClient(orgId))
            .addConverterFactory(NullOnEmptyConverterFactory.create())
            .addConverterFactory(requireGSON())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * orgId defaults to 0 and is passed to getOkHttpClient, where the default implementation
     * builds the header interceptor from it.
     */
    protected fun <S> getService(serviceClass: Class<S>, orgId: Int = 0): S {
        return getRetrofit(orgId).create(serviceClass)
    }
}
