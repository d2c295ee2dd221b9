/*
 * Stores and reads CartItem rows of cart_items. Writes go through three statement adapters made
 * once in the constructor, and each batch method runs its adapter inside one transaction handed to
 * CoroutinesRoom.execute, so the caller suspends until the whole list is written or rolled back.
 * Most reads return LiveData from the database's invalidation tracker, which reruns the query
 * while observed and again after any write to cart_items. Only the lookup by an array of ids runs
 * once as a suspending call. Every whole-row read maps columns by name, with SQL NULL becoming
 * null in the string fields.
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
import ru.ralnotra.android.datasource.db.model.CartItem;

/**
 * Room DAO over the `cart_items` table.
 */
public final class CartItemsDao_Impl implements CartItemsDao {
  /**
   * The one database every adapter and query below runs against; transactions, the invalidation
   * tracker and the pooled query objects all come from it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insert() call.
   */
  private final EntityInsertionAdapter<CartItem> __insertionAdapterOfCartItem;

  /**
   * Deletes by cart_id only; the other fields of the passed CartItem play no part in choosing
   * which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<CartItem> __deletionAdapterOfCartItem;

  /**
   * Rewrites every column of the row whose cart_id matches the entity's cart_id; within this class
   * only update() uses it.
   */
  private final EntityDeletionOrUpdateAdapter<CartItem> __updateAdapterOfCartItem;

