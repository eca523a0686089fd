// A working stand-in for the passcodeview library's PassCodeView (in.arjsna.passcodeview), written
// from this project's caller (the wallet PIN screen): a view that shows one slot per digit and a
// drawn number pad below them. Digits come from taps on the pad or from key events (0-9, DEL);
// the listener hears the whole text after every change.
package in.arjsna.passcodeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class PassCodeView extends View {

    /** Hears the entered text after each digit added or removed. */
    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    /** Pad layout, row by row; "<" removes the last digit, "" is an empty cell. */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<"};
    private static final int COLUMNS = 3;
    private static final int ROWS = 4;

    private final StringBuilder text = new StringBuilder();
    private final Paint slotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int digitLength = 4;
    private TextChangeListener listener;

    public PassCodeView(Context context) {
        this(context, null);
    }

    public PassCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        slotPaint.setColor(Color.DKGRAY);
        slotPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        keyPaint.setColor(Color.BLACK);
        keyPaint.setTextAlign(Paint.Align.CENTER);
        keyPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setOnTextChangeListener(TextChangeListener listener) {
        this.listener = listener;
    }

    public void removeOnTextChangeListener() {
        this.listener = null;
    }

    /** Clears the entered digits. */
    public void reset() {
        text.setLength(0);
        invalidate();
    }

    /** Number of digits the code has; digits beyond it are refused. Entered digits past it are cut. */
    public void setDigitLength(int digitLength) {
        if (digitLength <= 0) {
            throw new IllegalArgumentException("digit length must be positive: " + digitLength);
        }
        this.digitLength = digitLength;
        if (text.length() > digitLength) {
            text.setLength(digitLength);
        }
        invalidate();
    }

    private void appendDigit(char digit) {
        if (text.length() >= digitLength) {
            return;
        }
        text.append(digit);
        changed();
    }

    private void removeDigit() {
        if (text.length() == 0) {
            return;
        }
        text.setLength(text.length() - 1);
        changed();
    }

    private void changed() {
        invalidate();
        TextChangeListener current = listener;
        if (current != null) {
            current.onTextChanged(text.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            appendDigit((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            removeDigit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Height of the slot row; the pad takes the rest of the view. */
    private float slotRowHeight() {
        return getHeight() / (float) (ROWS + 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float top = slotRowHeight();
            if (event.getY() < top || getWidth() == 0) {
                return true;
            }
            int column = Math.min(COLUMNS - 1, (int) (event.getX() / (getWidth() / (float) COLUMNS)));
            int row = Math.min(ROWS - 1, (int) ((event.getY() - top) / slotRowHeight()));
            String key = KEYS[row * COLUMNS + column];
            if (key.equals("<")) {
                removeDigit();
            } else if (!key.isEmpty()) {
                appendDigit(key.charAt(0));
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = slotRowHeight();
        float slotWidth = getWidth() / (float) digitLength;
        for (int i = 0; i < digitLength; i++) {
            float cx = slotWidth * i + slotWidth / 2;
            float cy = rowHeight / 2;
            float radius = Math.min(slotWidth, rowHeight) / 5;
            slotPaint.setStyle(i < text.length() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, radius, slotPaint);
        }
        float keyWidth = getWidth() / (float) COLUMNS;
        for (int i = 0; i < KEYS.length; i++) {
            float cx = keyWidth * (i % COLUMNS) + keyWidth / 2;
            float cy = rowHeight * (1 + i / COLUMNS) + rowHeight / 2 - (keyPaint.ascent() + keyPaint.descent()) / 2;
            canvas.drawText(KEYS[i], cx, cy, keyPaint);
        }
    }
}
