/*
 * Supplies, on each invoke, a new ArrayListAdapter built around
 * JsonElementSerializers.SURROGATE_SERIALIZER.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ArrayListAdapterFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayListAdapter<>(JsonElementSerializers.SURROGATE_SERIALIZER);
    }
}
