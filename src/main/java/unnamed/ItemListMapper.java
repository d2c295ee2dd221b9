/*
 * Saver step that maps a list of spanned-text ranges to a new list of saved values, one per
 * element in the same order, each produced by saveValue with the endPadding saver and the given
 * scope.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMapper implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        SaverScope context = (SaverScope) p1;
        List modifiers = (List) p2;

        ArrayList<Object> result = new ArrayList<>(modifiers.size());
        int size = modifiers.size();
        for (int i = 0; i < size; i++) {
            // Each element must be a SpannedText.Range or the cast throws; an empty input gives an
            // empty list.
            result.add(LayoutModifierPairs.saveValue((SpannedText.Range) modifiers.get(i), LayoutModifierPairs.endPadding, context));
        }

        return result;
    }
}
