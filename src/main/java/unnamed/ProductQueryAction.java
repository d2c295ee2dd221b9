/*
 * Single-argument action whose kind field selects one of three jobs; the types of first and second
 * change with kind. Kind 0 takes an SqlDatabase, queries products by the catalog id in first, and
 * maps at most one row into a ProductEntity, using the converters on the ProductDaoImpl in second.
 * Kind 1 takes a PaddingsProvider and stores a new DifferenceMeasure in the holder behind the
 * StateRef in first. Any other kind takes a Result and, on the first success seen by the view
 * model in first, posts an alert event to the live data in second.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.catalog.CompoundProductIdCategory;
import ru.ralnotra.android.datasource.db.model.BadgeEntity;

/**
 * Действие с одним аргументом; выполняемая работа задаётся полем [kind]:
 * 0 — чтение продукта по идентификатору каталога, 1 — обновление состояния,
 * иначе — публикация события при первом успешном результате.
 */
public final class ProductQueryAction implements Function1 {
    /**
     * Вид выполняемого действия.
     */
    public final int kind;
    /**
     * Depends on kind: the catalog id string for 0, a StateRef for 1, and a
     * SubscriptionActiveCardViewModel otherwise.
     */
    public final Object first;
    /**
     * Depends on kind: a ProductDaoImpl for 0, an OfferSource for 1, and a MediatorLiveData
     * otherwise.
     */
    public final Object second;

