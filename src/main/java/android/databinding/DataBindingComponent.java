package android.databinding;

/** The app's binding component: it declares no binding adapters of its own. */
public interface DataBindingComponent {
}
