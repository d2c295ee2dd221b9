/*
 * Reads and writes rows of the `categories` table through Room, and builds categories together
 * with their linked products. Writes use three statement adapters that the constructor builds
 * once; each write runs inside a transaction on a coroutine. Reads either return a result once
 * through a suspend call, or return a LiveData that runs its query again whenever one of the
 * tables it names changes. Queries that return CategoryExt make two passes over one cursor. The
 * first pass gathers category ids into a map of empty product lists, a private loader fills those
 * lists with one joined query, and the second pass pairs each category row with its list.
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
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.model.catalog.CompoundProductIdCategory;
import ru.ralnotra.android.datasource.db.converters.CompoundProductConverter;
import ru.ralnotra.android.datasource.db.converters.StringsConverter;
import ru.ralnotra.android.datasource.db.model.CategoryEntity;
import ru.ralnotra.android.datasource.db.model.CategoryExt;
import ru.ralnotra.android.datasource.db.model.ProductEntity;

/**
 * Room DAO over the `categories` table. A CategoryExt carries its products, loaded through the
 * `category_products` link table in the same transaction.
 */
public final class CategoriesDao_Impl implements CategoriesDao {
  /**
   * Database shared by every adapter and query here. It supplies transactions, cursors and the
   * invalidation tracker that drives the LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every call to insert. It binds one CategoryEntity per row of the INSERT built in
   * the constructor.
   */
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  /**
   * Reused for every call to delete. Its statement binds only the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

  /**
   * Reused for every call to update. Its statement binds all seven columns plus the id again for
   * the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __updateAdapterOfCategoryEntity;

  /**
   * Used only while loading products, to turn the ingredients and allergens text columns into
   * string lists.
   */
  private final StringsConverter __stringsConverter = new StringsConverter();

  /**
   * Used only while loading products, to turn the compound-categories text column into a list of
   * CompoundProductIdCategory.
   */
  private final CompoundProductConverter __compoundProductConverter = new CompoundProductConverter();

