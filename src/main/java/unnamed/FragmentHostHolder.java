/*
 * Wraps a host callbacks object. notifyHost forwards one call through its d field.
 */
package unnamed;

public final class FragmentHostHolder {
    public final androidx.fragment.app.e.a callbacks;

    public FragmentHostHolder(androidx.fragment.app.e.a callbacks) {
        this.callbacks = callbacks;
    }

    public final void notifyHost() {
        this.callbacks.d.T();
    }
}
