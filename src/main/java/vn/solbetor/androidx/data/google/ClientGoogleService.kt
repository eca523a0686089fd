/*
 * Wraps Firebase Realtime Database and Firestore reads and writes for client configuration and
 * user data, and caches some results through PrefsUtils. Services and zones are stored and read
 * back as typed lists under fixed keys. Theme and app configuration are fetched together and
 * cached in one step. Writes to the User and Client nodes are fire-and-forget: errors are logged
 * with Timber and success is ignored. Reads either return Rx Singles or subscribe internally and
 * return the Disposable.
 */
package vn.solbetor.androidx.data.google

import com.google.firebase.database.DataSnapshot
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber
import vn.solbetor.androidx.data.models.Source
import vn.solbetor.androidx.data.models.common.PaymentMethod
import vn.solbetor.androidx.data.models.common.Service
import vn.solbetor.androidx.data.models.common.ServiceBanners
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.data.model.config.AppConfig
import vn.solbetor.androidx.shared.data.model.location.Zone
import vn.solbetor.androidx.shared.domain.internal.EmptyCompletableObserver
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.libs.firebase.RxFireBaseDatabase
import vn.solbetor.androidx.shared.libs.firebase.RxFireStore
import vn.solbetor.androidx.shared.utils.PrefsUtils

object ClientGoogleService {
    /**
     * The anonymous TypeToken keeps the generic element type so the cached list can be rebuilt.
     * When nothing is cached, the result is an empty list rather than null.
     */
    @JvmStatic
    fun getVATOServicesFromCache() =
        PrefsUtils.self().getFromCache(KEY_SERVICES, object : TypeToken<List<Service>?>() {}.type)
                as List<Service>?
            ?: emptyList()

    @JvmStatic
    fun getZonesFromCache() =
        PrefsUtils.self().getFromCache(KEY_ZONES, object : TypeToken<List<Zone>?>() {}.type)
                as List<Zone>?
            ?: emptyList()

    @JvmStatic
    fun putVATOServicesToCache(services: List<Service>) {
        PrefsUtils.self().putToCache(KEY_SERVICES, services)
    }

    @JvmStatic
    fun putZonesToCache(zones: List<Zone>) {
        PrefsUtils.self().putToCache(KEY_ZONES, zones)
    }

    @JvmStatic
    fun updateEmailOnUser(email: String) {
        val map = HashMap<String, String>()
        map["email"] = email

        // Only the email child of User/<uid> is updated; the node's other fields stay as they are.
        GoogleService.fireBaseDatabase()
            .child("User")
            .child(GoogleService.fireBaseUserId())
            .run {
                RxFireBaseDatabase.update(this, map)
                    .subscribe(object : EmptyCompletableObserver() {
                        override fun onError(e: Throwable) {
                            Timber.e(e)
                        }
                    })
            }
    }

    @JvmStatic
    fun updateFCMToken(
        newToken: String? = GoogleService.fcmToken()
    ) {
        RxFireBaseDatabase
            .update(
                GoogleService.fireBaseDatabase()
                    .child("Client")
                    .child(GoogleService.fireBaseUserId())!!,
                mapOf("deviceToken" to (newToken ?: ""))
            )
            .subscribe(object : EmptyCompletableObserver() {
                override fun onError(e: Throwable) {
                    Timber.e(e)
                }
            })
    }

    fun getBannerById(id: String): Single<ServiceBanners> =
        RxFireStore.getDocument(
            GoogleService.fireStore().collection("BannerConfig").document(id),
            ServiceBanners::class.java
        )

    /**
     * Both reads must succeed before the zipped function runs; if either fails, nothing is cached
     * and only the error is logged. The theme is always cached, while the app config is stored
     * only when its snapshot exists. The function then returns true, so the success log is always
     * reached.
     */
    fun getFireBaseConfig() =
        Single.zip(getTheme(),
            getAppConfig(),
            BiFunction<Source, DataSnapshot, Boolean> { theme, snapshot ->
                PrefsUtils.self().putToCache(KEY_THEME, theme)
                if (snapshot.exists())
                    PrefsUtils.self().putAppConfig(
                        snapshot.getValue(AppConfig::class.java)
                    )
                return@BiFunction true
            })
            .compose(applySingleIoScheduler())
            .subscribe({
                if (it)
                    Timber.d("GetFireBaseConfig was successful")
            }, {
                Timber.e(it)
            })

    /**
     * Get firebase server time
     */
    fun getFireBaseServerTime(callBack: (time: Double) -> Unit) =
        RxFireBaseDatabase.get(GoogleService.fireBaseDatabase()
            .database.getReference(".info/serverTimeOffset"))
            .compose(applySingleIoScheduler())
            .subscribe({ dataSnapshotTime ->
                if (dataSnapshotTime.exists()) {
                    // The .info/serverTimeOffset value is the estimated clock skew in
                    // milliseconds, so adding it to device time estimates server time. For
                    // example, a device time of 1,000,000 and an offset of -250 give 999,750. A
                    // null value counts as no skew, and the callback is not called when the
                    // snapshot does not exist.
                    val offsetFirebaseServerTime =
                        dataSnapshotTime.getValue(Double::class.java) ?: 0.0
                    val deviceCurrentTime = System.currentTimeMillis()
                    val firebaseCurrentTimeEstimateString =
                        deviceCurrentTime + offsetFirebaseServerTime

                    callBack.invoke(firebaseCurrentTimeEstimateString)
                }
            }, {
                Timber.e(it)
            })


    private fun getAppConfig() = RxFireBaseDatabase.get(
        GoogleService.fireBaseDatabase()
            .child("Masters")
            .child("AppConfigure")
    )
        .compose(applySingleIoScheduler())

    /**
     * Reads the single Theme/Source document as the Source model that getFireBaseConfig caches.
     */
    private fun getTheme() = RxFireStore.getDocument(
        GoogleService.fireStore()!!.collection("Theme").document("Source"),
        Source::class.java
    )
        .compose(applySingleIoScheduler())

    private const val KEY_SERVICES = "KEY_SERVICES"
    private const val KEY_ZONES = "KEY_ZONES"
    private const val KEY_THEME = "KEY_THEME"

    /**
     * Reads every document in ConfigData/Client/PaymentMethods and maps each one to PaymentMethod,
     * using FirebaseFirestore.getInstance() directly.
     */
    fun getListOfPaymentMethods(): Single<List<PaymentMethod>> {
        val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
        val colRef: CollectionReference = firestore.collection("ConfigData")
            .document("Client")
            .collection("PaymentMethods")
        return RxFireStore.getCollection(colRef, PaymentMethod::class.java)
    }
}
