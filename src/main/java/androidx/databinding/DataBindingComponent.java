package androidx.databinding;

/**
 * The component passed through every binding. All the app's binding adapters are static, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
