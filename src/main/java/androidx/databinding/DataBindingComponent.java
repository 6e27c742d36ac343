package androidx.databinding;

/**
 * The component type data binding passes to bindings; the app declares no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
