/*
 * Holds a single static, raw-typed HashSet that any code in the process can reach.
 */
package unnamed;

import java.util.HashSet;

public final class NameRegistry {
    public static final HashSet pending = new HashSet();
}
