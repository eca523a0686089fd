/*
 * Exposes the views of activity_check_in as typed final fields and offers the static ways to
 * create or attach such a binding. Every inflate and bind overload ends in ViewDataBinding with
 * the R.layout.activity_check_in id. ActivityCheckInBindingImpl finds each view by id and then
 * calls the protected constructor once, so the fields stay fixed for the binding's lifetime.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.taxi.R;

/**
 * Base type for activity_check_in: greeting, station picker, operators checked in there, the
 * check-in or check-out photo and the start button. The layout declares no variables.
 */
public abstract class ActivityCheckInBinding extends ViewDataBinding {
  /**
   * Comes from slot 11 of the implementation's binding array. Each of the twelve fields here has
   * its own id entry there, so adding a view means adding an id entry and raising the array size
   * from 13 to 14.
   */
  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final AppCompatImageView imgCheckIn;

  @NonNull
  public final RecyclerView recyclerViewOperator;

  @NonNull
  public final CoreToolBar toolbar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTotalOperator;

  @NonNull
  public final LinearLayout viewTakePicture;

  /**
   * The parameter order must match the super call in ActivityCheckInBindingImpl. Seven of these
   * parameters are TextView, so swapping two of them would still compile and wire the wrong views,
   * with no cast error. _localFieldCount is the number of observed fields, and the implementation
   * passes 0 because the layout binds nothing.
   */
  protected ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnStart,
      AppCompatImageView imgCheckIn,
      RecyclerView recyclerViewOperator,
      CoreToolBar toolbar,
      TextView tvChange,
      TextView tvContent,
      TextView tvImageTitle,
      TextView tvLogout,
      TextView tvName,
      TextView tvStationName,
      TextView tvTotalOperator,
      LinearLayout viewTakePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.imgCheckIn = imgCheckIn;
    this.recyclerViewOperator = recyclerViewOperator;
    this.toolbar = toolbar;
    this.tvChange = tvChange;
    this.tvContent = tvContent;
    this.tvImageTitle = tvImageTitle;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvStationName = tvStationName;
    this.tvTotalOperator = tvTotalOperator;
    this.viewTakePicture = viewTakePicture;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null. With attachToRoot
    // true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view's own layout_ attributes from the XML are not applied
    // until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_check_in, because the result is
   * cast to this type.
   */
  public static ActivityCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckInBinding)ViewDataBinding.bind(component, view, R.layout.activity_check_in);
  }
}
