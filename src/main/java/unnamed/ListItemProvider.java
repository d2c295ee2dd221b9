/*
 * Creates a ListKeyframeAnimation over the inherited storage, which must be a List.
 */
package unnamed;

import java.util.List;

public final class ListItemProvider extends BaseCollector {
    @Override
    public final KeyframeAnimation createAnimation() {
        return new ListKeyframeAnimation((List) this.storage);
    }

    public ListItemProvider(Object o, int i) {
        super(o, i);
    }
}
