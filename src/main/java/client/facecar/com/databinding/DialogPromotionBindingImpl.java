/*
 * Binds the promotion dialog layout. The constructor maps the inflated tree into an 11-slot array,
 * hands ten typed views to the parent DialogPromotionBinding and keeps the root card itself. Dirty
 * state lives in one long bit mask: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without writing to any view. setVariable routes variable id 18 to
 * setData, which only stores the Manifest in the data field.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.futa.taxioperation.R;
import vn.solbetor.androidx.data.models.common.Manifest;

public class DialogPromotionBindingImpl extends DialogPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ten ids
        // fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ima_banner, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title_home, 3);
        sViewsWithIds.put(R.id.ln_headline, 4);
        sViewsWithIds.put(R.id.tv_headline, 5);
        sViewsWithIds.put(R.id.ln_description, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.ln_view_center, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending even before the first
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (Button) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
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
        synchronized (this) {
            // Assigns rather than ORs, because this marks the whole binding for a full pass; 0x2
            // is the only bit this class ever sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (18 == variableId) {
            setData((Manifest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Manifest Data) {
        // Stores the value only: no dirty bit is set and no rebind is requested here.
        this.data = Data;
    }
}
