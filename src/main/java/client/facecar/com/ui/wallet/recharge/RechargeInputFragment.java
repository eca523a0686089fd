/*
 * Lets the user enter a top-up amount for one payment channel, checks it on every change, and
 * pushes a confirmation screen carrying the channel and amount. onResume reads the channel from
 * the arguments, applies its min, max and first three preset options, builds the input UI and
 * preselects the first preset. A number watcher callback restyles the preset buttons, shows or
 * hides the error text and sets the continue button on each change. The error text's visibility is
 * the shared state that decides whether continue may proceed. onPause detaches the watcher so the
 * next onResume attaches a fresh one.
 */
package client.facecar.com.ui.wallet.recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.LinksApp;
import client.facecar.com.ui.base.BaseWFragment;
import client.facecar.com.ui.toolbarview.ToolbarView;
import client.facecar.com.utils.NumberTextWatcher;
import client.facecar.com.utils.Tracking;
import client.facecar.com.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;

public class RechargeInputFragment extends BaseWFragment {
    ///region bind control
    @Bind(R.id.appbar)
    ToolbarView mToolbar;
    @Bind(R.id.tv_error_input_money)
    TextView tvErrorInput;
    @Bind(R.id.edit_input_money)
    EditText editInputMoney;
    @Bind(R.id.btn_input_money_1)
    TextView btnInputMoney1;
    @Bind(R.id.btn_input_money_2)
    TextView btnInputMoney2;
    @Bind(R.id.btn_input_money_3)
    TextView btnInputMoney3;
    @Bind(R.id.tv_note_for_user_recharge)
    TextView tvNoteForRecharge;
    @Bind(R.id.ln_payment)
    LinearLayout lnPayment;
    @Bind(R.id.btn_continue)
    Button mContinue;
    /**
     * Time of the last accepted continue tap, 0 until the first one; it drives the one-second
     * throttle in continueOnClick.
     */
    private long mLastTimeClicked;
    ///endregion

    private LinksApp mCurrentPayment;
    /**
     * Preset amounts for the three quick buttons; onResume replaces them only when the channel
     * offers at least three options.
     */
    private long inputValue1 = 100000L;
    private long inputValue2 = 200000L;
    private long inputValue3 = 300000L;

    /**
     * Validation bounds, not constants despite the capitalised names; onResume overwrites both
     * from the channel.
     */
    private long MINIMUM_INPUT = 100000l;
    private long MAXIMUM_INPUT = 5000000L;

    /**
     * Null after onPause, which tells initViewInput to create and attach a new watcher.
     */
    NumberTextWatcher moneyWatcher;

    /**
     * Round-trips through Double back to the same long, so the number is unchanged; the currency
     * suffix string is appended after the formatted price.
     */
    private String formatMoney(long moneyValue) {
        Double value = new Double(moneyValue);
        return Utils.formatPrice(value.longValue()) + getString(R.string.s_money);
    }

