/*
 * Provides the binding for fragment_pick_organization: a handle to its continue button and a
 * handle to its organization list, plus static factories. The inflate overloads build the tree
 * through ViewDataBinding.inflateInternal, and bind wraps an existing tree; both return a concrete
 * subclass that finds the two views and passes them to this class's constructor.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.taxi.R;

public abstract class FragmentPickOrganizationBinding extends ViewDataBinding {
  /**
   * Fixed once the constructor runs; a caller typically attaches click handling to this button.
   */
  @NonNull
  public final MaterialButton btnContinue;

  /**
   * The list view that a caller gives an adapter and a layout manager to.
   */
  @NonNull
  public final RecyclerView recyclerViewOrganization;

  /**
   * Stores the two views exactly as passed, so the subclass must have found both in the inflated
   * tree beforehand.
   */
  protected FragmentPickOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, RecyclerView recyclerViewOrganization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.recyclerViewOrganization = recyclerViewOrganization;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true, the tree is added to
   * root.
   */
  @NonNull
  public static FragmentPickOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pick_organization, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPickOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pick_organization, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_pick_organization.
   */
  public static FragmentPickOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, and the cast narrows the result.
    return (FragmentPickOrganizationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pick_organization);
  }
}
