/*
 * Stores and reads product rows in the SQLite table `products` through Room, turning each
 * ProductEntity into 37 column values and back. Insert, delete and update each go through a
 * statement adapter built once in the constructor. Each of these runs inside its own transaction
 * on a coroutine, so a whole list is written or rolled back together. Four of the read methods
 * return LiveData that the database's invalidation tracker re-queries whenever the products table
 * changes; the remaining read suspends for one catalog_id lookup. The writers share the same SQL
 * column order, and the four full-row readers share the same field mapping and the same converter
 * instances, so bind code, column lists and cursor mapping must always change together.
 */
package ru.ralnotra.android.datasource.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.model.catalog.CompoundProductIdCategory;
import ru.ralnotra.android.datasource.db.converters.CompoundProductConverter;
import ru.ralnotra.android.datasource.db.converters.StringsConverter;
import ru.ralnotra.android.datasource.db.model.ProductEntity;

/**
 * Supplies bodies for the abstract query and write methods of ProductsDao; one instance is tied to
 * one RoomDatabase and owns its write adapters and converters for its whole life.
 */
public final class ProductsDao_Impl extends ProductsDao {
  /**
   * Every method goes through this database: it opens the transactions for writes, owns the
   * invalidation tracker that refreshes the LiveData results, and runs the cursor queries for
   * reads.
   */
  private final RoomDatabase __db;

  /**
   * Writes new rows; the same adapter and its statement are reused for every entity of every
   * insert call, with fresh values bound before each execution.
   */
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  /**
   * Removes rows by product_id only; every other field of the entity handed in is ignored by this
   * adapter.
   */
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __deletionAdapterOfProductEntity;

  /**
   * Overwrites all columns of the row whose product_id equals the entity's, binding 38 values per
   * entity.
   */
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __updateAdapterOfProductEntity;

  /**
   * Turns the ingredient and allergen lists into one column value each and back again; the same
   * instance serves writes and reads, so stored text must stay in whatever format this converter
   * produces.
   */
  private final StringsConverter __stringsConverter = new StringsConverter();

  /**
   * Converts the list of compound product categories to and from the single text column
   * compoundProductIdCategories, in both the write adapters and every full-row read.
   */
  private final CompoundProductConverter __compoundProductConverter = new CompoundProductConverter();

