/*
 * Contract for deciding whether two KotlinType values match. It has a nested predicate over
 * CacheKey2 pairs and a shared default RowComparator taken from RowComparatorDefaults' holder.
 */
package unnamed;

public interface KotlinTypeMatcher {
    public static final RowComparator defaultInstance = createDefaultInstance();

    static RowComparator createDefaultInstance() {
        RowComparatorDefaults.companion.getClass();
        return RowComparatorDefaults.Holder.instance;
    }

    public interface PairPredicate {
        boolean matches(CacheKey2 cacheKey2, CacheKey2 cacheKey22);
    }

    boolean matches(KotlinType kotlinType, KotlinType kotlinType2);
}
