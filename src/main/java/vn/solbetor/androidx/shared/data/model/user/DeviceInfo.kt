/*
 * Parcelable record of a device's id, name, model and version, all nullable, carried by
 * Client.deviceInfo.
 */
package vn.solbetor.androidx.shared.data.model.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeviceInfo(var id: String? = null,
                      var name: String? = null,
                      var model: String? = null,
                      var version: String? = null) : Parcelable
