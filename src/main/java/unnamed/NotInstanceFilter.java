package unnamed;

/**
 * Predicate that is true for every TreeElement except instances of PrimaryMarker.
 */
public final class NotInstanceFilter implements OneArgFunction {
    public static final NotInstanceFilter INSTANCE = new NotInstanceFilter();

    @Override
    public final Object invoke(Object obj) {
        TreeElement treeElement = (TreeElement) obj;
        return Boolean.valueOf(!(treeElement instanceof PrimaryMarker));
    }
}
