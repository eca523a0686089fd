package vn.solbetor.androidx.shared.libs.firebase

import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import kotlin.jvm.JvmStatic
import timber.log.Timber
import vn.solbetor.androidx.shared.args.FireBaseKey
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.data.model.location.Zone

/**
 * Base of the Rx wrappers over Firebase (Database, Firestore, Storage). The companion holds the
 * reads shared by every part.
 */
abstract class RxFireBase {

    protected fun log(message: String?) {
        Timber.tag(this::class.java.simpleName).d(message)
    }

    companion object Common {

        /**
         * The zones under Masters/Zones/0/cities, higher sort first. Entries that do not map onto
         * [Zone] are skipped; a missing node gives an empty list.
         */
        @JvmStatic
        fun getZones(): Single<List<Zone>> {
            val ref = GoogleService.fireBaseDatabase()
                .child(FireBaseKey.TABLE_MASTER)
                .child(FireBaseKey.CHILD_ZONES)
                .child("0")
                .child(FireBaseKey.KEY_CITIES)
            return RxFireBaseDatabase.get(ref).map { snapshot ->
                snapshot.children.mapNotNull { child ->
                    try {
                        child.getValue(Zone::class.java)
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }
                }.sorted()
            }
        }

        /**
         * The server clock minus the device clock, in milliseconds (.info/serverTimeOffset);
         * 0.0 when the node holds nothing.
         */
        @JvmStatic
        fun getFireBaseServerTimeOffset(): Single<Double> {
            val ref = FirebaseDatabase.getInstance().getReference(".info/serverTimeOffset")
            return RxFireBaseDatabase.get(ref, false).map { snapshot ->
                (snapshot.getValue(Double::class.java)) ?: 0.0
            }
        }

        /**
         * Uploads each local file under [folder], one after another, and emits the download URLs in
         * the order of [paths]. The first failed upload fails the whole Single.
         */
        @JvmStatic
        fun uploadFilesToFireBaseStorage(paths: List<String>, folder: String): Single<List<String>> {
            return Observable.fromIterable(paths)
                .concatMapSingle { path ->
                    RxFireBaseStorage.uploadAndGetUrl(folder, File(path)).map { it.toString() }
                }
                .toList()
                .map<List<String>> { it }
        }
    }
}
