/*
 * Reads and writes rows of category_products, each pairing a category catalog id with a product
 * catalog id, on the database passed to the constructor. Inserts, deletes and updates run as
 * suspend calls inside one transaction each, through three statement adapters built once in the
 * constructor. The two list lookups build an IN clause with one placeholder per id and run once.
 * The two nested-category lookups join against categories and return LiveData that re-runs the
 * query whenever either table changes. Every query binds null ids as SQL NULL.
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
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import ru.ralnotra.android.datasource.db.model.CategoryProductEntity;

public final class CategoryProductsDao_Impl implements CategoryProductsDao {
  /**
   * Shared by all methods; the adapters below and every query run against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Builds one INSERT OR IGNORE per entity, so a row that would break a table constraint is
   * skipped rather than aborting the batch.
   */
  private final EntityInsertionAdapter<CategoryProductEntity> __insertionAdapterOfCategoryProductEntity;

  private final EntityDeletionOrUpdateAdapter<CategoryProductEntity> __deletionAdapterOfCategoryProductEntity;

  private final EntityDeletionOrUpdateAdapter<CategoryProductEntity> __updateAdapterOfCategoryProductEntity;

  /**
   * Builds the three statement adapters once; their SQL runs only when insert, delete or update
   * hands them a list.
   */
  public CategoryProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryProductEntity = new EntityInsertionAdapter<CategoryProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `category_products` (`category_catalog_id`,`catalog_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryProductEntity entity) {
        // Parameter 1 is the category id and 2 the product id; a null getter result is bound as
        // NULL rather than passed to bindString.
        if (entity.getCategoryCatalogId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCategoryCatalogId());
        }
        if (entity.getCatalogId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCatalogId());
        }
      }
    };
    this.__deletionAdapterOfCategoryProductEntity = new EntityDeletionOrUpdateAdapter<CategoryProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on both ids, so an entity removes only its exact pair; with a null id nothing
        // matches, since = NULL is never true in SQL.
        return "DELETE FROM `category_products` WHERE `category_catalog_id` = ? AND `catalog_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryProductEntity entity) {
        if (entity.getCategoryCatalogId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCategoryCatalogId());
        }
        if (entity.getCatalogId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCatalogId());
        }
      }
    };
    this.__updateAdapterOfCategoryProductEntity = new EntityDeletionOrUpdateAdapter<CategoryProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both the SET values and the WHERE key come from the same two fields, so parameters 1 and
        // 3 carry the same value, as do 2 and 4; OR IGNORE skips a row whose change would break a
        // constraint instead of failing the batch.
        return "UPDATE OR IGNORE `category_products` SET `category_catalog_id` = ?,`catalog_id` = ? WHERE `category_catalog_id` = ? AND `catalog_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryProductEntity entity) {
        if (entity.getCategoryCatalogId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCategoryCatalogId());
        }
        if (entity.getCatalogId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCatalogId());
        }
        if (entity.getCategoryCatalogId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryCatalogId());
        }
        if (entity.getCatalogId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCatalogId());
        }
      }
    };
  }

  @Override
  public Object insert(final List<? extends CategoryProductEntity> models,
      final Continuation<? super long[]> $completion) {
    // Passing true runs the callable on Room's transaction dispatcher; the explicit begin and end
    // inside make the whole list a single transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per model, in the order of the list.
          long[] _result = __insertionAdapterOfCategoryProductEntity.insertAndReturnIdsArray(models);
          // Marking success before returning lets endTransaction commit; if the adapter throws,
          // this is skipped and endTransaction rolls the batch back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends CategoryProductEntity> models,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up the rows each DELETE affected, so the total counts rows
          // removed, not models passed.
          int _total = __deletionAdapterOfCategoryProductEntity.handleMultiple(models);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends CategoryProductEntity> models,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The total is the sum of rows changed by each UPDATE; rows skipped by OR IGNORE or with
          // unmatched keys add nothing.
          int _total = __updateAdapterOfCategoryProductEntity.handleMultiple(models);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByCategoryIds(final List<String> categoryIds,
      final Continuation<? super List<CategoryProductEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM category_products WHERE category_catalog_id IN (");
    final int _inputSize = categoryIds.size();
    // One ? per id: three ids give IN (?,?,?). An empty list gives IN (), which SQLite accepts and
    // which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Takes a pooled statement sized for the id count; it goes back to the pool in the finally
    // block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // SQL arguments are 1-based, so the first id binds to index 1.
    int _argIndex = 1;
    for (String _item : categoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs this read without the transaction dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryProductEntity>>() {
      @Override
      @NonNull
      public List<CategoryProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query selects *, so columns are found by name; a missing column throws rather than
          // reading the wrong one.
          final int _cursorIndexOfCategoryCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_catalog_id");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          // Sized from the row count so the list never regrows while filling.
          final List<CategoryProductEntity> _result = new ArrayList<CategoryProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryProductEntity _item;
            final String _tmpCategoryCatalogId;
            // NULL columns are kept as null, and each row becomes one entity in cursor order.
            if (_cursor.isNull(_cursorIndexOfCategoryCatalogId)) {
              _tmpCategoryCatalogId = null;
            } else {
              _tmpCategoryCatalogId = _cursor.getString(_cursorIndexOfCategoryCatalogId);
            }
            final String _tmpCatalogId;
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _cursor.getString(_cursorIndexOfCatalogId);
            }
            _item = new CategoryProductEntity(_tmpCategoryCatalogId,_tmpCatalogId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor before releasing the statement back to the pool, even if reading
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByProductIds(final List<String> productCatalogIds,
      final Continuation<? super List<CategoryProductEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same as the category lookup but filtered on catalog_id, so it returns every stored pair for
    // the given products.
    _stringBuilder.append("SELECT * FROM category_products WHERE catalog_id IN (");
    final int _inputSize = productCatalogIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : productCatalogIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryProductEntity>>() {
      @Override
      @NonNull
      public List<CategoryProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_catalog_id");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final List<CategoryProductEntity> _result = new ArrayList<CategoryProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryProductEntity _item_1;
            final String _tmpCategoryCatalogId;
            if (_cursor.isNull(_cursorIndexOfCategoryCatalogId)) {
              _tmpCategoryCatalogId = null;
            } else {
              _tmpCategoryCatalogId = _cursor.getString(_cursorIndexOfCategoryCatalogId);
            }
            final String _tmpCatalogId;
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _cursor.getString(_cursorIndexOfCatalogId);
            }
            _item_1 = new CategoryProductEntity(_tmpCategoryCatalogId,_tmpCatalogId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<CategoryProductEntity> findNestedCategoryFor(final String productCatalogId) {
    // Joins each pair with its category row and keeps pairs whose product matches and whose
    // category has type 2; == is equality in SQLite.
    final String _sql = "\n"
            + "        SELECT category_products.category_catalog_id, category_products.catalog_id\n"
            + "        FROM categories JOIN category_products ON categories.catalog_id = category_products.category_catalog_id\n"
            + "        WHERE category_products.catalog_id == ? AND categories.type == 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and == NULL is never true, so the LiveData then emits null.
    if (productCatalogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCatalogId);
    }
    // The LiveData re-runs the query whenever categories or category_products changes, so both
    // joined tables are listed; false means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories","category_products"}, false, new Callable<CategoryProductEntity>() {
      @Override
      @Nullable
      public CategoryProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CategoryProductEntity _result;
          // Only the first matching row is used; further matches are ignored, and no match yields
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpCategoryCatalogId;
            // Columns are read by position 0 and 1 because the SELECT names them in that order.
            if (_cursor.isNull(0)) {
              _tmpCategoryCatalogId = null;
            } else {
              _tmpCategoryCatalogId = _cursor.getString(0);
            }
            final String _tmpCatalogId;
            if (_cursor.isNull(1)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _cursor.getString(1);
            }
            _result = new CategoryProductEntity(_tmpCategoryCatalogId,_tmpCatalogId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, since each re-run of the
        // query reuses the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CategoryProductEntity>> findNestedCategoriesFor(
      final List<String> productCatalogIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT category_products.category_catalog_id, category_products.catalog_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM categories JOIN category_products ON categories.catalog_id = category_products.category_catalog_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE category_products.catalog_id IN (");
    final int _inputSize = productCatalogIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The type filter follows the IN list; with two ids the clause reads IN (?,?) AND
    // categories.type == 2.
    _stringBuilder.append(") AND categories.type == 2");
    final String _sql = _stringBuilder.toString();
    // Arguments are bound once here, and every later re-run of the LiveData query reuses them, so
    // later changes to the list have no effect.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : productCatalogIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Re-runs on changes to either joined table; unlike the single lookup, no match gives an empty
    // list rather than null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories","category_products"}, false, new Callable<List<CategoryProductEntity>>() {
      @Override
      @Nullable
      public List<CategoryProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CategoryProductEntity> _result = new ArrayList<CategoryProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryProductEntity _item_1;
            final String _tmpCategoryCatalogId;
            if (_cursor.isNull(0)) {
              _tmpCategoryCatalogId = null;
            } else {
              _tmpCategoryCatalogId = _cursor.getString(0);
            }
            final String _tmpCatalogId;
            if (_cursor.isNull(1)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _cursor.getString(1);
            }
            _item_1 = new CategoryProductEntity(_tmpCategoryCatalogId,_tmpCatalogId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released at finalization, as in findNestedCategoryFor, because re-runs need the
        // statement.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column read or written here is a plain string, so no type converters are needed.
    return Collections.emptyList();
  }
}
