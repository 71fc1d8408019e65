package androidx.databinding;

/**
 * The app's binding component. Every binding adapter the bindings call is static, so the
 * component provides no adapter instances and is empty.
 */
public interface DataBindingComponent {
}
