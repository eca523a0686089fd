/*
 * Declares the public binding type for the support-topic row layout: three bindable fields
 * (divider flag, topic and index label), getters, and abstract setters that the implementation
 * fills in. The static inflate and bind methods all resolve the row_support_topic layout through
 * the data binding library, defaulting to DataBindingUtil's default component when none is given.
 * Callers hold this type and set the three values; the concrete subclass tracks what changed and
 * updates the views.
 */
package vn.solbetor.androidx.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.support.data.model.SupportTopic;

public abstract class RowSupportTopicBinding extends ViewDataBinding {
    /**
     * Bindable fields are written only by the subclass setters, which also mark them dirty.
     */
    @Bindable
    protected Boolean hasDivider;

    @Bindable
    protected SupportTopic item;

    @Bindable
    protected String index;

    protected RowSupportTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public Boolean getHasDivider() {
        return hasDivider;
    }

    @Nullable
    public String getIndex() {
        return index;
    }

    @Nullable
    public SupportTopic getItem() {
        return item;
    }

    public abstract void setHasDivider(@Nullable Boolean hasDivider);

    public abstract void setIndex(@Nullable String index);

    public abstract void setItem(@Nullable SupportTopic item);

    @NonNull
    public static RowSupportTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSupportTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSupportTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, vn.solbetor.androidx.support.R.layout.row_support_topic,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowSupportTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, vn.solbetor.androidx.support.R.layout.row_support_topic, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout rather than inflating a new one.
     */
    public static RowSupportTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSupportTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from row_support_topic; the layout id tells the library
        // which binding class to build.
        return (RowSupportTopicBinding) ViewDataBinding.bind(component, view, vn.solbetor.androidx.support.R.layout.row_support_topic);
    }
}