  /**
   * Takes the database the DAO belongs to and builds the three write adapters at once, so none of
   * the batch methods creates statements per call.
   */
  public CartItemsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter supplies its SQL through createQuery and its values through bind,
    // while the base class runs it per entity.
    this.__insertionAdapterOfCartItem = new EntityInsertionAdapter<CartItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes SQLite skip any row that would break a constraint of the table, such as
        // a uniqueness rule, instead of aborting the statement; the skipped row shows up as -1 in
        // the array insert() returns. The ten placeholders follow the column list in order, and
        // bind() fills them in that same order.
        return "INSERT OR IGNORE INTO `cart_items` (`cart_id`,`root_cart_id`,`parent_cart_id`,`product_id`,`special_id`,`group_id`,`quantity`,`type`,`tag`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 10 match the column list above. Nullable strings bind NULL when absent,
      // while productId, quantity and type come from primitive getters and are always bound as
      // numbers.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CartItem entity) {
        if (entity.getCartId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCartId());
        }
        if (entity.getRootCartId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRootCartId());
        }
        if (entity.getParentCartId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentCartId());
        }
        statement.bindLong(4, entity.getProductId());
        if (entity.getSpecialId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSpecialId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGroupId());
        }
        // quantity and type are ints widened to long for binding; the readers below take them back
        // with getInt.
        statement.bindLong(7, entity.getQuantity());
        statement.bindLong(8, entity.getType());
        if (entity.getTag() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTag());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
      }
    };
    this.__deletionAdapterOfCartItem = new EntityDeletionOrUpdateAdapter<CartItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause holds the only placeholder, so just cart_id is bound. A CartItem whose
        // cart_id is null matches nothing, because NULL = NULL is not true in SQL.
        return "DELETE FROM `cart_items` WHERE `cart_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CartItem entity) {
        if (entity.getCartId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCartId());
        }
      }
    };
    this.__updateAdapterOfCartItem = new EntityDeletionOrUpdateAdapter<CartItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE here means an update that would break a constraint leaves that row as it was
        // instead of failing. cart_id appears in both SET and WHERE, bound to the same value, so a
        // row keeps its key; an item whose cart_id is not stored yet changes nothing and counts 0.
        return "UPDATE OR IGNORE `cart_items` SET `cart_id` = ?,`root_cart_id` = ?,`parent_cart_id` = ?,`product_id` = ?,`special_id` = ?,`group_id` = ?,`quantity` = ?,`type` = ?,`tag` = ?,`title` = ? WHERE `cart_id` = ?";
      }

      // Positions 1 to 10 are the SET values in column order and position 11 is the WHERE key, so
      // a new column shifts that last position.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CartItem entity) {
        if (entity.getCartId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCartId());
        }
        if (entity.getRootCartId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRootCartId());
        }
        if (entity.getParentCartId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentCartId());
        }
        statement.bindLong(4, entity.getProductId());
        if (entity.getSpecialId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSpecialId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGroupId());
        }
        statement.bindLong(7, entity.getQuantity());
        statement.bindLong(8, entity.getType());
        if (entity.getTag() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTag());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        // The key is bound a second time for the WHERE clause, from the same getter as position 1.
        if (entity.getCartId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCartId());
        }
      }
    };
  }

  /**
   * Inserts the whole list in one write transaction and returns one row id per entity, in list
   * order. For example, three items where the second clashes with a stored row give [id1, -1,
   * id3], and the first and third stay inserted.
   */
  @Override
  public Object insert(final List<? extends CartItem> entityList,
      final Continuation<? super long[]> $completion) {
    // The true flag has Room run the block as a transaction on its write dispatcher, and the
    // suspended caller resumes with the array.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        // All rows of the list share one transaction, so other readers see either none of them or
        // all of them.
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfCartItem.insertAndReturnIdsArray(entityList);
          // Reached only when every row was handled; if an exception skips it, endTransaction in
          // finally rolls the batch back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns how many rows changed across the list. For example, items with cart_ids a, b and z,
   * where only a and b are stored, give 2. An empty list gives 0 and changes no row.
   */
  @Override
  public Object update(final List<? extends CartItem> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per entity and adds up the rows each run changed,
          // so a duplicate in the list counts again.
          _total += __updateAdapterOfCartItem.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the rows whose cart_id matches an item of the list, in one transaction, and returns
   * how many went. Items not stored, or a second copy of one already deleted, add 0; for example,
   * [a, a, b] with a and b stored gives 2.
   */
  @Override
  public Object delete(final List<? extends CartItem> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Same summing as update(): each entity adds the row count of its own DELETE.
          _total += __deletionAdapterOfCartItem.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Emits how many rows have a non-NULL cart_id, since count(cart_id) leaves NULLs out, and
   * refreshes after each change to cart_items. An aggregate without GROUP BY yields one row, so an
   * empty table emits 0 rather than null.
   */
  @Override
  public LiveData<Integer> getCartItemCount() {
    final String _sql = "SELECT count(cart_id) FROM cart_items";
    // There are no arguments, so the pooled statement needs no binding; it is kept for the life of
    // the LiveData and reused on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables whose writes invalidate the result, and false means the query
    // runs outside a transaction. The callable runs off the main thread whenever the LiveData
    // becomes active or cart_items has changed while it is active.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cart_items"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // Opens a fresh cursor on each rerun and closes it in finally, so an exception while
        // reading still frees it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, not after
      // each query, because the LiveData may run it again after any later change to cart_items.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every stored row as a CartItem, in no set order, and emits the full list again after
   * each write to the table; an empty table gives an empty list, not null.
   */
  @Override
  public LiveData<List<CartItem>> getCartItems() {
    final String _sql = "SELECT * FROM cart_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"cart_items"}, false, new Callable<List<CartItem>>() {
      @Override
      @Nullable
      public List<CartItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so SELECT * need not return
          // columns in a fixed order. A missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfRootCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_cart_id");
          final int _cursorIndexOfParentCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_cart_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfSpecialId = CursorUtil.getColumnIndexOrThrow(_cursor, "special_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // Sized from the row count so the list does not grow while rows are added.
          final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
          // Starting from before the first row, moveToNext visits each row once; on an empty
          // cursor the loop body does not run.
          while (_cursor.moveToNext()) {
            final CartItem _item_1;
            final String _tmpCartId;
            // Each string column checks isNull first so that the nullable CartItem fields receive
            // null for SQL NULL.
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpRootCartId;
            if (_cursor.isNull(_cursorIndexOfRootCartId)) {
              _tmpRootCartId = null;
            } else {
              _tmpRootCartId = _cursor.getString(_cursorIndexOfRootCartId);
            }
            final String _tmpParentCartId;
            if (_cursor.isNull(_cursorIndexOfParentCartId)) {
              _tmpParentCartId = null;
            } else {
              _tmpParentCartId = _cursor.getString(_cursorIndexOfParentCartId);
            }
            // productId is read without a null check, matching the primitive it was bound from by
            // the insert and update adapters.
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpSpecialId;
            if (_cursor.isNull(_cursorIndexOfSpecialId)) {
              _tmpSpecialId = null;
            } else {
              _tmpSpecialId = _cursor.getString(_cursorIndexOfSpecialId);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final int _tmpQuantity;
            // quantity and type come back through getInt, mirroring the int getters the adapters
            // bound with bindLong.
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // Arguments follow CartItem's constructor order: cart, root and parent ids, productId,
            // specialId, groupId, quantity, type, tag, title. A reordered constructor must be
            // mirrored here and in the other three row readers.
            _item_1 = new CartItem(_tmpCartId,_tmpRootCartId,_tmpParentCartId,_tmpProductId,_tmpSpecialId,_tmpGroupId,_tmpQuantity,_tmpType,_tmpTag,_tmpTitle);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at garbage collection only, as in getCartItemCount, since the same statement
      // serves every new emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs once as a suspending query and returns the rows whose cart_id is in cartIds. The SQL is
   * built per call: three ids give IN (?,?,?) with three arguments, numbered 1 to 3 in array
   * order.
   */
  @Override
  public Object getCartItems(final String[] cartIds, final Continuation<? super List<CartItem>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM cart_items WHERE cart_id IN ");
    _stringBuilder.append("(");
    final int _inputSize = cartIds.length;
    // An empty array appends no placeholder, giving IN (), which SQLite accepts as matching
    // nothing, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Each id needs its own bound parameter, so a very long array can pass SQLite's limit on
    // parameters and make the query fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : cartIds) {
      // A null id binds NULL, which IN never matches, so it adds nothing. A repeated id still
      // returns its row once, since IN only tests membership.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal lets Room abort the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false opens no transaction for this read. Unlike the LiveData readers it runs only once, so
    // the statement can be released right after.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CartItem>>() {
      @Override
      @Nullable
      public List<CartItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfRootCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_cart_id");
          final int _cursorIndexOfParentCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_cart_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfSpecialId = CursorUtil.getColumnIndexOrThrow(_cursor, "special_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // Result order follows what SQLite returns, not the order of cartIds.
          final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartItem _item_1;
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpRootCartId;
            if (_cursor.isNull(_cursorIndexOfRootCartId)) {
              _tmpRootCartId = null;
            } else {
              _tmpRootCartId = _cursor.getString(_cursorIndexOfRootCartId);
            }
            final String _tmpParentCartId;
            if (_cursor.isNull(_cursorIndexOfParentCartId)) {
              _tmpParentCartId = null;
            } else {
              _tmpParentCartId = _cursor.getString(_cursorIndexOfParentCartId);
            }
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpSpecialId;
            if (_cursor.isNull(_cursorIndexOfSpecialId)) {
              _tmpSpecialId = null;
            } else {
              _tmpSpecialId = _cursor.getString(_cursorIndexOfSpecialId);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1 = new CartItem(_tmpCartId,_tmpRootCartId,_tmpParentCartId,_tmpProductId,_tmpSpecialId,_tmpGroupId,_tmpQuantity,_tmpType,_tmpTag,_tmpTitle);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally together with the cursor, since no later rerun will reuse this
          // statement; an exception while reading still returns it to the pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Watches one row by cart_id. It emits the CartItem, or null while no row has that id, and emits
   * again after any write to cart_items, even a write to another row.
   */
  @Override
  public LiveData<CartItem> getCartItem(final String cartId) {
    final String _sql = "SELECT * FROM cart_items WHERE cart_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cartId binds NULL, which = never matches, so the LiveData then only emits null.
    if (cartId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cartId);
    }
    // The statement already holds cartId, bound once above, so every rerun queries the same id.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cart_items"}, false, new Callable<CartItem>() {
      @Override
      @Nullable
      public CartItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfRootCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_cart_id");
          final int _cursorIndexOfParentCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_cart_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfSpecialId = CursorUtil.getColumnIndexOrThrow(_cursor, "special_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final CartItem _result;
          // Only the first row is read; if several rows shared the id, the rest would be ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpRootCartId;
            if (_cursor.isNull(_cursorIndexOfRootCartId)) {
              _tmpRootCartId = null;
            } else {
              _tmpRootCartId = _cursor.getString(_cursorIndexOfRootCartId);
            }
            final String _tmpParentCartId;
            if (_cursor.isNull(_cursorIndexOfParentCartId)) {
              _tmpParentCartId = null;
            } else {
              _tmpParentCartId = _cursor.getString(_cursorIndexOfParentCartId);
            }
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpSpecialId;
            if (_cursor.isNull(_cursorIndexOfSpecialId)) {
              _tmpSpecialId = null;
            } else {
              _tmpSpecialId = _cursor.getString(_cursorIndexOfSpecialId);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result = new CartItem(_tmpCartId,_tmpRootCartId,_tmpParentCartId,_tmpProductId,_tmpSpecialId,_tmpGroupId,_tmpQuantity,_tmpType,_tmpTag,_tmpTitle);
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
        _statement.release();
      }
    });
  }

  /**
   * Emits one row, or null for an empty table. Without ORDER BY, SQLite chooses which row comes
   * first, so the row is not tied to insertion order or to any column.
   */
  @Override
  public LiveData<CartItem> getFirstCartItem() {
    final String _sql = "SELECT * FROM cart_items LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"cart_items"}, false, new Callable<CartItem>() {
      @Override
      @Nullable
      public CartItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfRootCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_cart_id");
          final int _cursorIndexOfParentCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_cart_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfSpecialId = CursorUtil.getColumnIndexOrThrow(_cursor, "special_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final CartItem _result;
          // LIMIT 1 leaves at most one row, so moveToFirst alone decides between a CartItem and
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpRootCartId;
            if (_cursor.isNull(_cursorIndexOfRootCartId)) {
              _tmpRootCartId = null;
            } else {
              _tmpRootCartId = _cursor.getString(_cursorIndexOfRootCartId);
            }
            final String _tmpParentCartId;
            if (_cursor.isNull(_cursorIndexOfParentCartId)) {
              _tmpParentCartId = null;
            } else {
              _tmpParentCartId = _cursor.getString(_cursorIndexOfParentCartId);
            }
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpSpecialId;
            if (_cursor.isNull(_cursorIndexOfSpecialId)) {
              _tmpSpecialId = null;
            } else {
              _tmpSpecialId = _cursor.getString(_cursorIndexOfSpecialId);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result = new CartItem(_tmpCartId,_tmpRootCartId,_tmpParentCartId,_tmpProductId,_tmpSpecialId,_tmpGroupId,_tmpQuantity,_tmpType,_tmpTag,_tmpTitle);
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
        _statement.release();
      }
    });
  }

  /**
   * Emits the items whose root_cart_id equals the argument, rerun after each write to cart_items.
   * A null argument binds NULL, which never equals anything in SQL, so items with no root are not
   * found this way and the list stays empty.
   */
  @Override
  public LiveData<List<CartItem>> getChildrenCartItems(final String rootCartId) {
    final String _sql = "SELECT * FROM cart_items WHERE root_cart_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rootCartId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rootCartId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"cart_items"}, false, new Callable<List<CartItem>>() {
      @Override
      @Nullable
      public List<CartItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfRootCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_cart_id");
          final int _cursorIndexOfParentCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_cart_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfSpecialId = CursorUtil.getColumnIndexOrThrow(_cursor, "special_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // An id that no item has as its root gives an empty list, not null.
          final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartItem _item_1;
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpRootCartId;
            if (_cursor.isNull(_cursorIndexOfRootCartId)) {
              _tmpRootCartId = null;
            } else {
              _tmpRootCartId = _cursor.getString(_cursorIndexOfRootCartId);
            }
            final String _tmpParentCartId;
            if (_cursor.isNull(_cursorIndexOfParentCartId)) {
              _tmpParentCartId = null;
            } else {
              _tmpParentCartId = _cursor.getString(_cursorIndexOfParentCartId);
            }
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final String _tmpSpecialId;
            if (_cursor.isNull(_cursorIndexOfSpecialId)) {
              _tmpSpecialId = null;
            } else {
              _tmpSpecialId = _cursor.getString(_cursorIndexOfSpecialId);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1 = new CartItem(_tmpCartId,_tmpRootCartId,_tmpParentCartId,_tmpProductId,_tmpSpecialId,_tmpGroupId,_tmpQuantity,_tmpType,_tmpTag,_tmpTitle);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the other LiveData readers, the statement bound with rootCartId stays acquired
      // until this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps to String, long or int, so this DAO needs no
   * type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
