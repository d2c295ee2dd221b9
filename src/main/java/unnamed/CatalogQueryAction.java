/*
 * Runs one of three captured actions chosen by kind, and casts first, second and the argument to
 * whatever that branch needs. Kind 0 queries the categories of one catalog that have children. It
 * collects their ids into a map, lets the DAO work on that map, then rewinds the cursor and
 * returns the first row with its product list, or null. Kind 1 turns an error result into a
 * stopped refresh and a dialog event. Any other kind shows or hides the restaurant details and its
 * bottom sheet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Failure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.ui.widget.BottomSlideView;

public final class CatalogQueryAction implements Function1 {
    /**
     * First and second must hold the types the chosen branch casts them to, or invoke fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CatalogQueryAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    String str = (String) first;
                    CategoryDao categoryDao = (CategoryDao) second;
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    // Only categories of the given catalog with at least one child match. The
                    // single parameter is bound at index 1.
                    SqlCursor statement = sqlDatabase.compileStatement("\n        SELECT *\n        FROM categories\n        WHERE catalog_id == ? AND child_count > 0");
                    try {
                        statement.bindString(1, str);
                        // Column indices are looked up by name once, before any row is read, so
                        // reads don't depend on the column order of SELECT *.
                        int catalogIdColumn = StatementColumns.indexOf(statement, "catalog_id");
                        int parentIdColumn = StatementColumns.indexOf(statement, "parent_catalog_id");
                        int titleColumn = StatementColumns.indexOf(statement, "title");
                        int typeColumn = StatementColumns.indexOf(statement, "type");
                        int sortingColumn = StatementColumns.indexOf(statement, "sorting");
                        int childCountColumn = StatementColumns.indexOf(statement, "child_count");
                        int inMainColumn = StatementColumns.indexOf(statement, "inMain");
                        MapCollections<String, List<ProductEntity>> mapCollections = new MapCollections<>();
                        // The first pass adds each distinct catalog_id as a key with an empty
                        // list. The containsKey check keeps a repeated id from replacing a list
                        // already in the map.
                        while (statement.moveToNext()) {
                            String string = statement.getString(catalogIdColumn);
                            if (!mapCollections.containsKey(string)) {
                                mapCollections.put(string, new ArrayList<>());
                            }
                        }
                        // Rewinds the cursor so the second read starts at the first row again.
                        // Without it, moveToNext below would return false, because the first pass
                        // consumed every row.
                        statement.reset();
                        // The map goes to the DAO with the same database before the result is
                        // built, so the list read back for the row is whatever this call leaves
                        // under its id.
                        categoryDao.__fetchRelationshipproductsAsrumMcdonaldsAndroidDataDbProductProduct(sqlDatabase, mapCollections);
                        // Only the first matching row becomes a result, and no rows gives null.
                        // parent_catalog_id is the only column checked for null. Integer columns
                        // are read as long and narrowed to int.
                        return statement.moveToNext() ? new CategoryExt(new CategoryEntry(statement.getString(catalogIdColumn), (String) (statement.isNull(parentIdColumn) ? null : statement.getString(parentIdColumn)), statement.getString(titleColumn), (int) statement.getLong(typeColumn), (int) statement.getLong(sortingColumn), (int) statement.getLong(childCountColumn), (int) statement.getLong(inMainColumn)), (List) MapUtils.getValue(statement.getString(catalogIdColumn), mapCollections)) : null;
                    } finally {
                        // Closes the statement on every path, including the return and any
                        // exception.
                        statement.close();
                    }
                case 1:
                    MediatorLiveData mediatorLiveData = ((AbstractCodeViewModel) first).isRefreshing;
                    MutableLiveData errorData = (MediatorLiveData) second;
                    Result result = (Result) obj;
                    // Only an error result acts. Null or any other result leaves both LiveData
                    // untouched.
                    if (result != null && (result instanceof Result.Error)) {
                        Failure failure = ((Result.Error) result).getFailure();
                        // Writes false only when the value isn't already false, because setValue
                        // notifies observers even with an equal value. A null value counts as
                        // different here.
                        if (!Intrinsics.areEqual(mediatorLiveData.getValue(), Boolean.FALSE)) {
                            mediatorLiveData.setValue(false);
                        }
                        errorData.setValue(new Event(FailureDialogFactory.buildFailureDialog$default(failure, null, 15)));
                    }
                    return Unit.INSTANCE;
                default:
                    RestaurantDetailsBinding binding = (RestaurantDetailsBinding) first;
                    RestaurantDetailsFragment restaurantDetailsFragment = (RestaurantDetailsFragment) second;
                    RestaurantMapViewModel.RestaurantInfo restaurantInfo = (RestaurantMapViewModel.RestaurantInfo) obj;
                    RestaurantDetailsFragment.Companion companion = RestaurantDetailsFragment.Companion;
                    RestaurantWithFilters restaurantData2 = restaurantInfo != null ? restaurantInfo.restaurant : null;
                    // With no info, the container becomes INVISIBLE (4) and keeps its layout space
                    // while the placeholder becomes VISIBLE (0). With info, the container is
                    // VISIBLE and the placeholder GONE (8).
                    binding.detailsContainer.setVisibility(restaurantInfo == null ? 4 : 0);
                    ((ConstraintLayout) binding.placeholder.root).setVisibility(restaurantInfo == null ? 0 : 8);
                    if (restaurantInfo != null) {
                        binding.restaurantHeader.setRestaurantData(restaurantData2);
                        binding.restaurantSummary.setRestaurantData(restaurantData2);
                        binding.restaurantPanel.setVisibility(0);
                    } else {
                        binding.restaurantPanel.setVisibility(4);
                    }
                    BottomSlideView bottomSlideView = binding.bottomSlideView;
                    if (restaurantInfo != null) {
                        // The expand is queued with post, so it runs later, and only when the
                        // fragment starts in INITIAL state and the sheet still reports an initial
                        // height of 0.
                        if (restaurantDetailsFragment.getStartState() == BottomSlideView.State.INITIAL && bottomSlideView.getInitialHeight() == 0) {
                            bottomSlideView.post(new SheetExpandRunnable(restaurantDetailsFragment));
                        }
                    } else {
                        bottomSlideView.hide();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrows any throwable, including checked exceptions, unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to the inferred T lets a checked Throwable leave a method that declares
     * none. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
