/*
 * Turns a CacheKey2 into an Iterable. A BaseItemProvider gives ByteUtils.merge of its
 * fetchItems(false) result and its item types. Any other key gives its getValues() collection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

public final class CollectionMergeFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        BaseItemProvider provider;
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        // getClass() acts as a null check, so a null input throws NullPointerException here.
        cacheKey2.getClass();
        if (cacheKey2 instanceof BaseItemProvider) {
            provider = (BaseItemProvider) cacheKey2;
        } else {
            provider = null;
        }
        Collection collection;
        if (provider != null) {
            Collection<KotlinType> list = provider.itemTypesProvider.invoke().types;
            collection = ByteUtils.merge((Iterable) provider.fetchItems(false), list);
        } else {
            collection = cacheKey2.getValues();
            collection.getClass();
        }
        return (Iterable) collection;
    }
}
