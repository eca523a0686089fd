/*
 * Terms-of-use screen shown during login. onCreateView inflates the layout, binds the views,
 * builds the multi-coloured terms text and wires the next button. Tapping the text opens the terms
 * page in a web view. Pressing next marks the shared LoginViewModel as privacy-accepted, posts it
 * on the event bus and closes the host activity.
 */
package client.facecar.com.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.services.BusProvider;
import client.facecar.com.ui.login.LoginViewModel;
import client.facecar.com.ui.login.NextButton;

import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity;

public class TermOfUseFragment extends Fragment {

    @Bind(R.id.term)
    TextView mTermOfUse;

    @Bind(R.id.next)
    NextButton mNext;

    /**
     * Opens the terms page in WebViewActivity with the app name as its title. The whole text view
     * is the click target, not only the blue parts.
     */
    @OnClick(R.id.term)
    void termOnClick() {
        WebViewActivity.start(requireContext(),
                getString(R.string.app_name),
                "https://app.example/dieu-khoan-su-dung-khach-hang/");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_term_of_use, container, false);

        ButterKnife.bind(this, rootView);

        // The next button starts enabled, so no extra confirmation step is needed before
        // accepting.
        mNext.setEnable(true);
        setTermOfUse(requireContext());
        // Sets resultCode on the instance returned by LoginViewModel.instance and posts that
        // object, so subscribers read the accepted code from it. If posting or finishing throws,
        // the trace is printed and the screen stays open.
        mNext.callbackNext(() -> {
            LoginViewModel loginViewModel = LoginViewModel.instance(requireContext());
            loginViewModel.resultCode = LoginViewModel.LoginResultCode.LoginResultCodePrivacyAccepted;

            try {
                BusProvider.getInstance().post(loginViewModel);
                getActivity().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        return rootView;
    }

    /**
     * Builds the text from five string resources, alternating gray, blue, gray, blue, gray. Each
     * span covers its whole piece, trailing space included. A space is appended to the first four
     * pieces only. setText clears the view first and the other pieces are appended in order, so
     * calling this again rebuilds the text rather than doubling it.
     */
    private void setTermOfUse(Context context) {
        String msg1 = context.getString(R.string.login_txt_1) + " ";
        Spannable spannable = new SpannableString(msg1);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGrayRatio)),
                0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTermOfUse.setText(spannable);

        String msg2 = context.getString(R.string.login_txt_2) +" ";
        spannable = new SpannableString(msg2);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)),
                0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTermOfUse.append(spannable);

        String msg3 = context.getString(R.string.login_txt_3) +" ";
        spannable = new SpannableString(msg3);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGrayRatio)),
                0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTermOfUse.append(spannable);

        String msg4 = context.getString(R.string.login_txt_4) +" ";
        spannable = new SpannableString(msg4);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)),
                0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTermOfUse.append(spannable);

        String msg5 = context.getString(R.string.login_txt_5);
        spannable = new SpannableString(msg5);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGrayRatio)),
                0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTermOfUse.append(spannable);
    }
}
