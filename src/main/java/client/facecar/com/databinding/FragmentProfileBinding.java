/*
 * Declares the profile screen binding: fixed references to the header container and the settings
 * list, a ProfileViewModel variable held in mViewModel, and inflate and bind factories for
 * R.layout.fragment_profile. setViewModel is abstract, so storing the model and scheduling a
 * rebind are left to the subclass; getViewModel only reads the field back. Each short factory
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated component-taking
 * overload.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.vm.ProfileViewModel;

/**
 * Views of fragment_profile (HomeEcoProfileFragment): the user header and the settings list. Variable:
 * viewModel (ProfileViewModel); the header follows its user LiveData.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewProfile;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel runs; the subclass announces each replacement through
   * notifyPropertyChanged.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout viewProfile, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewProfile = viewProfile;
    this.recyclerView = recyclerView;
  }

  /**
   * A null model is allowed; the implementation then leaves the avatar, name and phone inputs null
   * on the next pass.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_profile selects the layout; attachToRoot controls whether the new view is
    // added to root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
