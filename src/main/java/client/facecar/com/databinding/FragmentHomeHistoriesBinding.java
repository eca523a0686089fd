/*
 * Declares the view references and the HistoryViewModel slot for the histories layout, and builds
 * instances by inflating or binding R.layout.fragment_home_histories. Overloads lacking a
 * component fetch DataBindingUtil's default component and delegate to the ones that take it. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 * The subclass supplies setViewModel and the actual binding work.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.facecar.com.R;
import client.facecar.com.vm.HistoryViewModel;

import vn.solbetor.androidx.shared.screens.widgets.EmptyView;

public abstract class FragmentHomeHistoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final EmptyView viewStub;

  /**
   * Holds the last value passed to the subclass's setViewModel and is null until then;
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected HistoryViewModel viewModel;

  protected FragmentHomeHistoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, EmptyView viewStub) {
    // _localFieldCount is the number of observed fields the subclass needs; the histories subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.viewStub = viewStub;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentHomeHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ((FragmentHomeHistoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_histories, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentHomeHistoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_histories, null, false, component));
  }

  public static FragmentHomeHistoriesBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHistoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_home_histories for the cast to succeed.
    return ((FragmentHomeHistoriesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_histories));
  }
}
