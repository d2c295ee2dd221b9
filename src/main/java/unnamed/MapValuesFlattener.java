/*
 * Flattens a map whose values are iterables into one list, keeping the map's value iteration order
 * and the order within each inner iterable.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class MapValuesFlattener implements Function1 {

    @Override
    public final Object invoke(Object argument) {
        return CollectionsKt.flatten((Iterable<? extends Iterable<?>>) ((Map) argument).values());
    }
}
