/*
 * Room-style row reader that runs one query against the database it is given and maps every result
 * row to a ProductEntity. The stored product ids are bound as query arguments. Column positions
 * are then resolved by name, and each row is decoded. JSON-like text columns go through the
 * converters held by the DAO. The cursor is closed whether mapping succeeds or fails. Any failure
 * is rethrown unchanged, without being wrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.model.catalog.CompoundProductIdCategory;
import ru.ralnotra.android.datasource.db.model.BadgeEntity;

public final class ProductRowMapper implements Function1 {
    public final String sql;
    public final Set productIds;
    public final ProductDaoImpl converters;

    public ProductRowMapper(String sql, Set productIds, ProductDaoImpl converters) {
        this.sql = sql;
        this.productIds = productIds;
        this.converters = converters;
    }

    @Override
    public final Object invoke(Object database) {
        try {
            Set productIds = this.productIds;
            ProductDaoImpl converters = this.converters;
            // The database argument must be a SqlDatabase; the cursor opened here is owned by this
            // method and closed in the finally block.
            SqlCursor query = ((SqlDatabase) database).query(sql);
            ArrayList arrayList;
            try {
                // Each id fills the next 1-based positional argument in the set's iteration order;
                // with three ids they bind to 1, 2 and 3. An empty set binds nothing.
                Iterator iterator = productIds.iterator();
                int i = 1;
                while (iterator.hasNext()) {
                    query.bindString(i, (String) iterator.next());
                    i++;
                }
                // Column indices are looked up once, before the row loop, so each row reads by
                // position. The order of lookups does not need to match the column order in the
                // query.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "product_id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "catalog_id");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "size");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sorting");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "snippetDescription");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "energyKcal");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "energyKj");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "weight");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "optionalMenu");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "ingredients");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "allergens");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "tag");
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "badges");
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "sugarGrams");
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "sugarRi");
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "celluloseGrams");
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "celluloseRi");
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "saturatedFatGrams");
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "saturatedFatRi");
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "carbohydrateGrams");
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "carbohydrateRi");
                int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "saltGrams");
                int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "saltRi");
                int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "fatGrams");
                int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "fatRi");
                int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "proteinGrams");
                int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "proteinRi");
                int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "units");
                int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "compoundProductIdCategories");
                int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "unavailableFrom");
                int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "unavailableTo");
                int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "unavailableMcAuto");
                int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "image_s");
                int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "image_l");
                int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "image_large_s");
                int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "image_large_l");
                arrayList = new ArrayList();
                // Rows are appended in cursor order. A query with no rows yields an empty list,
                // not null.
                while (query.moveToNext()) {
                    long j = query.getLong(columnIndexOrThrow);
                    String string = query.getString(columnIndexOrThrow2);
                    String string2 = query.getString(columnIndexOrThrow3);
                    // Nullable text columns are checked with isNull first, so SQL NULL becomes a
                    // Java null. Columns read without this check are always read with the typed
                    // getter.
                    String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                    String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    long j2 = query.getLong(columnIndexOrThrow6);
                    String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                    double d = query.getDouble(columnIndexOrThrow8);
                    double d2 = query.getDouble(columnIndexOrThrow9);
                    double d3 = query.getDouble(columnIndexOrThrow10);
                    // optionalMenu and tag are stored as integers but read as long and narrowed to
                    // int.
                    int i2 = (int) query.getLong(columnIndexOrThrow11);
                    // The converters receive null for a NULL column, so they decide what an absent
                    // ingredients or allergens list becomes. Badges and categories below follow
                    // the same pattern.
                    List<String> list = converters.typeConverters.toStringList(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                    List<String> list2 = converters.typeConverters.toStringList(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                    int i3 = (int) query.getLong(columnIndexOrThrow14);
                    List<BadgeEntity> list3 = converters.badgeConverters.toBadges(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                    double d4 = query.getDouble(columnIndexOrThrow16);
                    double d5 = query.getDouble(columnIndexOrThrow17);
                    double d6 = query.getDouble(columnIndexOrThrow18);
                    double d7 = query.getDouble(columnIndexOrThrow19);
                    double d8 = query.getDouble(columnIndexOrThrow20);
                    double d9 = query.getDouble(columnIndexOrThrow21);
                    double d10 = query.getDouble(columnIndexOrThrow22);
                    double d11 = query.getDouble(columnIndexOrThrow23);
                    double d12 = query.getDouble(columnIndexOrThrow24);
                    double d13 = query.getDouble(columnIndexOrThrow25);
                    double d14 = query.getDouble(columnIndexOrThrow26);
                    double d15 = query.getDouble(columnIndexOrThrow27);
                    double d16 = query.getDouble(columnIndexOrThrow28);
                    double d17 = query.getDouble(columnIndexOrThrow29);
                    String string6 = query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30);
                    List<CompoundProductIdCategory> categories = converters.categoryConverters.toCategories(query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31));
                    String string7 = query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32);
                    String string8 = query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33);
                    // Any nonzero stored value counts as true; for example 2 gives true and 0
                    // gives false.
                    boolean z = ((int) query.getLong(columnIndexOrThrow34)) != 0;
                    // An Image is built when at least one of its two URL columns is set. For
                    // example, image_s NULL and image_l set gives an Image with a null first
                    // argument. Both NULL gives no Image at all. The large image below follows the
                    // same rule.
                    Image image = (query.isNull(columnIndexOrThrow35) && query.isNull(columnIndexOrThrow36)) ? null : new Image(query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35), query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36));
                    Image largeImage = (query.isNull(columnIndexOrThrow37) && query.isNull(columnIndexOrThrow38)) ? null : new Image(query.isNull(columnIndexOrThrow37) ? null : query.getString(columnIndexOrThrow37), query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38));
                    // The constructor takes categories after the two images, although they are
                    // read earlier, so argument order here differs from column order.
                    arrayList.add(new ProductEntity(j, string, string2, string3, string4, j2, string5, d, d2, d3, i2, list, list2, i3, list3, d4, d5, d6, d7, d8, d9, d10, d11, d12, d13, d14, d15, d16, d17, string6, image, largeImage, categories, string7, string8, z));
                }
            } finally {
                // Closing in finally releases the cursor even when a converter or column lookup
                // throws.
                query.close();
            }
            return arrayList;
        } catch (Throwable th) {
            // Writing throw in front of the call lets the compiler see this path ends. sneakyThrow
            // itself never returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked, so a
        // checked exception passes through undeclared.
        throw (T) thrown;
    }
}
