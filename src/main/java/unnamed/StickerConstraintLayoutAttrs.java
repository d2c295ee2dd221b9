/*
 * Holds one static array of six attribute resource ids kept in a fixed order.
 */
package unnamed;

// Styleable attribute id table.
public final class StickerConstraintLayoutAttrs {

    public static final int[] attrIds = {
            2130969011,
            2130969021,
            2130969191,
            2130969232,
            2130969943,
            2130969944
    };
}
