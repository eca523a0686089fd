/*
 * Sends the same headers with no organization header, but force-refreshes the ID token on every
 * request, using an empty string when none is returned.
 */
package vn.solbetor.androidx.shared.data.api.interceptor

import vn.solbetor.androidx.shared.data.GoogleService

class HeaderAlwaysRefreshTokenInterceptor : HeaderInterceptor(0) {

    override fun getAccessToken(): String {
        return GoogleService.getIdTokenForceRefresh() ?: ""
    }
    
}
