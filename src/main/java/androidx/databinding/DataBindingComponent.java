package androidx.databinding;

/**
 * Written by the data-binding compiler in an app module (the runtime refers to it but does not ship it).
 * Empty: no @BindingAdapter of this app is an instance method.
 */
public interface DataBindingComponent {
}
