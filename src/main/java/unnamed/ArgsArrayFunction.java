/*
 * Saver step that turns a LinkModel.Entry into a two-item list: its key unchanged, then its value
 * as saved by LayoutModifierPairs.saveValue with the wrapWidth saver and the current scope.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function2;

public final class ArgsArrayFunction implements Function2 {

    @Override
    public final Object invoke(Object object, Object object2) {
        SaverScope settingsContext = (SaverScope) object;
        LinkModel.Entry entry = (LinkModel.Entry) object2;
        return ArraysKt.asList(new Object[]{entry.key, LayoutModifierPairs.saveValue(entry.value, LayoutModifierPairs.wrapWidth, settingsContext)});
    }
}
