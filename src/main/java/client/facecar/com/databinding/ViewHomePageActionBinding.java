/*
 * Declares the typed binding for the home-page action layout. It holds the layout's
 * HomePageActionView as content and the bound HomePageContent item, and it offers static inflate
 * and bind entry points. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component. That twin calls inflateInternal or
 * ViewDataBinding.bind with R.layout.view_home_page_action. setItem is left to the implementing
 * class.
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
import client.facecar.com.screens.views.HomePageActionView;

import vn.solbetor.androidx.data.models.home.HomePageContent;

public abstract class ViewHomePageActionBinding extends ViewDataBinding {
    @NonNull
    public final HomePageActionView content;
    protected ViewHomePageActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomePageActionView content
    ) {
        // _localFieldCount is the number of observable fields the subclass watches and is passed
        // straight to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

  @Nullable
  @Bindable
  protected HomePageContent mItem;

  public abstract void setItem(@Nullable HomePageContent item);

  @Nullable
  public HomePageContent getItem() {
    return mItem;
  }

    @NonNull
    @Deprecated
    public static ViewHomePageActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached from any
        // parent.
        return ViewDataBinding.<ViewHomePageActionBinding>inflateInternal(inflater, R.layout.view_home_page_action, null, false, component);
    }

    @NonNull
    public static ViewHomePageActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomePageActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomePageActionBinding>inflateInternal(inflater, R.layout.view_home_page_action, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHomePageActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewHomePageActionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomePageActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from view_home_page_action for this cast to hold.
        return (ViewHomePageActionBinding)ViewDataBinding.bind(component, view, R.layout.view_home_page_action);
    }
}
