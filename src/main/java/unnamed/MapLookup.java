/*
 * Stateless singleton function that, given a RegistryStore and a MemberSignature2, returns the
 * store's entries value for that signature; the getClass calls reject null arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MapLookup implements Function2 {
    public static final MapLookup INSTANCE = new MapLookup();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegistryStore store = (RegistryStore) obj;
        MemberSignature2 memberSignature = (MemberSignature2) obj2;
        store.getClass();
        memberSignature.getClass();
        return store.entries.get(memberSignature);
    }
}
