/*
 * Adds identity and auth headers to every outgoing OkHttp request, and fails early when there is
 * no network. intercept replaces the request's headers with those from buildHeaders, or from
 * buildHeadersWithOrg when the constructor's orgId is nonzero. It then forwards the request and
 * passes the status code to onResponseCode. Subclasses can override getAccessToken, either header
 * builder or the hook; each request calls getAccessToken once, while its headers are built.
 */
package vn.solbetor.androidx.shared.data.api.interceptor

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.utils.LocaleUtils
import vn.solbetor.androidx.shared.utils.NetworkUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils
import java.net.UnknownHostException

open class HeaderInterceptor(private val orgId: Int) : Interceptor {

    /**
     * Get AccessToken
     *
     * @return AccessToken
     */
    protected open fun getAccessToken(): String {
        return GoogleService.getIdToken() ?: ""
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Throwing here means nothing is sent when NetworkUtils reports no connection; as an
        // IOException it surfaces to OkHttp callers like any other network failure.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw UnknownHostException()
        }
        val request: Request = chain.request()
        val builder = request.newBuilder()
        // builder.headers replaces the whole header set, so headers added earlier by the caller
        // are not sent, while the method and body are copied unchanged; orgId 0 means no x-ss-org
        // header.
        val response = chain.proceed(
            builder.headers(if (orgId != 0) buildHeadersWithOrg(orgId) else buildHeaders()).method(request.method(), request.body()).build()
        )
        // Runs only after proceed returns, with any status including errors; if proceed throws,
        // the hook is not called.
        onResponseCode(response.code())
        return response
    }

    /**
     * Hook for subclasses to react to the HTTP status code of each response.
     */
    protected open fun onResponseCode(code: Int) {
    }

    /**
     * Build Headers
     *
     * @return Headers
     */
    protected open fun buildHeaders(): Headers {
        // An empty token from getAccessToken is still sent as an empty x-access-token value;
        // Accept-Language falls back to "vi" when LocaleUtils has no locale.
        return Headers.Builder()
            .add("x-platform", "android")
            .add("x-device-id", PrefsUtils.self().getDeviceId())
            .add("x-app-id", PrefsUtils.self().getPackageName())
            .add("x-app-version", PrefsUtils.self().getAppVersionName())
            .add("x-build-version", PrefsUtils.self().getAppVersionCode())
            .add("x-access-token", getAccessToken())
            .add("Accept-Language", LocaleUtils.self()?.language ?: "vi")
            .add("Content-Type", "application/json; charset=UTF-8")
            .add("token_type", "user")
            .build()
    }

    /**
     * Build Headers including the organization header.
     *
     * @return Headers
     */
    protected open fun buildHeadersWithOrg(org: Int): Headers {
        // Same headers as buildHeaders plus x-ss-org; for example orgId 5 sends "x-ss-org: 5".
        return Headers.Builder()
            .add("x-platform", "android")
            .add("x-device-id", PrefsUtils.self().getDeviceId())
            .add("x-app-id", PrefsUtils.self().getPackageName())
            .add("x-app-version", PrefsUtils.self().getAppVersionName())
            .add("x-build-version", PrefsUtils.self().getAppVersionCode())
            .add("x-access-token", getAccessToken())
            .add("Accept-Language", LocaleUtils.self()?.language ?: "vi")
            .add("Content-Type", "application/json; charset=UTF-8")
            .add("token_type", "user")
            .add("x-ss-org", org.toString())
            .build()
    }
}
