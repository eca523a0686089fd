/*
 * Gives typed access to the scan result screen: result image, title, type text and toolbar. It
 * also declares three bindable variables: a money string, a boxed isMoveToPromotions flag and a
 * ScanResultFragmentEvent callback. The setters are abstract so that a subclass can mark its own
 * dirty bits and request a rebind. The getters only return the last stored value, which may be
 * null. Static bind and inflate factories resolve to R.layout.fragment_scan_result. Overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment;

public abstract class FragmentScanResultBinding extends ViewDataBinding {
  /**
   * The subclass shows this string as-is and hides its text view when it is null or empty.
   */
  @Bindable
  protected String mMoney;

  /**
   * Boxed Boolean, so it can be null; the subclass uses it to show or hide the promotions button.
   */
  @Bindable
  protected Boolean mIsMoveToPromotions;

  /**
   * The subclass calls navigateToPromotions on this when the promotions button is clicked, and
   * does nothing if it is null.
   */
  @Bindable
  protected ScanResultFragment.ScanResultFragmentEvent mCallBack;

  @NonNull
  public final AppCompatImageView imageType;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textType;

  @NonNull
  public final CoreToolBar toolbar;

  protected FragmentScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageType, TextView textTitle, TextView textType, CoreToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageType = imageType;
    this.textTitle = textTitle;
    this.textType = textType;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, so that the button's
   * visibility follows it.
   */
  public abstract void setIsMoveToPromotions(@Nullable Boolean isMoveToPromotions);

  @Nullable
  public Boolean getIsMoveToPromotions() {
    return mIsMoveToPromotions;
  }

  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  public abstract void setCallBack(
      @Nullable ScanResultFragment.ScanResultFragmentEvent callBack);

  @Nullable
  public ScanResultFragment.ScanResultFragmentEvent getCallBack() {
    return mCallBack;
  }

  public static FragmentScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the concrete binding by this layout id; the cast assumes the view is
    // from fragment_scan_result.
    return (FragmentScanResultBinding)bind(component, view, R.layout.fragment_scan_result);
  }

  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentScanResultBinding)inflateInternal(inflater, R.layout.fragment_scan_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return (FragmentScanResultBinding)inflateInternal(inflater, R.layout.fragment_scan_result, null, false, component);
  }
}
