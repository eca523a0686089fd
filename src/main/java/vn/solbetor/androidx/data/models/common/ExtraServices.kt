/*
 * Parcelable ArrayList of ExtraService entries, whose companion hands ItemsParceler the list
 * constructor and the ExtraService element class.
 */
package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import vn.solbetor.androidx.shared.utils.ItemsParceler
import kotlinx.parcelize.Parcelize

@Parcelize
class ExtraServices : ArrayList<ExtraService>(), Parcelable {
    companion object : ItemsParceler<ExtraServices, ExtraService>(::ExtraServices, ExtraService::class.java)
}
