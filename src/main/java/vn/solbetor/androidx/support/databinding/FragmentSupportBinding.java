/*
 * Typed view binding for the fragment_support layout. It holds the message input, send icon,
 * progress bar, list, swipe layout, scroll container and an included row binding, plus four
 * bindable variables. Callers change variables through the abstract setters, and the concrete
 * subclass implements them to record dirty state and schedule a rebind; the getters return the
 * stored values. The static inflate and bind overloads pass the default component on to
 * ViewDataBinding for R.layout.fragment_support.
 */
package vn.solbetor.androidx.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.solbetor.androidx.support.R;
import vn.solbetor.androidx.support.data.model.SupportMessage;
import vn.solbetor.androidx.support.vm.SupportViewModel;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  /**
   * Child binding of an included row layout. The constructor registers it as a contained binding,
   * so changes in the row are reported to this binding.
   */
  @NonNull
  public final RowSupportMessageBinding viewSupport;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final AppCompatImageView imgSend;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final NestedScrollView viewContainer;

  /**
   * Only the subclass setters write these fields. Reading one gives the last value set, which the
   * views may not show until the next rebind.
   */
  @Bindable
  protected SupportMessage item;

  @Bindable
  protected SupportViewModel viewModel;

  /**
   * Boxed Booleans may be null. The subclass unboxes them with safeUnbox, which turns null into
   * false.
   */
  @Bindable
  protected Boolean isEnableSendMessage;

  @Bindable
  protected Boolean isCloseChat;

  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtMessage, AppCompatImageView imgSend, ContentLoadingProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, NestedScrollView viewContainer,
      RowSupportMessageBinding viewSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMessage = edtMessage;
    this.imgSend = imgSend;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.viewContainer = viewContainer;
    this.viewSupport = viewSupport;
    // Registers viewSupport as local field 0, so a change in the row binding reaches onFieldChange
    // here. The subclass passes a local field count of 1 to make room for it.
    setContainedBinding(this.viewSupport);
  }

  /**
   * In the subclass, setting item records the change in the dirty flags and schedules a rebind.
   * The views update on the later pass, not during the call.
   */
  public abstract void setItem(@Nullable SupportMessage item);

  @Nullable
  public SupportMessage getItem() {
    return item;
  }

  public abstract void setViewModel(@Nullable SupportViewModel viewModel);

  @Nullable
  public SupportViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setIsEnableSendMessage(@Nullable Boolean isEnableSendMessage);

  @Nullable
  public Boolean getIsEnableSendMessage() {
    return isEnableSendMessage;
  }

  public abstract void setIsCloseChat(@Nullable Boolean isCloseChat);

  @Nullable
  public Boolean getIsCloseChat() {
    return isCloseChat;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_support. When attachToRoot is true, the layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_support layout.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
