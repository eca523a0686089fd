package client.facecar.com.ui.chatview;

import android.view.View;

import butterknife.ButterKnife;

import client.facecar.com.R;

public class ChatView$$ViewBinder<T extends client.facecar.com.ui.chatview.ChatView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the layout. The description string names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.message, "field 'mMessage'");
        target.mMessage = finder.castView(view, R.id.message, "field 'mMessage'");
        view = finder.findRequiredView(source, R.id.view_list_mess, "field 'mLvMessage'");
        target.mLvMessage = finder.castView(view, R.id.view_list_mess, "field 'mLvMessage'");
        view = finder.findRequiredView(source, R.id.view_main, "field 'mViewMain'");
        target.mViewMain = finder.castView(view, R.id.view_main, "field 'mViewMain'");
        view = finder.findRequiredView(source, R.id.root, "field 'mRootLayout'");
        target.mRootLayout = finder.castView(view, R.id.root, "field 'mRootLayout'");
        view = finder.findRequiredView(source, R.id.view_avatar, "field 'mViewAvatar'");
        target.mViewAvatar = finder.castView(view, R.id.view_avatar, "field 'mViewAvatar'");
        // avatar_driver is both a field and a click target, so one lookup serves both.
        view = finder.findRequiredView(source, R.id.avatar_driver, "field 'mAvatar' and method 'avatarOnClick'");
        target.mAvatar = finder.castView(view, R.id.avatar_driver, "field 'mAvatar'");
        // The debouncing listener collapses rapid repeat taps into a single avatarOnClick call.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.avatarOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.view_foreground, "field 'mViewForeGround' and method 'foreGroundClick'");
        target.mViewForeGround = finder.castView(view, R.id.view_foreground, "field 'mViewForeGround'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.foreGroundClick();
            }
        });
        view = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
        target.mViewEmpty = finder.castView(view, R.id.view_empty, "field 'mViewEmpty'");
        // The send button has only a click method and no field.
        view = finder.findRequiredView(source, R.id.send, "method 'sendOnClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.sendOnClick();
            }
        });
    }

    /**
     * Only the view fields are cleared. The click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.mMessage = null;
        target.mLvMessage = null;
        target.mViewMain = null;
        target.mRootLayout = null;
        target.mViewAvatar = null;
        target.mAvatar = null;
        target.mViewForeGround = null;
        target.mViewEmpty = null;
    }
}
