package androidx.databinding;

/**
 * The component interface data binding's annotation processor would generate; this app's bindings use
 * no binding adapters of their own, so it is empty.
 */
public interface DataBindingComponent {
}
