package vn.solbetor.androidx.shared.domain.internal;

import androidx.annotation.NonNull;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * A SingleObserver that does nothing but log errors; subclasses override only the callbacks they
 * need.
 */
public class EmptySingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onSuccess(@NonNull T t) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e);
    }
}
