/*
 * Declares the typed binding for the action-grid row. It has no variables, only a public reference
 * to the RecyclerView in row_home_page_action, which callers fill themselves. inflate creates the
 * view tree and bind wraps an existing one; both resolve through ViewDataBinding with this layout
 * id, so the generated Impl does the view lookup.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;

/**
 * Typed access to row_home_page_action: a home block shown as a grid of actions (the adapter sets the grid
 * and its items). The layout has no variables.
 */
public abstract class RowHomePageActionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view with id recycler_view_action.
   */
  @NonNull
  public final RecyclerView recyclerViewAction;

  protected RowHomePageActionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAction = recyclerViewAction;
  }

  @NonNull
  public static RowHomePageActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent unless the deprecated overload is given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomePageActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomePageActionBinding>inflateInternal(inflater, R.layout.row_home_page_action, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomePageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomePageActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes are not applied until it gets a parent.
    return ViewDataBinding.<RowHomePageActionBinding>inflateInternal(inflater, R.layout.row_home_page_action, null, false, component);
  }

  public static RowHomePageActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomePageActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_home_page_action, since the layout id
    // selects the generated class.
    return (RowHomePageActionBinding)bind(component, view, R.layout.row_home_page_action);
  }
}
