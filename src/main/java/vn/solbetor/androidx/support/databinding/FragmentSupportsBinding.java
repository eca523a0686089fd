/*
 * Declares the views of fragment_supports that callers use directly, the bindable viewModel field,
 * and static inflate and bind entry points. The entry points without a component hand
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind the
 * fragment_supports layout and return the binding the library creates for it.
 * FragmentSupportsBindingImpl in this package extends this class and implements setViewModel.
 */
package vn.solbetor.androidx.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.solbetor.androidx.support.R;
import vn.solbetor.androidx.support.vm.SupportViewModel;

/**
 * Base binding for fragment_supports: the paged list in a swipe layout, its shimmer placeholder and its
 * empty view, with a SupportViewModel for the button below the list.
 */
public abstract class FragmentSupportsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final ShimmerFrameLayout viewLoading;

  @Bindable
  protected SupportViewModel viewModel;

  protected FragmentSupportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, LinearLayout viewEmpty,
      ShimmerFrameLayout viewLoading) {
    // FragmentSupportsBindingImpl passes 0 here, because it watches no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.viewEmpty = viewEmpty;
    this.viewLoading = viewLoading;
  }

  public abstract void setViewModel(@Nullable SupportViewModel viewModel);

  @Nullable
  public SupportViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSupportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated fragment_supports layout; the library's result is
   * cast to this class.
   */
  public static FragmentSupportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is only used for the inflated view's layout params,
    // as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_supports, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSupportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_supports, null, false, component);
  }

  @Deprecated
  public static FragmentSupportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportsBinding)bind(component, view, R.layout.fragment_supports);
  }
}
