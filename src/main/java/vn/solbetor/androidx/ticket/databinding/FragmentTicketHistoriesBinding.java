/*
 * Declares the binding type for the fragment_ticket_histories layout and exposes its tab bar and
 * ViewPager2 as final fields. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Helpers without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import vn.solbetor.androidx.ticket.R;

public abstract class FragmentTicketHistoriesBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabTicketHistories;

    @NonNull
    public final ViewPager2 vpTicketHistories;

    /**
     * Receives views that the subclass has already located; _localFieldCount sizes the base
     * class's slots for observed fields.
     */
    protected FragmentTicketHistoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabTicketHistories, ViewPager2 vpTicketHistories) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTicketHistories = tabTicketHistories;
        this.vpTicketHistories = vpTicketHistories;
    }

    @NonNull
    public static FragmentTicketHistoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTicketHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null and attachToRoot is false, root only supplies layout parameters for
     * the inflated view. The variant below passes null for root.
     */
    @NonNull
    @Deprecated
    public static FragmentTicketHistoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_histories, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTicketHistoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_histories, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_ticket_histories instead of inflating a new one.
     */
    public static FragmentTicketHistoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketHistoriesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTicketHistoriesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ticket_histories);
    }
}
