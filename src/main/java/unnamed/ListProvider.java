/*
 * Zero-argument function that returns the list given at construction, the same object on every
 * call.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListProvider implements Function0 {
    public final List extensionPoint;

    public ListProvider(List extensionPoint) {
        this.extensionPoint = extensionPoint;
    }

    @Override
    public final Object invoke() {
        return this.extensionPoint;
    }
}
