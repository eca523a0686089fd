/*
 * Gives typed access to the views of the fragment_search_driver_queue layout and holds its
 * TaxiOperationViewModel variable. A generated subclass maps the inflated view tree and passes
 * each view to the protected constructor, which stores it in a final field. The subclass also
 * decides what setViewModel does. Instances come from inflate, which creates a new view tree, or
 * bind, which wraps a tree already inflated from this layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel;

/**
 * Base type for fragment_search_driver_queue: the search box, its clear and back buttons and the
 * list of matching join requests.
 */
public abstract class FragmentSearchDriverQueueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBackToHome;

  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final RecyclerView viewDriverList;

  @Bindable
  protected TaxiOperationViewModel mViewModel;

  /**
   * Arguments must arrive in this parameter order, not the subclass's slot order; a mix-up would
   * bind a field to the wrong view. _localFieldCount goes to ViewDataBinding, which sizes its
   * table of observed fields from it.
   */
  protected FragmentSearchDriverQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBackToHome,
      ImageView btnClearSearch,
      ImageView imageView,
      EditText txtSearch,
      RecyclerView viewDriverList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
    this.btnClearSearch = btnClearSearch;
    this.imageView = imageView;
    this.txtSearch = txtSearch;
    this.viewDriverList = viewDriverList;
  }

  @Nullable
  public TaxiOperationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so the subclass, which knows whether the layout reads the view model, decides
   * whether setting it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable TaxiOperationViewModel viewModel);

  @NonNull
  public static FragmentSearchDriverQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last registered,
    // possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDriverQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build the layout
    // parameters of the new root view.
    return ViewDataBinding.<FragmentSearchDriverQueueBinding>inflateInternal(inflater, R.layout.fragment_search_driver_queue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDriverQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDriverQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_ attributes take effect only once a
    // caller adds the view to a container.
    return ViewDataBinding.<FragmentSearchDriverQueueBinding>inflateInternal(inflater, R.layout.fragment_search_driver_queue, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_search_driver_queue, because the result is
   * cast to this type.
   */
  public static FragmentSearchDriverQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDriverQueueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchDriverQueueBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_driver_queue);
  }
}
