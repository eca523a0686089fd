/*
 * Connects the six TextView fields of DetailTransactionFragment to views in an inflated layout,
 * and detaches them again. bind looks up each view by its resource id in source and casts it to
 * the field's declared type. unbind sets the same fields back to null, so the fragment keeps no
 * view references once its view is gone.
 */
package client.facecar.com.ui.wallet.transaction;

import android.view.View;

public class DetailTransactionFragment$$ViewBinder<T extends client.facecar.com.ui.wallet.transaction.DetailTransactionFragment> implements butterknife.ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from
        // source, so every id listed here must exist in the layout being bound.
        view = finder.findRequiredView(source, client.facecar.com.R.id.type, "field 'mTypeTrans'");
        target.mTypeTrans = finder.castView(view, client.facecar.com.R.id.type, "field 'mTypeTrans'");
        view = finder.findRequiredView(source, client.facecar.com.R.id.cash, "field 'mCashTrans'");
        target.mCashTrans = finder.castView(view, client.facecar.com.R.id.cash, "field 'mCashTrans'");
        view = finder.findRequiredView(source, client.facecar.com.R.id.status, "field 'mStatusTrans'");
        target.mStatusTrans = finder.castView(view, client.facecar.com.R.id.status, "field 'mStatusTrans'");
        view = finder.findRequiredView(source, client.facecar.com.R.id.id_transaction, "field 'mIdTrans'");
        target.mIdTrans = finder.castView(view, client.facecar.com.R.id.id_transaction, "field 'mIdTrans'");
        view = finder.findRequiredView(source, client.facecar.com.R.id.time, "field 'mTimeTrans'");
        target.mTimeTrans = finder.castView(view, client.facecar.com.R.id.time, "field 'mTimeTrans'");
        view = finder.findRequiredView(source, client.facecar.com.R.id.description, "field 'mDescription'");
        target.mDescription = finder.castView(view, client.facecar.com.R.id.description, "field 'mDescription'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind fills; a field added to bind needs a matching line
        // here.
        target.mTypeTrans = null;
        target.mCashTrans = null;
        target.mStatusTrans = null;
        target.mIdTrans = null;
        target.mTimeTrans = null;
        target.mDescription = null;
    }
}
