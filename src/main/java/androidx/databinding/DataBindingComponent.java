package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. Every @BindingAdapter of the app is a static
 * (top-level) function, so there is nothing to get here.
 */
public interface DataBindingComponent {
}
