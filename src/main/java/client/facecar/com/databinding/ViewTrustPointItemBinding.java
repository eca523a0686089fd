/*
 * Typed binding for one trust-point row. It holds four bindable values: a point string, a title,
 * and two Boolean switches, hasColor and colorValue. The implementation uses these switches for
 * the row background and for the score colour and icon. Static inflate and bind factories tie the
 * binding to R.layout.view_trust_point_item, with the overloads without a component forwarding
 * DataBindingUtil's default one. The setters are abstract, and each getter returns its stored
 * field.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public abstract class ViewTrustPointItemBinding extends ViewDataBinding {
    /**
     * No view fields are passed here; the implementation keeps the layout's views privately.
     */
    protected ViewTrustPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  /**
   * This is a boxed Boolean, so it may be null; the implementation unboxes null as false.
   */
  @Nullable
  @Bindable
  protected Boolean mColorValue;

  public abstract void setColorValue(@Nullable Boolean colorValue);

  @Nullable
  public Boolean getColorValue() {
    return mColorValue;
  }

  /**
   * A null or false hasColor gives the row a white background in the implementation.
   */
  @Nullable
  @Bindable
  protected Boolean mHasColor;

  public abstract void setHasColor(@Nullable Boolean hasColor);

  @Nullable
  public Boolean getHasColor() {
    return mHasColor;
  }

  @Nullable
  @Bindable
  protected String mPoint;

  public abstract void setPoint(@Nullable String point);

  @Nullable
  public String getPoint() {
    return mPoint;
  }

  @Nullable
  @Bindable
  protected String mTitle;

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

    @NonNull
    @Deprecated
    public static ViewTrustPointItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent and not attached.
        return ViewDataBinding.<ViewTrustPointItemBinding>inflateInternal(inflater, R.layout.view_trust_point_item, null, false, component);
    }

    @NonNull
    public static ViewTrustPointItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTrustPointItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTrustPointItemBinding>inflateInternal(inflater, R.layout.view_trust_point_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTrustPointItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewTrustPointItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTrustPointItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from view_trust_point_item for the cast to hold.
        return (ViewTrustPointItemBinding)ViewDataBinding.bind(component, view, R.layout.view_trust_point_item);
    }
}
