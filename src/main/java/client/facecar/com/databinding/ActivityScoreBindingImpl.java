/*
 * Wires the score screen's views and its four included trust-point row bindings into one binding,
 * and fills those rows on each full invalidation. The constructor maps eight view slots, hands the
 * row bindings, toolbar and text view to the base class, and links each row as a contained
 * binding. It then calls invalidateAll, which marks this binding and every row dirty and schedules
 * a rebind. executeBindings takes the dirty flags under the lock, writes the constant title, point
 * and colour settings into the rows only when flag 0x1 is set, and then runs each row's own
 * bindings at once. Lifecycle owner and pending-binding checks are forwarded to all four rows.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import client.facecar.com.R;

/**
 * Binding for activity_score. The four trust-point rows are included view_trust_point_item
 * layouts under the content LinearLayout (slot 1); their title, point and colours are constants
 * of this layout, set on the first pass.
 */
public class ActivityScoreBindingImpl extends ActivityScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The includes sit under slot 1 and take slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1 is the content LinearLayout that owns the includes. mapBindings puts each row's
        // binding object, not its view, into slots 2 to 5, and the constructor casts those slots
        // to ViewTrustPointItemBinding.
        sIncludes.setIncludes(1,
                new String[] {"view_trust_point_item", "view_trust_point_item", "view_trust_point_item", "view_trust_point_item"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.view_trust_point_item, R.layout.view_trust_point_item, R.layout.view_trust_point_item, R.layout.view_trust_point_item});
        // Views without binding expressions are found by id: the toolbar lands in slot 6 and
        // textView15 in slot 7, with the root in slot 0, eight slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.textView15, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    // 0x1 is the full rebind.
    private long mDirtyFlags = -1L;

    public ActivityScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing here is observed. The super constructor takes the
        // text view before the toolbar, so bindings[7] is passed before bindings[6]; the casts
        // follow parameter order, not slot order.
        super(bindingComponent, root, 0
                , (client.facecar.com.databinding.ViewTrustPointItemBinding) bindings[2]
                , (client.facecar.com.databinding.ViewTrustPointItemBinding) bindings[3]
                , (client.facecar.com.databinding.ViewTrustPointItemBinding) bindings[4]
                , (client.facecar.com.databinding.ViewTrustPointItemBinding) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (vn.solbetor.androidx.shared.screens.widgets.CoreToolBar) bindings[6]
        );
        // Registering each row as contained ties it to this binding, so a rebind requested by a
        // row goes through this parent.
        setContainedBinding(this.itemTrustPoint1);
        setContainedBinding(this.itemTrustPoint2);
        setContainedBinding(this.itemTrustPoint3);
        setContainedBinding(this.itemTrustPoint4);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view leaves the view's tag free once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Each row is invalidated as well, so a full refresh also redraws the rows' own views, not
     * only the values this binding pushes into them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        itemTrustPoint1.invalidateAll();
        itemTrustPoint2.invalidateAll();
        itemTrustPoint3.invalidateAll();
        itemTrustPoint4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty flags or if any row still has unapplied
     * changes, since the rows are executed from this binding's executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return itemTrustPoint1.hasPendingBindings()
                || itemTrustPoint2.hasPendingBindings()
                || itemTrustPoint3.hasPendingBindings()
                || itemTrustPoint4.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here.
        return true;
    }

    /**
     * The owner is passed on to every row, so each row's bindings run under the same lifecycle
     * owner as the screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTrustPoint1.setLifecycleOwner(lifecycleOwner);
        itemTrustPoint2.setLifecycleOwner(lifecycleOwner);
        itemTrustPoint3.setLifecycleOwner(lifecycleOwner);
        itemTrustPoint4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No local fields are registered (count 0), so there is never an observable change to handle
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change marked during the pass
            // sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x1. The row values are fixed string resources and
        // booleans, so later passes skip straight to the rows' own bindings.
        if ((dirtyFlags & 0x1L) != 0) {
            // Gains (colorValue true) show in green, losses in tomato; every other row is tinted.
            itemTrustPoint1.setTitle(getRoot().getResources().getString(R.string.s_trust_point_item_1));
            itemTrustPoint1.setPoint(getRoot().getResources().getString(R.string.s_trust_point_value_1));
            itemTrustPoint1.setColorValue(true);
            itemTrustPoint1.setHasColor(false);
            itemTrustPoint2.setTitle(getRoot().getResources().getString(R.string.s_trust_point_item_2));
            itemTrustPoint2.setPoint(getRoot().getResources().getString(R.string.s_trust_point_value_2));
            itemTrustPoint2.setColorValue(true);
            itemTrustPoint2.setHasColor(true);
            itemTrustPoint3.setTitle(getRoot().getResources().getString(R.string.s_trust_point_item_3));
            itemTrustPoint3.setPoint(getRoot().getResources().getString(R.string.s_trust_point_value_3));
            itemTrustPoint3.setColorValue(false);
            itemTrustPoint3.setHasColor(false);
            itemTrustPoint4.setTitle(getRoot().getResources().getString(R.string.s_trust_point_item_4));
            itemTrustPoint4.setPoint(getRoot().getResources().getString(R.string.s_trust_point_value_4));
            itemTrustPoint4.setColorValue(false);
            itemTrustPoint4.setHasColor(true);
        }
        // Running the rows' bindings here applies the setters above in this same pass, instead of
        // waiting for each row's own scheduled pass.
        executeBindingsOn(itemTrustPoint1);
        executeBindingsOn(itemTrustPoint2);
        executeBindingsOn(itemTrustPoint3);
        executeBindingsOn(itemTrustPoint4);
    }
}
