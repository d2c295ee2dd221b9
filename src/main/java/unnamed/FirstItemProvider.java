/*
 * Returns the header of the list's first element, which must be an OfferSection. An empty list
 * throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FirstItemProvider implements Function0 {
    public final List items;

    public FirstItemProvider(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke() {
        return ((OfferSection) this.items.get(0)).getHeader();
    }
}
