/*
 * Maps a list to a ValueWrapper around its first element, cast to ListElement.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FirstItemMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Throws NullPointerException for a null list.
        list.getClass();
        return new ValueWrapper<>((ListElement) CollectionsKt.firstItem(list));
    }
}
