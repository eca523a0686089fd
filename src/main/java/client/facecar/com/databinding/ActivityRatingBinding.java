/*
 * Holds the views of activity_rating and the two variables, a Driver and a BookInfo, that the
 * layout displays. The abstract setters are implemented in ActivityRatingBindingImpl; they store
 * the value in the protected field and schedule a rebind. The getters only return what was last
 * set. Instances come from the static inflate overloads or from bind, which pass
 * R.layout.activity_rating to ViewDataBinding.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.shared.data.model.user.Driver;

/**
 * Views of activity_rating (RatingActivity): the driver of the finished trip, the trip, the stars, a comment and
 * the confirm button. Variables: driver and bookInfo.
 */
public abstract class ActivityRatingBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout viewMain;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final EditText comment;

  @NonNull
  public final Button buttonConfirm;

  /**
   * Read by executeBindings for the avatar and the name. It stays null until setDriver or
   * setVariable with id 20 is called.
   */
  @Bindable
  protected Driver mDriver;

  /**
   * Read by executeBindings for the service and the two addresses. It stays null until setBookInfo
   * or setVariable with id 4 is called.
   */
  @Bindable
  protected BookInfo mBookInfo;

  /**
   * The implementation passes 0 for _localFieldCount: Driver and BookInfo are plain objects here
   * and are not observed.
   */
  protected ActivityRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView, LinearLayout viewMain, RatingBar ratingBar, EditText comment, Button buttonConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.viewMain = viewMain;
    this.ratingBar = ratingBar;
    this.comment = comment;
    this.buttonConfirm = buttonConfirm;
  }

  /**
   * The implementation also marks flag 0x1 and notifies id 20, so calling this is the way to
   * refresh the driver views.
   */
  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  /**
   * The implementation also marks flag 0x2 and notifies id 4, so calling this refreshes the trip
   * texts.
   */
  public abstract void setBookInfo(@Nullable BookInfo bookInfo);

  @Nullable
  public BookInfo getBookInfo() {
    return mBookInfo;
  }

  /**
   * Forwards with DataBindingUtil's default component. When attachToRoot is true, the layout is
   * added to root.
   */
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, R.layout.activity_rating, root, attachToRoot, component);
  }

  /**
   * The layout is returned with no parent, so the caller must attach getRoot().
   */
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, R.layout.activity_rating, null, false, component);
  }

  /**
   * The view must be the top of an inflated activity_rating layout.
   */
  public static ActivityRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (ActivityRatingBinding)bind(component, view, R.layout.activity_rating);
  }
}
