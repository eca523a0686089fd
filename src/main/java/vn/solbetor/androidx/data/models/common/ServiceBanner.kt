/*
 * Service banner that is mapped from Firestore, extends Banner and can be parcelled.
 */
package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlinx.android.parcel.Parcelize

@Parcelize
class ServiceBanner(
    val id: Int=0,
    @PropertyName("imageURL")
    val imgURL: String?="",
    val  url: String?="https://app.example",
): Banner(), Parcelable{
    /**
     * Supplies Banner's imageUrl from imgURL, which Firestore fills from the imageURL field.
     */
    override val imageUrl: String? get() {
        return  imgURL
    }
}
