package android.databinding;

/**
 * The app's binding component. No layout binds through an adapter that needs an instance, so it declares
 * nothing; bindings receive null or an implementation of it.
 */
public interface DataBindingComponent {
}
