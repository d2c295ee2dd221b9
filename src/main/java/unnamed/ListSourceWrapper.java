/*
 * Collector whose animation is a ListKeyframeAnimation built from its stored value, which must
 * therefore be a List.
 */
package unnamed;

import java.util.List;

public final class ListSourceWrapper extends BaseCollector {
    @Override
    public final KeyframeAnimation<KeyframeValue, KeyframeValue> createAnimation() {
        return new ListKeyframeAnimation((List) this._storage);
    }

    public ListSourceWrapper(Object obj, int i) {
        super(obj, i);
    }
}
