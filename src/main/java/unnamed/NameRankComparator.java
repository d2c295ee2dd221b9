/*
 * Comparator that orders tree elements by a fixed kind rank, highest first, then by name
 * identifier.
 */
package unnamed;

import java.util.Comparator;

public final class NameRankComparator implements Comparator {
    public static final NameRankComparator INSTANCE = new NameRankComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        TreeElement treeElement = (TreeElement) obj;
        TreeElement treeElement2 = (TreeElement) obj2;
        // Subtracting in reverse order sorts higher ranks first. Example: an enum entry (8)
        // against a Kotlin class (2) gives 2 - 8 = -6, so the enum entry comes first.
        int rank = rank(treeElement2) - rank(treeElement);
        // On equal ranks, two enum entries compare as equal, which keeps their relative order in a
        // stable sort. Every other tie falls back to comparing name identifiers.
        Integer num = (rank == 0 ? (!ModuleUtils.isEnumEntry(treeElement) || !ModuleUtils.isEnumEntry(treeElement2)) ? Integer.valueOf(treeElement.getName().identifier.compareTo(treeElement2.getName().identifier)) : 0 : Integer.valueOf(rank));
        return num != null ? num.intValue() : 0;
    }

    public static int rank(TreeElement treeElement) {
        if (ModuleUtils.isEnumEntry(treeElement)) {
            return 8;
        }
        if (treeElement instanceof PrimaryMarker) {
            return 7;
        }
        if (treeElement instanceof PropertyElement) {
            // Properties without an extension receiver rank above those with one; functions split
            // the same way on whether I() is null.
            return ((PropertyElement) treeElement).getExtensionReceiver() == null ? 6 : 5;
        }
        if (treeElement instanceof FunctionDescriptor) {
            return ((FunctionDescriptor) treeElement).I() == null ? 4 : 3;
        }
        if (treeElement instanceof KotlinClass) {
            return 2;
        }
        return treeElement instanceof TypeAliasElement ? 1 : 0;
    }
}
