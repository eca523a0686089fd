/*
 * A RelativeLayout that reports every touch event to an optional drag listener before passing the
 * event to its children as usual.
 */
package client.facecar.com.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapWrapperLayout extends RelativeLayout {

    private OnDragListener onDragListener;

    public MapWrapperLayout(@NonNull Context context) {
        super(context);
    }

    public MapWrapperLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapWrapperLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener sees each event, including those a child later consumes. It cannot stop an
        // event, because its return value is not used.
        if (onDragListener != null)
            onDragListener.onDrag(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only one listener is held: a new one replaces the old one, and null stops the callbacks.
     */
    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    public interface OnDragListener{

        public void onDrag(MotionEvent ev);

    }
}
