/*
 * Holds one shared filter type built from three fixed product type codes.
 */
package unnamed;

public final class ProductTypeFilters {
    public static final FilterType.Builder productTypeFilter = ((FilterType.Builder) null).of("nm", "mm", "hd");
}
