/*
 * Produces an OkHttp certificate pinner built with no pins added, so it constrains no host.
 */
package vn.solbetor.androidx.shared.data

import okhttp3.CertificatePinner

object NetworkBuilder {
    @JvmStatic
    fun certificatePinner(): CertificatePinner{
        return CertificatePinner.Builder()
            .build()
    }
}
