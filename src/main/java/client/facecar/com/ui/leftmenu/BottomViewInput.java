/*
 * Builds its title, an input and an OK button in code, then waits for a submit. The confirm button
 * and the keyboard's done or Enter key both lead to submit, which hands the trimmed text and the
 * current mTypeInput to the listener. mTypeInput is both the keyboard choice set by setTypeInput
 * and the tag sent back with each submit, so callers set the type before showing the panel.
 * Callers supply the title, hint, listener and type, and can clear the text or raise the keyboard.
 */
package client.facecar.com.ui.leftmenu;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A panel at the bottom of a screen with a title, one input and a confirm button: search a driver
 * by phone (favourite and blocked drivers) or edit the e-mail / nickname (profile). The confirm
 * button (or the keyboard's done key) hands the trimmed text and the input type to the listener.
 * Built in code; it has no layout of its own.
 */
public class BottomViewInput extends LinearLayout {

    /**
     * The type picks the keyboard and is passed back with each submitted text.
     */
    public enum TypeInput {
        PHONE, EMAIL, NICKNAME
    }

    /**
     * Receives the trimmed text and the type current at the moment of submit.
     */
    public interface OnSearchViewListner {
        void onSearchClicked(String content, TypeInput type);
    }

    private TextView mTitle;
    private EditText mInput;
    /**
     * PHONE until setTypeInput changes it; init also applies the PHONE keyboard.
     */
    private TypeInput mTypeInput = TypeInput.PHONE;
    /**
     * May stay null, and then submitting does nothing.
     */
    private OnSearchViewListner mListener;

    public BottomViewInput(Context context) {
        this(context, null);
    }

    public BottomViewInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomViewInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // On a density of 2.0, dp(16) gives 32 pixels of padding on each side.
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);
        // A clickable panel consumes taps on its background, so they do not reach views beneath
        // it.
        setClickable(true);

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitle.setTextColor(Color.rgb(0x21, 0x21, 0x21));
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = dp(8);
        addView(row, rowParams);

        mInput = new EditText(context);
        mInput.setSingleLine(true);
        mInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Submits on the done action or on a hardware Enter key-up. Checking only ACTION_UP keeps
        // a press from submitting twice, and returning true stops the default handling.
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)) {
                submit();
                return true;
            }
            return false;
        });
        // Zero width with weight 1 lets the input take the row width the button leaves.
        row.addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> submit());
        row.addView(confirm, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Applies the PHONE keyboard that matches the initial mTypeInput.
        setTypeInput(TypeInput.PHONE);
    }

    private void submit() {
        if (mListener != null) {
            // Surrounding spaces are removed, so "  abc " arrives as "abc"; empty input is still
            // sent, as "".
            mListener.onSearchClicked(mInput.getText().toString().trim(), mTypeInput);
        }
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setInputHint(String hint) {
        mInput.setHint(hint);
    }

    /**
     * Sets the keyboard for the kind of value asked: a phone number, an e-mail or a name.
     */
    public void setTypeInput(TypeInput type) {
        // A null type falls back to PHONE.
        mTypeInput = type == null ? TypeInput.PHONE : type;
        switch (mTypeInput) {
            case EMAIL:
                mInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case NICKNAME:
                mInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                break;
            default:
                // The default branch handles PHONE.
                mInput.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
        }
    }

    public void setOnSearchViewListner(OnSearchViewListner listener) {
        mListener = listener;
    }

    public void clearContent() {
        // Only the text is cleared; the type, hint and listener are kept.
        mInput.setText("");
    }

    /**
     * Focuses the input and opens the soft keyboard on it.
     */
    public void showKeyboard() {
        mInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // An implicit request, which the system may decline.
            imm.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private int dp(int value) {
        // The fraction is truncated: at a density of 1.5, dp(7) gives 10 pixels, not 10.5.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
