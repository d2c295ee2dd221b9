package unnamed;

import java.util.Map;

public final class MapValuesFlattener implements OneArgFunction {

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a Map; its values are flattened in the map's iteration order.
        return CollectionUtils2.flatten((Iterable<? extends Object>) ((Map) argument).values());
    }
}
