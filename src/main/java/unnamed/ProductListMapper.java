/*
 * Function1 with two kinds. Kind 0 restores a saved four-element list into a QuadTuple of
 * TextSpanStyle values, passing each entry that is neither false nor null through the fillHeight
 * saver's restore function. Any other kind turns a TextSelection into a CursorPosition holding the
 * selection offset relative to the start of its packed range, or returns null when there is no
 * offset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ProductListMapper implements Function1 {
    public ProductListMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                p0.getClass();
                List<Object> arg = (List<Object>)p0;
                // The list must hold at least four entries; a shorter one throws
                // IndexOutOfBoundsException at the first missing index.
                Object itemA = arg.get(0);
                Function1<Object, Object> function =
                        LayoutModifierPairs.fillHeight.restore;

                Boolean falseValue = false;

                // Entries saved as false or null restore to null.
                Object valA = null;
                if (!Intrinsics.areEqual(itemA, falseValue)
                        && itemA != null) {
                    // The restored value is cast to TextSpanStyle below, so a result of another
                    // type throws ClassCastException.
                    valA = function.invoke(itemA);
                }
                TextSpanStyle itemAValue = (TextSpanStyle) valA;

                Object itemB = arg.get(1);
                Object valB = null;
                if (!Intrinsics.areEqual(itemB, falseValue)
                        && itemB != null) {
                    valB = function.invoke(itemB);
                }
                TextSpanStyle itemBValue = (TextSpanStyle) valB;

                Object itemC = arg.get(2);
                Object valC = null;
                if (!Intrinsics.areEqual(itemC, falseValue)
                        && itemC != null) {
                    valC = function.invoke(itemC);
                }
                TextSpanStyle itemCValue = (TextSpanStyle) valC;

                Object itemD = arg.get(3);
                Object valD = null;
                if (!Intrinsics.areEqual(itemD, falseValue)
                        && itemD != null) {
                    valD = function.invoke(itemD);
                }
                TextSpanStyle itemDValue = (TextSpanStyle) valD;

                // Positions are kept, so a saved [style, false, null, style] restores to (style,
                // null, null, style).
                QuadTuple arg1 = new QuadTuple(
                        itemAValue,
                        itemBValue,
                        itemCValue,
                        itemDValue);
                return arg1;
            default:
                SelectionBase selection = (TextSelection) p0;
                Number position = selection.getOffset();
                Object next = null;
                // Without an offset there is no cursor position, and null is returned.
                if (position != null) {
                    // For example, offset 15 with a range that starts at 10 gives
                    // CursorPosition(0, 5).
                    int intValue = position.intValue();
                    long packedRange = selection.packedRange;
                    int baseOffset = TextRanges.baseOffset;
                    // The range start is stored in the low 32 bits.
                    next = new CursorPosition(0, intValue - (int) (packedRange & 0xFFFFFFFFL));
                }
                return next;
        }
    }

    public final int kind;
}
