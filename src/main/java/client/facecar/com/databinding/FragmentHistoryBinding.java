/*
 * Gives typed access to the tab layout and ViewPager2 of the history layout, created either by
 * inflating that layout or by binding to a view already inflated from it. It declares no variables
 * or bound expressions, so it carries no dirty state or view model. Any link between the tabs and
 * the pages has to be set up by the code that holds the binding.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import client.facecar.com.R;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbTripHistory;

  @NonNull
  public final ViewPager2 vpTripHistory;

  /**
   * Only stores the two views handed in; there is no included binding to register.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tbTripHistory, ViewPager2 vpTripHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTripHistory = tbTripHistory;
    this.vpTripHistory = vpTripHistory;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the history layout id; a missing component falls back
    // to the default one in the overloads above.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the history layout.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
