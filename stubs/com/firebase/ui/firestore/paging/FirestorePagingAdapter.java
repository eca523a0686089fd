// Working stand-in for the firebase-ui-firestore paging library (not the vendor's code), over the Firestore stand-in.
// Pages are read with query.limit(n) / startAfter(last document of the previous page); the loads
// run on the main looper and report their progress through onLoadingStateChanged, on the main
// thread. A page's result (LOADED, FINISHED, ERROR) is reported once the list holding it has been
// submitted to the adapter, so a listener that reads the adapter then sees that page.
package com.firebase.ui.firestore.paging;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder>
        extends PagedListAdapter<DocumentSnapshot, VH> {

    private static final DiffUtil.ItemCallback<DocumentSnapshot> DIFF = new DiffUtil.ItemCallback<DocumentSnapshot>() {
        @Override
        public boolean areItemsTheSame(@NonNull DocumentSnapshot a, @NonNull DocumentSnapshot b) {
            return a.getReference().getPath().equals(b.getReference().getPath());
        }

        @Override
        public boolean areContentsTheSame(@NonNull DocumentSnapshot a, @NonNull DocumentSnapshot b) {
            return Objects.equals(a.getData(), b.getData());
        }
    };

    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private final FirestorePagingOptions<T> options;
    private final LiveData<PagedList<DocumentSnapshot>> pages;
    private PageSource source;
    private Runnable retry;
    private boolean listening;
    private final Observer<PagedList<DocumentSnapshot>> pagesObserver = list ->
            submitList(list, () -> {
                if (list.getDataSource() instanceof FirestorePagingAdapter.PageSource) {
                    ((FirestorePagingAdapter<?, ?>.PageSource) list.getDataSource()).submitted();
                }
            });

    public FirestorePagingAdapter(@NonNull FirestorePagingOptions<T> options) {
        super(DIFF);
        this.options = options;
        DataSource.Factory<DocumentSnapshot, DocumentSnapshot> factory = new DataSource.Factory<DocumentSnapshot, DocumentSnapshot>() {
            @NonNull
            @Override
            public DataSource<DocumentSnapshot, DocumentSnapshot> create() {
                source = new PageSource();
                return source;
            }
        };
        // Page loads run on the main thread here because the fetch executor is the main looper,
        // whereas the library's adapter keeps LivePagedListBuilder's default background fetch
        // executor. Each load in this class, the Firestore query included, therefore starts on the
        // UI thread.
        pages = new LivePagedListBuilder<>(factory, options.config).setFetchExecutor(MAIN).build();
        if (options.owner != null) options.owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) startListening();
                else if (event == Lifecycle.Event.ON_STOP) stopListening();
                else if (event == Lifecycle.Event.ON_DESTROY) owner.getLifecycle().removeObserver(this);
            }
        });
    }

    public void startListening() {
        if (listening) return;
        listening = true;
        pages.observeForever(pagesObserver);
    }

    public void stopListening() {
        if (!listening) return;
        listening = false;
        pages.removeObserver(pagesObserver);
    }

    /** Reloads from the first page. */
    public void refresh() {
        if (source != null) source.invalidate();
    }

    /** Runs the load that last failed again. */
    public void retry() {
        Runnable r = retry;
        retry = null;
        if (r != null) MAIN.execute(r);
    }

    /** Called on the main thread for every step of the loading. */
    protected void onLoadingStateChanged(@NonNull LoadingState state) {
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DocumentSnapshot snapshot = getItem(position);
        if (snapshot != null) onBindViewHolder(holder, position, options.parse(snapshot));
    }

    private final class PageSource extends PageKeyedDataSource<DocumentSnapshot, DocumentSnapshot> {
        /** Set on the main thread once the list this source fills is in the adapter. */
        private boolean inAdapter;
        /** A result of the first page that came before its list reached the adapter. */
        private LoadingState waiting;

        void submitted() {
            inAdapter = true;
            LoadingState s = waiting;
            waiting = null;
            if (s != null) onLoadingStateChanged(s);
        }

        /** Reports [s] on the main thread; a page's result waits until its list is in the adapter. */
        private void state(LoadingState s) {
            MAIN.execute(() -> {
                boolean loading = s == LoadingState.LOADING_INITIAL || s == LoadingState.LOADING_MORE;
                if (loading || inAdapter) onLoadingStateChanged(s);
                else waiting = s;
            });
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<DocumentSnapshot> params,
                                @NonNull LoadInitialCallback<DocumentSnapshot, DocumentSnapshot> callback) {
            state(LoadingState.LOADING_INITIAL);
            Query query = options.query.limit(params.requestedLoadSize);
            load(query, params.requestedLoadSize, (docs, next) -> callback.onResult(docs, null, next),
                    () -> loadInitial(params, callback));
        }

        @Override
        public void loadBefore(@NonNull LoadParams<DocumentSnapshot> params,
                               @NonNull LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<DocumentSnapshot> params,
                              @NonNull LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
            state(LoadingState.LOADING_MORE);
            Query query = options.query.startAfter(params.key).limit(params.requestedLoadSize);
            load(query, params.requestedLoadSize, callback::onResult, () -> loadAfter(params, callback));
        }

        private void load(Query query, int size, PageResult result, Runnable again) {
            Task<QuerySnapshot> task = query.get();
            if (task.isComplete()) deliver(task, size, result, again);
            else task.addOnCompleteListener(MAIN, t -> deliver(t, size, result, again));
        }

        private void deliver(Task<QuerySnapshot> task, int size, PageResult result, Runnable again) {
            if (!task.isSuccessful()) {
                Log.w("FirestorePagingAdapter", "page load failed", task.getException());
                retry = again;
                state(LoadingState.ERROR);
                return;
            }
            List<DocumentSnapshot> docs = new ArrayList<>(task.getResult().getDocuments());
            boolean last = docs.size() < size;
            result.deliver(docs, last || docs.isEmpty() ? null : docs.get(docs.size() - 1));
            state(last ? LoadingState.FINISHED : LoadingState.LOADED);
        }
    }

    private interface PageResult {
        void deliver(List<DocumentSnapshot> docs, DocumentSnapshot nextKey);
    }
}
