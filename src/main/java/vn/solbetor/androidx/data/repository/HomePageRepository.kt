/*
 * Provides the home page item list from two sources merged into one stream: a locally cached copy
 * and the Firebase Remote Config JSON for the requested language. Every remote result is written
 * back to the cache, so the next load can show it before the remote fetch finishes. Both sources
 * are filtered to displayable items and sorted by id before they are emitted.
 */
package vn.solbetor.androidx.data.repository

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import vn.solbetor.androidx.data.models.home.HomePage
import vn.solbetor.androidx.shared.data.CoreRepository
import vn.solbetor.androidx.shared.di.qualifier.SchedulerIoThread
import vn.solbetor.androidx.shared.di.qualifier.SchedulerMainThread
import vn.solbetor.androidx.shared.libs.firebase.RxFireBaseRemoteConfig
import vn.solbetor.androidx.shared.utils.PrefsUtils

/**
 * Loads home page items from firebase remote config and the local cache
 */
@Singleton
class HomePageRepository @Inject constructor(
    @SchedulerIoThread private val ioThread: Scheduler,
    @SchedulerMainThread private val mainThread: Scheduler
) : CoreRepository() {

    /**
     * Drops items whose isDisplay() is false and orders the rest by ascending id, so ids 3, 1, 2
     * come out as 1, 2, 3.
     */
    private fun dataProcessing(data: Collection<HomePage>): List<HomePage> {
        return data.filter {
            it.isDisplay()
        }.sortedBy {
            it.id
        }
    }

    /**
     * Get config and items
     */
    private fun loadHomePagesFromRC(lang: String): Observable<List<HomePage>> {

        // The read only runs after syncRC completes, so the value comes from the synced config.
        return RxFireBaseRemoteConfig.syncRC()
            .andThen(
                Observable.fromCallable {
                    val key =
                        if (lang == "en") "home_page_en" else "home_page_vi" // vi,ru,kr, --> home_page_vi
                    val json = RxFireBaseRemoteConfig.getRC().getString(key)

                    // A missing or empty config value yields an empty list instead of a Gson
                    // parse.
                    if (json.isNotEmpty()) {
                        val result: LinkedHashMap<String, HomePage> =
                            Gson().fromJson(
                                json,
                                HomePage.toTypeOfLinkedHashMap()
                            )
                        dataProcessing(result.values)
                    } else {
                        listOf()
                    }
                }.doOnError {
                    // Logs only; the error still reaches the merged stream.
                    Timber.e(it)
                })
    }

    private fun loadHomePagesInLocal(): Observable<List<HomePage>> {
        return Observable.fromCallable {
            // A cache miss gives an empty list, so the local source always emits exactly one list.
            PrefsUtils.self().getFromCache<List<HomePage>>(
                "KEY_APP_HOME_REMOTE_CONFIG",
                HomePage.toTypeOfList()
            ) ?: arrayListOf()
        }
    }

    private fun putHomePagesToLocal(homePages: List<HomePage>) {
        PrefsUtils.self()
            .putToCache(
                "KEY_APP_HOME_REMOTE_CONFIG", homePages
            )
    }

    fun loadHomePages(lang: String): Observable<List<HomePage>> {
        // Subscribers may receive two lists, cached then remote, in either order because both run
        // on the IO scheduler; an error from the remote branch is held until the local branch
        // finishes.
        return Observable.mergeDelayError(
            loadHomePagesInLocal()
                .subscribeOn(ioThread),
            loadHomePagesFromRC(lang)
                .doOnNext {
                    putHomePagesToLocal(it)
                }
                .subscribeOn(ioThread)
        ).observeOn(mainThread)
    }

}
