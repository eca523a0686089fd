/*
 * Provides typed handles to the views of the fragment_operation_home layout, four bindable
 * variables, and static factories that create the binding. The inflate overloads build the view
 * tree through ViewDataBinding.inflateInternal, while bind wraps a tree that is already inflated;
 * both return an instance of a concrete subclass, whose constructor hands the looked-up views to
 * this class. Callers then push a Balance, a Station, an operator flag and a request count through
 * the abstract setters, and the subclass decides which views to refresh. The getters only return
 * the value most recently stored in the matching protected field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import vn.solbetor.androidx.data.models.user.Balance;
import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.Station;

/**
 * Abstract so that the view lookup and the refresh logic live in a subclass; every public view
 * field is final and fixed once the constructor runs.
 */
public abstract class FragmentOperationHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View fakeBottom;

  @NonNull
  public final View fakeTop;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final AppCompatImageView imgRequest;

  @NonNull
  public final TextView notifyBadge;

  @NonNull
  public final RecyclerView recyclerViewQueue;

  @NonNull
  public final RecyclerView recyclerViewReady;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabItem tab4;

  @NonNull
  public final TabItem tab7;

  @NonNull
  public final TabItem tabAll;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MaterialTextView tvBalance;

  @NonNull
  public final TextView tvListReady;

  @NonNull
  public final TextView tvListWaiting;

  @NonNull
  public final LinearLayout viewBikeBook;

  @NonNull
  public final LinearLayout viewCarBook;

  @NonNull
  public final LinearLayout viewHeader;

  @NonNull
  public final ConstraintLayout viewListDriver;

  @NonNull
  public final LinearLayout viewTaxiBook;

  /**
   * Holds the last value given to setBalance and stays null until then; it is read at rebind time,
   * not when it is set.
   */
  @Bindable
  protected Balance mBalance;

  /**
   * Boxed Boolean, so it may be null as well as true or false, and any consumer must handle all
   * three values.
   */
  @Bindable
  protected Boolean mIsOperator;

  @Bindable
  protected Station mStation;

  /**
   * Boxed Integer that is stored by setTotalRequest and returned by getTotalRequest.
   */
  @Bindable
  protected Integer mTotalRequest;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. Each view
   * argument is stored exactly as passed, so the subclass must already have found every view in
   * the inflated tree before it calls this constructor.
   */
  protected FragmentOperationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View fakeBottom, View fakeTop, AppCompatImageView imgInfo,
      AppCompatImageView imgRefresh, AppCompatImageView imgRequest, TextView notifyBadge,
      RecyclerView recyclerViewQueue, RecyclerView recyclerViewReady,
      SwipeRefreshLayout swipeLayout, TabItem tab4, TabItem tab7, TabItem tabAll, TabLayout tabs,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, MaterialTextView tvBalance,
      TextView tvListReady, TextView tvListWaiting, LinearLayout viewBikeBook,
      LinearLayout viewCarBook, LinearLayout viewHeader, ConstraintLayout viewListDriver,
      LinearLayout viewTaxiBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fakeBottom = fakeBottom;
    this.fakeTop = fakeTop;
    this.imgInfo = imgInfo;
    this.imgRefresh = imgRefresh;
    this.imgRequest = imgRequest;
    this.notifyBadge = notifyBadge;
    this.recyclerViewQueue = recyclerViewQueue;
    this.recyclerViewReady = recyclerViewReady;
    this.swipeLayout = swipeLayout;
    this.tab4 = tab4;
    this.tab7 = tab7;
    this.tabAll = tabAll;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBalance = tvBalance;
    this.tvListReady = tvListReady;
    this.tvListWaiting = tvListWaiting;
    this.viewBikeBook = viewBikeBook;
    this.viewCarBook = viewCarBook;
    this.viewHeader = viewHeader;
    this.viewListDriver = viewListDriver;
    this.viewTaxiBook = viewTaxiBook;
  }

  public abstract void setBalance(@Nullable Balance balance);

  @Nullable
  public Balance getBalance() {
    return mBalance;
  }

  public abstract void setIsOperator(@Nullable Boolean isOperator);

  @Nullable
  public Boolean getIsOperator() {
    return mIsOperator;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setTotalRequest(@Nullable Integer totalRequest);

  @Nullable
  public Integer getTotalRequest() {
    return mTotalRequest;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil; when attachToRoot is true, the
   * new hierarchy is added to root.
   */
  @NonNull
  public static FragmentOperationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout params on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentOperationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default; inflateInternal's result is returned as
   * this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentOperationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operation_home, root, attachToRoot, component);
  }

  /**
   * Same as the explicit-component form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentOperationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operation_home, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_operation_home; this overload uses
   * the default component.
   */
  public static FragmentOperationHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind picks the binding class by layout id, and the cast narrows the result to
   * this type.
   */
  @Deprecated
  public static FragmentOperationHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOperationHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_operation_home);
  }
}
