/*
 * Declares the public binding type for the row_remove_queue_reason layout. It exposes the root
 * LinearLayout and holds three bindable variables: a RemoveReason, a selected flag and a divider
 * flag. The static inflate and bind factories all go through ViewDataBinding with that layout id
 * and cast the result to this type. The setters are abstract, so the concrete class the factories
 * return decides how a value reaches the views.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.RemoveReason;

public abstract class RowRemoveQueueReasonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * These fields are protected so subclasses can read them directly during a binding pass. They
   * stay null until a setter is called, and the getters return that raw, possibly null value.
   */
  @Bindable
  protected RemoveReason reason;

  @Bindable
  protected Boolean isSelected;

  @Bindable
  protected Boolean hasDivider;

  protected RowRemoveQueueReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRoot = viewRoot;
  }

  @Nullable
  public Boolean getHasDivider() {
    return hasDivider;
  }

  @Nullable
  public Boolean getIsSelected() {
    return isSelected;
  }

  @Nullable
  public RemoveReason getReason() {
    return reason;
  }

  /**
   * Abstract. In RowRemoveQueueReasonBindingImpl, each of these setters stores the value, sets its
   * own dirty bit and requests a rebind.
   */
  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setReason(@Nullable RemoveReason reason);

  /**
   * Inflates with no parent, so no container's layout params are applied, and uses the default
   * binding component.
   */
  @NonNull
  public static RowRemoveQueueReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRemoveQueueReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on inflateInternal returning the binding class registered for
   * row_remove_queue_reason. These deprecated overloads take the component explicitly.
   */
  @Deprecated
  @NonNull
  public static RowRemoveQueueReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowRemoveQueueReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_remove_queue_reason, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowRemoveQueueReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowRemoveQueueReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_remove_queue_reason, null, false, component);
  }

  /**
   * The view must be the root of an already inflated row_remove_queue_reason layout; the default
   * component is used.
   */
  public static RowRemoveQueueReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRemoveQueueReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRemoveQueueReasonBinding)ViewDataBinding.bind(component, view, R.layout.row_remove_queue_reason);
  }
}
