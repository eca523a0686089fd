/*
 * Makes the pager's height follow its current page. measureCurrentView stores that page's root
 * view and requests layout. onMeasure then measures the view at the pager's width with unbounded
 * height and sets the pager's height exactly to the result. Until a view is set, it uses normal
 * ViewPager measuring.
 */
package client.facecar.com.ui.promotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomPaper extends ViewPager {
    private View mCurrentView;

    public CustomPaper(Context context) {
        super(context);
    }

    public CustomPaper(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        requestLayout();
    }

    /**
     * A measure spec of 0 means UNSPECIFIED with size 0 in both directions, so the view reports
     * its natural height; a null view gives 0.
     */
    public int measureFragment(View view) {
        if (view == null)
            return 0;

        view.measure(0, 0);
        return view.getMeasuredHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = mCurrentView.getMeasuredHeight();
        // fit the pager to the current page's height
        if (h <= 0) h = 0;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }
}
