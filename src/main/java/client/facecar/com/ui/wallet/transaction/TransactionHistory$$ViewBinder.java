/*
 * Connects TransactionHistory's progress bar, swipe-refresh layout, RecyclerView and WarningView
 * fields to views in its layout by resource id, and sets them to null again in unbind. Each id
 * must exist in source, and castView casts the view found to the field's declared type.
 */
package client.facecar.com.ui.wallet.transaction;

import android.view.View;

public class TransactionHistory$$ViewBinder<T extends client.facecar.com.ui.wallet.transaction.TransactionHistory> implements butterknife.ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, client.facecar.com.R.id.progress_bar_transaction, "field 'mViewLoading'");
        target.mViewLoading = finder.castView(view, client.facecar.com.R.id.progress_bar_transaction, "field 'mViewLoading'");
        view = finder.findRequiredView(source, client.facecar.com.R.id.swipeRefreshLayout, "field 'mViewRefresh'");
        target.mViewRefresh = finder.castView(view, client.facecar.com.R.id.swipeRefreshLayout, "field 'mViewRefresh'");
        view = finder.findRequiredView(source, client.facecar.com.R.id.recycler_view, "field 'mViewList'");
        target.mViewList = finder.castView(view, client.facecar.com.R.id.recycler_view, "field 'mViewList'");
        view = finder.findRequiredView(source, client.facecar.com.R.id.view_empty, "field 'mViewEmty'");
        target.mViewEmty = finder.castView(view, client.facecar.com.R.id.view_empty, "field 'mViewEmty'");
    }

    @Override
    public void unbind(T target) {
        // Drops the four view references that bind set, so the activity no longer holds them.
        target.mViewLoading = null;
        target.mViewRefresh = null;
        target.mViewList = null;
        target.mViewEmty = null;
    }
}
