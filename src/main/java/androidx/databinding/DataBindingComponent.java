package androidx.databinding;

/**
 * The app's generated DataBindingComponent: it lists the instance binding adapters the layouts
 * use. The app's layouts use static adapters only, so it has no members.
 */
public interface DataBindingComponent {
}