  /**
   * Only stores the database and builds the three adapters; nothing is executed against the
   * products table until one of the methods below is called.
   */
  public ProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter for insert; its createQuery supplies the SQL and its bind fills one row from one
    // entity.
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order in this list fixes what placeholders 1 to 37 mean in bind below. OR
        // IGNORE makes a row that would break a constraint of the table, such as a uniqueness
        // rule, get skipped without an error, leaving the stored row as it was and letting the
        // rest of the batch go on.
        return "INSERT OR IGNORE INTO `products` (`product_id`,`catalog_id`,`title`,`description`,`size`,`sorting`,`snippetDescription`,`energyKcal`,`energyKj`,`weight`,`optionalMenu`,`ingredients`,`allergens`,`tag`,`sugarGrams`,`sugarRi`,`celluloseGrams`,`celluloseRi`,`saturatedFatGrams`,`saturatedFatRi`,`carbohydrateGrams`,`carbohydrateRi`,`saltGrams`,`saltRi`,`fatGrams`,`fatRi`,`proteinGrams`,`proteinRi`,`units`,`compoundProductIdCategories`,`unavailableFrom`,`unavailableTo`,`unavailableMcAuto`,`image_s`,`image_l`,`image_large_s`,`image_large_l`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each entity before the statement runs; each placeholder number here must
      // equal that column's position in the list above, or values land in the wrong column with no
      // error when the types are compatible.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProductEntity entity) {
        // Position 1 is product_id, a primitive long, so it is always bound and can never be NULL
        // in a written row.
        stmt.bindLong(1, entity.getProductId());
        // Nullable strings take an explicit bindNull because Android's bindString rejects a null
        // value; catalog_id comes from the entity's getId.
        if (entity.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDescription());
        }
        // size is stored as text, not as a number, and may be NULL.
        if (entity.getSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSize());
        }
        // sorting is a primitive long and is bound as is; readers get it back with getLong.
        stmt.bindLong(6, entity.getSorting());
        if (entity.getSnippetDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getSnippetDescription());
        }
        // energyKcal, energyKj and weight are doubles with no null case; a missing value cannot be
        // told apart from whatever default the entity holds.
        stmt.bindDouble(8, entity.getEnergyKcal());
        stmt.bindDouble(9, entity.getEnergyKj());
        stmt.bindDouble(10, entity.getWeight());
        // optionalMenu is an int widened to long for binding; the readers narrow it back with
        // getInt.
        stmt.bindLong(11, entity.getOptionalMenu());
        // The ingredient list becomes one string through the converter; when the converter returns
        // null the column is stored as SQL NULL instead.
        final String _tmp = __stringsConverter.listToString(entity.getIngredients());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // Allergens use the same converter as ingredients, so both columns share one text format.
        final String _tmp_1 = __stringsConverter.listToString(entity.getAllergens());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // tag is an int bound as long, like optionalMenu.
        stmt.bindLong(14, entity.getTag());
        // Positions 15 to 28 hold seven nutrient pairs, each a grams value followed by its Ri
        // value, in the order sugar, cellulose, saturated fat, carbohydrate, salt, fat, protein.
        stmt.bindDouble(15, entity.getSugarGrams());
        stmt.bindDouble(16, entity.getSugarRi());
        stmt.bindDouble(17, entity.getCelluloseGrams());
        stmt.bindDouble(18, entity.getCelluloseRi());
        stmt.bindDouble(19, entity.getSaturatedFatGrams());
        stmt.bindDouble(20, entity.getSaturatedFatRi());
        stmt.bindDouble(21, entity.getCarbohydrateGrams());
        stmt.bindDouble(22, entity.getCarbohydrateRi());
        stmt.bindDouble(23, entity.getSaltGrams());
        stmt.bindDouble(24, entity.getSaltRi());
        stmt.bindDouble(25, entity.getFatGrams());
        stmt.bindDouble(26, entity.getFatRi());
        stmt.bindDouble(27, entity.getProteinGrams());
        stmt.bindDouble(28, entity.getProteinRi());
        // units is plain nullable text at position 29.
        if (entity.getUnits() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getUnits());
        }
        // The compound category list is flattened into position 30; a null result from the
        // converter stores NULL.
        final String _tmp_2 = __compoundProductConverter.compoundCategoriesToString(entity.getCompoundProductIdCategories());
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        // unavailableFrom and unavailableTo are stored as text exactly as the entity holds them;
        // no date parsing or check happens here.
        if (entity.getUnavailableFrom() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getUnavailableFrom());
        }
        if (entity.getUnavailableTo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getUnavailableTo());
        }
        // SQLite has no boolean type, so the flag is written as 1 or 0; the readers treat any
        // non-zero value as true.
        final int _tmp_3 = entity.getUnavailableMcAuto() ? 1 : 0;
        stmt.bindLong(33, _tmp_3);
        // The image is split over two columns, getSUrl into image_s and getLUrl into image_l. A
        // null image writes NULL to both, and so does an Image whose two URLs are both null;
        // readers turn two NULLs back into a null image, so that second case does not round-trip
        // as a non-null Image.
        final Image _tmpImage = entity.getImage();
        if (_tmpImage != null) {
          if (_tmpImage.getSUrl() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpImage.getSUrl());
          }
          if (_tmpImage.getLUrl() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpImage.getLUrl());
          }
        } else {
          // Both image columns must still be bound when there is no image, otherwise the reused
          // statement could keep the values bound for the previous entity.
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // The large image is split the same way into positions 36 and 37, independently of the
        // small one, so a product may have either, both or neither.
        final Image _tmpImageLarge = entity.getImageLarge();
        if (_tmpImageLarge != null) {
          if (_tmpImageLarge.getSUrl() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpImageLarge.getSUrl());
          }
          if (_tmpImageLarge.getLUrl() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpImageLarge.getLUrl());
          }
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    // Adapter for delete; its bind uses only the product id.
    this.__deletionAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on product_id alone, so deleting an entity removes whichever row holds that id
        // even if its other stored fields differ from the entity's.
        return "DELETE FROM `products` WHERE `product_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProductEntity entity) {
        // Position 1 is the only placeholder in this statement.
        stmt.bindLong(1, entity.getProductId());
      }
    };
    // Adapter for update; its SET list mirrors the insert column list and adds a WHERE key.
    this.__updateAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets all 37 columns, then a 38th placeholder selects the row. OR IGNORE skips an update
        // whose new values would break a constraint; that row stays unchanged and counts as zero
        // changed rows.
        return "UPDATE OR IGNORE `products` SET `product_id` = ?,`catalog_id` = ?,`title` = ?,`description` = ?,`size` = ?,`sorting` = ?,`snippetDescription` = ?,`energyKcal` = ?,`energyKj` = ?,`weight` = ?,`optionalMenu` = ?,`ingredients` = ?,`allergens` = ?,`tag` = ?,`sugarGrams` = ?,`sugarRi` = ?,`celluloseGrams` = ?,`celluloseRi` = ?,`saturatedFatGrams` = ?,`saturatedFatRi` = ?,`carbohydrateGrams` = ?,`carbohydrateRi` = ?,`saltGrams` = ?,`saltRi` = ?,`fatGrams` = ?,`fatRi` = ?,`proteinGrams` = ?,`proteinRi` = ?,`units` = ?,`compoundProductIdCategories` = ?,`unavailableFrom` = ?,`unavailableTo` = ?,`unavailableMcAuto` = ?,`image_s` = ?,`image_l` = ?,`image_large_s` = ?,`image_large_l` = ? WHERE `product_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProductEntity entity) {
        // Placeholders 1 to 37 are bound exactly as in the insert adapter, so a column added to
        // one must be added to the other at the same position.
        stmt.bindLong(1, entity.getProductId());
        if (entity.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDescription());
        }
        if (entity.getSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSize());
        }
        // sorting, and the doubles and ints that follow, bind without null checks just as in the
        // insert adapter.
        stmt.bindLong(6, entity.getSorting());
        if (entity.getSnippetDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getSnippetDescription());
        }
        stmt.bindDouble(8, entity.getEnergyKcal());
        stmt.bindDouble(9, entity.getEnergyKj());
        stmt.bindDouble(10, entity.getWeight());
        stmt.bindLong(11, entity.getOptionalMenu());
        // Lists pass through the same converter instance as on insert, so updated and inserted
        // rows store identical text for identical lists.
        final String _tmp = __stringsConverter.listToString(entity.getIngredients());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        final String _tmp_1 = __stringsConverter.listToString(entity.getAllergens());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // tag and the fourteen nutrient values at positions 15 to 28 keep the insert layout.
        stmt.bindLong(14, entity.getTag());
        stmt.bindDouble(15, entity.getSugarGrams());
        stmt.bindDouble(16, entity.getSugarRi());
        stmt.bindDouble(17, entity.getCelluloseGrams());
        stmt.bindDouble(18, entity.getCelluloseRi());
        stmt.bindDouble(19, entity.getSaturatedFatGrams());
        stmt.bindDouble(20, entity.getSaturatedFatRi());
        stmt.bindDouble(21, entity.getCarbohydrateGrams());
        stmt.bindDouble(22, entity.getCarbohydrateRi());
        stmt.bindDouble(23, entity.getSaltGrams());
        stmt.bindDouble(24, entity.getSaltRi());
        stmt.bindDouble(25, entity.getFatGrams());
        stmt.bindDouble(26, entity.getFatRi());
        stmt.bindDouble(27, entity.getProteinGrams());
        stmt.bindDouble(28, entity.getProteinRi());
        if (entity.getUnits() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getUnits());
        }
        // Category text at position 30 again comes from the shared compound converter.
        final String _tmp_2 = __compoundProductConverter.compoundCategoriesToString(entity.getCompoundProductIdCategories());
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        if (entity.getUnavailableFrom() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getUnavailableFrom());
        }
        if (entity.getUnavailableTo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getUnavailableTo());
        }
        // The flag is written as 1 or 0, the same encoding the insert adapter uses.
        final int _tmp_3 = entity.getUnavailableMcAuto() ? 1 : 0;
        stmt.bindLong(33, _tmp_3);
        // A null image clears both image_s and image_l on update, replacing any URLs the row held
        // before.
        final Image _tmpImage = entity.getImage();
        if (_tmpImage != null) {
          if (_tmpImage.getSUrl() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpImage.getSUrl());
          }
          if (_tmpImage.getLUrl() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpImage.getLUrl());
          }
        } else {
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // The same clearing applies to image_large_s and image_large_l when the large image is
        // null.
        final Image _tmpImageLarge = entity.getImageLarge();
        if (_tmpImageLarge != null) {
          if (_tmpImageLarge.getSUrl() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpImageLarge.getSUrl());
          }
          if (_tmpImageLarge.getLUrl() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpImageLarge.getLUrl());
          }
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // The WHERE key is the entity's own product_id, the same value bound at position 1, so
        // update can never move a row to another id; an entity whose id has no row changes nothing
        // and adds 0 to the total.
        stmt.bindLong(38, entity.getProductId());
      }
    };
  }

  /**
   * Inserts the whole list in one transaction and hands back, through the coroutine, one row id
   * per entity in list order. The Continuation parameter marks this as the Java form of a Kotlin
   * suspend function, so the returned Object is either the result or the suspension marker.
   */
  @Override
  public Object insert(final List<? extends ProductEntity> models,
      final Continuation<? super long[]> $completion) {
    // The true flag tells CoroutinesRoom that the callable performs a transaction so it is
    // dispatched for that; the callable still opens and closes the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        // If any row throws, setTransactionSuccessful is never reached and endTransaction rolls
        // back every row already written by this call, so callers see all of the list stored or
        // none of it.
        __db.beginTransaction();
        try {
          // For each entity SQLite reports its new row id, or -1 when OR IGNORE skipped it;
          // inserting [A, B] where B conflicts with a stored row yields [row id of A, -1].
          final long[] _result = __insertionAdapterOfProductEntity.insertAndReturnIdsArray(models);
          // Marks the work to be committed; it must come after the last write and before
          // endTransaction, otherwise endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure alike; it commits when the transaction was marked
          // successful and rolls back otherwise, and it always closes the transaction so the
          // database is not left inside one.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes each entity's row by product_id in one transaction and returns how many rows were
   * removed. An id with no row adds 0, so deleting three entities of which one was never stored
   * returns 2.
   */
  @Override
  public Object delete(final List<? extends ProductEntity> models,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per entity and sums the changed-row counts; a list
          // naming the same id twice removes it once and the second run adds 0.
          final int _total = __deletionAdapterOfProductEntity.handleMultiple(models);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // Any exception from the batch reaches the caller only after this rollback has finished.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates each entity's row in one transaction and returns the total number of rows changed; as
   * with insert and delete, a failure part way rolls back the whole list.
   */
  @Override
  public Object update(final List<? extends ProductEntity> models,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per entity and adds up the counts; a list with the
          // same stored entity twice counts that row twice, since each run changes one row.
          final int _total = __updateAdapterOfProductEntity.handleMultiple(models);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns LiveData holding every row; the query runs when the LiveData is observed and again
   * each time a write invalidates the products table. There is no ORDER BY, so row order is
   * whatever SQLite returns and may differ between refreshes.
   */
  @Override
  public LiveData<List<ProductEntity>> getAllProducts() {
    final String _sql = "\n        SELECT *\n        FROM products";
    // The statement has zero arguments; it is taken from Room's statement pool once and kept for
    // the whole life of the LiveData because every refresh re-runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to watch for changes; false means each refresh is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductEntity>>() {
      @Override
      @Nullable
      public List<ProductEntity> call() throws Exception {
        // The false argument asks for the cursor as is, without copying it into memory first, and
        // null means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name because SELECT * fixes no position; a renamed or
          // dropped column makes this throw on every refresh rather than read a wrong value.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfSnippetDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "snippetDescription");
          final int _cursorIndexOfEnergyKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcal");
          final int _cursorIndexOfEnergyKj = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKj");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfOptionalMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalMenu");
          final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
          final int _cursorIndexOfAllergens = CursorUtil.getColumnIndexOrThrow(_cursor, "allergens");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfSugarGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarGrams");
          final int _cursorIndexOfSugarRi = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarRi");
          final int _cursorIndexOfCelluloseGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "celluloseGrams");
          final int _cursorIndexOfCelluloseRi = CursorUtil.getColumnIndexOrThrow(_cursor, "celluloseRi");
          final int _cursorIndexOfSaturatedFatGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatGrams");
          final int _cursorIndexOfSaturatedFatRi = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatRi");
          final int _cursorIndexOfCarbohydrateGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrateGrams");
          final int _cursorIndexOfCarbohydrateRi = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrateRi");
          final int _cursorIndexOfSaltGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "saltGrams");
          final int _cursorIndexOfSaltRi = CursorUtil.getColumnIndexOrThrow(_cursor, "saltRi");
          final int _cursorIndexOfFatGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "fatGrams");
          final int _cursorIndexOfFatRi = CursorUtil.getColumnIndexOrThrow(_cursor, "fatRi");
          final int _cursorIndexOfProteinGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinGrams");
          final int _cursorIndexOfProteinRi = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinRi");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfCompoundProductIdCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "compoundProductIdCategories");
          final int _cursorIndexOfUnavailableFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableFrom");
          final int _cursorIndexOfUnavailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableTo");
          final int _cursorIndexOfUnavailableMcAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableMcAuto");
          final int _cursorIndexOfImageS = CursorUtil.getColumnIndexOrThrow(_cursor, "image_s");
          final int _cursorIndexOfImageL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_l");
          final int _cursorIndexOfImageLargeS = CursorUtil.getColumnIndexOrThrow(_cursor, "image_large_s");
          final int _cursorIndexOfImageLargeL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_large_l");
          // The cursor count only sizes the list up front; an empty table yields an empty list,
          // never null.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          // Each pass builds one entity from the current row; the loop ends when moveToNext finds
          // no further row.
          while(_cursor.moveToNext()) {
            final ProductEntity _item;
            final long _tmpProductId;
            // product_id is read as a long with no null check, matching the write side, which
            // never stores NULL there.
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpId;
            // catalog_id feeds the entity field exposed as getId, which the write adapters bind
            // back to the same column.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            // sorting is read with getLong to match the long bound on write.
            final long _tmpSorting;
            _tmpSorting = _cursor.getLong(_cursorIndexOfSorting);
            final String _tmpSnippetDescription;
            if (_cursor.isNull(_cursorIndexOfSnippetDescription)) {
              _tmpSnippetDescription = null;
            } else {
              _tmpSnippetDescription = _cursor.getString(_cursorIndexOfSnippetDescription);
            }
            final double _tmpEnergyKcal;
            // Numeric columns are read with getDouble and no null check; a NULL value there comes
            // back as 0.0.
            _tmpEnergyKcal = _cursor.getDouble(_cursorIndexOfEnergyKcal);
            final double _tmpEnergyKj;
            _tmpEnergyKj = _cursor.getDouble(_cursorIndexOfEnergyKj);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpOptionalMenu;
            // optionalMenu is narrowed to int, which holds any value written from the entity's int
            // getter.
            _tmpOptionalMenu = _cursor.getInt(_cursorIndexOfOptionalMenu);
            final List<String> _tmpIngredients;
            final String _tmp;
            // The raw column text, or null for SQL NULL, goes to the converter; what a NULL column
            // turns into is decided by stringToList.
            if (_cursor.isNull(_cursorIndexOfIngredients)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIngredients);
            }
            // The converter result becomes the entity's ingredient list directly.
            _tmpIngredients = __stringsConverter.stringToList(_tmp);
            final List<String> _tmpAllergens;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAllergens)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAllergens);
            }
            // Allergens pass through the same converter instance as ingredients.
            _tmpAllergens = __stringsConverter.stringToList(_tmp_1);
            final int _tmpTag;
            // tag is read as an int, mirroring the int written by the adapters.
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final double _tmpSugarGrams;
            _tmpSugarGrams = _cursor.getDouble(_cursorIndexOfSugarGrams);
            final double _tmpSugarRi;
            _tmpSugarRi = _cursor.getDouble(_cursorIndexOfSugarRi);
            final double _tmpCelluloseGrams;
            _tmpCelluloseGrams = _cursor.getDouble(_cursorIndexOfCelluloseGrams);
            final double _tmpCelluloseRi;
            _tmpCelluloseRi = _cursor.getDouble(_cursorIndexOfCelluloseRi);
            final double _tmpSaturatedFatGrams;
            _tmpSaturatedFatGrams = _cursor.getDouble(_cursorIndexOfSaturatedFatGrams);
            final double _tmpSaturatedFatRi;
            _tmpSaturatedFatRi = _cursor.getDouble(_cursorIndexOfSaturatedFatRi);
            final double _tmpCarbohydrateGrams;
            _tmpCarbohydrateGrams = _cursor.getDouble(_cursorIndexOfCarbohydrateGrams);
            final double _tmpCarbohydrateRi;
            _tmpCarbohydrateRi = _cursor.getDouble(_cursorIndexOfCarbohydrateRi);
            final double _tmpSaltGrams;
            _tmpSaltGrams = _cursor.getDouble(_cursorIndexOfSaltGrams);
            final double _tmpSaltRi;
            _tmpSaltRi = _cursor.getDouble(_cursorIndexOfSaltRi);
            final double _tmpFatGrams;
            _tmpFatGrams = _cursor.getDouble(_cursorIndexOfFatGrams);
            final double _tmpFatRi;
            _tmpFatRi = _cursor.getDouble(_cursorIndexOfFatRi);
            final double _tmpProteinGrams;
            _tmpProteinGrams = _cursor.getDouble(_cursorIndexOfProteinGrams);
            final double _tmpProteinRi;
            _tmpProteinRi = _cursor.getDouble(_cursorIndexOfProteinRi);
            final String _tmpUnits;
            // units is handed to the entity as plain text, null when the column is NULL.
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
            }
            final List<CompoundProductIdCategory> _tmpCompoundProductIdCategories;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCompoundProductIdCategories)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCompoundProductIdCategories);
            }
            // The stored category text goes back through the compound converter, the inverse of
            // the step used on write.
            _tmpCompoundProductIdCategories = __compoundProductConverter.stringToCompoundCategories(_tmp_2);
            final String _tmpUnavailableFrom;
            if (_cursor.isNull(_cursorIndexOfUnavailableFrom)) {
              _tmpUnavailableFrom = null;
            } else {
              _tmpUnavailableFrom = _cursor.getString(_cursorIndexOfUnavailableFrom);
            }
            final String _tmpUnavailableTo;
            if (_cursor.isNull(_cursorIndexOfUnavailableTo)) {
              _tmpUnavailableTo = null;
            } else {
              _tmpUnavailableTo = _cursor.getString(_cursorIndexOfUnavailableTo);
            }
            final boolean _tmpUnavailableMcAuto;
            final int _tmp_3;
            // The flag column is read as an int before being turned into a boolean.
            _tmp_3 = _cursor.getInt(_cursorIndexOfUnavailableMcAuto);
            // Any non-zero value reads as true, so both the 1 written by the adapters and any
            // other non-zero value set elsewhere give true.
            _tmpUnavailableMcAuto = _tmp_3 != 0;
            final Image _tmpImage;
            // An Image is built when at least one of its two columns holds a value; only when both
            // are NULL does the entity get a null image. With image_s set and image_l NULL, the
            // Image gets that value and a null second part.
            if (!(_cursor.isNull(_cursorIndexOfImageS) && _cursor.isNull(_cursorIndexOfImageL))) {
              final String _tmpS;
              if (_cursor.isNull(_cursorIndexOfImageS)) {
                _tmpS = null;
              } else {
                _tmpS = _cursor.getString(_cursorIndexOfImageS);
              }
              final String _tmpL;
              if (_cursor.isNull(_cursorIndexOfImageL)) {
                _tmpL = null;
              } else {
                _tmpL = _cursor.getString(_cursorIndexOfImageL);
              }
              // Arguments keep the s then l order used when the image was split into columns.
              _tmpImage = new Image(_tmpS,_tmpL);
            } else {
              _tmpImage = null;
            }
            final Image _tmpImageLarge;
            // The large image follows the same rule from its own two columns, independent of the
            // small image's result.
            if (!(_cursor.isNull(_cursorIndexOfImageLargeS) && _cursor.isNull(_cursorIndexOfImageLargeL))) {
              final String _tmpS_1;
              if (_cursor.isNull(_cursorIndexOfImageLargeS)) {
                _tmpS_1 = null;
              } else {
                _tmpS_1 = _cursor.getString(_cursorIndexOfImageLargeS);
              }
              final String _tmpL_1;
              if (_cursor.isNull(_cursorIndexOfImageLargeL)) {
                _tmpL_1 = null;
              } else {
                _tmpL_1 = _cursor.getString(_cursorIndexOfImageLargeL);
              }
              _tmpImageLarge = new Image(_tmpS_1,_tmpL_1);
            } else {
              _tmpImageLarge = null;
            }
            // Constructor arguments follow the entity's own order, not the column order: the two
            // images come right after units and before the categories, so this call and the column
            // lists must be kept in step by hand.
            _item = new ProductEntity(_tmpProductId,_tmpId,_tmpTitle,_tmpDescription,_tmpSize,_tmpSorting,_tmpSnippetDescription,_tmpEnergyKcal,_tmpEnergyKj,_tmpWeight,_tmpOptionalMenu,_tmpIngredients,_tmpAllergens,_tmpTag,_tmpSugarGrams,_tmpSugarRi,_tmpCelluloseGrams,_tmpCelluloseRi,_tmpSaturatedFatGrams,_tmpSaturatedFatRi,_tmpCarbohydrateGrams,_tmpCarbohydrateRi,_tmpSaltGrams,_tmpSaltRi,_tmpFatGrams,_tmpFatRi,_tmpProteinGrams,_tmpProteinRi,_tmpUnits,_tmpImage,_tmpImageLarge,_tmpCompoundProductIdCategories,_tmpUnavailableFrom,_tmpUnavailableTo,_tmpUnavailableMcAuto);
            // Rows are appended in cursor order, which is the only order the caller gets for this
            // query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, even when mapping throws; the statement stays
          // open for the next refresh.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, which
      // cannot happen while the LiveData that owns it is still referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData with the rows whose product_id is in the given set, sorted by title. The ids
   * are bound once, here, so later changes to the caller's set are not seen by refreshes.
   */
  @Override
  public LiveData<List<ProductEntity>> getProducts(final Set<Long> productIds) {
    // The SQL is assembled at call time because the number of placeholders depends on the size of
    // the set.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT *");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM products");
    _stringBuilder.append("\n");
    // The table-qualified column name selects the same column as the plain product_id used
    // elsewhere.
    _stringBuilder.append("        WHERE products.product_id IN (");
    final int _inputSize = productIds.size();
    // Appends one ? per id separated by commas, so three ids give IN (?,?,?). An empty set appends
    // nothing and gives IN (), which SQLite accepts as matching no row, so the LiveData then holds
    // an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY title");
    final String _sql = _stringBuilder.toString();
    // One argument per set element; the query has no other bound values.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which does not affect the result because IN
    // ignores order and the rows are sorted by title.
    for (Long _item : productIds) {
      // A null element binds NULL, and NULL matches nothing in an IN list, so that element
      // contributes no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Any write to the products table re-runs this query, even a write that touches none of the
    // requested ids.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductEntity>>() {
      @Override
      @Nullable
      public List<ProductEntity> call() throws Exception {
        // The ids were bound outside call, so every refresh reuses the same bound values.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup and row mapping below repeat those of getAllProducts, so a schema change
          // must be made in each copy.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfSnippetDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "snippetDescription");
          final int _cursorIndexOfEnergyKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcal");
          final int _cursorIndexOfEnergyKj = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKj");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfOptionalMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalMenu");
          final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
          final int _cursorIndexOfAllergens = CursorUtil.getColumnIndexOrThrow(_cursor, "allergens");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfSugarGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarGrams");
          final int _cursorIndexOfSugarRi = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarRi");
          final int _cursorIndexOfCelluloseGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "celluloseGrams");
          final int _cursorIndexOfCelluloseRi = CursorUtil.getColumnIndexOrThrow(_cursor, "celluloseRi");
          final int _cursorIndexOfSaturatedFatGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatGrams");
          final int _cursorIndexOfSaturatedFatRi = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatRi");
          final int _cursorIndexOfCarbohydrateGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrateGrams");
          final int _cursorIndexOfCarbohydrateRi = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrateRi");
          final int _cursorIndexOfSaltGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "saltGrams");
          final int _cursorIndexOfSaltRi = CursorUtil.getColumnIndexOrThrow(_cursor, "saltRi");
          final int _cursorIndexOfFatGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "fatGrams");
          final int _cursorIndexOfFatRi = CursorUtil.getColumnIndexOrThrow(_cursor, "fatRi");
          final int _cursorIndexOfProteinGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinGrams");
          final int _cursorIndexOfProteinRi = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinRi");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfCompoundProductIdCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "compoundProductIdCategories");
          final int _cursorIndexOfUnavailableFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableFrom");
          final int _cursorIndexOfUnavailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableTo");
          final int _cursorIndexOfUnavailableMcAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableMcAuto");
          final int _cursorIndexOfImageS = CursorUtil.getColumnIndexOrThrow(_cursor, "image_s");
          final int _cursorIndexOfImageL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_l");
          final int _cursorIndexOfImageLargeS = CursorUtil.getColumnIndexOrThrow(_cursor, "image_large_s");
          final int _cursorIndexOfImageLargeL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_large_l");
          // The list is sized to the number of matched rows, which is at most the number of
          // distinct ids bound.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          // Rows arrive in title order; SQLite sorts NULL titles before all others, and rows with
          // equal titles come in no fixed order.
          while(_cursor.moveToNext()) {
            final ProductEntity _item_1;
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final long _tmpSorting;
            _tmpSorting = _cursor.getLong(_cursorIndexOfSorting);
            final String _tmpSnippetDescription;
            if (_cursor.isNull(_cursorIndexOfSnippetDescription)) {
              _tmpSnippetDescription = null;
            } else {
              _tmpSnippetDescription = _cursor.getString(_cursorIndexOfSnippetDescription);
            }
            final double _tmpEnergyKcal;
            _tmpEnergyKcal = _cursor.getDouble(_cursorIndexOfEnergyKcal);
            final double _tmpEnergyKj;
            _tmpEnergyKj = _cursor.getDouble(_cursorIndexOfEnergyKj);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpOptionalMenu;
            _tmpOptionalMenu = _cursor.getInt(_cursorIndexOfOptionalMenu);
            final List<String> _tmpIngredients;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIngredients)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIngredients);
            }
            // The ingredient text of each matched row goes through the same shared converter as in
            // the other readers.
            _tmpIngredients = __stringsConverter.stringToList(_tmp_4);
            final List<String> _tmpAllergens;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAllergens)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAllergens);
            }
            _tmpAllergens = __stringsConverter.stringToList(_tmp_5);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final double _tmpSugarGrams;
            _tmpSugarGrams = _cursor.getDouble(_cursorIndexOfSugarGrams);
            final double _tmpSugarRi;
            _tmpSugarRi = _cursor.getDouble(_cursorIndexOfSugarRi);
            final double _tmpCelluloseGrams;
            _tmpCelluloseGrams = _cursor.getDouble(_cursorIndexOfCelluloseGrams);
            final double _tmpCelluloseRi;
            _tmpCelluloseRi = _cursor.getDouble(_cursorIndexOfCelluloseRi);
            final double _tmpSaturatedFatGrams;
            _tmpSaturatedFatGrams = _cursor.getDouble(_cursorIndexOfSaturatedFatGrams);
            final double _tmpSaturatedFatRi;
            _tmpSaturatedFatRi = _cursor.getDouble(_cursorIndexOfSaturatedFatRi);
            final double _tmpCarbohydrateGrams;
            _tmpCarbohydrateGrams = _cursor.getDouble(_cursorIndexOfCarbohydrateGrams);
            final double _tmpCarbohydrateRi;
            _tmpCarbohydrateRi = _cursor.getDouble(_cursorIndexOfCarbohydrateRi);
            final double _tmpSaltGrams;
            _tmpSaltGrams = _cursor.getDouble(_cursorIndexOfSaltGrams);
            final double _tmpSaltRi;
            _tmpSaltRi = _cursor.getDouble(_cursorIndexOfSaltRi);
            final double _tmpFatGrams;
            _tmpFatGrams = _cursor.getDouble(_cursorIndexOfFatGrams);
            final double _tmpFatRi;
            _tmpFatRi = _cursor.getDouble(_cursorIndexOfFatRi);
            final double _tmpProteinGrams;
            _tmpProteinGrams = _cursor.getDouble(_cursorIndexOfProteinGrams);
            final double _tmpProteinRi;
            _tmpProteinRi = _cursor.getDouble(_cursorIndexOfProteinRi);
            final String _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
            }
            final List<CompoundProductIdCategory> _tmpCompoundProductIdCategories;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCompoundProductIdCategories)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCompoundProductIdCategories);
            }
            // Category text is decoded per row by the shared compound converter.
            _tmpCompoundProductIdCategories = __compoundProductConverter.stringToCompoundCategories(_tmp_6);
            final String _tmpUnavailableFrom;
            if (_cursor.isNull(_cursorIndexOfUnavailableFrom)) {
              _tmpUnavailableFrom = null;
            } else {
              _tmpUnavailableFrom = _cursor.getString(_cursorIndexOfUnavailableFrom);
            }
            final String _tmpUnavailableTo;
            if (_cursor.isNull(_cursorIndexOfUnavailableTo)) {
              _tmpUnavailableTo = null;
            } else {
              _tmpUnavailableTo = _cursor.getString(_cursorIndexOfUnavailableTo);
            }
            final boolean _tmpUnavailableMcAuto;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfUnavailableMcAuto);
            _tmpUnavailableMcAuto = _tmp_7 != 0;
            final Image _tmpImage;
            // The same at-least-one-column rule decides whether the small image exists.
            if (!(_cursor.isNull(_cursorIndexOfImageS) && _cursor.isNull(_cursorIndexOfImageL))) {
              final String _tmpS;
              if (_cursor.isNull(_cursorIndexOfImageS)) {
                _tmpS = null;
              } else {
                _tmpS = _cursor.getString(_cursorIndexOfImageS);
              }
              final String _tmpL;
              if (_cursor.isNull(_cursorIndexOfImageL)) {
                _tmpL = null;
              } else {
                _tmpL = _cursor.getString(_cursorIndexOfImageL);
              }
              _tmpImage = new Image(_tmpS,_tmpL);
            } else {
              _tmpImage = null;
            }
            final Image _tmpImageLarge;
            if (!(_cursor.isNull(_cursorIndexOfImageLargeS) && _cursor.isNull(_cursorIndexOfImageLargeL))) {
              final String _tmpS_1;
              if (_cursor.isNull(_cursorIndexOfImageLargeS)) {
                _tmpS_1 = null;
              } else {
                _tmpS_1 = _cursor.getString(_cursorIndexOfImageLargeS);
              }
              final String _tmpL_1;
              if (_cursor.isNull(_cursorIndexOfImageLargeL)) {
                _tmpL_1 = null;
              } else {
                _tmpL_1 = _cursor.getString(_cursorIndexOfImageLargeL);
              }
              _tmpImageLarge = new Image(_tmpS_1,_tmpL_1);
            } else {
              _tmpImageLarge = null;
            }
            // The same constructor order as in getAllProducts: images before categories.
            _item_1 = new ProductEntity(_tmpProductId,_tmpId,_tmpTitle,_tmpDescription,_tmpSize,_tmpSorting,_tmpSnippetDescription,_tmpEnergyKcal,_tmpEnergyKj,_tmpWeight,_tmpOptionalMenu,_tmpIngredients,_tmpAllergens,_tmpTag,_tmpSugarGrams,_tmpSugarRi,_tmpCelluloseGrams,_tmpCelluloseRi,_tmpSaturatedFatGrams,_tmpSaturatedFatRi,_tmpCarbohydrateGrams,_tmpCarbohydrateRi,_tmpSaltGrams,_tmpSaltRi,_tmpFatGrams,_tmpFatRi,_tmpProteinGrams,_tmpProteinRi,_tmpUnits,_tmpImage,_tmpImageLarge,_tmpCompoundProductIdCategories,_tmpUnavailableFrom,_tmpUnavailableTo,_tmpUnavailableMcAuto);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closed per refresh; the bound statement survives for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only once the LiveData holding this callable is no longer reachable.
        _statement.release();
      }
    });
  }

  /**
   * Same pattern as getProducts but filters on the text column catalog_id. One catalog id matches
   * every row holding it, so one id can bring back several products, all sorted by title.
   */
  @Override
  public LiveData<List<ProductEntity>> getProductsByCatalogIds(final Set<String> catalogIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT *");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM products");
    _stringBuilder.append("\n");
    // catalog_id is the column behind the entity's getId.
    _stringBuilder.append("        WHERE products.catalog_id IN (");
    final int _inputSize = catalogIds.size();
    // An empty set again gives IN () and an empty result; three ids give three placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY title");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound as strings, so a catalog id matches only rows whose stored text equals it
    // exactly.
    for (String _item : catalogIds) {
      // A null catalog id binds NULL and can match no row, even rows whose catalog_id is NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The watched table is products alone; the refresh rule is the same as for the other LiveData
    // readers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductEntity>>() {
      @Override
      @Nullable
      public List<ProductEntity> call() throws Exception {
        // Runs the query with the ids bound once at call time, as getProducts does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The full column lookup is repeated here and must follow any schema change like the
          // other copies.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfSnippetDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "snippetDescription");
          final int _cursorIndexOfEnergyKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcal");
          final int _cursorIndexOfEnergyKj = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKj");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfOptionalMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalMenu");
          final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
          final int _cursorIndexOfAllergens = CursorUtil.getColumnIndexOrThrow(_cursor, "allergens");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfSugarGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarGrams");
          final int _cursorIndexOfSugarRi = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarRi");
          final int _cursorIndexOfCelluloseGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "celluloseGrams");
          final int _cursorIndexOfCelluloseRi = CursorUtil.getColumnIndexOrThrow(_cursor, "celluloseRi");
          final int _cursorIndexOfSaturatedFatGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatGrams");
          final int _cursorIndexOfSaturatedFatRi = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatRi");
          final int _cursorIndexOfCarbohydrateGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrateGrams");
          final int _cursorIndexOfCarbohydrateRi = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrateRi");
          final int _cursorIndexOfSaltGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "saltGrams");
          final int _cursorIndexOfSaltRi = CursorUtil.getColumnIndexOrThrow(_cursor, "saltRi");
          final int _cursorIndexOfFatGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "fatGrams");
          final int _cursorIndexOfFatRi = CursorUtil.getColumnIndexOrThrow(_cursor, "fatRi");
          final int _cursorIndexOfProteinGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinGrams");
          final int _cursorIndexOfProteinRi = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinRi");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfCompoundProductIdCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "compoundProductIdCategories");
          final int _cursorIndexOfUnavailableFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableFrom");
          final int _cursorIndexOfUnavailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableTo");
          final int _cursorIndexOfUnavailableMcAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableMcAuto");
          final int _cursorIndexOfImageS = CursorUtil.getColumnIndexOrThrow(_cursor, "image_s");
          final int _cursorIndexOfImageL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_l");
          final int _cursorIndexOfImageLargeS = CursorUtil.getColumnIndexOrThrow(_cursor, "image_large_s");
          final int _cursorIndexOfImageLargeL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_large_l");
          // The result list is empty when no stored row carries any of the given catalog ids.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          // Title order applies here as well, with NULL titles first.
          while(_cursor.moveToNext()) {
            final ProductEntity _item_1;
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final long _tmpSorting;
            _tmpSorting = _cursor.getLong(_cursorIndexOfSorting);
            final String _tmpSnippetDescription;
            if (_cursor.isNull(_cursorIndexOfSnippetDescription)) {
              _tmpSnippetDescription = null;
            } else {
              _tmpSnippetDescription = _cursor.getString(_cursorIndexOfSnippetDescription);
            }
            final double _tmpEnergyKcal;
            _tmpEnergyKcal = _cursor.getDouble(_cursorIndexOfEnergyKcal);
            final double _tmpEnergyKj;
            _tmpEnergyKj = _cursor.getDouble(_cursorIndexOfEnergyKj);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpOptionalMenu;
            _tmpOptionalMenu = _cursor.getInt(_cursorIndexOfOptionalMenu);
            final List<String> _tmpIngredients;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIngredients)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIngredients);
            }
            // The ingredients of each row are decoded by the shared strings converter.
            _tmpIngredients = __stringsConverter.stringToList(_tmp_4);
            final List<String> _tmpAllergens;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAllergens)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAllergens);
            }
            _tmpAllergens = __stringsConverter.stringToList(_tmp_5);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final double _tmpSugarGrams;
            _tmpSugarGrams = _cursor.getDouble(_cursorIndexOfSugarGrams);
            final double _tmpSugarRi;
            _tmpSugarRi = _cursor.getDouble(_cursorIndexOfSugarRi);
            final double _tmpCelluloseGrams;
            _tmpCelluloseGrams = _cursor.getDouble(_cursorIndexOfCelluloseGrams);
            final double _tmpCelluloseRi;
            _tmpCelluloseRi = _cursor.getDouble(_cursorIndexOfCelluloseRi);
            final double _tmpSaturatedFatGrams;
            _tmpSaturatedFatGrams = _cursor.getDouble(_cursorIndexOfSaturatedFatGrams);
            final double _tmpSaturatedFatRi;
            _tmpSaturatedFatRi = _cursor.getDouble(_cursorIndexOfSaturatedFatRi);
            final double _tmpCarbohydrateGrams;
            _tmpCarbohydrateGrams = _cursor.getDouble(_cursorIndexOfCarbohydrateGrams);
            final double _tmpCarbohydrateRi;
            _tmpCarbohydrateRi = _cursor.getDouble(_cursorIndexOfCarbohydrateRi);
            final double _tmpSaltGrams;
            _tmpSaltGrams = _cursor.getDouble(_cursorIndexOfSaltGrams);
            final double _tmpSaltRi;
            _tmpSaltRi = _cursor.getDouble(_cursorIndexOfSaltRi);
            final double _tmpFatGrams;
            _tmpFatGrams = _cursor.getDouble(_cursorIndexOfFatGrams);
            final double _tmpFatRi;
            _tmpFatRi = _cursor.getDouble(_cursorIndexOfFatRi);
            final double _tmpProteinGrams;
            _tmpProteinGrams = _cursor.getDouble(_cursorIndexOfProteinGrams);
            final double _tmpProteinRi;
            _tmpProteinRi = _cursor.getDouble(_cursorIndexOfProteinRi);
            final String _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
            }
            final List<CompoundProductIdCategory> _tmpCompoundProductIdCategories;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCompoundProductIdCategories)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCompoundProductIdCategories);
            }
            // Category text goes through the compound converter as in the other readers.
            _tmpCompoundProductIdCategories = __compoundProductConverter.stringToCompoundCategories(_tmp_6);
            final String _tmpUnavailableFrom;
            if (_cursor.isNull(_cursorIndexOfUnavailableFrom)) {
              _tmpUnavailableFrom = null;
            } else {
              _tmpUnavailableFrom = _cursor.getString(_cursorIndexOfUnavailableFrom);
            }
            final String _tmpUnavailableTo;
            if (_cursor.isNull(_cursorIndexOfUnavailableTo)) {
              _tmpUnavailableTo = null;
            } else {
              _tmpUnavailableTo = _cursor.getString(_cursorIndexOfUnavailableTo);
            }
            final boolean _tmpUnavailableMcAuto;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfUnavailableMcAuto);
            // The boolean flag follows the non-zero-means-true rule.
            _tmpUnavailableMcAuto = _tmp_7 != 0;
            final Image _tmpImage;
            // The small image is null only when both of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfImageS) && _cursor.isNull(_cursorIndexOfImageL))) {
              final String _tmpS;
              if (_cursor.isNull(_cursorIndexOfImageS)) {
                _tmpS = null;
              } else {
                _tmpS = _cursor.getString(_cursorIndexOfImageS);
              }
              final String _tmpL;
              if (_cursor.isNull(_cursorIndexOfImageL)) {
                _tmpL = null;
              } else {
                _tmpL = _cursor.getString(_cursorIndexOfImageL);
              }
              _tmpImage = new Image(_tmpS,_tmpL);
            } else {
              _tmpImage = null;
            }
            final Image _tmpImageLarge;
            if (!(_cursor.isNull(_cursorIndexOfImageLargeS) && _cursor.isNull(_cursorIndexOfImageLargeL))) {
              final String _tmpS_1;
              if (_cursor.isNull(_cursorIndexOfImageLargeS)) {
                _tmpS_1 = null;
              } else {
                _tmpS_1 = _cursor.getString(_cursorIndexOfImageLargeS);
              }
              final String _tmpL_1;
              if (_cursor.isNull(_cursorIndexOfImageLargeL)) {
                _tmpL_1 = null;
              } else {
                _tmpL_1 = _cursor.getString(_cursorIndexOfImageLargeL);
              }
              _tmpImageLarge = new Image(_tmpS_1,_tmpL_1);
            } else {
              _tmpImageLarge = null;
            }
            // Arguments are in the entity's constructor order, the same as in the other full-row
            // readers.
            _item_1 = new ProductEntity(_tmpProductId,_tmpId,_tmpTitle,_tmpDescription,_tmpSize,_tmpSorting,_tmpSnippetDescription,_tmpEnergyKcal,_tmpEnergyKj,_tmpWeight,_tmpOptionalMenu,_tmpIngredients,_tmpAllergens,_tmpTag,_tmpSugarGrams,_tmpSugarRi,_tmpCelluloseGrams,_tmpCelluloseRi,_tmpSaturatedFatGrams,_tmpSaturatedFatRi,_tmpCarbohydrateGrams,_tmpCarbohydrateRi,_tmpSaltGrams,_tmpSaltRi,_tmpFatGrams,_tmpFatRi,_tmpProteinGrams,_tmpProteinRi,_tmpUnits,_tmpImage,_tmpImageLarge,_tmpCompoundProductIdCategories,_tmpUnavailableFrom,_tmpUnavailableTo,_tmpUnavailableMcAuto);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is released after each run; the statement is kept.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool when the LiveData is collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData with one product for the catalog id, or null when no row matches; like the
   * list readers it refreshes on every change to the products table.
   */
  @Override
  public LiveData<ProductEntity> getProduct(final String catalogId) {
    // In SQLite == is the same comparison as =.
    final String _sql = "\n        SELECT *\n        FROM products\n        WHERE products.catalog_id == ?";
    // One argument, the catalog id, bound once for the life of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and NULL compared with == is never true, so the LiveData then always
    // holds null.
    if (catalogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catalogId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<ProductEntity>() {
      @Override
      @Nullable
      public ProductEntity call() throws Exception {
        // Each refresh re-runs the lookup with the id bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookup by name throws on each refresh if a column is missing from the table.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfSnippetDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "snippetDescription");
          final int _cursorIndexOfEnergyKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcal");
          final int _cursorIndexOfEnergyKj = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKj");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfOptionalMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalMenu");
          final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
          final int _cursorIndexOfAllergens = CursorUtil.getColumnIndexOrThrow(_cursor, "allergens");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfSugarGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarGrams");
          final int _cursorIndexOfSugarRi = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarRi");
          final int _cursorIndexOfCelluloseGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "celluloseGrams");
          final int _cursorIndexOfCelluloseRi = CursorUtil.getColumnIndexOrThrow(_cursor, "celluloseRi");
          final int _cursorIndexOfSaturatedFatGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatGrams");
          final int _cursorIndexOfSaturatedFatRi = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatRi");
          final int _cursorIndexOfCarbohydrateGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrateGrams");
          final int _cursorIndexOfCarbohydrateRi = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrateRi");
          final int _cursorIndexOfSaltGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "saltGrams");
          final int _cursorIndexOfSaltRi = CursorUtil.getColumnIndexOrThrow(_cursor, "saltRi");
          final int _cursorIndexOfFatGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "fatGrams");
          final int _cursorIndexOfFatRi = CursorUtil.getColumnIndexOrThrow(_cursor, "fatRi");
          final int _cursorIndexOfProteinGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinGrams");
          final int _cursorIndexOfProteinRi = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinRi");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfCompoundProductIdCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "compoundProductIdCategories");
          final int _cursorIndexOfUnavailableFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableFrom");
          final int _cursorIndexOfUnavailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableTo");
          final int _cursorIndexOfUnavailableMcAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableMcAuto");
          final int _cursorIndexOfImageS = CursorUtil.getColumnIndexOrThrow(_cursor, "image_s");
          final int _cursorIndexOfImageL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_l");
          final int _cursorIndexOfImageLargeS = CursorUtil.getColumnIndexOrThrow(_cursor, "image_large_s");
          final int _cursorIndexOfImageLargeL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_large_l");
          final ProductEntity _result;
          // Only the first row is read; with no ORDER BY, when several rows share the catalog id,
          // which one comes first is not fixed, and the others are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final long _tmpSorting;
            _tmpSorting = _cursor.getLong(_cursorIndexOfSorting);
            final String _tmpSnippetDescription;
            if (_cursor.isNull(_cursorIndexOfSnippetDescription)) {
              _tmpSnippetDescription = null;
            } else {
              _tmpSnippetDescription = _cursor.getString(_cursorIndexOfSnippetDescription);
            }
            final double _tmpEnergyKcal;
            _tmpEnergyKcal = _cursor.getDouble(_cursorIndexOfEnergyKcal);
            final double _tmpEnergyKj;
            _tmpEnergyKj = _cursor.getDouble(_cursorIndexOfEnergyKj);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpOptionalMenu;
            _tmpOptionalMenu = _cursor.getInt(_cursorIndexOfOptionalMenu);
            final List<String> _tmpIngredients;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfIngredients)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIngredients);
            }
            // The ingredient text is decoded exactly as in the list readers.
            _tmpIngredients = __stringsConverter.stringToList(_tmp);
            final List<String> _tmpAllergens;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAllergens)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAllergens);
            }
            _tmpAllergens = __stringsConverter.stringToList(_tmp_1);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final double _tmpSugarGrams;
            _tmpSugarGrams = _cursor.getDouble(_cursorIndexOfSugarGrams);
            final double _tmpSugarRi;
            _tmpSugarRi = _cursor.getDouble(_cursorIndexOfSugarRi);
            final double _tmpCelluloseGrams;
            _tmpCelluloseGrams = _cursor.getDouble(_cursorIndexOfCelluloseGrams);
            final double _tmpCelluloseRi;
            _tmpCelluloseRi = _cursor.getDouble(_cursorIndexOfCelluloseRi);
            final double _tmpSaturatedFatGrams;
            _tmpSaturatedFatGrams = _cursor.getDouble(_cursorIndexOfSaturatedFatGrams);
            final double _tmpSaturatedFatRi;
            _tmpSaturatedFatRi = _cursor.getDouble(_cursorIndexOfSaturatedFatRi);
            final double _tmpCarbohydrateGrams;
            _tmpCarbohydrateGrams = _cursor.getDouble(_cursorIndexOfCarbohydrateGrams);
            final double _tmpCarbohydrateRi;
            _tmpCarbohydrateRi = _cursor.getDouble(_cursorIndexOfCarbohydrateRi);
            final double _tmpSaltGrams;
            _tmpSaltGrams = _cursor.getDouble(_cursorIndexOfSaltGrams);
            final double _tmpSaltRi;
            _tmpSaltRi = _cursor.getDouble(_cursorIndexOfSaltRi);
            final double _tmpFatGrams;
            _tmpFatGrams = _cursor.getDouble(_cursorIndexOfFatGrams);
            final double _tmpFatRi;
            _tmpFatRi = _cursor.getDouble(_cursorIndexOfFatRi);
            final double _tmpProteinGrams;
            _tmpProteinGrams = _cursor.getDouble(_cursorIndexOfProteinGrams);
            final double _tmpProteinRi;
            _tmpProteinRi = _cursor.getDouble(_cursorIndexOfProteinRi);
            final String _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
            }
            final List<CompoundProductIdCategory> _tmpCompoundProductIdCategories;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCompoundProductIdCategories)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCompoundProductIdCategories);
            }
            _tmpCompoundProductIdCategories = __compoundProductConverter.stringToCompoundCategories(_tmp_2);
            final String _tmpUnavailableFrom;
            if (_cursor.isNull(_cursorIndexOfUnavailableFrom)) {
              _tmpUnavailableFrom = null;
            } else {
              _tmpUnavailableFrom = _cursor.getString(_cursorIndexOfUnavailableFrom);
            }
            final String _tmpUnavailableTo;
            if (_cursor.isNull(_cursorIndexOfUnavailableTo)) {
              _tmpUnavailableTo = null;
            } else {
              _tmpUnavailableTo = _cursor.getString(_cursorIndexOfUnavailableTo);
            }
            final boolean _tmpUnavailableMcAuto;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUnavailableMcAuto);
            _tmpUnavailableMcAuto = _tmp_3 != 0;
            final Image _tmpImage;
            // The image is built from its two columns under the same rule as the list readers.
            if (!(_cursor.isNull(_cursorIndexOfImageS) && _cursor.isNull(_cursorIndexOfImageL))) {
              final String _tmpS;
              if (_cursor.isNull(_cursorIndexOfImageS)) {
                _tmpS = null;
              } else {
                _tmpS = _cursor.getString(_cursorIndexOfImageS);
              }
              final String _tmpL;
              if (_cursor.isNull(_cursorIndexOfImageL)) {
                _tmpL = null;
              } else {
                _tmpL = _cursor.getString(_cursorIndexOfImageL);
              }
              _tmpImage = new Image(_tmpS,_tmpL);
            } else {
              _tmpImage = null;
            }
            final Image _tmpImageLarge;
            if (!(_cursor.isNull(_cursorIndexOfImageLargeS) && _cursor.isNull(_cursorIndexOfImageLargeL))) {
              final String _tmpS_1;
              if (_cursor.isNull(_cursorIndexOfImageLargeS)) {
                _tmpS_1 = null;
              } else {
                _tmpS_1 = _cursor.getString(_cursorIndexOfImageLargeS);
              }
              final String _tmpL_1;
              if (_cursor.isNull(_cursorIndexOfImageLargeL)) {
                _tmpL_1 = null;
              } else {
                _tmpL_1 = _cursor.getString(_cursorIndexOfImageLargeL);
              }
              _tmpImageLarge = new Image(_tmpS_1,_tmpL_1);
            } else {
              _tmpImageLarge = null;
            }
            // Built with the same argument order as the list readers, so the single entity matches
            // what getProductsByCatalogIds would return for that row.
            _result = new ProductEntity(_tmpProductId,_tmpId,_tmpTitle,_tmpDescription,_tmpSize,_tmpSorting,_tmpSnippetDescription,_tmpEnergyKcal,_tmpEnergyKj,_tmpWeight,_tmpOptionalMenu,_tmpIngredients,_tmpAllergens,_tmpTag,_tmpSugarGrams,_tmpSugarRi,_tmpCelluloseGrams,_tmpCelluloseRi,_tmpSaturatedFatGrams,_tmpSaturatedFatRi,_tmpCarbohydrateGrams,_tmpCarbohydrateRi,_tmpSaltGrams,_tmpSaltRi,_tmpFatGrams,_tmpFatRi,_tmpProteinGrams,_tmpProteinRi,_tmpUnits,_tmpImage,_tmpImageLarge,_tmpCompoundProductIdCategories,_tmpUnavailableFrom,_tmpUnavailableTo,_tmpUnavailableMcAuto);
          } else {
            // No matching row gives null rather than an exception, and the LiveData passes that
            // null on to observers.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed; the statement stays for later refreshes until finalize releases
          // it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends until it has read the catalog_id stored for the given product id; unlike the LiveData
   * readers it runs once and does not follow later changes.
   */
  @Override
  public Object getCatalogIdByProductId(final long productId,
      final Continuation<? super String> $completion) {
    // Selects a single column, so the result is read from cursor index 0 below.
    final String _sql = "\n        SELECT catalog_id\n        FROM products\n        WHERE products.product_id == ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive long id is bound directly and can never be NULL.
    _statement.bindLong(_argIndex, productId);
    // The signal lets cancelling the coroutine stop the query that is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read with no transaction; the signal is passed so cancellation
    // reaches the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Returns null both when no row has the id and when that row's catalog_id is NULL;
          // callers cannot tell the two apart.
          if(_cursor.moveToFirst()) {
            // Index 0 is catalog_id, the only column in the select list.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves one query, so it is returned to the pool right after use, unlike
          // the LiveData readers, which keep theirs for refreshes.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list: both converters used here are created with new inside this class, so
   * the database needs none supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
