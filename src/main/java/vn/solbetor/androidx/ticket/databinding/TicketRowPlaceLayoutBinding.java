/*
 * Declares the contract for the ticket_row_place_layout binding. It exposes three public TextViews
 * (tvTitle, tvName and tvAddress) and three bindable strings (title, valueName and valueAddress),
 * each string with an abstract setter and a getter returning the stored value. The static inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.ticket_row_place_layout, using DataBindingUtil's default component when none is passed.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.R;

public abstract class TicketRowPlaceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValueAddress;

  @Bindable
  protected String mValueName;

  /**
   * Subclasses supply the three TextViews in the order address, name, title. All three share one
   * type, so swapping two arguments would bind text to the wrong view without any error.
   */
  protected TicketRowPlaceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Text written directly into tvTitle is replaced the next time the implementation rebinds title,
   * that is, after setTitle or a full invalidate.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValueAddress(@Nullable String valueAddress);

  @Nullable
  public String getValueAddress() {
    return mValueAddress;
  }

  public abstract void setValueName(@Nullable String valueName);

  @Nullable
  public String getValueName() {
    return mValueName;
  }

  @NonNull
  public static TicketRowPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketRowPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ticket_row_place_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TicketRowPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketRowPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ticket_row_place_layout, null, false, component);
  }

  public static TicketRowPlaceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketRowPlaceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (TicketRowPlaceLayoutBinding)bind(component, view, R.layout.ticket_row_place_layout);
  }
}
