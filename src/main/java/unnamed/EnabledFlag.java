/*
 * Mutable Flaggable holder with a single enabled switch, false until set.
 */
package unnamed;

public final class EnabledFlag
implements Flaggable {
    public boolean enabled;
}
