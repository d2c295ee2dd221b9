package unnamed;

import java.util.HashMap;
import java.util.function.Function;

/**
 * Ignores its String argument and returns a new empty HashMap on each call.
 */
public final class NewHashMapFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        String it = (String) obj;
        return new HashMap();
    }
}
