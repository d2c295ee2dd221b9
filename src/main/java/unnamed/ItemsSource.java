/*
 * Base type whose getItems returns null unless a subclass overrides it.
 */
package unnamed;

import java.util.List;

public abstract class ItemsSource {
    public List getItems() {
        return null;
    }
}
