/*
 * Static helpers: one rejects negative ints with IllegalArgumentException, and the other assembles
 * the default delegate adapter for item detail titles.
 */
package unnamed;

public final class ValidationUtils {
    public static void checkNonNegative(int value, String name) {
        // Zero passes. For example, -3 with the name count gives "count cannot be negative but
        // was: -3".
        if (value < 0) {
            int capacity = 40;
            StringBuilder append = new StringBuilder(name.length() + capacity).append(name);
            String str = " cannot be negative but was: ";
            StringBuilder append2 = append.append(str).append(value);
            throw new IllegalArgumentException(append2.toString());
        }
    }

    public static final DelegateAdapter createDefaultAdapter() {
        ItemDetailTitleFactory itemDetailTitleFactory = new ItemDetailTitleFactory();
        RestaurantFlagMapper nutritionFactMapper = new RestaurantFlagMapper(2);
        ObjectTypeFilter filter = new ObjectTypeFilter(3);
        // Each call builds new factory, mapper and filter objects, and only the view group binder
        // is shared.
        return new DelegateAdapter<>(itemDetailTitleFactory, filter, nutritionFactMapper, ViewGroupFactory5.viewGroupBinder);
    }
}
