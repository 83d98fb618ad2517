package androidx.databinding;

/**
 * Written in the shape of the data binding compiler's output: the app has no instance binding
 * adapters, so the component carries no members.
 */
public interface DataBindingComponent {
}