  /**
   * Builds the three write adapters against the given database. Each adapter keeps its SQL text
   * and binds entity fields to the numbered placeholders of that SQL.
   */
  public CategoriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a row that breaks a table constraint is skipped and the existing row is
        // left as it was, so a re-insert never overwrites stored data.
        return "INSERT OR IGNORE INTO `categories` (`catalog_id`,`parent_catalog_id`,`title`,`type`,`sorting`,`child_count`,`inMain`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list of the INSERT: 1 id, 2 parent id, 3 title, then
      // type, sorting, child count and inMain as 4 to 7. Reordering either one without the other
      // stores values in the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        // The three string fields may be null and are bound as SQL NULL, because bindString does
        // not accept null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        // The four int fields are primitives, so they are bound as longs with no null check.
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getSorting());
        statement.bindLong(6, entity.getChildCount());
        statement.bindLong(7, entity.getInMain());
      }
    };
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched by `catalog_id` alone; the other fields of the entity play no part in a
        // delete.
        return "DELETE FROM `categories` WHERE `catalog_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        // A null id binds NULL, and `catalog_id = NULL` is never true in SQL, so an entity without
        // an id deletes nothing and adds 0 to the count.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE leaves a row unchanged if the new values would break a constraint. The WHERE
        // key is the entity's own id, so the row being updated is found by the id it already has.
        return "UPDATE OR IGNORE `categories` SET `catalog_id` = ?,`parent_catalog_id` = ?,`title` = ?,`type` = ?,`sorting` = ?,`child_count` = ?,`inMain` = ? WHERE `catalog_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getSorting());
        statement.bindLong(6, entity.getChildCount());
        statement.bindLong(7, entity.getInMain());
        // Placeholder 8 is the WHERE key and repeats the value bound at placeholder 1. As a result
        // `catalog_id` is written back unchanged, and a null id matches no row.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
      }
    };
  }

  /**
   * Inserts the whole list in one transaction and completes the continuation with one generated id
   * per entity, in list order.
   */
  @Override
  public Object insert(final List<? extends CategoryEntity> entityList,
      final Continuation<? super long[]> $completion) {
    // The true flag marks this work as a transaction for Room's coroutine dispatch; the callable
    // itself opens and closes the transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        // Grouping all rows in one transaction means a failure part way through rolls back the
        // rows already inserted in this call.
        __db.beginTransaction();
        try {
          // The returned array has as many entries as the list, and entry i belongs to entityList
          // element i.
          final long[] _result = __insertionAdapterOfCategoryEntity.insertAndReturnIdsArray(entityList);
          // Marking success must come before the return; if an exception skips this step,
          // endTransaction rolls everything back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both the normal and the exception path, so the transaction is always closed
          // and the database is never left inside one.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates each entity's row by id inside one transaction and completes with the total number of
   * rows changed.
   */
  @Override
  public Object update(final List<? extends CategoryEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Starts at zero, so an empty list completes with 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity and sums the affected-row counts. For
          // example, three entities of which one has no stored row give a total of 2.
          _total += __updateAdapterOfCategoryEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes each entity's row by id inside one transaction and completes with the number of rows
   * removed.
   */
  @Override
  public Object delete(final List<? extends CategoryEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Sums the rows removed per entity. An id with no stored row, or a null id, adds 0.
          _total += __deletionAdapterOfCategoryEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads every category row once, without products, as a list in the order SQLite returns it.
   */
  @Override
  public Object getAllCategories(final Continuation<? super List<CategoryEntity>> $completion) {
    final String _sql = "SELECT * FROM categories";
    // Acquires a pooled statement with no bound arguments; it has to be released after use, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs a single read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      @Nullable
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and throw if a column is
          // missing from the result.
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfParentCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_catalog_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
          final int _cursorIndexOfInMain = CursorUtil.getColumnIndexOrThrow(_cursor, "inMain");
          // Sized to the row count so the list does not grow while rows are added.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item_1;
            final String _tmpId;
            // Only the text columns are checked for NULL; they map to nullable Strings, while the
            // int columns map to primitives.
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfCatalogId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentCatalogId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentCatalogId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpSorting;
            _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
            final int _tmpChildCount;
            _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            final int _tmpInMain;
            _tmpInMain = _cursor.getInt(_cursorIndexOfInMain);
            // Constructor arguments follow the column order: id, parent id, title, type, sorting,
            // child count, inMain.
            _item_1 = new CategoryEntity(_tmpId,_tmpParentId,_tmpTitle,_tmpType,_tmpSorting,_tmpChildCount,_tmpInMain);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool on every path, since this
          // query runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Watches one category by id, together with its products, as a LiveData that updates whenever
   * categories, products or the link table change.
   */
  @Override
  public LiveData<CategoryExt> getCategoryWithProducts(final String catalogId) {
    // The child_count condition drops categories whose child count is 0 or less; such an id gives
    // a null value rather than a category with no products.
    final String _sql = "\n" + "        SELECT *\n" + "        FROM categories\n" + "        WHERE catalog_id == ? AND child_count > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `catalog_id == NULL` matches no row, so the LiveData emits null.
    if (catalogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catalogId);
    }
    // The listed tables decide when the query runs again. Including `products` and
    // `category_products` means a change to a linked product also pushes a new value, and the true
    // flag runs each run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"category_products","products","categories"}, true, new Callable<CategoryExt>() {
      @Override
      @Nullable
      public CategoryExt call() throws Exception {
        // The category rows and their products are read within one transaction, so both reflect
        // the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
            final int _cursorIndexOfParentCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_catalog_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
            final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
            final int _cursorIndexOfInMain = CursorUtil.getColumnIndexOrThrow(_cursor, "inMain");
            // Maps each category id to the list its products will be added to. It is rebuilt on
            // every run of the callable, so no products carry over between emissions.
            final HashMap<String, ArrayList<ProductEntity>> _collectionProducts = new HashMap<String, ArrayList<ProductEntity>>();
            // The first pass only gathers ids. Every matched category gets an entry, even one with
            // no products, so the lookup in the second pass finds a list for it.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              // The id is read without a null check, so a NULL id becomes a null map key, which
              // HashMap accepts.
              _tmpKey = _cursor.getString(_cursorIndexOfCatalogId);
              if (!_collectionProducts.containsKey(_tmpKey)) {
                _collectionProducts.put(_tmpKey, new ArrayList<ProductEntity>());
              }
            }
            // Moves the cursor back before its first row, so that moveToFirst below (and
            // moveToNext in the list queries) starts from the top again.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map with one joined query over all the gathered ids; ids with
            // no linked products keep their empty lists.
            __fetchRelationshipproductsAsruMcdonaldsAndroidDatasourceDbModelProductEntity(_collectionProducts);
            final CategoryExt _result;
            // Only the first row becomes the result. If several rows matched, products are still
            // loaded for all of them, but the others are dropped.
            if (_cursor.moveToFirst()) {
              final CategoryEntity _tmpCategoryEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfCatalogId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfCatalogId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentCatalogId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentCatalogId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpSorting;
              _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
              final int _tmpChildCount;
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
              final int _tmpInMain;
              _tmpInMain = _cursor.getInt(_cursorIndexOfInMain);
              _tmpCategoryEntity = new CategoryEntity(_tmpId,_tmpParentId,_tmpTitle,_tmpType,_tmpSorting,_tmpChildCount,_tmpInMain);
              final ArrayList<ProductEntity> _tmpProductsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCatalogId);
              // Every id read here was added to the map in the first pass, so the product list
              // handed to CategoryExt is the filled or empty list from the map.
              _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
              _result = new CategoryExt(_tmpCategoryEntity,_tmpProductsCollection);
            } else {
              // No matching row, for example an unknown id or a category with child_count 0, gives
              // a null value.
              _result = null;
            }
            // Marked successful only after the result is built, so an exception while reading
            // rolls the read transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when the callable is finalized, not after each run, because
      // every invalidation runs the callable again with the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches several categories by id, each with its products, as a LiveData list. It uses the same
   * two-pass loading as the single-id query.
   */
  @Override
  public LiveData<List<CategoryExt>> getCategoriesWithProducts(final List<String> catalogIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT *");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM categories");
    _stringBuilder.append("\n");
    // The IN list is built from placeholders, one per id, so ids are bound as arguments and never
    // pasted into the SQL text.
    _stringBuilder.append("        WHERE catalog_id IN ");
    _stringBuilder.append("(");
    // The list is read directly, so catalogIds must not be null. An empty list yields `IN ()`,
    // which SQLite treats as an empty set, and the LiveData emits an empty list.
    final int _inputSize = catalogIds.size();
    // Appends one `?` per id separated by commas; for three ids the clause reads `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND child_count > 0");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders; the 0 term means the SQL has no other
    // arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids from index 1 in list order. A null element binds NULL, which matches no row, and a
    // repeated id still matches its row only once.
    for (String _item : catalogIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The same three tables trigger a new run as for the single-category query, and the true flag
    // runs each run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"category_products","products","categories"}, true, new Callable<List<CategoryExt>>() {
      @Override
      @Nullable
      public List<CategoryExt> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
            final int _cursorIndexOfParentCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_catalog_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
            final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
            final int _cursorIndexOfInMain = CursorUtil.getColumnIndexOrThrow(_cursor, "inMain");
            final HashMap<String, ArrayList<ProductEntity>> _collectionProducts = new HashMap<String, ArrayList<ProductEntity>>();
            // The first pass collects each returned category id once; containsKey keeps one list
            // per id.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfCatalogId);
              if (!_collectionProducts.containsKey(_tmpKey)) {
                _collectionProducts.put(_tmpKey, new ArrayList<ProductEntity>());
              }
            }
            // Rewinds so the second pass below starts again at the first row.
            _cursor.moveToPosition(-1);
            // Loads products for every collected id in one query, or in batches if there are more
            // than 999 ids.
            __fetchRelationshipproductsAsruMcdonaldsAndroidDatasourceDbModelProductEntity(_collectionProducts);
            // One CategoryExt is built per category row, in the order SQLite returns them; there
            // is no ORDER BY.
            final List<CategoryExt> _result = new ArrayList<CategoryExt>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CategoryExt _item_1;
              final CategoryEntity _tmpCategoryEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfCatalogId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfCatalogId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentCatalogId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentCatalogId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpSorting;
              _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
              final int _tmpChildCount;
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
              final int _tmpInMain;
              _tmpInMain = _cursor.getInt(_cursorIndexOfInMain);
              _tmpCategoryEntity = new CategoryEntity(_tmpId,_tmpParentId,_tmpTitle,_tmpType,_tmpSorting,_tmpChildCount,_tmpInMain);
              final ArrayList<ProductEntity> _tmpProductsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCatalogId);
              // The list comes from the map filled above, so a category with no linked products
              // gets an empty list rather than null.
              _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
              _item_1 = new CategoryExt(_tmpCategoryEntity,_tmpProductsCollection);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Kept until the LiveData's callable is finalized, because each table change runs the query
      // again with the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the children of one parent category, each with its products, as a list returned once
   * through a suspend call.
   */
  @Override
  public Object getChildCategoriesWithProducts(final String parentCatalogId, final Continuation<? super List<CategoryExt>> $completion) {
    // Only children with child_count above 0 are returned. A null parent id binds NULL and matches
    // no row, so the call completes with an empty list.
    final String _sql = "\n" + "        SELECT *\n" + "        FROM categories\n" + "        WHERE parent_catalog_id == ? AND child_count > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentCatalogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentCatalogId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag and the explicit transaction below keep category and product reads consistent
    // for this one-time read, and the signal allows cancellation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CategoryExt>>() {
      @Override
      @Nullable
      public List<CategoryExt> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
            final int _cursorIndexOfParentCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_catalog_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
            final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
            final int _cursorIndexOfInMain = CursorUtil.getColumnIndexOrThrow(_cursor, "inMain");
            final HashMap<String, ArrayList<ProductEntity>> _collectionProducts = new HashMap<String, ArrayList<ProductEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfCatalogId);
              if (!_collectionProducts.containsKey(_tmpKey)) {
                _collectionProducts.put(_tmpKey, new ArrayList<ProductEntity>());
              }
            }
            // Rewinds after collecting ids so the build pass sees every row again.
            _cursor.moveToPosition(-1);
            // Product lists are filled before any CategoryExt is created, so each result holds its
            // final list.
            __fetchRelationshipproductsAsruMcdonaldsAndroidDatasourceDbModelProductEntity(_collectionProducts);
            final List<CategoryExt> _result = new ArrayList<CategoryExt>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CategoryExt _item_1;
              final CategoryEntity _tmpCategoryEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfCatalogId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfCatalogId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentCatalogId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentCatalogId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpSorting;
              _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
              final int _tmpChildCount;
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
              final int _tmpInMain;
              _tmpInMain = _cursor.getInt(_cursorIndexOfInMain);
              _tmpCategoryEntity = new CategoryEntity(_tmpId,_tmpParentId,_tmpTitle,_tmpType,_tmpSorting,_tmpChildCount,_tmpInMain);
              final ArrayList<ProductEntity> _tmpProductsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCatalogId);
              _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
              _item_1 = new CategoryExt(_tmpCategoryEntity,_tmpProductsCollection);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released right after the single run, unlike the LiveData queries, since this
            // statement is not used again.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads category rows for a list of ids once, without products and without the child_count
   * filter used by the product queries.
   */
  @Override
  public Object getByCategoryIds(final List<String> categoryIds, final Continuation<? super List<CategoryEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Unlike the product queries, this one returns categories whose child_count is 0 as well.
    _stringBuilder.append("SELECT * FROM categories WHERE catalog_id IN ");
    _stringBuilder.append("(");
    // The list is read directly, so it must not be null; an empty list yields `IN ()` and an empty
    // result.
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound from index 1 in list order, and a null element binds NULL, which matches no
    // row.
    for (String _item : categoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read with no related tables, so no transaction is opened.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      @Nullable
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfParentCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_catalog_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
          final int _cursorIndexOfInMain = CursorUtil.getColumnIndexOrThrow(_cursor, "inMain");
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfCatalogId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentCatalogId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentCatalogId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpSorting;
            _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
            final int _tmpChildCount;
            _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            final int _tmpInMain;
            _tmpInMain = _cursor.getInt(_cursorIndexOfInMain);
            _item_1 = new CategoryEntity(_tmpId,_tmpParentId,_tmpTitle,_tmpType,_tmpSorting,_tmpChildCount,_tmpInMain);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the pooled statement released once the rows are copied into
          // entities.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Watches the category whose inMain column equals 2, without products, as a LiveData.
   */
  @Override
  public LiveData<CategoryEntity> getRecommendationsCategory() {
    // The WHERE clause can match more than one row; only the first is used below.
    final String _sql = "SELECT * FROM categories WHERE inMain = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only `categories` is watched, because no product data is read, and the false flag runs each
    // query without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"categories"}, false, new Callable<CategoryEntity>() {
      @Override
      @Nullable
      public CategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfParentCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_catalog_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
          final int _cursorIndexOfInMain = CursorUtil.getColumnIndexOrThrow(_cursor, "inMain");
          final CategoryEntity _result;
          // Takes the first row in SQLite's order, since the query has no ORDER BY, and ignores
          // the rest.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfCatalogId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentCatalogId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentCatalogId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpSorting;
            _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
            final int _tmpChildCount;
            _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            final int _tmpInMain;
            _tmpInMain = _cursor.getInt(_cursorIndexOfInMain);
            _result = new CategoryEntity(_tmpId,_tmpParentId,_tmpTitle,_tmpType,_tmpSorting,_tmpChildCount,_tmpInMain);
          } else {
            // No row with inMain 2 makes the LiveData emit null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalize because the LiveData runs this statement again on each change to
      // `categories`.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches every category with type 0 and child_count above 0, each with its products, as a
   * LiveData list.
   */
  @Override
  public LiveData<List<CategoryExt>> getTopCategoriesWithProducts() {
    // Both conditions must hold; a type-0 category with child_count 0 is left out.
    final String _sql = "\n" + "        SELECT *\n" + "        FROM categories\n" + "        WHERE type = 0 AND child_count > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"category_products","products","categories"}, true, new Callable<List<CategoryExt>>() {
      @Override
      @Nullable
      public List<CategoryExt> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
            final int _cursorIndexOfParentCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_catalog_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
            final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
            final int _cursorIndexOfInMain = CursorUtil.getColumnIndexOrThrow(_cursor, "inMain");
            final HashMap<String, ArrayList<ProductEntity>> _collectionProducts = new HashMap<String, ArrayList<ProductEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfCatalogId);
              if (!_collectionProducts.containsKey(_tmpKey)) {
                _collectionProducts.put(_tmpKey, new ArrayList<ProductEntity>());
              }
            }
            // Rewinds the cursor so the second pass below reads the same rows again from the top.
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductsAsruMcdonaldsAndroidDatasourceDbModelProductEntity(_collectionProducts);
            final List<CategoryExt> _result = new ArrayList<CategoryExt>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CategoryExt _item_1;
              final CategoryEntity _tmpCategoryEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfCatalogId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfCatalogId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentCatalogId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentCatalogId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpSorting;
              _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
              final int _tmpChildCount;
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
              final int _tmpInMain;
              _tmpInMain = _cursor.getInt(_cursorIndexOfInMain);
              _tmpCategoryEntity = new CategoryEntity(_tmpId,_tmpParentId,_tmpTitle,_tmpType,_tmpSorting,_tmpChildCount,_tmpInMain);
              final ArrayList<ProductEntity> _tmpProductsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCatalogId);
              _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
              _item_1 = new CategoryExt(_tmpCategoryEntity,_tmpProductsCollection);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Kept until finalization, since the callable runs again whenever any of the three watched
        // tables changes.
        _statement.release();
      }
    });
  }

  /**
   * Watches the type-0 categories with children whose inMain is 1 or 2, each with its products, as
   * a LiveData list.
   */
  @Override
  public LiveData<List<CategoryExt>> getFeaturedTopCategoriesWithProducts() {
    // ORDER BY inMain puts every row with inMain 1 ahead of every row with inMain 2; rows with the
    // same value come in no fixed order.
    final String _sql = "\n" + "        SELECT *\n" + "        FROM categories\n" + "        WHERE type = 0 AND child_count > 0 AND (inMain = 1 OR inMain == 2) ORDER BY inMain";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"category_products","products","categories"}, true, new Callable<List<CategoryExt>>() {
      @Override
      @Nullable
      public List<CategoryExt> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
            final int _cursorIndexOfParentCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_catalog_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
            final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
            final int _cursorIndexOfInMain = CursorUtil.getColumnIndexOrThrow(_cursor, "inMain");
            final HashMap<String, ArrayList<ProductEntity>> _collectionProducts = new HashMap<String, ArrayList<ProductEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfCatalogId);
              if (!_collectionProducts.containsKey(_tmpKey)) {
                _collectionProducts.put(_tmpKey, new ArrayList<ProductEntity>());
              }
            }
            // Rewinds after collecting ids so the result pass starts from the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductsAsruMcdonaldsAndroidDatasourceDbModelProductEntity(_collectionProducts);
            final List<CategoryExt> _result = new ArrayList<CategoryExt>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CategoryExt _item_1;
              final CategoryEntity _tmpCategoryEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfCatalogId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfCatalogId);
              }
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentCatalogId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentCatalogId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpSorting;
              _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
              final int _tmpChildCount;
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
              final int _tmpInMain;
              _tmpInMain = _cursor.getInt(_cursorIndexOfInMain);
              _tmpCategoryEntity = new CategoryEntity(_tmpId,_tmpParentId,_tmpTitle,_tmpType,_tmpSorting,_tmpChildCount,_tmpInMain);
              final ArrayList<ProductEntity> _tmpProductsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCatalogId);
              _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
              _item_1 = new CategoryExt(_tmpCategoryEntity,_tmpProductsCollection);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills each list in the map with the products linked to that key through `category_products`.
   * It takes the map that the callers' first pass built and changes only its lists; it reads no
   * category rows itself.
   */
  private void __fetchRelationshipproductsAsruMcdonaldsAndroidDatasourceDbModelProductEntity(
      @NonNull final HashMap<String, ArrayList<ProductEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means the category query matched nothing, so no product query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A map with more than 999 keys is split by RelationUtil into smaller maps, this method runs
    // on each, and their lists are written back, so one IN list never holds more than 999
    // placeholders.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipproductsAsruMcdonaldsAndroidDatasourceDbModelProductEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins each link row to the products whose `catalog_id` equals the link's `catalog_id`, and
    // adds the link's category id as the last column so each product row can be routed to its
    // category's list.
    _stringBuilder.append("SELECT `products`.`product_id` AS `product_id`,`products`.`catalog_id` AS `catalog_id`,`products`.`title` AS `title`,`products`.`description` AS `description`,`products`.`size` AS `size`,`products`.`sorting` AS `sorting`,`products`.`snippetDescription` AS `snippetDescription`,`products`.`energyKcal` AS `energyKcal`,`products`.`energyKj` AS `energyKj`,`products`.`weight` AS `weight`,`products`.`optionalMenu` AS `optionalMenu`,`products`.`ingredients` AS `ingredients`,`products`.`allergens` AS `allergens`,`products`.`tag` AS `tag`,`products`.`sugarGrams` AS `sugarGrams`,`products`.`sugarRi` AS `sugarRi`,`products`.`celluloseGrams` AS `celluloseGrams`,`products`.`celluloseRi` AS `celluloseRi`,`products`.`saturatedFatGrams` AS `saturatedFatGrams`,`products`.`saturatedFatRi` AS `saturatedFatRi`,`products`.`carbohydrateGrams` AS `carbohydrateGrams`,`products`.`carbohydrateRi` AS `carbohydrateRi`,`products`.`saltGrams` AS `saltGrams`,`products`.`saltRi` AS `saltRi`,`products`.`fatGrams` AS `fatGrams`,`products`.`fatRi` AS `fatRi`,`products`.`proteinGrams` AS `proteinGrams`,`products`.`proteinRi` AS `proteinRi`,`products`.`units` AS `units`,`products`.`compoundProductIdCategories` AS `compoundProductIdCategories`,`products`.`unavailableFrom` AS `unavailableFrom`,`products`.`unavailableTo` AS `unavailableTo`,`products`.`unavailableMcAuto` AS `unavailableMcAuto`,`products`.`image_s` AS `image_s`,`products`.`image_l` AS `image_l`,`products`.`image_large_s` AS `image_large_s`,`products`.`image_large_l` AS `image_large_l`,_junction.`category_catalog_id` FROM `category_products` AS _junction INNER JOIN `products` ON (_junction.`catalog_id` = `products`.`catalog_id`) WHERE _junction.`category_catalog_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Pooled statement with one argument per map key; it is released in the finally block below.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the key set's own order; for an IN list the order makes no difference. A
    // null key binds NULL, which matches no link row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs directly on the caller's connection and inside the caller's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.category_catalog_id;
      final int _itemKeyIndex = 37;

      // Positions are fixed by the order of the SELECT list above rather than looked up by name;
      // index 1 is the product's `catalog_id`, which is passed as the entity's id.
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfSize = 4;
      final int _cursorIndexOfSorting = 5;
      final int _cursorIndexOfSnippetDescription = 6;
      final int _cursorIndexOfEnergyKcal = 7;
      final int _cursorIndexOfEnergyKj = 8;
      final int _cursorIndexOfWeight = 9;
      final int _cursorIndexOfOptionalMenu = 10;
      final int _cursorIndexOfIngredients = 11;
      final int _cursorIndexOfAllergens = 12;
      final int _cursorIndexOfTag = 13;
      final int _cursorIndexOfSugarGrams = 14;
      final int _cursorIndexOfSugarRi = 15;
      final int _cursorIndexOfCelluloseGrams = 16;
      final int _cursorIndexOfCelluloseRi = 17;
      final int _cursorIndexOfSaturatedFatGrams = 18;
      final int _cursorIndexOfSaturatedFatRi = 19;
      final int _cursorIndexOfCarbohydrateGrams = 20;
      final int _cursorIndexOfCarbohydrateRi = 21;
      final int _cursorIndexOfSaltGrams = 22;
      final int _cursorIndexOfSaltRi = 23;
      final int _cursorIndexOfFatGrams = 24;
      final int _cursorIndexOfFatRi = 25;
      final int _cursorIndexOfProteinGrams = 26;
      final int _cursorIndexOfProteinRi = 27;
      final int _cursorIndexOfUnits = 28;
      final int _cursorIndexOfCompoundProductIdCategories = 29;
      final int _cursorIndexOfUnavailableFrom = 30;
      final int _cursorIndexOfUnavailableTo = 31;
      final int _cursorIndexOfUnavailableMcAuto = 32;
      final int _cursorIndexOfImageS = 33;
      final int _cursorIndexOfImageL = 34;
      final int _cursorIndexOfImageLargeS = 35;
      final int _cursorIndexOfImageLargeL = 36;
      // Each joined row adds one ProductEntity, so a category gets one entry per matching
      // link-and-product pair, in the order SQLite returns them.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows whose category id is NULL are skipped, since they cannot be assigned to any list.
        if (_tmpKey != null) {
          final ArrayList<ProductEntity> _tmpRelation = _map.get(_tmpKey);
          // A key not present in the map is ignored; in a batch this limits additions to the keys
          // of that batch.
          if (_tmpRelation != null) {
                      final long _tmpProductId;
                      // The product id and the numeric columns are primitives and are read without
                      // a NULL check.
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
                      // The stored ingredients text, or null, is passed to StringsConverter, which
                      // produces the list kept on the entity.
                      _tmpIngredients = __stringsConverter.stringToList(_tmp);
                      final List<String> _tmpAllergens;
                      final String _tmp_1;
                      if (_cursor.isNull(_cursorIndexOfAllergens)) {
                        _tmp_1 = null;
                      } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAllergens);
                      }
                      // Allergens go through the same converter as ingredients.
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
                      // The compound-categories text column, or null, is turned into a list by
                      // CompoundProductConverter.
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
                      // The int flag at index 32 becomes a boolean: 0 gives false, and any other
                      // value, for example 1 or 5, gives true.
                      _tmpUnavailableMcAuto = _tmp_3 != 0;
                      final Image _tmpImage;
                      // An Image is created when at least one of `image_s` and `image_l` is
                      // non-NULL. For example, `image_s` "a" with `image_l` NULL gives Image("a",
                      // null), and both NULL give a null image.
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
                      // The large image follows the same rule using `image_large_s` and
                      // `image_large_l`.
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
                      // The constructor takes both images before the compound categories and
                      // availability fields, which differs from the SELECT order, so each argument
                      // here is tied to its column through the named index, not by position.
                      final ProductEntity _item_1 = new ProductEntity(_tmpProductId,_tmpId,_tmpTitle,_tmpDescription,_tmpSize,_tmpSorting,_tmpSnippetDescription,_tmpEnergyKcal,_tmpEnergyKj,_tmpWeight,_tmpOptionalMenu,_tmpIngredients,_tmpAllergens,_tmpTag,_tmpSugarGrams,_tmpSugarRi,_tmpCelluloseGrams,_tmpCelluloseRi,_tmpSaturatedFatGrams,_tmpSaturatedFatRi,_tmpCarbohydrateGrams,_tmpCarbohydrateRi,_tmpSaltGrams,_tmpSaltRi,_tmpFatGrams,_tmpFatRi,_tmpProteinGrams,_tmpProteinRi,_tmpUnits,_tmpImage,_tmpImageLarge,_tmpCompoundProductIdCategories,_tmpUnavailableFrom,_tmpUnavailableTo,_tmpUnavailableMcAuto);
            // Adds the product to the list that the caller later attaches to the matching
            // CategoryExt.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed and the statement returned to the pool even if building a product
      // throws.
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Returns an empty list because this class creates its two converters itself as fields, so none
   * has to be supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
