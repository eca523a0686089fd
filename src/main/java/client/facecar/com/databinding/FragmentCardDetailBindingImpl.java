/*
 * Binds a Card to the card detail layout. The constructor maps nine slots, passes seven views to
 * the parent, and keeps the root and one extra text view. setCard stores the card, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the mask under the lock, reads every card value once when either bit is set, then writes text,
 * visibility and the icon. With a null card the strings stay null and both flags stay false.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import client.facecar.com.R;
import client.facecar.com.ui.toolbarview.ToolbarView;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.data.models.wallet.Card;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;

public class FragmentCardDetailBindingImpl extends FragmentCardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the three views that receive no card values are listed by id, at slots 6 to 8.
        // Slots 1 to 5 hold the views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.imgBackground, 7);
        sViewsWithIds.put(R.id.btnDelete, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView4;
    private long mDirtyFlags = -1L;

    public FragmentCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCardDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0 , (AppCompatTextView) bindings[5], (MaterialButton) bindings[8], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (ToolbarView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // Clears the tags of the five slot views and the root now that the fields reference them
        // directly.
        appCompatTextView.setTag(null);
        imgIcon.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView4 = (AppCompatTextView) bindings[4];
        mboundView4.setTag(null);
        tvCardNumber.setTag(null);
        tvNameOnCard.setTag(null);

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
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed under the same lock the setter uses, so a setCard
            // arriving after this point leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String cardIconUrl = null;
        String cardIssueDate = null;
        String cardNameOnCard = null;
        String cardNumber = null;
        boolean cardGoneIssueDate = false;
        boolean cardGoneNameCard = false;
        Card card = mCard;

        // Example: after setCard dirtyFlags is 0x1, and after invalidateAll it is 0x2. Both 0x1 &
        // 0x3 and 0x2 & 0x3 are non-zero, so either path reads the card.
        if ((dirtyFlags & 0x3L) != 0) {
                if (card != null) {
                    // read card.goneNameCard()
                    cardGoneNameCard = card.goneNameCard();
                    // read card.nameOnCard
                    cardNameOnCard = card.getNameOnCard();
                    // read card.number
                    cardNumber = card.getNumber();
                    // read card.issueDate
                    cardIssueDate = card.getIssueDate();
                    // read card.iconUrl
                    cardIconUrl = card.getIconUrl();
                    // read card.goneIssueDate()
                    cardGoneIssueDate = card.goneIssueDate();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The issue date label and the view in slot 4 share cardGoneIssueDate, so they are
            // shown or hidden together.
            ViewExtensionKt.goneUnless(this.appCompatTextView, cardGoneIssueDate);
            TextViewBindingAdapter.setText(this.appCompatTextView, cardIssueDate);
            // The two false arguments are passed to srcCompat unchanged; a null card gives a null
            // URL here.
            ViewExtensionKt.srcCompat(this.imgIcon, cardIconUrl, false, false);
            ViewExtensionKt.goneUnless(this.mboundView4, cardGoneIssueDate);
            TextViewBindingAdapter.setText(this.tvCardNumber, cardNumber);
                TextViewBindingAdapter.setText(this.tvNameOnCard, cardNameOnCard);
            // The name text is set before its visibility, and both come from the same card read.
            ViewExtensionKt.goneUnless(this.tvNameOnCard, cardGoneNameCard);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id that setCard passes to notifyPropertyChanged.
        if (9 == variableId) {
            setCard((Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // ORs into the mask so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 9 are notified before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
