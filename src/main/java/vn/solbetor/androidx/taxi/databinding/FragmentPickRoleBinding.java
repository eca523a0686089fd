/*
 * Gives typed handles to the continue button and the job title list of fragment_pick_role. The
 * concrete subclass finds both views by id through mapBindings, with the list in slot 1 and the
 * button in slot 2. It passes them to the protected constructor in alphabetical order. Having no
 * variables, its setVariable returns true for any id, and each rebind only clears the dirty flags.
 * The static inflate and bind overloads differ only in whether the caller supplies a binding
 * component; without one, the default component is used.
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

/**
 * Exposes the continue button and the job title list of fragment_pick_role. It declares no
 * variables.
 */
public abstract class FragmentPickRoleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final RecyclerView recyclerViewJobTitle;

  /**
   * The concrete subclass passes 0 for _localFieldCount because it observes no fields; btnContinue
   * and recyclerViewJobTitle come from slots 2 and 1.
   */
  protected FragmentPickRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue,
      RecyclerView recyclerViewJobTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.recyclerViewJobTitle = recyclerViewJobTitle;
  }

  @NonNull
  public static FragmentPickRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with a null root, attachToRoot
    // is ignored.
    return ViewDataBinding.<FragmentPickRoleBinding>inflateInternal(inflater, R.layout.fragment_pick_role, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters, and the root stays detached until added.
    return ViewDataBinding.<FragmentPickRoleBinding>inflateInternal(inflater, R.layout.fragment_pick_role, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_pick_role, because the result is
   * cast to this type.
   */
  public static FragmentPickRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPickRoleBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pick_role);
  }
}
