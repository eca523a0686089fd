/*
 * Declares the typed binding for row_home_block, with one item variable of type Favorite and
 * static inflate and bind entry points for that layout. It exposes no views by id;
 * RowHomeBlockBindingImpl writes everything in the row from the item.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.models.user.Favorite;

/**
 * Typed access to row_home_block (one blocked driver). Variable: item.
 */
public abstract class RowHomeBlockBinding extends ViewDataBinding {
  @Bindable
  protected Favorite mItem;

  protected RowHomeBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Favorite item);

  @Nullable
  public Favorite getItem() {
    return mItem;
  }

  @NonNull
  public static RowHomeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; when attachToRoot is false, the row is returned without being added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeBlockBinding>inflateInternal(inflater, R.layout.row_home_block, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row is inflated without a container to attach it to.
    return ViewDataBinding.<RowHomeBlockBinding>inflateInternal(inflater, R.layout.row_home_block, null, false, component);
  }

  public static RowHomeBlockBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_home_block.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeBlockBinding)bind(component, view, R.layout.row_home_block);
  }
}
