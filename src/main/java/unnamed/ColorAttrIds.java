/*
 * Exposes one shared, mutable static array of three attribute ids.
 */
package unnamed;

public final class ColorAttrIds {
    public static final int[] attrs = new int[]{2130969258, 2130970151, 2130970214};
}
