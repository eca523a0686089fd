/*
 * Connects two views to the fragment's click handlers: it finds tv_extra and view_recharge in
 * source and gives each a debouncing listener that calls onClickedHistoryView or
 * onRechargeOnClick. unbind is empty, so the listeners stay attached.
 */
package client.facecar.com.screens.fragments

import android.view.View

import butterknife.ButterKnife
import butterknife.internal.DebouncingOnClickListener

import client.facecar.com.R

class `HomeEcoVATOPayFragment$$ViewBinder`<T : client.facecar.com.screens.fragments.HomeEcoVATOPayFragment>: ButterKnife.ViewBinder<T> {
    override fun bind(finder: ButterKnife.Finder, target: T, source: Any?) {

        // The description string names the target method in the error raised when the view is
        // missing.
        var view: View = finder.findRequiredView(source, R.id.tv_extra, "method \'onClickedHistoryView\$app_release\'")

        view.setOnClickListener(object : DebouncingOnClickListener() {

            override fun doClick(clickedView: View?) {
                target.onClickedHistoryView()
            }
        })
        view = finder.findRequiredView(source, R.id.view_recharge, "method \'onRechargeOnClick\$app_release\'")
        view.setOnClickListener(object : DebouncingOnClickListener() {

            override fun doClick(clickedView: View?) {
                target.onRechargeOnClick()
            }
        })
    }

    override fun unbind(target: T) {

    }

}
