/*
 * Base OrderScreenState that fixes an enabled flag at construction and exposes it through
 * isEnabled.
 */
package unnamed;

public abstract class FlaggedBase extends OrderScreenState {
    public final boolean enabled;

    public FlaggedBase(boolean bl) {
        this.enabled = bl;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
