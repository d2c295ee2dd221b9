/*
 * Holds a HashSet of items behind a static, volatile instance reference.
 */
package unnamed;

import java.util.HashSet;

public final class InstanceSet {

    public static volatile InstanceSet instance;
    public final HashSet items = new HashSet();
}
