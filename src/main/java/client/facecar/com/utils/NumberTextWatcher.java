package client.facecar.com.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field written with grouped thousands ("150.000") while the user types, and
 * hands the plain number to the listener after each change (0 when the field is empty).
 */
public class NumberTextWatcher implements TextWatcher {

    public interface OnNumberChangeListener {
        void onNumberChanged(long number);
    }

    private final EditText mEditText;
    private final OnNumberChangeListener mListener;

    public NumberTextWatcher(EditText editText, OnNumberChangeListener listener) {
        mEditText = editText;
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("[^0-9]", "");
        long value = 0;
        if (!digits.isEmpty()) {
            try {
                value = Long.parseLong(digits);
            } catch (NumberFormatException e) {
                // more digits than a long holds: keep the largest amount
                value = Long.MAX_VALUE;
            }
        }
        String formatted = digits.isEmpty() ? "" : Utils.formatPrice(value);
        if (!formatted.equals(s.toString())) {
            mEditText.removeTextChangedListener(this);
            int fromEnd = s.length() - mEditText.getSelectionEnd();
            mEditText.setText(formatted);
            mEditText.setSelection(Math.max(0, Math.min(formatted.length(), formatted.length() - fromEnd)));
            mEditText.addTextChangedListener(this);
        }
        if (mListener != null) {
            mListener.onNumberChanged(value);
        }
    }
}
