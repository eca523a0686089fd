package vn.solbetor.androidx.shared.domain.internal;

import androidx.annotation.NonNull;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * A CompletableObserver that does nothing but log errors; subclasses override only the callbacks
 * they need.
 */
public class EmptyCompletableObserver implements CompletableObserver {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e);
    }
}
