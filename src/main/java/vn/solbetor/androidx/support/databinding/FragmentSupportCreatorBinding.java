/*
 * Typed view binding for the fragment_support_creator layout. It exposes a request button, title
 * and content inputs with their error texts, an image list and the container. Its single bindable
 * variable, viewModel, is set through an abstract setter that a concrete subclass implements; the
 * getter returns the last value set. The static inflate and bind overloads that take no component
 * pass the default one to ViewDataBinding, which inflates R.layout.fragment_support_creator or
 * binds an existing view.
 */
package vn.solbetor.androidx.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.support.R;
import vn.solbetor.androidx.support.vm.SupportViewModel;

public abstract class FragmentSupportCreatorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRequest;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView textContentError;

  @NonNull
  public final TextView textTitleError;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Protected, so only the subclass setter writes it; getViewModel reads it back.
   */
  @Bindable
  protected SupportViewModel viewModel;

  protected FragmentSupportCreatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRequest, EditText edtContent, EditText edtTitle,
      RecyclerView rvImages, TextView textContentError, TextView textTitleError,
      LinearLayout viewContainer) {
    // The local field count tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequest = btnRequest;
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.rvImages = rvImages;
    this.textContentError = textContentError;
    this.textTitleError = textTitleError;
    this.viewContainer = viewContainer;
  }

  public abstract void setViewModel(@Nullable SupportViewModel viewModel);

  @Nullable
  public SupportViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSupportCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by passing the default component to the two-argument component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSupportCreatorBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_creator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSupportCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_creator, null, false, component);
  }

  @Deprecated
  public static FragmentSupportCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_support_creator layout.
    return (FragmentSupportCreatorBinding)bind(component, view, R.layout.fragment_support_creator);
  }
}
