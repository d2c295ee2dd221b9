/*
 * A function that takes a TypeTransformerBase, reads the current TransformInput from the stored
 * CacheKey2 and passes it to the transformer's D method; it always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BindingAction2 implements Function1 {
    public final CacheKey2 source;
    public final List items;

    public BindingAction2(CacheKey2 cacheKey2, List list, CartKeyIndex cartKeyIndex, boolean flag) {
        this.source = cacheKey2;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        TypeTransformerBase typeTransformerBase = (TypeTransformerBase) obj;
        typeTransformerBase.getClass();
        TransformInput value = this.source.c();
        // A null input from the source is skipped, so D is never called with null.
        if (value != null) {
            typeTransformerBase.D(value);
        }
        return null;
    }
}
