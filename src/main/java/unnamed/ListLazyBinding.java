/*
 * Collector whose animation is a ShapeFrameAnimation over its stored list. Constructor arguments
 * go straight to BaseCollector.
 */
package unnamed;

import java.util.List;

public final class ListLazyBinding extends BaseCollector {
    @Override
    public final FrameAnimation createAnimation() {
        // Throws ClassCastException if storage does not hold a List.
        return new ShapeFrameAnimation((List) this.storage);
    }

    public ListLazyBinding(Object obj, int i) {
        super(obj, i);
    }
}
