/*
 * Factory function that creates a new MutablePropertyImpl.Setter bound to the captured property
 * each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SourceFactory implements Function0 {
    public final MutablePropertyImpl property;

    public SourceFactory(MutablePropertyImpl mutablePropertyImpl) {
        this.property = mutablePropertyImpl;
    }

    @Override
    public final Object invoke() {
        return new MutablePropertyImpl.Setter<>(this.property);
    }
}
