/*
 * Binds the check-in screen's layout. The constructor collects thirteen views into an array using
 * the id table, passes twelve of them to the superclass in that class's order, and keeps the root
 * here. The layout has no variables, so setVariable stores nothing and executeBindings only clears
 * the dirty flag. invalidateAll sets the one flag and requests a rebind, and hasPendingBindings
 * reports whether that flag is still set.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.taxi.R;

public class ActivityCheckInBindingImpl extends ActivityCheckInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views found by id take the slots after the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the bindings[] index that the private constructor casts. For
        // example, btn_start is slot 11 and is read as a MaterialButton, so a slot changed here
        // without its cast breaks the cast.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_station_name, 3);
        sViewsWithIds.put(R.id.tv_change, 4);
        sViewsWithIds.put(R.id.tv_total_operator, 5);
        sViewsWithIds.put(R.id.recycler_view_operator, 6);
        sViewsWithIds.put(R.id.tv_image_title, 7);
        sViewsWithIds.put(R.id.img_check_in, 8);
        sViewsWithIds.put(R.id.view_take_picture, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.btn_start, 11);
        sViewsWithIds.put(R.id.tv_logout, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus one slot for each tagged or id view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own (alphabetical) order, not slot order.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[11]
            , (AppCompatImageView) bindings[8]
            , (RecyclerView) bindings[6]
            , (CoreToolBar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[9]
            );
        // -1L sets every bit, so a bind is pending from construction on; the invalidateAll call
        // below then narrows it to 0x1L.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one taken where the flag is written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the full-rebind flag (see the mapping below).
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked, so every call reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a value, so a pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
