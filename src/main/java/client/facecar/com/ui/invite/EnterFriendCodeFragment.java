/*
 * A panel fragment where the user types a friend's code, hosted by InviteCodeActivity.
 * onCreateView inflates and binds the layout, opens the keyboard and installs a watcher that keeps
 * the accept button enabled and blue only while the field holds text. Accept passes the trimmed
 * text to postCode, clear empties the field, and cancel asks the host to hide the entry panel. The
 * host is reached by casting the context saved in onAttach, so the fragment must be attached to an
 * InviteCodeActivity before its view is created.
 */
package client.facecar.com.ui.invite;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.ui.base.BaseFragment;
import client.facecar.com.utils.Utils;

import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;

public class EnterFriendCodeFragment extends BaseFragment {
    @Bind(R.id.code_of_friend)
    EditText mCodeOfFriend;

    @Bind(R.id.accept)
    TextView mAccept;

    /**
     * Saved in onAttach; every cast to InviteCodeActivity in this class reads it.
     */
    private Context mContext;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Comparing the buffer by identity makes the watcher act only on this field's own
            // text.
            if (editable == EnterFriendCodeFragment.this.mCodeOfFriend.getEditableText()) {
               // A leading space wipes the whole entry, so " abc" becomes empty. The setText call
               // fires this watcher again with empty text, which disables accept.
               if(editable.toString().startsWith(" ")){
                   EnterFriendCodeFragment.this.mCodeOfFriend.setText("");
               }

                // The text is read again rather than taken from editable, because the line above
                // may have just cleared it.
                if(!Utils.stringIsNullOrEmpty(EnterFriendCodeFragment.this.mCodeOfFriend.getText().toString())){
                    mAccept.setEnabled(true);
                    mAccept.setTextColor(EnterFriendCodeFragment.this.getResources().getColor(R.color.colorBlue));
                } else {
                    mAccept.setEnabled(false);
                    mAccept.setTextColor(EnterFriendCodeFragment.this.getResources().getColor(R.color.colorGray));
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_friend_code, container, false);
        ButterKnife.bind(this, view);
        // The keyboard opens as soon as the panel appears; the cast fails if the host is not
        // InviteCodeActivity.
        KeyboardUtils.showKeyboardIfNeed(mCodeOfFriend, (InviteCodeActivity) mContext);
        mCodeOfFriend.addTextChangedListener(textWatcher);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Whenever the fragment is destroyed, including when it is popped off the back stack, the
        // host's panel and overlay are hidden.
        super.onDestroy();
        ((InviteCodeActivity) mContext).isShowSearch(false);
    }

    @OnClick(R.id.accept)
    void acceptOnClick() {
        // Surrounding whitespace is trimmed, so "  ab12 " is passed as "ab12".
        postCode(mCodeOfFriend.getText().toString().trim());
    }

    @OnClick(R.id.clear)
    void clearOnClick() {
        resetEnterCode();
    }

    @OnClick(R.id.cancel)
    void cancelOnClick() {
        ((InviteCodeActivity) mContext).isShowSearch(false);
    }

    private void postCode(String code) {
    }

    /**
     * reset content nhập
     */
    private void resetEnterCode() {
        // Clearing the field runs the watcher, which then disables and grays the accept button.
        mCodeOfFriend.setText("");
    }
}
