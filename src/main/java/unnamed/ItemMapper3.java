/*
 * Saver-style function that turns a LocaleWrapperGroup into a list by mapping each LocaleWrapper
 * with LocaleMapper's default options and the given SaverScope, keeping item order.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ItemMapper3 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope settingsContext = (SaverScope) obj;
        List<LocaleWrapper> list = ((LocaleWrapperGroup) obj2).items;
        // Presized to the item count; an empty group yields an empty list.
        ArrayList arrayList = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(LocaleMapper.map((LocaleWrapper) list.get(i), LocaleMapper.defaultOptions, settingsContext));
        }
        return arrayList;
    }
}
