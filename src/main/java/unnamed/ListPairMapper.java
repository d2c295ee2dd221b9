/*
 * Rebuilds a TextIndent from a list of at least two saved values. Each of the first two entries is
 * converted through the textUnitRestorer converter to a LongItem, and its long value becomes the
 * first or second indent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ListPairMapper implements Function1 {
    @Override
    public final Object invoke(Object it) {
        List list = (List) it;
        Object none = TextIndent.NONE;
        Object value = list.get(0);
        LongItemKind[] kinds = LongItem.positive;
        Function1<Object, Object> function1 = LayoutModifierPairs.textUnitRestorer.converter;
        Boolean absent = Boolean.FALSE;
        Intrinsics.areEqual(value, absent);
        LongItem secondItem = null;
        LongItem firstItem;
        if (value != null) {
            firstItem = (LongItem) function1.invoke(value);
        } else {
            firstItem = null;
        }
        // A null entry leaves the item null, so getClass throws NullPointerException. A list
        // shorter than two entries fails in list.get.
        firstItem.getClass();
        long first = firstItem.value;
        Object secondValue = list.get(1);
        Intrinsics.areEqual(secondValue, absent);
        if (secondValue != null) {
            secondItem = (LongItem) function1.invoke(secondValue);
        }
        secondItem.getClass();
        long second = secondItem.value;
        return new TextIndent(first, second);
    }
}
