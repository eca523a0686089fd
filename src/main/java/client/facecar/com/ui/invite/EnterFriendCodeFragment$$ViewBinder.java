/*
 * Connects the friend-code entry fragment's views to its fields and click handlers. bind looks up
 * each view by resource id in the source, casts the ones kept in fields, and attaches a debouncing
 * listener that forwards each click to the matching fragment method. unbind clears the two stored
 * view fields.
 */
package client.facecar.com.ui.invite;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class EnterFriendCodeFragment$$ViewBinder<T extends client.facecar.com.ui.invite.EnterFriendCodeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description when the id is absent, so every id
        // looked up here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.code_of_friend, "field 'mCodeOfFriend'");
        target.mCodeOfFriend = finder.castView(view, R.id.code_of_friend, "field 'mCodeOfFriend'");
        view = finder.findRequiredView(source, R.id.accept, "field 'mAccept' and method 'acceptOnClick'");
        target.mAccept = finder.castView(view, R.id.accept, "field 'mAccept'");
        // The debouncing listener swallows a repeated tap that arrives before the previous click
        // has finished, so a quick double tap calls acceptOnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.acceptOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.clear, "method 'clearOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.cancel, "method 'cancelOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelOnClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only these two fields are nulled, because the clear and cancel views get click listeners
        // but are never stored in fields.
        target.mCodeOfFriend = null;
        target.mAccept = null;

    }
}
