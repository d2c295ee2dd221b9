/*
 * Rebuilds a FlagState from a two-element list holding a key and a Boolean, keeping only the key's
 * numeric id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class FlagStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Each getClass() call throws NullPointerException on a null input, key or flag.
        obj.getClass();
        List list = (List) obj;
        FlagState.Key key = (FlagState.Key) list.get(0);
        key.getClass();
        int i = key.id;
        Boolean bool = (Boolean) list.get(1);
        bool.getClass();
        return new FlagState(i, bool.booleanValue());
    }
}
