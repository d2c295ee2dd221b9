/*
 * Serves three callers, chosen by kind. Kind 0 opens the restaurants list with the given
 * restaurants. Kind 1 runs a FAQ query for a category id against the given database and returns
 * the rows as FaqContent objects. Other kinds pass a refresh flag to the offers fragment for its
 * current section. Exceptions, checked ones included, pass out unchanged through sneakyThrow.
 */
package unnamed;

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.faq.FaqContent;

public final class ListLoader implements Function1 {
    public final int kind;
    public final Object arg;

    public ListLoader(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object value) {
        try {
            switch (this.kind) {
                case 0:
                    AvailableRestaurantsMapFragment restaurantsFragment = (AvailableRestaurantsMapFragment) this.arg;
                    List restaurants = (List) value;
                    AvailableRestaurantsMapFragment.Companion companion = AvailableRestaurantsMapFragment.Companion;
                    // The router gets a new ArrayList, separate from the caller's list.
                    restaurantsFragment.getRouter().openRestaurantsList(new ArrayList(restaurants));
                    return Unit.INSTANCE;
                case 1:
                    String categoryId = (String) this.arg;
                    SqlDatabase db = (SqlDatabase) value;
                    // The category id is bound as parameter 1, and rows come back sorted by the
                    // order column.
                    SqlCursor statement = db.compileStatement("\n        SELECT content_id as id, title, description FROM faq_contents\n        WHERE category_id=? ORDER BY `order`");
                    try {
                        statement.bindString(1, categoryId);
                        ArrayList contents = new ArrayList();
                        while (statement.moveToNext()) {
                            // Columns are read by position and follow the select list: id at 0,
                            // title at 1, description at 2.
                            long id = statement.getLong(0);
                            String title = statement.getString(1);
                            String description = statement.getString(2);
                            // The constructor takes title, id, description, which is not the
                            // column order.
                            contents.add(new FaqContent(title, id, description));
                        }

                        return contents;
                    } finally {
                        // The statement is closed after both a normal return and an exception.
                        statement.close();
                    }
                default:
                    OffersSectionsFragment offersFragment = (OffersSectionsFragment) this.arg;
                    Boolean refreshing = (Boolean) value;
                    AsyncListDifferDelegationAdapter sectionsAdapter = offersFragment.sectionsAdapter;
                    if (sectionsAdapter == null) {
                        // This call always throws, so the throw null below is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("sectionsAdapter");
                        throw null;
                    } else {
                        int sectionIndex = sectionsAdapter.getSectionIndex();
                        offersFragment.updateRefreshState(sectionIndex, refreshing);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception is thrown
        // without being declared. The return type lets callers write throw sneakyThrow(...) so
        // that flow analysis sees a throw.
        throw (T) thrown;
    }
}
