package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Predicate that is true for every TreeElement except instances of PrimaryMarker.
 */
public final class NotInstanceFilter implements Function1 {
    public static final NotInstanceFilter INSTANCE = new NotInstanceFilter();

    @Override
    public final Object invoke(Object obj) {
        TreeElement treeElement = (TreeElement) obj;
        return Boolean.valueOf(!(treeElement instanceof PrimaryMarker));
    }
}
