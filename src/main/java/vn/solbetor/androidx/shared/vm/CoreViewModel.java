package vn.solbetor.androidx.shared.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base view model: keeps the Rx subscriptions of the screen (released in onCleared) and the
 * UI state the screens render: loading, errors, refreshing.
 */
public class CoreViewModel extends ViewModel {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final MutableLiveData<UIViewState> viewState = new MutableLiveData<>();

    private final MutableLiveData<Boolean> processLoading = new MutableLiveData<>(false);

    private final LiveData<Boolean> processIdle = Transformations.map(processLoading, loading -> !Boolean.TRUE.equals(loading));

    protected final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);

    public CoreViewModel() {
        initialize();
    }

    /**
     * Hook run once when the view model is built.
     */
    protected void initialize() {
    }

    /**
     * Hook run when the view model is cleared, after its subscriptions are released.
     */
    protected void releaseResources() {
    }

    @Override
    protected void onCleared() {
        dispose();
        releaseResources();
        super.onCleared();
    }

    @NonNull
    public CompositeDisposable getCompositeDisposable() {
        // A disposed composite disposes anything added to it at once, so a fresh one replaces it.
        if (compositeDisposable.isDisposed()) compositeDisposable = new CompositeDisposable();
        return compositeDisposable;
    }

    public void addToDisposable(@NonNull Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }

    public void dispose() {
        getCompositeDisposable().clear();
    }

    public LiveData<UIViewState> getViewState() {
        return viewState;
    }

    public LiveData<Boolean> isProcessLoading() {
        return processLoading;
    }

    public LiveData<Boolean> isProcessIdle() {
        return processIdle;
    }

    /**
     * Posted, so it may be called from any thread.
     */
    public void setLoading(boolean isLoading) {
        processLoading.postValue(isLoading);
        viewState.postValue(UIViewState.Companion.loading(isLoading));
    }

    public void showLoading(boolean isLoading) {
        setLoading(isLoading);
    }

    public void setRefreshing(boolean isRefreshing) {
        refreshing.postValue(isRefreshing);
    }

    public void showRefreshing(boolean isRefreshing) {
        setRefreshing(isRefreshing);
    }

    public void showError(@Nullable String message) {
        viewState.postValue(UIViewState.Companion.error(message));
    }
}
