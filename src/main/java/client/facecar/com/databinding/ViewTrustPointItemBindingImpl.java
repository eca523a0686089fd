/*
 * Binds one trust-point row: the title and point text, the point's colour, a score icon and the
 * row background. Each of the four setters stores its value, sets its own dirty bit and schedules
 * a rebind: point 0x1, hasColor 0x2, colorValue 0x4 and title 0x8. invalidateAll sets 0x10.
 * executeBindings takes and clears the flags under the lock and tests each view's input bit
 * combined with 0x10, so a view is touched only when its input changed or everything was
 * invalidated. hasColor drives the root background, and colorValue drives the point's text colour
 * and the icon drawable.
 */
package client.facecar.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public class ViewTrustPointItemBindingImpl extends ViewTrustPointItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty bits of the bound variables; all set so that the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ViewTrustPointItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root LinearLayout, 1 the title text, 2 the point text and
        // 3 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTrustPointItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits, so it never overlaps a setter's bit and
                // matches every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id routes to the setter that owns the matching bit; unknown ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (68 == variableId) {
            setPoint((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setHasColor((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setColorValue((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable java.lang.String point) {
        this.mPoint = point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies with the same id that setVariable accepts for it: 68, 25, 12 or 81.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setHasColor(@Nullable java.lang.Boolean hasColor) {
        this.mHasColor = hasColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setColorValue(@Nullable java.lang.Boolean colorValue) {
        this.mColorValue = colorValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String point = mPoint;
        java.lang.Boolean hasColor = mHasColor;
        java.lang.Boolean colorValue = mColorValue;
        java.lang.String title = mTitle;
        // These defaults only stand for inputs whose bits are clear, and the views fed by those
        // inputs are skipped by the masks below.
        boolean androidxDatabindingViewDataBindingSafeUnboxHasColor = false;
        int hasColorViewColorTomatoTwo10ViewColorWhite = 0;
        int colorValueViewColorDarkBlueGreenViewColorTomatoTwo = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxColorValue = false;
        android.graphics.drawable.Drawable colorValueAndroidxAppcompatContentResResourcesGetDrawableMboundView3ContextRdrawableIcTrustPointScoreColorValueRdrawableIcTrustPointScoreTomato = null;
        // Mask 0x12 is the hasColor bit 0x2 or invalidate-all 0x10. For example, after only
        // setHasColor(true) the flags are 0x2: 0x2 & 0x12 is nonzero, so the background is
        // recomputed, while 0x2 & 0x14 is zero, so the icon work is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset hasColor takes the white branch.
        androidxDatabindingViewDataBindingSafeUnboxHasColor = androidx.databinding.ViewDataBinding.safeUnbox(hasColor);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasColor) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (androidxDatabindingViewDataBindingSafeUnboxHasColor) {
                    // True selects tomato_two_10 and false selects white, with the colour read
                    // through the root view's context.
                    hasColorViewColorTomatoTwo10ViewColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, R.color.tomato_two_10);
                } else {
                    hasColorViewColorTomatoTwo10ViewColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, android.R.color.white);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
        // As with hasColor, a null colorValue unboxes to false, which picks the tomato icon and
        // the tomato_two text colour.
        androidxDatabindingViewDataBindingSafeUnboxColorValue = androidx.databinding.ViewDataBinding.safeUnbox(colorValue);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxColorValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // True selects ic_trust_point_score and false selects ic_trust_point_score_tomato.
            // AppCompatResources loads the drawable so vector resources also work on older
            // platforms.
            colorValueAndroidxAppcompatContentResResourcesGetDrawableMboundView3ContextRdrawableIcTrustPointScoreColorValueRdrawableIcTrustPointScoreTomato = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), androidxDatabindingViewDataBindingSafeUnboxColorValue ? R.drawable.ic_trust_point_score : R.drawable.ic_trust_point_score_tomato);
                if (androidxDatabindingViewDataBindingSafeUnboxColorValue) {
                    // The text colour pairs with the icon: dark_blue_green goes with the plain
                    // icon and tomato_two with the tomato one.
                    colorValueViewColorDarkBlueGreenViewColorTomatoTwo = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView2, R.color.dark_blue_green);
                } else {
                    colorValueViewColorDarkBlueGreenViewColorTomatoTwo = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView2, R.color.tomato_two);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The int colour is wrapped in a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(hasColorViewColorTomatoTwo10ViewColorWhite));
        }
        // Mask 0x18 is the title bit 0x8 or invalidate-all. For example, setTitle alone yields
        // flags 0x8, so only the title text is reset.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Mask 0x11 is the point bit or invalidate-all. The point text and its colour use separate
        // bits, so changing colorValue alone leaves the text untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, point);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The text colour and the icon share the colorValue bit, so they are updated together
            // in the same pass.
            this.mboundView2.setTextColor(colorValueViewColorDarkBlueGreenViewColorTomatoTwo);
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.mboundView3, colorValueAndroidxAppcompatContentResResourcesGetDrawableMboundView3ContextRdrawableIcTrustPointScoreColorValueRdrawableIcTrustPointScoreTomato);
        }
    }

}
