/*
 * Zero-argument check that returns true when the child node is absent from the items the product
 * options exclude under the parent. It reads the selection on every call, so it reflects the
 * selection's state at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.ordering.OrderingUserSelection;
import ru.ralnotra.android.common.model.ordering.ProductNodePath;

public final class ProductNotInSelection implements Function0 {
    public final OrderingUserSelection selection;
    public final ProductNodePath parent;
    public final ProductNodePath child;

    public ProductNotInSelection(OrderingUserSelection selection, ProductNodePath parent, ProductNodePath child) {
        this.selection = selection;
        this.parent = parent;
        this.child = child;
    }

    @Override
    public final Object invoke() {
        boolean isChecked = !this.selection.getProductOptions().getExcludedItemsFor(this.parent).contains(this.child);
        return isChecked;
    }
}