    /**
     * Called twice by onResume when a channel is present; the null check keeps a single watcher
     * attached while the labels and note are refreshed with the new presets.
     */
    private void initViewInput() {
        if (moneyWatcher == null) {
            // The callback receives the parsed amount as l and posts all UI changes to the main
            // thread.
            moneyWatcher = new NumberTextWatcher(editInputMoney, (l) -> {
                mActivity.runOnUiThread(() -> {
                    // A preset button is highlighted only when the amount equals its value; with
                    // default presets, typing 200000 highlights button 2 and resets 1 and 3.
                    btnInputMoney1.setBackgroundResource(l == inputValue1 ? R.drawable.all_style_background_button_accent : R.drawable.bg_border_rectangle_silver);
                    btnInputMoney2.setBackgroundResource(l == inputValue2 ? R.drawable.all_style_background_button_accent : R.drawable.bg_border_rectangle_silver);
                    btnInputMoney3.setBackgroundResource(l == inputValue3 ? R.drawable.all_style_background_button_accent : R.drawable.bg_border_rectangle_silver);

                    btnInputMoney1.setTextColor(getResources().getColor(l == inputValue1 ? android.R.color.white : android.R.color.black));
                    btnInputMoney2.setTextColor(getResources().getColor(l == inputValue2 ? android.R.color.white : android.R.color.black));
                    btnInputMoney3.setTextColor(getResources().getColor(l == inputValue3 ? android.R.color.white : android.R.color.black));

                    //region validate input
                    if (l < MINIMUM_INPUT) {
                        // Checks run in order: below minimum, above maximum, then not a multiple
                        // of 10000. With defaults, 95000 shows the minimum error and 6000000 the
                        // maximum error.
                        tvErrorInput.setVisibility(View.VISIBLE);
                        tvErrorInput.setText(String.format(mActivity.getString(R.string.m_error_recharge_minimum_input), formatMoney(MINIMUM_INPUT)));
                    } else if (l > 1000 && l > MAXIMUM_INPUT) {
                        tvErrorInput.setVisibility(View.VISIBLE);
                        tvErrorInput.setText(String.format(mActivity.getString(R.string.m_error_recharge_maximum_input), formatMoney(MAXIMUM_INPUT)));
                    } else {
                        // For example, 155000 % 10000 = 5000 shows the multiples error, while
                        // 150000 hides it.
                        if (l % 10000 != 0) {
                            tvErrorInput.setVisibility(View.VISIBLE);
                            tvErrorInput.setText(R.string.m_error_withdraw_not_multiples_10k);
                        } else tvErrorInput.setVisibility(View.INVISIBLE);
                    }
                    //endregion

                    //region config button continue
                    mContinue.setEnabled(!getStatusButtonContinue());
                    // Must run after the visibility update above, because getStatusButtonContinue
                    // reads whether the error text is shown; grey when blocked, accent otherwise.
                    mContinue.setBackgroundResource(getStatusButtonContinue() ? R.drawable.bg_silver_corner : R.drawable.all_style_background_button_accent);
                    //endregion
                });
            });
            // Attached once per watcher instance; onPause removes it.
            editInputMoney.addTextChangedListener(moneyWatcher);
        }

        editInputMoney.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The keyboard's Done action takes the same path as the continue button; returning false
        // leaves the action unconsumed.
        editInputMoney.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                continueOnClick();
            }
            return false;
        });

        // Enabled unconditionally here; the watcher callback corrects it on the next text change.
        mContinue.setEnabled(true);

        //region btn input money quick
        btnInputMoney1.setText(formatMoney(inputValue1));
        btnInputMoney2.setText(formatMoney(inputValue2));
        btnInputMoney3.setText(formatMoney(inputValue3));
        //endregion

        //region format note for user recharge
        tvNoteForRecharge.setText(String.format(getString(R.string.m_note_for_user_recharge), formatMoney(MINIMUM_INPUT), formatMoney(10000)));

        //endregion

        Utils.setupUI(rootView, mActivity);
    }

    /**
     * Rebuilds the channel row; removeAllViews first keeps repeated calls from stacking rows. Does
     * nothing when no channel is set.
     */
    private void showListPaymentSupport() {
        //region show the selected payment channel
        if (mCurrentPayment == null) return;

        mActivity.runOnUiThread(() -> {
            lnPayment.removeAllViews();
            View view = LayoutInflater.from(mActivity).inflate(R.layout.view_payment, lnPayment, false);
            TextView tvItemName = view.findViewById(R.id.tv_item_name);
            ImageView imaItem = view.findViewById(R.id.ima_item);
            ImageView arrowRight = view.findViewById(R.id.ima_arrow_right);
            // The arrow is hidden on this single, fixed channel row.
            arrowRight.setVisibility(View.INVISIBLE);
            tvItemName.setText(mCurrentPayment.name);
            ImageLoader.plug().load(imaItem, mCurrentPayment.iconURL);
            lnPayment.addView(view);
        });
        //endregion
    }

    @OnClick(R.id.btn_continue)
    void clickContinue() {
        continueOnClick();
    }

    /**
     * setText triggers the watcher, so validation and highlighting follow; the cursor moves to the
     * end and the chosen amount is sent as a tracking event.
     */
    @OnClick(R.id.btn_input_money_1)
    void clickInput1() {
        editInputMoney.setText(inputValue1 + "");
        editInputMoney.setSelection(editInputMoney.getText().length());
        Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString(),
                Tracking.EVENT.TOPUP_QUICK_OPTION.toString(),
                Tracking.KEY.SELECTED_AMOUNT.toString(),
                String.valueOf(inputValue1), null);
    }

    @OnClick(R.id.btn_input_money_2)
    void clickInput2() {
        editInputMoney.setText(inputValue2 + "");
        editInputMoney.setSelection(editInputMoney.getText().length());
        Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString(),
                Tracking.EVENT.TOPUP_QUICK_OPTION.toString(),
                Tracking.KEY.SELECTED_AMOUNT.toString(),
                String.valueOf(inputValue2), null);
    }

    @OnClick(R.id.btn_input_money_3)
    void clickInput3() {
        editInputMoney.setText(inputValue3 + "");
        editInputMoney.setSelection(editInputMoney.getText().length());
        Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString(),
                Tracking.EVENT.TOPUP_QUICK_OPTION.toString(),
                Tracking.KEY.SELECTED_AMOUNT.toString(),
                String.valueOf(inputValue3), null);
    }

    /**
     * Proceeds only when no error is visible and at least 1000 ms have passed since the last
     * accepted tap. Example: accepted at 5000, a tap at 5600 is ignored, a tap at 6000 passes
     * since 5000 + 1000 <= 6000.
     */
    private void continueOnClick() {
        if (!getStatusButtonContinue()) {
            // ignore repeated clicks within one second
            if (mLastTimeClicked == 0 || (mLastTimeClicked + 1000) <= Utils.getTimeStamp()) {
                mLastTimeClicked = Utils.getTimeStamp();

                Fragment fragment = new RechargeConfirmFargment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("PAYMENT_CHANNEL", mCurrentPayment);
                // Non-digit characters are stripped before parsing; the bundle carries the amount
                // as an int.
                String s = editInputMoney.getText().toString().replaceAll("[^0-9]", "");
                bundle.putInt("PAYMENT_VALUE", Integer.parseInt(s));
                fragment.setArguments(bundle);
                // A tracking JSON failure is only logged; navigation still follows.
                try {
                    JSONObject object = new JSONObject();
                    object.put(Tracking.KEY.AMOUNT.toString(), s);
                    object.put(Tracking.KEY.CHANNEL.toString(), mCurrentPayment.name);
                    Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString(),
                            Tracking.EVENT.TOPUP_CONTINUE.toString(),
                            "",
                            "", object);
                } catch (JSONException e) {
                    Timber.e(e);
                }
                mActivity.pushFragments(fragment, true, true);
            }
        }
    }

    /**
     * True means continue is blocked: the error text is shown, which also requires its parents to
     * be visible.
     */
    private boolean getStatusButtonContinue() {
        return tvErrorInput.isShown();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The inflated view is kept and reused, so recreating the view keeps the same layout
        // instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_recharge_inpput, container, false);
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching here and nulling the watcher makes initViewInput attach exactly one watcher
        // again on resume.
        if (editInputMoney != null) {
            if (moneyWatcher != null) {
                editInputMoney.removeTextChangedListener(moneyWatcher);
                moneyWatcher = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The channel is re-read from the arguments on every resume.
        if (getArguments() != null && getArguments().containsKey("PAYMENT_CHANNEL")) {
            mCurrentPayment = getArguments().getParcelable("PAYMENT_CHANNEL");
        }

        // The first call uses the current bounds and presets so the UI is ready even without a
        // channel.
        initViewInput();

        if (mCurrentPayment != null) {
            mToolbar.setTitle(mCurrentPayment.name);
            showListPaymentSupport();

            // The channel's limits replace the defaults before the preset click below triggers
            // validation.
            MAXIMUM_INPUT = mCurrentPayment.max;
            MINIMUM_INPUT = mCurrentPayment.min;

            // With fewer than three options, the previous presets stay.
            if (mCurrentPayment.options != null && mCurrentPayment.options.size() >= 3) {
                inputValue1 = mCurrentPayment.options.get(0);
                inputValue2 = mCurrentPayment.options.get(1);
                inputValue3 = mCurrentPayment.options.get(2);
            }
            // The second call only refreshes labels and the note, because the watcher already
            // exists.
            initViewInput();

            // set input to option 1, when show
            clickInput1();
        }
    }
}
