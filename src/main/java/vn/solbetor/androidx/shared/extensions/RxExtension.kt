package vn.solbetor.androidx.shared.extensions

import com.google.gson.Gson
import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import vn.solbetor.androidx.shared.data.api.ErrorHandling

/**
 * Work on the io scheduler, results on the main thread.
 */
fun <T> applySingleIoScheduler(): SingleTransformer<T, T> = SingleTransformer {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun applyCompletableIoScheduler(): CompletableTransformer = CompletableTransformer {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> applyObservableIoScheduler(): ObservableTransformer<T, T> = ObservableTransformer {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> applyFlowableIoScheduler(): FlowableTransformer<T, T> = FlowableTransformer {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> applyMaybeIoScheduler(): MaybeTransformer<T, T> = MaybeTransformer {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}

@JvmName("addToComposite")
fun addTo(disposable: Disposable, compositeDisposable: CompositeDisposable): Disposable =
    disposable.addTo(compositeDisposable)

/**
 * Subscribes with an error path that goes through ErrorHandling: network failures are dropped,
 * and with parseHttpError an HTTP error is handed on as the server's message.
 */
fun <T> Single<T>.subscribe(
    parseHttpError: Boolean,
    onSuccess: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null
): Disposable = subscribe({ onSuccess(it) }, { ErrorHandling.doIfGotError(parseHttpError, it, onError) })

@JvmName("subscribeSingle")
fun <T> subscribe(
    single: Single<T>,
    parseHttpError: Boolean,
    onSuccess: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null
): Disposable = single.subscribe(parseHttpError, onSuccess, onError)

/**
 * True for failures of the connection itself (no network, timeout, unknown host, broken socket),
 * false for anything else, null included.
 */
fun Throwable?.isNetworkException(): Boolean {
    return this is UnknownHostException ||
            this is ConnectException ||
            this is SocketTimeoutException ||
            this is SSLException ||
            this is IOException
}

fun Any?.toJson(): String = Gson().toJson(this)
