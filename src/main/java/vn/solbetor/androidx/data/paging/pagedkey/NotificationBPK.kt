/*
 * Loads notifications page by page, keyed by page number from 0 upward, and only appends. Every
 * request flags loading while it runs and delivers the notifications list to the paging callback
 * when the response reports success. Otherwise it posts the error code or the thrown exception.
 * Subscriptions are kept in disposable.
 */
package vn.solbetor.androidx.data.paging.pagedkey

import vn.solbetor.androidx.data.api.services.UserService
import vn.solbetor.androidx.data.models.notification.Notification
import vn.solbetor.androidx.shared.data.paging.pagedkey.CorePagedKey
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler

class NotificationBPK(private val query: Map<String, String>, private val service: UserService) :
    CorePagedKey<Int, Notification>() {
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Notification>) {
        disposable.add(
            service.getNotifications(query, params.key, params.requestedLoadSize)
                .doOnSubscribe { postLoadingState(true) }
                .doFinally { postLoadingState(false) }
                .compose(applySingleIoScheduler())
                .subscribe(
                    {
                        // Takes the list from data.notifications and sets the next key to this key
                        // plus one; for example, key 3 yields key 4.
                        if (it.isSuccess()) callback.onResult(it.data.notifications, params.key.plus(1))
                        else postError(Throwable(it.errorCode))
                    }, { errorException -> postError(errorException) }
                )
        )
    }

    // Pages are only appended, never prepended.
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Notification>) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Notification>
    ) {
        // Always asks for page 0, whatever initial key the params hold.
        disposable.add(
            service.getNotifications(query, 0, params.requestedLoadSize)
                .doOnSubscribe { postLoadingState(true) }
                .doFinally { postLoadingState(false) }
                .compose(applySingleIoScheduler())
                .subscribe(
                    {
                        // Page 0 has no previous key, and 1 becomes the key for the first
                        // loadAfter.
                        if (it.isSuccess()) callback.onResult(it.data.notifications, null, 1)
                        else postError(Throwable(it.errorCode))
                    }, { errorException -> postError(errorException) }
                )
        )
    }
}
