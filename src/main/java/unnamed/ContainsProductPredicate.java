/*
 * One function object dispatches on kind, and each branch casts its argument to a different type,
 * so every caller must pair its kind with the matching input. Branches return unrelated values: a
 * spec object, Unit, a list, a nullable order number, or a presentation object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.ordering.OrderingUserSelection;
import ru.ralnotra.android.common.model.ordering.ProductNodePath;

/**
 * Lazy check that returns true when the child path is absent from the children of the parent path
 * in the selection's product tree.
 */
public final class ContainsProductPredicate implements Function0 {
    public final OrderingUserSelection selection;
    public final ProductNodePath parentPath;
    public final ProductNodePath childPath;

    public ContainsProductPredicate(OrderingUserSelection selection, ProductNodePath parentPath, ProductNodePath childPath) {
        this.selection = selection;
        this.parentPath = parentPath;
        this.childPath = childPath;
    }

    @Override
    public final Object invoke() {
        // The tree is read at each call, so the answer reflects the selection as it is then, not
        // as it was at construction.
        return Boolean.valueOf(!this.selection.getProductTree().getChildren(this.parentPath).contains(this.childPath));
    }
}
