/*
 * Exposes SpayKeyProvider.INSTANCE_2 as a shared default to implementers.
 */
package unnamed;

public interface DefaultsHolder {
    public static final SpayKeyProvider defaultValue = SpayKeyProvider.INSTANCE_2;
}
