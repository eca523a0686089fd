// A working stand-in for the infinitescroll library's InfiniteScrollListener
// (com.github.pwittchen.infinitescroll.library), written from this project's caller (the wallet
// transaction list): a RecyclerView scroll listener that reports when the list is scrolled down to
// its last item, so the caller can load the next page.
package com.github.pwittchen.infinitescroll.library;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    private final int maxItemsPerRequest;
    private final LinearLayoutManager layoutManager;

    /**
     * @param maxItemsPerRequest items one page holds; a list shorter than one page has no next page
     *                           and never reports its end
     * @param layoutManager      the list's layout manager, read for the visible positions
     */
    public InfiniteScrollListener(int maxItemsPerRequest, LinearLayoutManager layoutManager) {
        if (maxItemsPerRequest <= 0) {
            throw new IllegalArgumentException("maxItemsPerRequest must be positive");
        }
        if (layoutManager == null) {
            throw new IllegalArgumentException("layoutManager must not be null");
        }
        this.maxItemsPerRequest = maxItemsPerRequest;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount < maxItemsPerRequest) {
            return;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible >= itemCount - 1) {
            onScrolledToEnd(layoutManager.findFirstVisibleItemPosition());
        }
    }

    /** Called each time a downward scroll shows the last item; gets the first visible position. */
    public abstract void onScrolledToEnd(int firstVisibleItemPosition);
}
