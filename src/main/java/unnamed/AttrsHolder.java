/*
 * Exposes a shared single-entry int array, named as an attribute list.
 */
package unnamed;

public final class AttrsHolder {
    public static final int[] ATTRS = {2130969819};
}
