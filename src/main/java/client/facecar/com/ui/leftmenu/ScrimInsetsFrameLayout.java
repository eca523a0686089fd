/*
 * Paints a translucent black scrim over the strips of this layout that system bars cover. The
 * constructor turns drawing off, so nothing is painted until the first insets arrive.
 * onApplyWindowInsets stores the system-window insets, turns drawing back on while a foreground
 * drawable exists and asks for a redraw. draw then paints that one drawable four times, over the
 * top, bottom, left and right inset strips.
 */
package client.facecar.com.ui.leftmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * A FrameLayout that, when laid out under the system bars (fitsSystemWindows), paints a
 * translucent scrim over the status / navigation bar insets instead of leaving them empty.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    private Drawable mInsetForeground;
    private Rect mInsets;
    /**
     * Reused for every strip so that draw allocates no rectangles on each frame.
     */
    private final Rect mTempRect = new Rect();

    public ScrimInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInsetForeground = new ColorDrawable(Color.argb(0x44, 0, 0, 0));
        // While mInsets is still null, draw would paint no scrim anyway.
        setWillNotDraw(true);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        mInsets = new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        setWillNotDraw(mInsetForeground == null);
        // Repaints on the next animation frame so that the strips follow the new insets.
        postInvalidateOnAnimation();
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (mInsets != null && mInsetForeground != null) {
            int sc = canvas.save();
            // Cancels the scroll offset so that the strips stay on the view's visible edges.
            canvas.translate(getScrollX(), getScrollY());
            // top
            mTempRect.set(0, 0, width, mInsets.top);
            mInsetForeground.setBounds(mTempRect);
            mInsetForeground.draw(canvas);
            // bottom
            mTempRect.set(0, height - mInsets.bottom, width, height);
            mInsetForeground.setBounds(mTempRect);
            mInsetForeground.draw(canvas);
            // left
            mTempRect.set(0, mInsets.top, mInsets.left, height - mInsets.bottom);
            mInsetForeground.setBounds(mTempRect);
            mInsetForeground.draw(canvas);
            // right
            mTempRect.set(width - mInsets.right, mInsets.top, width, height - mInsets.bottom);
            mInsetForeground.setBounds(mTempRect);
            mInsetForeground.draw(canvas);
            canvas.restoreToCount(sc);
        }
    }
}