    /**
     * Arguments are stored without casts, so a mismatch between kind and their types only shows up
     * in invoke as ClassCastException.
     */
    public ProductQueryAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // Unknown kinds, including negative ones, fall through to the default branch instead of
        // failing.
        switch (kind) {
            case 0: {
                // For kind 0, first must be a String, second a ProductDaoImpl, and the invoke
                // argument an SqlDatabase.
                String requestedCatalogId = (String) first;
                ProductDaoImpl productDaoImpl = (ProductDaoImpl) second;
                SqlDatabase db = (SqlDatabase) value;

                // The query text keeps its leading newline and indentation; its single placeholder
                // is bound to the requested catalog id below.
                String sql = "\n        SELECT *\n        FROM products\n        WHERE products.catalog_id == ?";
                // The compiled statement is used as the cursor; the finally block closes it on
                // every path, including exceptions thrown while binding or reading.
                SqlCursor cursor = db.compileStatement(sql);

                try {
                    // Привязка строки запроса к параметру sql
                    cursor.bindString(1, requestedCatalogId);

                    // Получение индекса каждой из колонок
                    int columnIndex = CursorHelper.columnIndex(cursor, "product_id");
                    // Lookups are by name and mix snake_case names such as product_id with
                    // camelCase ones such as snippetDescription, so a renamed column must be
                    // changed here too.
                    int columnIndex2 = CursorHelper.columnIndex(cursor, "catalog_id");
                    int columnIndex3 = CursorHelper.columnIndex(cursor, "title");
                    int columnIndex4 = CursorHelper.columnIndex(cursor, "description");
                    int columnIndex5 = CursorHelper.columnIndex(cursor, "size");
                    int columnIndex6 = CursorHelper.columnIndex(cursor, "sorting");
                    int columnIndex7 = CursorHelper.columnIndex(cursor, "snippetDescription");
                    int columnIndex8 = CursorHelper.columnIndex(cursor, "energyKcal");
                    int columnIndex9 = CursorHelper.columnIndex(cursor, "energyKj");
                    int columnIndex10 = CursorHelper.columnIndex(cursor, "weight");
                    int columnIndex11 = CursorHelper.columnIndex(cursor, "optionalMenu");
                    int columnIndex12 = CursorHelper.columnIndex(cursor, "ingredients");
                    int columnIndex13 = CursorHelper.columnIndex(cursor, "allergens");
                    int columnIndex14 = CursorHelper.columnIndex(cursor, "tag");
                    int columnIndex15 = CursorHelper.columnIndex(cursor, "badges");
                    int columnIndex16 = CursorHelper.columnIndex(cursor, "sugarGrams");
                    int columnIndex17 = CursorHelper.columnIndex(cursor, "sugarRi");
                    int columnIndex18 = CursorHelper.columnIndex(cursor, "celluloseGrams");
                    int columnIndex19 = CursorHelper.columnIndex(cursor, "celluloseRi");
                    int columnIndex20 = CursorHelper.columnIndex(cursor, "saturatedFatGrams");
                    int columnIndex21 = CursorHelper.columnIndex(cursor, "saturatedFatRi");
                    int columnIndex22 = CursorHelper.columnIndex(cursor, "carbohydrateGrams");
                    int columnIndex23 = CursorHelper.columnIndex(cursor, "carbohydrateRi");
                    int columnIndex24 = CursorHelper.columnIndex(cursor, "saltGrams");
                    int columnIndex25 = CursorHelper.columnIndex(cursor, "saltRi");
                    int columnIndex26 = CursorHelper.columnIndex(cursor, "fatGrams");
                    int columnIndex27 = CursorHelper.columnIndex(cursor, "fatRi");
                    int columnIndex28 = CursorHelper.columnIndex(cursor, "proteinGrams");
                    int columnIndex29 = CursorHelper.columnIndex(cursor, "proteinRi");
                    int columnIndex30 = CursorHelper.columnIndex(cursor, "units");
                    int columnIndex31 = CursorHelper.columnIndex(cursor, "compoundProductIdCategories");
                    int columnIndex32 = CursorHelper.columnIndex(cursor, "unavailableFrom");
                    int columnIndex33 = CursorHelper.columnIndex(cursor, "unavailableTo");
                    int columnIndex34 = CursorHelper.columnIndex(cursor, "unavailableMcAuto");
                    int columnIndex35 = CursorHelper.columnIndex(cursor, "image_s");
                    int columnIndex36 = CursorHelper.columnIndex(cursor, "image_l");
                    int columnIndex37 = CursorHelper.columnIndex(cursor, "image_large_s");
                    int columnIndex38 = CursorHelper.columnIndex(cursor, "image_large_l");

                    // Stays null when no row matches, so callers get null for an unknown catalog
                    // id.
                    ProductEntity entity = null;

                    // Only the first row is read, even if several products share the catalog id;
                    // later rows are ignored.
                    if (cursor.moveToNext()) {
                        // Получение данных каждого из столбцов
                        long productId = cursor.getLong(columnIndex);
                        // catalog_id and title are read without a null check, unlike description
                        // and size, which map SQL NULL to Java null.
                        String catalogId = cursor.getText(columnIndex2);
                        String title = cursor.getText(columnIndex3);
                        String description = cursor.isNull(columnIndex4) ? null : cursor.getText(columnIndex4);
                        String size = cursor.isNull(columnIndex5) ? null : cursor.getText(columnIndex5);
                        long order = cursor.getLong(columnIndex6);
                        String snippetDescription = cursor.isNull(columnIndex7) ? null : cursor.getText(columnIndex7);
                        double energyKcal = cursor.getDouble(columnIndex8);
                        double energyKj = cursor.getDouble(columnIndex9);
                        double weight = cursor.getDouble(columnIndex10);
                        // optionalMenu is read as a long and narrowed to int, so values outside
                        // the int range would wrap.
                        int optionalMenu = (int) cursor.getLong(columnIndex11);
                        String ingredientsRaw = cursor.isNull(columnIndex12) ? null : cursor.getText(columnIndex12);
                        // The raw text, or null for SQL NULL, is passed straight to the
                        // string-list converter; no null handling happens here.
                        List<String> ingredients = productDaoImpl.typeConverters.toStringList(ingredientsRaw);
                        String allergensRaw = cursor.isNull(columnIndex13) ? null : cursor.getText(columnIndex13);
                        List<String> allergens = productDaoImpl.typeConverters.toStringList(allergensRaw);
                        int tag = (int) cursor.getLong(columnIndex14);
                        String badgesRaw = cursor.isNull(columnIndex15) ? null : cursor.getText(columnIndex15);
                        // Badges, and compound categories below, each use their own converter held
                        // on the DAO.
                        List<BadgeEntity> badges = productDaoImpl.badgeConverters.toBadges(badgesRaw);
                        double sugarGrams = cursor.getDouble(columnIndex16);
                        double sugarRi = cursor.getDouble(columnIndex17);
                        double celluloseGrams = cursor.getDouble(columnIndex18);
                        double celluloseRi = cursor.getDouble(columnIndex19);
                        double saturatedFatGrams = cursor.getDouble(columnIndex20);
                        double saturatedFatRi = cursor.getDouble(columnIndex21);
                        double carbohydrateGrams = cursor.getDouble(columnIndex22);
                        double carbohydrateRi = cursor.getDouble(columnIndex23);
                        double saltGrams = cursor.getDouble(columnIndex24);
                        double saltRi = cursor.getDouble(columnIndex25);
                        double fatGrams = cursor.getDouble(columnIndex26);
                        double fatRi = cursor.getDouble(columnIndex27);
                        double proteinGrams = cursor.getDouble(columnIndex28);
                        double proteinRi = cursor.getDouble(columnIndex29);
                        String units = cursor.isNull(columnIndex30) ? null : cursor.getText(columnIndex30);
                        String compoundProductIdCategoriesRaw = cursor.isNull(columnIndex31) ? null : cursor.getText(columnIndex31);
                        List<CompoundProductIdCategory> compoundProductIdCategories = productDaoImpl.categoryConverters.toCategories(compoundProductIdCategoriesRaw);
                        String unavailableFrom = cursor.isNull(columnIndex32) ? null : cursor.getText(columnIndex32);
                        String unavailableTo = cursor.isNull(columnIndex33) ? null : cursor.getText(columnIndex33);
                        // The flag is stored as an integer; any nonzero value reads as true, e.g.
                        // 2 gives true and 0 gives false.
                        boolean unavailableMcAuto = ((int) cursor.getLong(columnIndex34)) != 0;
                        Image image;
                        // An Image is built only when at least one of its two columns is non-null;
                        // e.g. image_s present with image_l NULL gives Image(s, null), and both
                        // NULL gives null.
                        if (cursor.isNull(columnIndex35) && cursor.isNull(columnIndex36)) {
                            image = null;
                        } else {
                            String imageS = cursor.isNull(columnIndex35) ? null : cursor.getText(columnIndex35);
                            String imageL = cursor.isNull(columnIndex36) ? null : cursor.getText(columnIndex36);
                            image = new Image(imageS, imageL);
                        }
                        Image imageLarge;
                        // The same rule applies to the large image pair.
                        if (cursor.isNull(columnIndex37) && cursor.isNull(columnIndex38)) {
                            imageLarge = null;
                        } else {
                            String imageLargeS = cursor.isNull(columnIndex37) ? null : cursor.getText(columnIndex37);
                            String imageLargeL = cursor.isNull(columnIndex38) ? null : cursor.getText(columnIndex38);
                            imageLarge = new Image(imageLargeS, imageLargeL);
                        }
                        // The argument order differs from the column order: units comes before the
                        // two images, and the compound categories follow them.
                        entity = new ProductEntity(productId, catalogId, title, description, size, order, snippetDescription, energyKcal, energyKj, weight, optionalMenu, ingredients, allergens, tag, badges, sugarGrams, sugarRi, celluloseGrams, celluloseRi, saturatedFatGrams, saturatedFatRi, carbohydrateGrams, carbohydrateRi, saltGrams, saltRi, fatGrams, fatRi, proteinGrams, proteinRi, units, image, imageLarge, compoundProductIdCategories, unavailableFrom, unavailableTo, unavailableMcAuto);
                    }
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // before the entity reaches the caller.
                    return entity;
                } finally {
                    // Закрытие курсора
                    cursor.close();
                }
            }
            case 1: {
                // For kind 1, first must be a StateRef whose element is a SnapshotValueHolder, and
                // second must be an OfferSource.
                StateRef stateRef = (StateRef) first;
                OfferSource offerSource = (OfferSource) second;
                PaddingsProvider paddingsProvider = (PaddingsProvider) value;
                // A new DifferenceMeasure is created on each call from the stored offer source and
                // the incoming provider, and it replaces the holder's previous value.
                DifferenceMeasure differenceMeasure = new DifferenceMeasure(offerSource, paddingsProvider);
                ((SnapshotValueHolder) stateRef.element).setValue(differenceMeasure);
                return Unit.INSTANCE;
            }
            default: {
                // При первом успешном результате публикуем событие
                SubscriptionActiveCardViewModel subscriptionActiveCardViewModel =
                        (SubscriptionActiveCardViewModel) first;
                // Used only through setValue, LiveData's main-thread setter, so this branch must
                // run on the main thread.
                MutableLiveData mutableLiveData = (MediatorLiveData) second;
                Result result = (Result) value;
                // getClass serves as a null check: a null result throws NullPointerException
                // before the type test.
                result.getClass();
                // Non-success results are ignored and leave the first-load flag set, so a later
                // success can still post the alert.
                if (result instanceof Result.Success) {
                    SubscriptionInfo2 subscriptionInfo = (SubscriptionInfo2) ((Result.Success) result).getData();
                    // The flag is cleared before posting, so further successes on the same view
                    // model post nothing while it stays false.
                    if (subscriptionActiveCardViewModel.isFirstLoad) {
                        subscriptionActiveCardViewModel.isFirstLoad = false;
                        String description = subscriptionInfo.description;
                        // A null description becomes an empty string; id and info are passed on
                        // unchanged.
                        if (description == null) {
                            description = "";
                        }
                        AlertData2 alertData = new AlertData2(subscriptionInfo.id, description, subscriptionInfo.info);
                        mutableLiveData.setValue(new Event<>(alertData));
                    }
                }
                // Returns Unit whether or not an alert was posted.
                return Unit.INSTANCE;
            }
        }
    }
}
