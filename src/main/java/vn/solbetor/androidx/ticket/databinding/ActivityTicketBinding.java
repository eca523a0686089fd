/*
 * Abstract binding for the activity_ticket layout. It exposes the back and right buttons, the
 * content text and the title as final fields, and holds the TicketViewModel that the layout reads.
 * The inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_ticket; when no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). A view model is set through the abstract setViewModel,
 * which lets the subclass mark bindings dirty and schedule a rebind.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public abstract class ActivityTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonRight;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * executeBindings in the subclass reads this field. While it is null, no view-model LiveData is
   * observed.
   */
  @Bindable
  protected TicketViewModel viewModel;

  /**
   * The views arrive already cast from the mapped bindings array, in the order back, right,
   * content, title.
   */
  protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonBack, AppCompatImageView buttonRight, AppCompatTextView textContent,
      MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonRight = buttonRight;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual form for inflating into a container: the root's layout params are resolved
    // against root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument and three-argument overloads both lead here with the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
  }

  public static ActivityTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the layout passed here.
    return (ActivityTicketBinding)ViewDataBinding.bind(component, view, R.layout.activity_ticket);
  }

  @Nullable
  public TicketViewModel getViewModel() {
    return viewModel;
  }

  /**
   * An implementation has to store the model and request a rebind. Writing the field directly
   * would not refresh the views.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);
}
