/*
 * Builds a view model of type T from a StateBundle.
 */
package unnamed

public interface Creator<T : ViewModelBase> {
    public abstract fun create(bundle: StateBundle): T
}
