/*
 * Mutable holder of a name, a value and a params map. Each instance starts with its own empty map.
 */
package unnamed;

import java.util.HashMap;

public final class ParamsHolder {
    public String name;
    public final HashMap params = new HashMap<>();
    public String value;
}
