/*
 * Holds five public static arrays of attribute ids, grouped by widget name. The arrays are
 * mutable, so a write through any reference changes them for all readers. BUTTON_ATTRS and
 * ICON_ATTRS begin with the same id.
 */
package unnamed;

public final class StyleableAttributes {
    public static final int[] BUTTON_ATTRS = new int[] {
        16843173, 16843551, 16844359, 2130968631, 2130969336
    };

    public static final int[] DRAWER_ATTRS = new int[] {
        2130969194, 2130969195, 2130969196, 2130969197,
        2130969198, 2130969199, 2130969200, 2130969201
    };

    public static final int[] CHIP_ATTRS = new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969192, 2130969202, 2130969203,
        2130969204, 2130970204
    };

    public static final int[] TEXT_ATTRS = new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] ICON_ATTRS = new int[] {
        16843173, 16844052
    };
}
