/*
 * Holds thirteen fixed integer ids in one public static array, filled once when the class loads.
 */
package unnamed;

public final class AttributeIds {
  public static final int[] ids;

  static {
    ids = new int[] { 16843071, 16843072, 2130968757, 2130968758, 2130968759, 2130968761, 2130968762, 2130968763, 2130968948, 2130968949, 2130968951, 2130968952, 2130968954 };
  }
}
