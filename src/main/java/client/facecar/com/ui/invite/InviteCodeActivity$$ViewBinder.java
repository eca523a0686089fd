/*
 * Connects the invite screen's views to InviteCodeActivity. bind finds each view by id in the
 * source, casts the ones the activity keeps in fields, and gives clickable views a debouncing
 * listener that calls the activity's handler. unbind resets the ten stored view fields to null.
 * The copy_code and btnShare ids are wired for clicks only and are kept in no field.
 */
package client.facecar.com.ui.invite;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class InviteCodeActivity$$ViewBinder<T extends client.facecar.com.ui.invite.InviteCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description if the id is missing, so the layout
        // must contain every id below.
        view = finder.findRequiredView(source, R.id.txt_code_display, "field 'mMyCode'");
        target.mMyCode = finder.castView(view, R.id.txt_code_display, "field 'mMyCode'");
        // view still refers to the btn_share_code button when the listener is set below. Each
        // later lookup reassigns view before attaching its own listener, so the order of these
        // pairs matters.
        view = finder.findRequiredView(source, R.id.btn_share_code, "field 'btnShare' and method 'shareCodeClicked'");
        target.btnShare = finder.castView(view, R.id.btn_share_code, "field 'btnShare'");
        // A debouncing listener drops a second tap that lands before the first has been handled,
        // so the share sheet opens once per double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareCodeClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.warning_content, "field 'mWarningView'");
        target.mWarningView = finder.castView(view, R.id.warning_content, "field 'mWarningView'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.body, "field 'mBody'");
        target.mBody = finder.castView(view, R.id.body, "field 'mBody'");
        view = finder.findRequiredView(source, R.id.img_ref, "field 'mImgRef'");
        target.mImgRef = finder.castView(view, R.id.img_ref, "field 'mImgRef'");
        view = finder.findRequiredView(source, R.id.view_enter_code, "field 'mViewSearch'");
        target.mViewSearch = finder.castView(view, R.id.view_enter_code, "field 'mViewSearch'");
        // view_alpha is the dimmed overlay behind the entry panel. Tapping it calls
        // viewAlphaOnClick, which pops the fragment and hides the panel.
        view = finder.findRequiredView(source, R.id.view_alpha, "field 'mAlpha' and method 'viewAlphaOnClick'");
        target.mAlpha = finder.castView(view, R.id.view_alpha, "field 'mAlpha'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewAlphaOnClick();
            }
        });
        // Tapping enter_code calls enterCodeClick, which puts the friend-code fragment into
        // view_enter_code.
        view = finder.findRequiredView(source, R.id.enter_code, "field 'mEnterCode' and method 'enterCodeClick'");
        target.mEnterCode = finder.castView(view, R.id.enter_code, "field 'mEnterCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterCodeClick();
            }
        });
        // Although this view is stored as mShare, its click calls hrefLinkOnClick, which opens the
        // campaign's link page.
        view = finder.findRequiredView(source, R.id.href_link, "field 'mShare' and method 'hrefLinkOnClick'");
        target.mShare = finder.castView(view, R.id.href_link, "field 'mShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hrefLinkOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.copy_code, "method 'copyCodeOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copyCodeOnClick();
            }
        });
        // btnShare here is a resource id distinct from btn_share_code, yet both click handlers end
        // in the same share routine.
        view = finder.findRequiredView(source, R.id.btnShare, "method 'shareOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareOnClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here; views that only received listeners have no
        // field to reset.
        target.mMyCode = null;
        target.btnShare = null;
        target.mWarningView = null;
        target.mTitle = null;
        target.mBody = null;
        target.mImgRef = null;
        target.mViewSearch = null;
        target.mAlpha = null;
        target.mEnterCode = null;
        target.mShare = null;

    }
}
