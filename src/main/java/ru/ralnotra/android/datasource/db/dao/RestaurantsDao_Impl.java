/*
 * Reads and writes restaurant rows in a SQLite database through Room. Writes go through adapters
 * and one shared statement, all built once in the constructor, and each write runs inside a
 * transaction on Room's coroutine executor. Reads either run once and return a value, or return
 * LiveData whose query runs again whenever one of its listed tables changes. The full-detail reads
 * all follow one pattern inside a single transaction. They first pass over the restaurant cursor
 * to collect keys, then load halls, work times, delivery work times, metros and cities with one
 * batched IN query each, then rewind the cursor and build the results. Short reads join
 * restaurants with cities and read columns by fixed position.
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
import androidx.room.SharedSQLiteStatement;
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
import kotlin.ranges.IntRange;

import ru.ralnotra.android.common.model.EntityDistance;
import ru.ralnotra.android.common.model.EntityLocation;
import ru.ralnotra.android.common.model.EntityService;
import ru.ralnotra.android.common.model.EntityServiceLocation;
import ru.ralnotra.android.common.model.Location;
import ru.ralnotra.android.common.model.entity.CityEntity;
import ru.ralnotra.android.common.model.entity.DayTime;
import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity;
import ru.ralnotra.android.common.model.entity.HallEntity;
import ru.ralnotra.android.common.model.entity.MetroEntity;
import ru.ralnotra.android.common.model.entity.RestaurantEntity;
import ru.ralnotra.android.common.model.entity.WorkTimeEntity;
import ru.ralnotra.android.common.model.restaurants.RestaurantDistance;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.common.model.restaurants.RestaurantShort;
import ru.ralnotra.android.common.model.restaurants.WorkingHours;
import ru.ralnotra.android.datasource.db.converters.RangesConverter;

/**
 * All fields are final and set in the constructor, so one instance can serve concurrent callers;
 * per-call state lives only in local statements and cursors.
 */
public final class RestaurantsDao_Impl implements RestaurantsDao {
  /**
   * Database every query, transaction and invalidation tracker call goes through; the adapters and
   * the shared statement are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Single converter used both when binding IntRange fields as strings for writes and when turning
   * the stored strings back into IntRange on full reads, so the two directions stay consistent.
   */
  private final RangesConverter __rangesConverter = new RangesConverter();

  /**
   * Inserts whole RestaurantEntity rows. Its conflict rule skips rows whose key already exists
   * instead of replacing them.
   */
  private final EntityInsertionAdapter<RestaurantEntity> __insertionAdapterOfRestaurantEntity;

  /**
   * Deletes RestaurantEntity rows matched only by restaurant_id; no other field of the entity is
   * read.
   */
  private final EntityDeletionOrUpdateAdapter<RestaurantEntity> __deletionAdapterOfRestaurantEntity;

  /**
   * Rewrites every column of an existing row, located by its restaurant_id.
   */
  private final EntityDeletionOrUpdateAdapter<RestaurantEntity> __updateAdapterOfRestaurantEntity;

  /**
   * Partial update that touches only restaurant_id and distance of the row whose restaurant_id
   * matches a RestaurantDistance, so all other columns keep their stored values.
   */
  private final EntityDeletionOrUpdateAdapter<RestaurantDistance> __updateAdapterOfRestaurantDistanceAsRestaurantEntity;

  /**
   * Reusable statement that clears every stored distance. It is acquired and released around each
   * deleteRestaurantDistances call rather than compiled again each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRestaurantDistances;

  /**
   * Builds each adapter once. Their SQL is created when first used, and every bind method follows
   * the column order of its own SQL text.
   */
  public RestaurantsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantEntity = new EntityInsertionAdapter<RestaurantEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 20 placeholders follow the column list exactly; bind uses indexes 1 to 20 in that
        // same order. With OR IGNORE, a row whose restaurant_id already exists is left untouched,
        // and its slot in the returned id array does not hold a new row id.
        return "INSERT OR IGNORE INTO `restaurants` (`restaurant_id`,`name`,`storeId`,`address`,`city_id`,`phone`,`version_pos`,`curbside_numbers`,`table_numbers`,`services`,`ordering_services`,`distance`,`ordering`,`ordering_delivery`,`lat`,`lon`,`bkf_open`,`bkf_close`,`midnight_open`,`midnight_close`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RestaurantEntity value) {
        // Each nullable string is bound as SQL NULL when absent. A null restaurant_id is therefore
        // stored as NULL rather than rejected here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        // versionPos is a nullable number, so it gets NULL or its value as a long; the full reads
        // turn it back into an Integer.
        if (value.getVersionPos() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVersionPos());
        }
        // The range is stored as whatever string the converter produces. A null result from the
        // converter becomes a NULL column, which the read path passes back to stringToIntRange.
        final String _tmp = __rangesConverter.intRangeToString(value.getCurbsideNumbers());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __rangesConverter.intRangeToString(value.getTableNumbers());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // services and ordering_services are primitives and are always bound. Their values are the
        // bit masks that getNearestRestaurantShort tests with a bitwise OR.
        stmt.bindLong(10, value.getServices());
        stmt.bindLong(11, value.getOrderingServices());
        if (value.getDistance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getDistance());
        }
        // Booleans are stored as 1 or 0, and the read paths treat any non-zero integer as true.
        final int _tmp_2 = value.getOrdering() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3 = value.getOrderingDelivery() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        // A single Location fills two columns. When it is null both lat and lon become NULL, which
        // is exactly the case in which the full reads rebuild a null Location.
        final Location _tmp_4 = value.getLocation();
        if (_tmp_4 != null) {
          stmt.bindDouble(15, _tmp_4.getLatitude());
          stmt.bindDouble(16, _tmp_4.getLongitude());
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Breakfast hours fill bkf_open and bkf_close. A null WorkingHours nulls both, while a
        // present one may still carry a null open or close on its own.
        final WorkingHours _tmp_5 = value.getBreakfast();
        if (_tmp_5 != null) {
          if (_tmp_5.getOpen() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_5.getOpen());
          }
          if (_tmp_5.getClose() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_5.getClose());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Same split as breakfast, for the midnight_open and midnight_close columns.
        final WorkingHours _tmp_6 = value.getMidnight();
        if (_tmp_6 != null) {
          if (_tmp_6.getOpen() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_6.getOpen());
          }
          if (_tmp_6.getClose() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_6.getClose());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    this.__deletionAdapterOfRestaurantEntity = new EntityDeletionOrUpdateAdapter<RestaurantEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary key is bound. An entity whose restaurant_id is not stored removes
        // nothing and adds 0 to the count returned by delete.
        return "DELETE FROM `restaurants` WHERE `restaurant_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RestaurantEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRestaurantEntity = new EntityDeletionOrUpdateAdapter<RestaurantEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key appears both in SET and in WHERE, so 21 values are bound. Index 1 sets the new
        // id and index 21 finds the old row by the same id, which keeps the key unchanged. OR
        // IGNORE makes an update that hits a constraint leave that row untouched.
        return "UPDATE OR IGNORE `restaurants` SET `restaurant_id` = ?,`name` = ?,`storeId` = ?,`address` = ?,`city_id` = ?,`phone` = ?,`version_pos` = ?,`curbside_numbers` = ?,`table_numbers` = ?,`services` = ?,`ordering_services` = ?,`distance` = ?,`ordering` = ?,`ordering_delivery` = ?,`lat` = ?,`lon` = ?,`bkf_open` = ?,`bkf_close` = ?,`midnight_open` = ?,`midnight_close` = ? WHERE `restaurant_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RestaurantEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        if (value.getVersionPos() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVersionPos());
        }
        final String _tmp = __rangesConverter.intRangeToString(value.getCurbsideNumbers());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __rangesConverter.intRangeToString(value.getTableNumbers());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        stmt.bindLong(10, value.getServices());
        stmt.bindLong(11, value.getOrderingServices());
        if (value.getDistance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getDistance());
        }
        final int _tmp_2 = value.getOrdering() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3 = value.getOrderingDelivery() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final Location _tmp_4 = value.getLocation();
        if (_tmp_4 != null) {
          stmt.bindDouble(15, _tmp_4.getLatitude());
          stmt.bindDouble(16, _tmp_4.getLongitude());
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final WorkingHours _tmp_5 = value.getBreakfast();
        if (_tmp_5 != null) {
          if (_tmp_5.getOpen() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_5.getOpen());
          }
          if (_tmp_5.getClose() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_5.getClose());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final WorkingHours _tmp_6 = value.getMidnight();
        if (_tmp_6 != null) {
          if (_tmp_6.getOpen() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_6.getOpen());
          }
          if (_tmp_6.getClose() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_6.getClose());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // The WHERE value is the entity's own id again. A null id binds NULL, and "restaurant_id =
        // NULL" matches no row.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    };
    this.__updateAdapterOfRestaurantDistanceAsRestaurantEntity = new EntityDeletionOrUpdateAdapter<RestaurantDistance>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the full update, this uses OR ABORT, so a constraint error fails the statement
        // instead of being skipped. The id at index 1 and index 3 is the same value, so only
        // distance really changes.
        return "UPDATE OR ABORT `restaurants` SET `restaurant_id` = ?,`distance` = ? WHERE `restaurant_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RestaurantDistance value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getDistance());
        }
        // Binding the id twice, once for SET and once for WHERE, mirrors the full update adapter;
        // a null id matches nothing.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteRestaurantDistances = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Resets the distance of every row that has one. The WHERE clause keeps rows already NULL
        // out of the change count.
        final String _query = "UPDATE OR IGNORE restaurants SET distance = NULL WHERE distance IS NOT NULL";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<? extends RestaurantEntity> models,
      final Continuation<? super long[]> $completion) {
    // The true flag makes Room run the callable on its transaction executor. The explicit
    // transaction groups every row of the list, so a failure part-way through rolls back the rows
    // already inserted.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one entry per input model, in input order. An empty list gives an empty array.
          final long[] _result = __insertionAdapterOfRestaurantEntity.insertAndReturnIdsArray(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction in finally commits only when setTransactionSuccessful ran; an exception
          // from the adapter skips that call and rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends RestaurantEntity> models,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per model and sums the affected rows. Deleting two
          // models where only one id exists returns 1.
          final int _total = __deletionAdapterOfRestaurantEntity.handleMultiple(models);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends RestaurantEntity> models,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The total counts rows actually changed. Models whose id is absent, or whose update was
          // ignored on a conflict, add 0.
          final int _total = __updateAdapterOfRestaurantEntity.handleMultiple(models);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRestaurantDistances(final List<RestaurantDistance> distances,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Row counts are discarded. Entries with unknown ids change nothing, and a constraint
          // error aborts and rolls back the whole batch.
          __updateAdapterOfRestaurantDistanceAsRestaurantEntity.handleMultiple(distances);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRestaurantDistances(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction begins and handed back in the outer
        // finally, so it is released even if beginTransaction or the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRestaurantDistances.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRestaurantDistances.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<RestaurantShort>> getLiveRestaurantsShort() {
    // Inner JOIN with cities, so a restaurant whose city_id has no row in cities is left out of
    // this list. In SQLite NULL sorts before any number in ascending order, so rows without a
    // distance come first, and ties are ordered by address.
    final String _sql = "\n"
            + "        SELECT restaurant_id AS id, storeId, address, distance, restaurants.lat AS lat, restaurants.lon AS lon, services, cities.name AS city, cities.city_id AS cityId, restaurants.ordering AS ordering, ordering_services AS orderingServices\n"
            + "        FROM restaurants JOIN cities ON restaurants.city_id = cities.city_id\n"
            + "        ORDER BY distance ASC, address\n"
            + "        ";
    // Zero arguments; the same statement object is reused every time the LiveData query runs
    // again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs again whenever restaurants or cities change, since both tables feed the JOIN.
    // false means no transaction, because this is a single SELECT.
    return __db.getInvalidationTracker().createLiveData(new String[]{"restaurants","cities"}, false, new Callable<List<RestaurantShort>>() {
      @Override
      @Nullable
      public List<RestaurantShort> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Cursor count is used only as the initial list capacity; an empty table yields an empty
          // list, not null.
          final List<RestaurantShort> _result = new ArrayList<RestaurantShort>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RestaurantShort _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(1)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(1);
            }
            final String _tmpAddress;
            if (_cursor.isNull(2)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(2);
            }
            // distance is read as a nullable Float, so restaurants without a computed distance
            // keep null instead of 0.
            final Float _tmpDistance;
            if (_cursor.isNull(3)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getFloat(3);
            }
            // lat, lon and services are read as primitives with no NULL check, unlike the string
            // columns around them.
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(4);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(5);
            final int _tmpServices;
            _tmpServices = _cursor.getInt(6);
            final String _tmpCity;
            if (_cursor.isNull(7)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(7);
            }
            final String _tmpCityId;
            if (_cursor.isNull(8)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(8);
            }
            // SQLite stores the flag as an integer; any non-zero value maps to true.
            final boolean _tmpOrdering;
            final int _tmp;
            _tmp = _cursor.getInt(9);
            _tmpOrdering = _tmp != 0;
            final int _tmpOrderingServices;
            _tmpOrderingServices = _cursor.getInt(10);
            // The columns are passed in a different order from the SELECT; services comes after
            // city and cityId here. The final argument is always null on this path.
            _item = new RestaurantShort(_tmpId,_tmpStoreId,_tmpAddress,_tmpDistance,_tmpLat,_tmpLon,_tmpCity,_tmpCityId,_tmpServices,_tmpOrdering,_tmpOrderingServices,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The LiveData may run the query many times, so the statement cannot be released after each
      // run. It is handed back only when the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RestaurantShort> getRestaurantsShort() {
    final String _sql = "\n"
            + "        SELECT restaurant_id AS id, storeId, address, distance, restaurants.lat AS lat, restaurants.lon AS lon, services, cities.name AS city, cities.city_id AS cityId, restaurants.ordering AS ordering, ordering_services AS orderingServices\n"
            + "        FROM restaurants JOIN cities ON restaurants.city_id = cities.city_id\n"
            + "        ORDER BY distance ASC, address\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read. Room checks that it is not being called from inside a transaction opened by a
    // suspending call.
    __db.assertNotSuspendingTransaction();
    // Same SQL and mapping as getLiveRestaurantsShort, but run once. The statement is released in
    // finally together with closing the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RestaurantShort> _result = new ArrayList<RestaurantShort>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RestaurantShort _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final String _tmpStoreId;
        if (_cursor.isNull(1)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(1);
        }
        final String _tmpAddress;
        if (_cursor.isNull(2)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(2);
        }
        final Float _tmpDistance;
        if (_cursor.isNull(3)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(3);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(4);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(5);
        final int _tmpServices;
        _tmpServices = _cursor.getInt(6);
        final String _tmpCity;
        if (_cursor.isNull(7)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(7);
        }
        final String _tmpCityId;
        if (_cursor.isNull(8)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(8);
        }
        final boolean _tmpOrdering;
        final int _tmp;
        _tmp = _cursor.getInt(9);
        _tmpOrdering = _tmp != 0;
        final int _tmpOrderingServices;
        _tmpOrderingServices = _cursor.getInt(10);
        _item = new RestaurantShort(_tmpId,_tmpStoreId,_tmpAddress,_tmpDistance,_tmpLat,_tmpLon,_tmpCity,_tmpCityId,_tmpServices,_tmpOrdering,_tmpOrderingServices,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this statement serves a single run, unlike the LiveData paths that
      // release in finalize.
      _statement.release();
    }
  }

  @Override
  public RestaurantShort getRestaurantShortById(final String id) {
    // Filters to one restaurant_id, and the inner JOIN still applies: a restaurant whose city row
    // is missing returns null even though it exists.
    final String _sql = "\n"
            + "        SELECT restaurant_id AS id, storeId, address, distance, restaurants.lat AS lat, restaurants.lon AS lon, services, cities.name AS city, cities.city_id AS cityId, restaurants.ordering AS ordering, ordering_services AS orderingServices\n"
            + "        FROM restaurants JOIN cities ON restaurants.city_id = cities.city_id\n"
            + "        WHERE restaurant_id=?\n"
            + "        ORDER BY distance ASC, address\n"
            + "        ";
    // One placeholder; a null id binds NULL, which matches nothing, so the result is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RestaurantShort _result;
      // Only the first row is read. No row, whether from an unknown id or a missing city, gives
      // null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final String _tmpStoreId;
        if (_cursor.isNull(1)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(1);
        }
        final String _tmpAddress;
        if (_cursor.isNull(2)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(2);
        }
        final Float _tmpDistance;
        if (_cursor.isNull(3)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(3);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(4);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(5);
        final int _tmpServices;
        _tmpServices = _cursor.getInt(6);
        final String _tmpCity;
        if (_cursor.isNull(7)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(7);
        }
        final String _tmpCityId;
        if (_cursor.isNull(8)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(8);
        }
        final boolean _tmpOrdering;
        final int _tmp;
        _tmp = _cursor.getInt(9);
        _tmpOrdering = _tmp != 0;
        final int _tmpOrderingServices;
        _tmpOrderingServices = _cursor.getInt(10);
        _result = new RestaurantShort(_tmpId,_tmpStoreId,_tmpAddress,_tmpDistance,_tmpLat,_tmpLon,_tmpCity,_tmpCityId,_tmpServices,_tmpOrdering,_tmpOrderingServices,null);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RestaurantExt>> getAllRestaurantsFull() {
    // Selects every column, and the columns are found by name below rather than by position.
    // Ordering matches the short lists: NULL distances first, then ascending distance, then
    // address.
    final String _sql = "SELECT * FROM restaurants ORDER BY distance ASC, address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lists every table the result reads, including the related ones, so a change to any hall,
    // work time, metro or city also refreshes the LiveData. true asks for the query to run in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"halls","work_times","delivery_work_times","metros","cities","restaurants"}, true, new Callable<List<RestaurantExt>>() {
      @Override
      @Nullable
      public List<RestaurantExt> call() throws Exception {
        // The restaurant query and the five relation queries must see the same snapshot, so they
        // all run in this one transaction and no writer can change rows in between.
        __db.beginTransaction();
        try {
          // The true argument lets Room copy the cursor into memory when it is large. The cursor
          // is walked twice below, once to collect keys and once to build results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Indexes are looked up by column name and throw when a name is missing, so a schema
            // change that renames a column fails here instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfVersionPos = CursorUtil.getColumnIndexOrThrow(_cursor, "version_pos");
            final int _cursorIndexOfCurbsideNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_numbers");
            final int _cursorIndexOfTableNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "table_numbers");
            final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            final int _cursorIndexOfOrderingServices = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering_services");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
            final int _cursorIndexOfOrderingDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering_delivery");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfBkfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "bkf_open");
            final int _cursorIndexOfBkfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "bkf_close");
            final int _cursorIndexOfMidnightOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "midnight_open");
            final int _cursorIndexOfMidnightClose = CursorUtil.getColumnIndexOrThrow(_cursor, "midnight_close");
            // Each map is keyed by restaurant_id, and each value starts as an empty list that the
            // matching fetcher fills. Cities are keyed by city_id and start as null.
            final HashMap<String, ArrayList<HallEntity>> _collectionHalls = new HashMap<String, ArrayList<HallEntity>>();
            final HashMap<String, ArrayList<WorkTimeEntity>> _collectionWorkTimes = new HashMap<String, ArrayList<WorkTimeEntity>>();
            final HashMap<String, ArrayList<DeliveryWorkTimeEntity>> _collectionDeliveryWorkTimes = new HashMap<String, ArrayList<DeliveryWorkTimeEntity>>();
            final HashMap<String, ArrayList<MetroEntity>> _collectionMetros = new HashMap<String, ArrayList<MetroEntity>>();
            final HashMap<String, CityEntity> _collectionCities = new HashMap<String, CityEntity>();
            // First pass: register every non-null key. containsKey keeps the first list, so a
            // repeated id shares one list.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              // A row with NULL restaurant_id gets no map entry; the second pass gives such a row
              // fresh empty lists instead.
              if (_tmpKey != null) {
                if (!_collectionHalls.containsKey(_tmpKey)) {
                  _collectionHalls.put(_tmpKey, new ArrayList<HallEntity>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionWorkTimes.containsKey(_tmpKey_1)) {
                  _collectionWorkTimes.put(_tmpKey_1, new ArrayList<WorkTimeEntity>());
                }
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                if (!_collectionDeliveryWorkTimes.containsKey(_tmpKey_2)) {
                  _collectionDeliveryWorkTimes.put(_tmpKey_2, new ArrayList<DeliveryWorkTimeEntity>());
                }
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                if (!_collectionMetros.containsKey(_tmpKey_3)) {
                  _collectionMetros.put(_tmpKey_3, new ArrayList<MetroEntity>());
                }
              }
              final String _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfCityId);
              }
              // Cities map to a single entity, so each city_id is put with a null placeholder that
              // the city fetcher replaces when a row exists.
              if (_tmpKey_4 != null) {
                _collectionCities.put(_tmpKey_4, null);
              }
            }
            // Rewinds to before the first row so the next moveToNext loop starts again at row
            // zero.
            _cursor.moveToPosition(-1);
            // Each fetcher fills its map in place with one batched IN query. They must run before
            // the second pass, which only looks values up.
            __fetchRelationshiphallsAsruMcdonaldsAndroidCommonModelEntityHallEntity(_collectionHalls);
            __fetchRelationshipworkTimesAsruMcdonaldsAndroidCommonModelEntityWorkTimeEntity(_collectionWorkTimes);
            __fetchRelationshipdeliveryWorkTimesAsruMcdonaldsAndroidCommonModelEntityDeliveryWorkTimeEntity(_collectionDeliveryWorkTimes);
            __fetchRelationshipmetrosAsruMcdonaldsAndroidCommonModelEntityMetroEntity(_collectionMetros);
            __fetchRelationshipcitiesAsruMcdonaldsAndroidCommonModelEntityCityEntity(_collectionCities);
            // Sized from the row count gathered in the same transaction, so it matches the number
            // of items the second pass adds.
            final List<RestaurantExt> _result = new ArrayList<RestaurantExt>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RestaurantExt _item;
              final RestaurantEntity _tmpRestaurant;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpStoreId;
              if (_cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final Integer _tmpVersionPos;
              if (_cursor.isNull(_cursorIndexOfVersionPos)) {
                _tmpVersionPos = null;
              } else {
                _tmpVersionPos = _cursor.getInt(_cursorIndexOfVersionPos);
              }
              final IntRange _tmpCurbsideNumbers;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCurbsideNumbers)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCurbsideNumbers);
              }
              // The stored string goes back through the same converter used when writing, which
              // also receives null for a NULL column.
              _tmpCurbsideNumbers = __rangesConverter.stringToIntRange(_tmp);
              final IntRange _tmpTableNumbers;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTableNumbers)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTableNumbers);
              }
              _tmpTableNumbers = __rangesConverter.stringToIntRange(_tmp_1);
              final int _tmpServices;
              _tmpServices = _cursor.getInt(_cursorIndexOfServices);
              final int _tmpOrderingServices;
              _tmpOrderingServices = _cursor.getInt(_cursorIndexOfOrderingServices);
              final Float _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              }
              final boolean _tmpOrdering;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfOrdering);
              _tmpOrdering = _tmp_2 != 0;
              final boolean _tmpOrderingDelivery;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfOrderingDelivery);
              _tmpOrderingDelivery = _tmp_3 != 0;
              final Location _tmpLocation;
              // A Location is built unless both columns are NULL. If only one is NULL the other is
              // still read as a primitive and a Location is made from both.
              if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon)) {
                _tmpLocation = null;
              } else {
                final double _tmpLat;
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                final double _tmpLon;
                _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                _tmpLocation = new Location(_tmpLat,_tmpLon);
              }
              final WorkingHours _tmpBreakfast;
              // Unlike Location, each side of WorkingHours is read as a nullable string, so hours
              // with only an open or only a close value keep the missing side as null.
              if (_cursor.isNull(_cursorIndexOfBkfOpen) && _cursor.isNull(_cursorIndexOfBkfClose)) {
                _tmpBreakfast = null;
              } else {
                final String _tmpOpen;
                if (_cursor.isNull(_cursorIndexOfBkfOpen)) {
                  _tmpOpen = null;
                } else {
                  _tmpOpen = _cursor.getString(_cursorIndexOfBkfOpen);
                }
                final String _tmpClose;
                if (_cursor.isNull(_cursorIndexOfBkfClose)) {
                  _tmpClose = null;
                } else {
                  _tmpClose = _cursor.getString(_cursorIndexOfBkfClose);
                }
                _tmpBreakfast = new WorkingHours(_tmpOpen,_tmpClose);
              }
              final WorkingHours _tmpMidnight;
              if (_cursor.isNull(_cursorIndexOfMidnightOpen) && _cursor.isNull(_cursorIndexOfMidnightClose)) {
                _tmpMidnight = null;
              } else {
                final String _tmpOpen_1;
                if (_cursor.isNull(_cursorIndexOfMidnightOpen)) {
                  _tmpOpen_1 = null;
                } else {
                  _tmpOpen_1 = _cursor.getString(_cursorIndexOfMidnightOpen);
                }
                final String _tmpClose_1;
                if (_cursor.isNull(_cursorIndexOfMidnightClose)) {
                  _tmpClose_1 = null;
                } else {
                  _tmpClose_1 = _cursor.getString(_cursorIndexOfMidnightClose);
                }
                _tmpMidnight = new WorkingHours(_tmpOpen_1,_tmpClose_1);
              }
              // The entity is built from all 20 columns, in the constructor's own argument order
              // rather than the SELECT order.
              _tmpRestaurant = new RestaurantEntity(_tmpId,_tmpName,_tmpStoreId,_tmpAddress,_tmpLocation,_tmpCityId,_tmpPhone,_tmpVersionPos,_tmpBreakfast,_tmpMidnight,_tmpCurbsideNumbers,_tmpTableNumbers,_tmpServices,_tmpOrderingServices,_tmpDistance,_tmpOrdering,_tmpOrderingDelivery);
              final ArrayList<HallEntity> _tmpHallsCollection;
              final String _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              }
              // The lookup finds the list that the halls fetcher filled; a restaurant with no
              // halls gets the empty list created in the first pass.
              if (_tmpKey_5 != null) {
                _tmpHallsCollection = _collectionHalls.get(_tmpKey_5);
              } else {
                // A NULL id had no map entry in the first pass, so a fresh empty list is used and
                // the relation is never null for such a row.
                _tmpHallsCollection = new ArrayList<HallEntity>();
              }
              final ArrayList<WorkTimeEntity> _tmpWorkTimesCollection;
              final String _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _tmpWorkTimesCollection = _collectionWorkTimes.get(_tmpKey_6);
              } else {
                _tmpWorkTimesCollection = new ArrayList<WorkTimeEntity>();
              }
              final ArrayList<DeliveryWorkTimeEntity> _tmpDeliveryWorkTimesCollection;
              final String _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                _tmpDeliveryWorkTimesCollection = _collectionDeliveryWorkTimes.get(_tmpKey_7);
              } else {
                _tmpDeliveryWorkTimesCollection = new ArrayList<DeliveryWorkTimeEntity>();
              }
              final ArrayList<MetroEntity> _tmpMetrosCollection;
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                _tmpMetrosCollection = _collectionMetros.get(_tmpKey_8);
              } else {
                _tmpMetrosCollection = new ArrayList<MetroEntity>();
              }
              final CityEntity _tmpCityCollection;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfCityId);
              }
              // Stays null both when city_id is NULL and when the cities table has no row for that
              // id, since the placeholder put in the first pass is then never replaced.
              if (_tmpKey_9 != null) {
                _tmpCityCollection = _collectionCities.get(_tmpKey_9);
              } else {
                _tmpCityCollection = null;
              }
              _item = new RestaurantExt(_tmpRestaurant,_tmpHallsCollection,_tmpWorkTimesCollection,_tmpDeliveryWorkTimesCollection,_tmpMetrosCollection,_tmpCityCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is built; an exception in mapping rolls back,
            // which for this read only ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released on finalization for the same reason as the other LiveData reads: each table
      // change runs the same statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RestaurantExt>> getAllRestaurantsFull(final Set<String> ids) {
    // The IN list is built at call time with one "?" per id. For ids {a, b, c} the SQL ends with
    // "in (?,?,?) ORDER BY distance ASC, address".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM restaurants WHERE restaurant_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ORDER BY distance ASC, address");
    final String _sql = _stringBuilder.toString();
    // One argument per id. An empty set gives "in ()", which SQLite accepts as an empty list
    // matching nothing, so the LiveData emits an empty list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in the set's iteration order. Order does not matter for IN, and a null
    // element binds NULL, which matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Observes the same six tables as the unfiltered version, so a change to a restaurant outside
    // the requested ids still makes the query run again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"halls","work_times","delivery_work_times","metros","cities","restaurants"}, true, new Callable<List<RestaurantExt>>() {
      @Override
      @Nullable
      public List<RestaurantExt> call() throws Exception {
        // One transaction covers the filtered restaurant query and the five relation fetches, so
        // they read the same snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column lookup by name, as in the unfiltered version; a missing column throws before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfVersionPos = CursorUtil.getColumnIndexOrThrow(_cursor, "version_pos");
            final int _cursorIndexOfCurbsideNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_numbers");
            final int _cursorIndexOfTableNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "table_numbers");
            final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            final int _cursorIndexOfOrderingServices = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering_services");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
            final int _cursorIndexOfOrderingDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering_delivery");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfBkfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "bkf_open");
            final int _cursorIndexOfBkfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "bkf_close");
            final int _cursorIndexOfMidnightOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "midnight_open");
            final int _cursorIndexOfMidnightClose = CursorUtil.getColumnIndexOrThrow(_cursor, "midnight_close");
            // Fresh maps on every run of the callable, so results from an earlier run never leak
            // into a new one.
            final HashMap<String, ArrayList<HallEntity>> _collectionHalls = new HashMap<String, ArrayList<HallEntity>>();
            final HashMap<String, ArrayList<WorkTimeEntity>> _collectionWorkTimes = new HashMap<String, ArrayList<WorkTimeEntity>>();
            final HashMap<String, ArrayList<DeliveryWorkTimeEntity>> _collectionDeliveryWorkTimes = new HashMap<String, ArrayList<DeliveryWorkTimeEntity>>();
            final HashMap<String, ArrayList<MetroEntity>> _collectionMetros = new HashMap<String, ArrayList<MetroEntity>>();
            final HashMap<String, CityEntity> _collectionCities = new HashMap<String, CityEntity>();
            // First pass collects the ids of only the requested restaurants; the relation fetchers
            // then query just those keys.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionHalls.containsKey(_tmpKey)) {
                  _collectionHalls.put(_tmpKey, new ArrayList<HallEntity>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionWorkTimes.containsKey(_tmpKey_1)) {
                  _collectionWorkTimes.put(_tmpKey_1, new ArrayList<WorkTimeEntity>());
                }
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                if (!_collectionDeliveryWorkTimes.containsKey(_tmpKey_2)) {
                  _collectionDeliveryWorkTimes.put(_tmpKey_2, new ArrayList<DeliveryWorkTimeEntity>());
                }
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                if (!_collectionMetros.containsKey(_tmpKey_3)) {
                  _collectionMetros.put(_tmpKey_3, new ArrayList<MetroEntity>());
                }
              }
              // Collects the distinct city_id values of the selected rows; several restaurants in
              // one city share one map entry and one CityEntity.
              final String _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfCityId);
              }
              if (_tmpKey_4 != null) {
                _collectionCities.put(_tmpKey_4, null);
              }
            }
            // Rewind before the relation fetches, so the building loop below starts from the first
            // row.
            _cursor.moveToPosition(-1);
            // Same fill order as the unfiltered read; each call issues at most one query per batch
            // of keys.
            __fetchRelationshiphallsAsruMcdonaldsAndroidCommonModelEntityHallEntity(_collectionHalls);
            __fetchRelationshipworkTimesAsruMcdonaldsAndroidCommonModelEntityWorkTimeEntity(_collectionWorkTimes);
            __fetchRelationshipdeliveryWorkTimesAsruMcdonaldsAndroidCommonModelEntityDeliveryWorkTimeEntity(_collectionDeliveryWorkTimes);
            __fetchRelationshipmetrosAsruMcdonaldsAndroidCommonModelEntityMetroEntity(_collectionMetros);
            __fetchRelationshipcitiesAsruMcdonaldsAndroidCommonModelEntityCityEntity(_collectionCities);
            final List<RestaurantExt> _result = new ArrayList<RestaurantExt>(_cursor.getCount());
            // Second pass builds one RestaurantExt per selected row, in the query's distance
            // order.
            while (_cursor.moveToNext()) {
              final RestaurantExt _item_1;
              final RestaurantEntity _tmpRestaurant;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpStoreId;
              if (_cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final Integer _tmpVersionPos;
              if (_cursor.isNull(_cursorIndexOfVersionPos)) {
                _tmpVersionPos = null;
              } else {
                _tmpVersionPos = _cursor.getInt(_cursorIndexOfVersionPos);
              }
              final IntRange _tmpCurbsideNumbers;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCurbsideNumbers)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCurbsideNumbers);
              }
              _tmpCurbsideNumbers = __rangesConverter.stringToIntRange(_tmp);
              final IntRange _tmpTableNumbers;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTableNumbers)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTableNumbers);
              }
              _tmpTableNumbers = __rangesConverter.stringToIntRange(_tmp_1);
              final int _tmpServices;
              _tmpServices = _cursor.getInt(_cursorIndexOfServices);
              final int _tmpOrderingServices;
              _tmpOrderingServices = _cursor.getInt(_cursorIndexOfOrderingServices);
              final Float _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              }
              final boolean _tmpOrdering;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfOrdering);
              _tmpOrdering = _tmp_2 != 0;
              final boolean _tmpOrderingDelivery;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfOrderingDelivery);
              _tmpOrderingDelivery = _tmp_3 != 0;
              final Location _tmpLocation;
              // A Location is null only when both coordinates are NULL.
              if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon)) {
                _tmpLocation = null;
              } else {
                final double _tmpLat;
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                final double _tmpLon;
                _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                _tmpLocation = new Location(_tmpLat,_tmpLon);
              }
              final WorkingHours _tmpBreakfast;
              if (_cursor.isNull(_cursorIndexOfBkfOpen) && _cursor.isNull(_cursorIndexOfBkfClose)) {
                _tmpBreakfast = null;
              } else {
                final String _tmpOpen;
                if (_cursor.isNull(_cursorIndexOfBkfOpen)) {
                  _tmpOpen = null;
                } else {
                  _tmpOpen = _cursor.getString(_cursorIndexOfBkfOpen);
                }
                final String _tmpClose;
                if (_cursor.isNull(_cursorIndexOfBkfClose)) {
                  _tmpClose = null;
                } else {
                  _tmpClose = _cursor.getString(_cursorIndexOfBkfClose);
                }
                _tmpBreakfast = new WorkingHours(_tmpOpen,_tmpClose);
              }
              final WorkingHours _tmpMidnight;
              if (_cursor.isNull(_cursorIndexOfMidnightOpen) && _cursor.isNull(_cursorIndexOfMidnightClose)) {
                _tmpMidnight = null;
              } else {
                final String _tmpOpen_1;
                if (_cursor.isNull(_cursorIndexOfMidnightOpen)) {
                  _tmpOpen_1 = null;
                } else {
                  _tmpOpen_1 = _cursor.getString(_cursorIndexOfMidnightOpen);
                }
                final String _tmpClose_1;
                if (_cursor.isNull(_cursorIndexOfMidnightClose)) {
                  _tmpClose_1 = null;
                } else {
                  _tmpClose_1 = _cursor.getString(_cursorIndexOfMidnightClose);
                }
                _tmpMidnight = new WorkingHours(_tmpOpen_1,_tmpClose_1);
              }
              _tmpRestaurant = new RestaurantEntity(_tmpId,_tmpName,_tmpStoreId,_tmpAddress,_tmpLocation,_tmpCityId,_tmpPhone,_tmpVersionPos,_tmpBreakfast,_tmpMidnight,_tmpCurbsideNumbers,_tmpTableNumbers,_tmpServices,_tmpOrderingServices,_tmpDistance,_tmpOrdering,_tmpOrderingDelivery);
              final ArrayList<HallEntity> _tmpHallsCollection;
              final String _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              }
              // Rows sharing a restaurant_id would receive the same list instance here, since the
              // first pass stored one list per key.
              if (_tmpKey_5 != null) {
                _tmpHallsCollection = _collectionHalls.get(_tmpKey_5);
              } else {
                _tmpHallsCollection = new ArrayList<HallEntity>();
              }
              final ArrayList<WorkTimeEntity> _tmpWorkTimesCollection;
              final String _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _tmpWorkTimesCollection = _collectionWorkTimes.get(_tmpKey_6);
              } else {
                _tmpWorkTimesCollection = new ArrayList<WorkTimeEntity>();
              }
              final ArrayList<DeliveryWorkTimeEntity> _tmpDeliveryWorkTimesCollection;
              final String _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                _tmpDeliveryWorkTimesCollection = _collectionDeliveryWorkTimes.get(_tmpKey_7);
              } else {
                _tmpDeliveryWorkTimesCollection = new ArrayList<DeliveryWorkTimeEntity>();
              }
              final ArrayList<MetroEntity> _tmpMetrosCollection;
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                _tmpMetrosCollection = _collectionMetros.get(_tmpKey_8);
              } else {
                _tmpMetrosCollection = new ArrayList<MetroEntity>();
              }
              final CityEntity _tmpCityCollection;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfCityId);
              }
              // A city_id with no row in cities leaves null here, so the returned RestaurantExt
              // carries a null city.
              if (_tmpKey_9 != null) {
                _tmpCityCollection = _collectionCities.get(_tmpKey_9);
              } else {
                _tmpCityCollection = null;
              }
              _item_1 = new RestaurantExt(_tmpRestaurant,_tmpHallsCollection,_tmpWorkTimesCollection,_tmpDeliveryWorkTimesCollection,_tmpMetrosCollection,_tmpCityCollection);
              _result.add(_item_1);
            }
            // Commits the read transaction only once the whole list is built.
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
   * A single restaurant with all its relations, as LiveData. It emits null when no row has this
   * id, and emits again whenever any of the six related tables changes.
   */
  @Override
  public LiveData<RestaurantExt> getLiveRestaurantFullById(final String id) {
    final String _sql = "SELECT * FROM restaurants WHERE restaurant_id=?";
    // The id is bound once, when the LiveData is created, so every run of the query looks up the
    // same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"halls","work_times","delivery_work_times","metros","cities","restaurants"}, true, new Callable<RestaurantExt>() {
      @Override
      @Nullable
      public RestaurantExt call() throws Exception {
        // Transaction for the same reason as the list reads: the restaurant row and its relations
        // must come from one snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfVersionPos = CursorUtil.getColumnIndexOrThrow(_cursor, "version_pos");
            final int _cursorIndexOfCurbsideNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_numbers");
            final int _cursorIndexOfTableNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "table_numbers");
            final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            final int _cursorIndexOfOrderingServices = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering_services");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
            final int _cursorIndexOfOrderingDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering_delivery");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfBkfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "bkf_open");
            final int _cursorIndexOfBkfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "bkf_close");
            final int _cursorIndexOfMidnightOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "midnight_open");
            final int _cursorIndexOfMidnightClose = CursorUtil.getColumnIndexOrThrow(_cursor, "midnight_close");
            final HashMap<String, ArrayList<HallEntity>> _collectionHalls = new HashMap<String, ArrayList<HallEntity>>();
            final HashMap<String, ArrayList<WorkTimeEntity>> _collectionWorkTimes = new HashMap<String, ArrayList<WorkTimeEntity>>();
            final HashMap<String, ArrayList<DeliveryWorkTimeEntity>> _collectionDeliveryWorkTimes = new HashMap<String, ArrayList<DeliveryWorkTimeEntity>>();
            final HashMap<String, ArrayList<MetroEntity>> _collectionMetros = new HashMap<String, ArrayList<MetroEntity>>();
            final HashMap<String, CityEntity> _collectionCities = new HashMap<String, CityEntity>();
            // The key-collecting pass still walks every row the cursor holds, even though only the
            // first row is turned into a result below.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionHalls.containsKey(_tmpKey)) {
                  _collectionHalls.put(_tmpKey, new ArrayList<HallEntity>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionWorkTimes.containsKey(_tmpKey_1)) {
                  _collectionWorkTimes.put(_tmpKey_1, new ArrayList<WorkTimeEntity>());
                }
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                if (!_collectionDeliveryWorkTimes.containsKey(_tmpKey_2)) {
                  _collectionDeliveryWorkTimes.put(_tmpKey_2, new ArrayList<DeliveryWorkTimeEntity>());
                }
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                if (!_collectionMetros.containsKey(_tmpKey_3)) {
                  _collectionMetros.put(_tmpKey_3, new ArrayList<MetroEntity>());
                }
              }
              final String _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfCityId);
              }
              if (_tmpKey_4 != null) {
                _collectionCities.put(_tmpKey_4, null);
              }
            }
            // Rewinds before the fetches; moveToFirst below would reposition the cursor anyway.
            _cursor.moveToPosition(-1);
            __fetchRelationshiphallsAsruMcdonaldsAndroidCommonModelEntityHallEntity(_collectionHalls);
            __fetchRelationshipworkTimesAsruMcdonaldsAndroidCommonModelEntityWorkTimeEntity(_collectionWorkTimes);
            __fetchRelationshipdeliveryWorkTimesAsruMcdonaldsAndroidCommonModelEntityDeliveryWorkTimeEntity(_collectionDeliveryWorkTimes);
            __fetchRelationshipmetrosAsruMcdonaldsAndroidCommonModelEntityMetroEntity(_collectionMetros);
            __fetchRelationshipcitiesAsruMcdonaldsAndroidCommonModelEntityCityEntity(_collectionCities);
            final RestaurantExt _result;
            // Only the first row is mapped. With restaurant_id filtered, at most one row is
            // expected, and any further rows are ignored.
            if(_cursor.moveToFirst()) {
              final RestaurantEntity _tmpRestaurant;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpStoreId;
              if (_cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final Integer _tmpVersionPos;
              if (_cursor.isNull(_cursorIndexOfVersionPos)) {
                _tmpVersionPos = null;
              } else {
                _tmpVersionPos = _cursor.getInt(_cursorIndexOfVersionPos);
              }
              final IntRange _tmpCurbsideNumbers;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCurbsideNumbers)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCurbsideNumbers);
              }
              _tmpCurbsideNumbers = __rangesConverter.stringToIntRange(_tmp);
              final IntRange _tmpTableNumbers;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTableNumbers)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTableNumbers);
              }
              _tmpTableNumbers = __rangesConverter.stringToIntRange(_tmp_1);
              final int _tmpServices;
              _tmpServices = _cursor.getInt(_cursorIndexOfServices);
              final int _tmpOrderingServices;
              _tmpOrderingServices = _cursor.getInt(_cursorIndexOfOrderingServices);
              final Float _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              }
              final boolean _tmpOrdering;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfOrdering);
              _tmpOrdering = _tmp_2 != 0;
              final boolean _tmpOrderingDelivery;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfOrderingDelivery);
              _tmpOrderingDelivery = _tmp_3 != 0;
              final Location _tmpLocation;
              // Same rule as the list reads: a Location is built whenever at least one coordinate
              // is non-NULL.
              if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon)) {
                _tmpLocation = null;
              } else {
                final double _tmpLat;
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                final double _tmpLon;
                _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                _tmpLocation = new Location(_tmpLat,_tmpLon);
              }
              final WorkingHours _tmpBreakfast;
              if (_cursor.isNull(_cursorIndexOfBkfOpen) && _cursor.isNull(_cursorIndexOfBkfClose)) {
                _tmpBreakfast = null;
              } else {
                final String _tmpOpen;
                if (_cursor.isNull(_cursorIndexOfBkfOpen)) {
                  _tmpOpen = null;
                } else {
                  _tmpOpen = _cursor.getString(_cursorIndexOfBkfOpen);
                }
                final String _tmpClose;
                if (_cursor.isNull(_cursorIndexOfBkfClose)) {
                  _tmpClose = null;
                } else {
                  _tmpClose = _cursor.getString(_cursorIndexOfBkfClose);
                }
                _tmpBreakfast = new WorkingHours(_tmpOpen,_tmpClose);
              }
              final WorkingHours _tmpMidnight;
              if (_cursor.isNull(_cursorIndexOfMidnightOpen) && _cursor.isNull(_cursorIndexOfMidnightClose)) {
                _tmpMidnight = null;
              } else {
                final String _tmpOpen_1;
                if (_cursor.isNull(_cursorIndexOfMidnightOpen)) {
                  _tmpOpen_1 = null;
                } else {
                  _tmpOpen_1 = _cursor.getString(_cursorIndexOfMidnightOpen);
                }
                final String _tmpClose_1;
                if (_cursor.isNull(_cursorIndexOfMidnightClose)) {
                  _tmpClose_1 = null;
                } else {
                  _tmpClose_1 = _cursor.getString(_cursorIndexOfMidnightClose);
                }
                _tmpMidnight = new WorkingHours(_tmpOpen_1,_tmpClose_1);
              }
              _tmpRestaurant = new RestaurantEntity(_tmpId,_tmpName,_tmpStoreId,_tmpAddress,_tmpLocation,_tmpCityId,_tmpPhone,_tmpVersionPos,_tmpBreakfast,_tmpMidnight,_tmpCurbsideNumbers,_tmpTableNumbers,_tmpServices,_tmpOrderingServices,_tmpDistance,_tmpOrdering,_tmpOrderingDelivery);
              final ArrayList<HallEntity> _tmpHallsCollection;
              final String _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                _tmpHallsCollection = _collectionHalls.get(_tmpKey_5);
              } else {
                _tmpHallsCollection = new ArrayList<HallEntity>();
              }
              final ArrayList<WorkTimeEntity> _tmpWorkTimesCollection;
              final String _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _tmpWorkTimesCollection = _collectionWorkTimes.get(_tmpKey_6);
              } else {
                _tmpWorkTimesCollection = new ArrayList<WorkTimeEntity>();
              }
              final ArrayList<DeliveryWorkTimeEntity> _tmpDeliveryWorkTimesCollection;
              final String _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                _tmpDeliveryWorkTimesCollection = _collectionDeliveryWorkTimes.get(_tmpKey_7);
              } else {
                _tmpDeliveryWorkTimesCollection = new ArrayList<DeliveryWorkTimeEntity>();
              }
              final ArrayList<MetroEntity> _tmpMetrosCollection;
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                _tmpMetrosCollection = _collectionMetros.get(_tmpKey_8);
              } else {
                _tmpMetrosCollection = new ArrayList<MetroEntity>();
              }
              final CityEntity _tmpCityCollection;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfCityId);
              }
              if (_tmpKey_9 != null) {
                // The city comes from the map that the city fetcher filled; a missing cities row
                // leaves null.
                _tmpCityCollection = _collectionCities.get(_tmpKey_9);
              } else {
                _tmpCityCollection = null;
              }
              _result = new RestaurantExt(_tmpRestaurant,_tmpHallsCollection,_tmpWorkTimesCollection,_tmpDeliveryWorkTimesCollection,_tmpMetrosCollection,_tmpCityCollection);
            } else {
              // No matching row gives a null emission, not an exception.
              _result = null;
            }
            // Set after the result is ready, whether or not a row was found, so the read
            // transaction ends cleanly in both cases.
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
   * Looks the restaurant up by storeId instead of restaurant_id. Nothing in this query enforces
   * one row per storeId, and only the first matching row becomes the result.
   */
  @Override
  public LiveData<RestaurantExt> getFullRestaurantByStoreId(final String storeId) {
    final String _sql = "SELECT * FROM restaurants WHERE storeId=?";
    // A null storeId binds NULL; "storeId=NULL" matches nothing, so the LiveData emits null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"halls","work_times","delivery_work_times","metros","cities","restaurants"}, true, new Callable<RestaurantExt>() {
      @Override
      @Nullable
      public RestaurantExt call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfVersionPos = CursorUtil.getColumnIndexOrThrow(_cursor, "version_pos");
            final int _cursorIndexOfCurbsideNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_numbers");
            final int _cursorIndexOfTableNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "table_numbers");
            final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            final int _cursorIndexOfOrderingServices = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering_services");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
            final int _cursorIndexOfOrderingDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering_delivery");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfBkfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "bkf_open");
            final int _cursorIndexOfBkfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "bkf_close");
            final int _cursorIndexOfMidnightOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "midnight_open");
            final int _cursorIndexOfMidnightClose = CursorUtil.getColumnIndexOrThrow(_cursor, "midnight_close");
            final HashMap<String, ArrayList<HallEntity>> _collectionHalls = new HashMap<String, ArrayList<HallEntity>>();
            final HashMap<String, ArrayList<WorkTimeEntity>> _collectionWorkTimes = new HashMap<String, ArrayList<WorkTimeEntity>>();
            final HashMap<String, ArrayList<DeliveryWorkTimeEntity>> _collectionDeliveryWorkTimes = new HashMap<String, ArrayList<DeliveryWorkTimeEntity>>();
            final HashMap<String, ArrayList<MetroEntity>> _collectionMetros = new HashMap<String, ArrayList<MetroEntity>>();
            final HashMap<String, CityEntity> _collectionCities = new HashMap<String, CityEntity>();
            // Relations are collected for every row sharing this storeId, even though only the
            // first row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionHalls.containsKey(_tmpKey)) {
                  _collectionHalls.put(_tmpKey, new ArrayList<HallEntity>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionWorkTimes.containsKey(_tmpKey_1)) {
                  _collectionWorkTimes.put(_tmpKey_1, new ArrayList<WorkTimeEntity>());
                }
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                if (!_collectionDeliveryWorkTimes.containsKey(_tmpKey_2)) {
                  _collectionDeliveryWorkTimes.put(_tmpKey_2, new ArrayList<DeliveryWorkTimeEntity>());
                }
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                if (!_collectionMetros.containsKey(_tmpKey_3)) {
                  _collectionMetros.put(_tmpKey_3, new ArrayList<MetroEntity>());
                }
              }
              final String _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfCityId);
              }
              if (_tmpKey_4 != null) {
                _collectionCities.put(_tmpKey_4, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiphallsAsruMcdonaldsAndroidCommonModelEntityHallEntity(_collectionHalls);
            __fetchRelationshipworkTimesAsruMcdonaldsAndroidCommonModelEntityWorkTimeEntity(_collectionWorkTimes);
            __fetchRelationshipdeliveryWorkTimesAsruMcdonaldsAndroidCommonModelEntityDeliveryWorkTimeEntity(_collectionDeliveryWorkTimes);
            __fetchRelationshipmetrosAsruMcdonaldsAndroidCommonModelEntityMetroEntity(_collectionMetros);
            __fetchRelationshipcitiesAsruMcdonaldsAndroidCommonModelEntityCityEntity(_collectionCities);
            final RestaurantExt _result;
            // Without an ORDER BY, the row that comes first when several share a storeId is
            // whatever SQLite returns first.
            if(_cursor.moveToFirst()) {
              final RestaurantEntity _tmpRestaurant;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpStoreId;
              if (_cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final Integer _tmpVersionPos;
              if (_cursor.isNull(_cursorIndexOfVersionPos)) {
                _tmpVersionPos = null;
              } else {
                _tmpVersionPos = _cursor.getInt(_cursorIndexOfVersionPos);
              }
              final IntRange _tmpCurbsideNumbers;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCurbsideNumbers)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCurbsideNumbers);
              }
              _tmpCurbsideNumbers = __rangesConverter.stringToIntRange(_tmp);
              final IntRange _tmpTableNumbers;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTableNumbers)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTableNumbers);
              }
              _tmpTableNumbers = __rangesConverter.stringToIntRange(_tmp_1);
              final int _tmpServices;
              _tmpServices = _cursor.getInt(_cursorIndexOfServices);
              final int _tmpOrderingServices;
              _tmpOrderingServices = _cursor.getInt(_cursorIndexOfOrderingServices);
              final Float _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              }
              final boolean _tmpOrdering;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfOrdering);
              _tmpOrdering = _tmp_2 != 0;
              final boolean _tmpOrderingDelivery;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfOrderingDelivery);
              _tmpOrderingDelivery = _tmp_3 != 0;
              final Location _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon)) {
                _tmpLocation = null;
              } else {
                final double _tmpLat;
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                final double _tmpLon;
                _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                _tmpLocation = new Location(_tmpLat,_tmpLon);
              }
              final WorkingHours _tmpBreakfast;
              if (_cursor.isNull(_cursorIndexOfBkfOpen) && _cursor.isNull(_cursorIndexOfBkfClose)) {
                _tmpBreakfast = null;
              } else {
                final String _tmpOpen;
                if (_cursor.isNull(_cursorIndexOfBkfOpen)) {
                  _tmpOpen = null;
                } else {
                  _tmpOpen = _cursor.getString(_cursorIndexOfBkfOpen);
                }
                final String _tmpClose;
                if (_cursor.isNull(_cursorIndexOfBkfClose)) {
                  _tmpClose = null;
                } else {
                  _tmpClose = _cursor.getString(_cursorIndexOfBkfClose);
                }
                _tmpBreakfast = new WorkingHours(_tmpOpen,_tmpClose);
              }
              final WorkingHours _tmpMidnight;
              if (_cursor.isNull(_cursorIndexOfMidnightOpen) && _cursor.isNull(_cursorIndexOfMidnightClose)) {
                _tmpMidnight = null;
              } else {
                final String _tmpOpen_1;
                if (_cursor.isNull(_cursorIndexOfMidnightOpen)) {
                  _tmpOpen_1 = null;
                } else {
                  _tmpOpen_1 = _cursor.getString(_cursorIndexOfMidnightOpen);
                }
                final String _tmpClose_1;
                if (_cursor.isNull(_cursorIndexOfMidnightClose)) {
                  _tmpClose_1 = null;
                } else {
                  _tmpClose_1 = _cursor.getString(_cursorIndexOfMidnightClose);
                }
                _tmpMidnight = new WorkingHours(_tmpOpen_1,_tmpClose_1);
              }
              _tmpRestaurant = new RestaurantEntity(_tmpId,_tmpName,_tmpStoreId,_tmpAddress,_tmpLocation,_tmpCityId,_tmpPhone,_tmpVersionPos,_tmpBreakfast,_tmpMidnight,_tmpCurbsideNumbers,_tmpTableNumbers,_tmpServices,_tmpOrderingServices,_tmpDistance,_tmpOrdering,_tmpOrderingDelivery);
              final ArrayList<HallEntity> _tmpHallsCollection;
              final String _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                _tmpHallsCollection = _collectionHalls.get(_tmpKey_5);
              } else {
                _tmpHallsCollection = new ArrayList<HallEntity>();
              }
              final ArrayList<WorkTimeEntity> _tmpWorkTimesCollection;
              final String _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _tmpWorkTimesCollection = _collectionWorkTimes.get(_tmpKey_6);
              } else {
                _tmpWorkTimesCollection = new ArrayList<WorkTimeEntity>();
              }
              final ArrayList<DeliveryWorkTimeEntity> _tmpDeliveryWorkTimesCollection;
              final String _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                _tmpDeliveryWorkTimesCollection = _collectionDeliveryWorkTimes.get(_tmpKey_7);
              } else {
                _tmpDeliveryWorkTimesCollection = new ArrayList<DeliveryWorkTimeEntity>();
              }
              final ArrayList<MetroEntity> _tmpMetrosCollection;
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                _tmpMetrosCollection = _collectionMetros.get(_tmpKey_8);
              } else {
                _tmpMetrosCollection = new ArrayList<MetroEntity>();
              }
              final CityEntity _tmpCityCollection;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfCityId);
              }
              if (_tmpKey_9 != null) {
                _tmpCityCollection = _collectionCities.get(_tmpKey_9);
              } else {
                _tmpCityCollection = null;
              }
              _result = new RestaurantExt(_tmpRestaurant,_tmpHallsCollection,_tmpWorkTimesCollection,_tmpDeliveryWorkTimesCollection,_tmpMetrosCollection,_tmpCityCollection);
            } else {
              // No restaurant with this storeId gives null.
              _result = null;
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

  @Override
  public LiveData<List<EntityLocation>> getRestaurantLocations() {
    // No JOIN here, so every restaurant appears regardless of whether its city exists, with id,
    // lat and lon only.
    final String _sql = "SELECT restaurant_id AS id, lat, lon FROM restaurants";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only restaurants, since no other table is read; false because a single SELECT needs
    // no transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"restaurants"}, false, new Callable<List<EntityLocation>>() {
      @Override
      @Nullable
      public List<EntityLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EntityLocation> _result = new ArrayList<EntityLocation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntityLocation _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final double _tmpLatitude;
            // Coordinates are read as primitives with no NULL check; rows without coordinates are
            // not filtered out in the SQL.
            _tmpLatitude = _cursor.getDouble(1);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(2);
            // Positions 0 to 2 follow the SELECT aliases id, lat and lon.
            _item = new EntityLocation(_tmpId,_tmpLatitude,_tmpLongitude);
            _result.add(_item);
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

  @Override
  public List<EntityServiceLocation> getRestaurantServicesAndLocations() {
    // Like getRestaurantLocations but also reads the services bit mask, and it runs once instead
    // of returning LiveData.
    final String _sql = "SELECT restaurant_id AS id, lat, lon, services FROM restaurants";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking call; Room checks that it is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EntityServiceLocation> _result = new ArrayList<EntityServiceLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityServiceLocation _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(1);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(2);
        final int _tmpService;
        // services is read as a plain int, so a NULL column is not turned into a null here.
        _tmpService = _cursor.getInt(3);
        _item = new EntityServiceLocation(_tmpId,_tmpLatitude,_tmpLongitude,_tmpService);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getRestaurantDistances(
      final Continuation<? super List<EntityDistance>> $completion) {
    // The IS NOT NULL filter means only restaurants with a computed distance are returned, each as
    // an id and distance pair.
    final String _sql = "SELECT restaurant_id AS id, distance FROM restaurants WHERE distance IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the coroutine cancel the running query when the caller is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction and no transaction executor; a single SELECT does not need one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityDistance>>() {
      @Override
      @NonNull
      public List<EntityDistance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EntityDistance> _result = new ArrayList<EntityDistance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntityDistance _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final Float _tmpDistance;
            if (_cursor.isNull(1)) {
              _tmpDistance = null;
            } else {
              // The filter already excludes NULL, so this null branch never applies on this query,
              // though the mapping still allows it.
              _tmpDistance = _cursor.getFloat(1);
            }
            _item = new EntityDistance(_tmpId,_tmpDistance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released once the single run finishes; a suspending read is not run again, unlike the
          // LiveData reads.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<EntityService>> getRestaurantServices() {
    // Ascending distance puts NULL distances first, and there is no address tie-break here, so
    // rows with equal distance come back in an unspecified order.
    final String _sql = "SELECT restaurant_id AS id, services FROM restaurants ORDER BY distance ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only restaurants is watched; changes to cities do not cause this list to be queried again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"restaurants"}, false, new Callable<List<EntityService>>() {
      @Override
      @Nullable
      public List<EntityService> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EntityService> _result = new ArrayList<EntityService>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntityService _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final int _tmpService;
            _tmpService = _cursor.getInt(1);
            _item = new EntityService(_tmpId,_tmpService);
            _result.add(_item);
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

  @Override
  public Object getNearestRestaurantShort(final Continuation<? super RestaurantShort> $completion) {
    // Nearest restaurant that has a distance, among those whose city exists, because of the inner
    // JOIN. Ties at the smallest distance are broken by address, and LIMIT 1 keeps only the first.
    final String _sql = "\n"
            + "        SELECT restaurant_id AS id, storeId, address, distance, restaurants.lat AS lat, restaurants.lon AS lon, services, cities.name AS city, cities.city_id AS cityId, restaurants.ordering AS ordering, ordering_services AS orderingServices\n"
            + "        FROM restaurants JOIN cities ON restaurants.city_id = cities.city_id\n"
            + "        WHERE distance IS NOT NULL\n"
            + "        ORDER BY distance ASC, address\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Suspending single read with cancellation support; it returns null when no restaurant has a
    // distance.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RestaurantShort>() {
      @Override
      @Nullable
      public RestaurantShort call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RestaurantShort _result;
          // LIMIT 1 means at most one row, so moveToFirst alone decides between a result and null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(1)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(1);
            }
            final String _tmpAddress;
            if (_cursor.isNull(2)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(2);
            }
            final Float _tmpDistance;
            if (_cursor.isNull(3)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getFloat(3);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(4);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(5);
            final int _tmpServices;
            _tmpServices = _cursor.getInt(6);
            final String _tmpCity;
            if (_cursor.isNull(7)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(7);
            }
            final String _tmpCityId;
            if (_cursor.isNull(8)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(8);
            }
            final boolean _tmpOrdering;
            final int _tmp;
            _tmp = _cursor.getInt(9);
            _tmpOrdering = _tmp != 0;
            final int _tmpOrderingServices;
            _tmpOrderingServices = _cursor.getInt(10);
            _result = new RestaurantShort(_tmpId,_tmpStoreId,_tmpAddress,_tmpDistance,_tmpLat,_tmpLon,_tmpCity,_tmpCityId,_tmpServices,_tmpOrdering,_tmpOrderingServices,null);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the one run, as in the other suspending reads.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<RestaurantShort> getNearestRestaurantShort(final int availableServices) {
    // The same placeholder value is bound twice, so the test is (services | mask) == mask: a
    // restaurant passes only if every bit it has is also set in the mask. With mask 6 (binary
    // 110), services 4 gives 4|6 = 6 and passes, while services 8 gives 8|6 = 14 and is excluded.
    // A restaurant with services 0 always passes.
    final String _sql = "\n"
            + "        SELECT restaurant_id AS id, storeId, address, distance, restaurants.lat AS lat, restaurants.lon AS lon, services, cities.name AS city, cities.city_id AS cityId, restaurants.ordering AS ordering, ordering_services AS orderingServices\n"
            + "        FROM restaurants JOIN cities ON restaurants.city_id = cities.city_id\n"
            + "        WHERE distance IS NOT NULL AND (services | ?) == ?\n"
            + "        ORDER BY distance ASC\n"
            + "        LIMIT 1\n"
            + "        ";
    // Two parameters, both set to availableServices below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is the OR operand and index 2 is the value compared against; both are the same mask,
    // which is what makes the test mean that services contains no bits outside the mask.
    _statement.bindLong(_argIndex, availableServices);
    _argIndex = 2;
    _statement.bindLong(_argIndex, availableServices);
    // Watches restaurants and cities because both feed the JOIN; the value is null when no
    // restaurant fits the mask or none has a distance.
    return __db.getInvalidationTracker().createLiveData(new String[]{"restaurants","cities"}, false, new Callable<RestaurantShort>() {
      @Override
      @Nullable
      public RestaurantShort call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RestaurantShort _result;
          // Without an address tie-break, which of several equally near matching restaurants is
          // returned is not fixed by this query.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(1)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(1);
            }
            final String _tmpAddress;
            if (_cursor.isNull(2)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(2);
            }
            final Float _tmpDistance;
            if (_cursor.isNull(3)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getFloat(3);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(4);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(5);
            final int _tmpServices;
            _tmpServices = _cursor.getInt(6);
            final String _tmpCity;
            if (_cursor.isNull(7)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(7);
            }
            final String _tmpCityId;
            if (_cursor.isNull(8)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(8);
            }
            final boolean _tmpOrdering;
            final int _tmp;
            _tmp = _cursor.getInt(9);
            _tmpOrdering = _tmp != 0;
            final int _tmpOrderingServices;
            _tmpOrderingServices = _cursor.getInt(10);
            // The final argument is always null on this path, as in the other short reads.
            _result = new RestaurantShort(_tmpId,_tmpStoreId,_tmpAddress,_tmpDistance,_tmpLat,_tmpLon,_tmpCity,_tmpCityId,_tmpServices,_tmpOrdering,_tmpOrderingServices,null);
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
        // Kept until the LiveData callable is collected, because the bound mask is reused on every
        // run.
        _statement.release();
      }
    });
  }

  /**
   * Sets ordering to 0 for restaurants whose storeId is in excludedRests and to 1 for every other
   * row. Because every row is rewritten, it clears exclusions left by earlier calls.
   */
  @Override
  public Object updateOrderingStatus(final String[] excludedRests,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // One CASE over the whole table. With excludedRests = [S1, S2], a row with storeId S1 gets
        // 0, and S3 gets 1.
        _stringBuilder.append("UPDATE restaurants SET ordering = CASE WHEN storeId IN (");
        final int _inputSize = excludedRests.length;
        // One placeholder per array element. An empty array gives "IN ()", which SQLite treats as
        // matching nothing, so every row gets 1.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // A row with NULL storeId never satisfies IN, so it falls to ELSE and gets 1. A null
        // element in the array likewise excludes no row.
        _stringBuilder.append(") THEN 0 ELSE 1 END");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the placeholder count depends on the array length;
        // this statement is not taken from a shared pool.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Elements are bound in array order to placeholders 1..n, matching how appendPlaceholders
        // numbered them.
        for (String _item : excludedRests) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The update runs in its own transaction, committed only if executeUpdateDelete returns
        // without error.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOrderingDeliveryStatus(final String[] excludedRests,
      final Continuation<? super Unit> $completion) {
    // Same CASE pattern as updateOrderingStatus, applied to ordering_delivery; each flag is reset
    // independently of the other.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Listed storeIds get 0 and all other rows 1, including rows with NULL storeId; an empty
        // array turns delivery ordering on for every row.
        _stringBuilder.append("UPDATE restaurants SET ordering_delivery = CASE WHEN storeId IN (");
        final int _inputSize = excludedRests.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") THEN 0 ELSE 1 END");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : excludedRests) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Executed in a transaction on the transaction executor, with rollback when execution
        // throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns no converter classes, since RangesConverter is constructed directly in this class
   * instead of being supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each restaurant_id's list in the given map with its rows from halls. The map's keys are
   * the only input and its list values are the output; keys with no halls keep their empty lists.
   */
  private void __fetchRelationshiphallsAsruMcdonaldsAndroidCommonModelEntityHallEntity(
      @NonNull final HashMap<String, ArrayList<HallEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fetch, which also avoids building an "IN ()" query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys are split into smaller maps that call back into this method, keeping each
    // IN list within SQLite's usual limit on bound parameters. true tells RelationUtil that each
    // value is a list of related rows.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshiphallsAsruMcdonaldsAndroidCommonModelEntityHallEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One query for every key in the map, instead of one query per restaurant.
    _stringBuilder.append("SELECT `hall_id`,`restaurant_id`,`name`,`type` FROM `halls` WHERE `restaurant_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Exactly one argument per key; bind index n holds the n-th key in keySet iteration order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The restaurant_id column decides which list a hall joins. If the result has no such column
      // the method returns and all lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "restaurant_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the explicit column list in the SELECT above.
      final int _cursorIndexOfHallId = 0;
      final int _cursorIndexOfRestaurantId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfType = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // A hall with NULL restaurant_id, or an id not in the map, is skipped; IN should only
        // return requested ids, and the null check on the list guards the rest.
        if (_tmpKey != null) {
          final ArrayList<HallEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final long _tmpHallId;
            _tmpHallId = _cursor.getLong(_cursorIndexOfHallId);
            final String _tmpRestaurantId;
            if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
              _tmpRestaurantId = null;
            } else {
              _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Halls are appended in the order the query returns them; no ORDER BY is applied, so
            // that order is not guaranteed.
            final HallEntity _item_1 = new HallEntity(_tmpHallId,_tmpRestaurantId,_tmpName,_tmpType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each restaurant's work-time list by going through halls: a work time belongs to a
   * restaurant when its hall_id matches a halls row with that restaurant_id.
   */
  private void __fetchRelationshipworkTimesAsruMcdonaldsAndroidCommonModelEntityWorkTimeEntity(
      @NonNull final HashMap<String, ArrayList<WorkTimeEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same split into batches of at most 999 keys as the halls fetcher.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipworkTimesAsruMcdonaldsAndroidCommonModelEntityWorkTimeEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // halls acts as the junction table. The restaurant id is selected as an eighth column, after
    // the seven work_times columns, so each work-time row carries the key of the restaurant it
    // belongs to.
    _stringBuilder.append("SELECT `work_times`.`id` AS `id`,`work_times`.`hall_id` AS `hall_id`,`work_times`.`name` AS `name`,`work_times`.`open_h` AS `open_h`,`work_times`.`open_m` AS `open_m`,`work_times`.`close_h` AS `close_h`,`work_times`.`close_m` AS `close_m`,_junction.`restaurant_id` FROM `halls` AS _junction INNER JOIN `work_times` ON (_junction.`hall_id` = `work_times`.`hall_id`) WHERE _junction.`restaurant_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    // The key is read from position 7, the eighth column appended after the seven work_times
    // fields, instead of being found by name.
    try {
      // _junction.restaurant_id;
      final int _itemKeyIndex = 7;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfHallId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfOpenH = 3;
      final int _cursorIndexOfOpenM = 4;
      final int _cursorIndexOfCloseH = 5;
      final int _cursorIndexOfCloseM = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key comes from the junction row, so a work time attached to a hall of a requested
        // restaurant lands in that restaurant's list.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<WorkTimeEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpHallId;
            _tmpHallId = _cursor.getLong(_cursorIndexOfHallId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final DayTime _tmpOpen;
            final int _tmpOpen_val;
            _tmpOpen_val = _cursor.getInt(_cursorIndexOfOpenH);
            final int _tmpOpen_val_1;
            _tmpOpen_val_1 = _cursor.getInt(_cursorIndexOfOpenM);
            // Opening time is rebuilt from separate hour and minute integer columns; both are read
            // as primitives.
            _tmpOpen = new DayTime(_tmpOpen_val,_tmpOpen_val_1);
            final DayTime _tmpClose;
            final int _tmpClose_val;
            _tmpClose_val = _cursor.getInt(_cursorIndexOfCloseH);
            final int _tmpClose_val_1;
            _tmpClose_val_1 = _cursor.getInt(_cursorIndexOfCloseM);
            // Closing time uses the close_h and close_m columns the same way.
            _tmpClose = new DayTime(_tmpClose_val,_tmpClose_val_1);
            final WorkTimeEntity _item_1 = new WorkTimeEntity(_tmpId,_tmpHallId,_tmpName,_tmpOpen,_tmpClose);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each restaurant's list of delivery work-time rows, matched directly on restaurant_id
   * without any junction table.
   */
  private void __fetchRelationshipdeliveryWorkTimesAsruMcdonaldsAndroidCommonModelEntityDeliveryWorkTimeEntity(
      @NonNull final HashMap<String, ArrayList<DeliveryWorkTimeEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches above 999 keys the same way as the other list relations.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipdeliveryWorkTimesAsruMcdonaldsAndroidCommonModelEntityDeliveryWorkTimeEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `restaurant_id`,`partner_code`,`name`,`open_h`,`open_m`,`close_h`,`close_m` FROM `delivery_work_times` WHERE `restaurant_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name; if it is absent, the method returns and every list stays
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "restaurant_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRestaurantId = 0;
      final int _cursorIndexOfPartnerCode = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfOpenH = 3;
      final int _cursorIndexOfOpenM = 4;
      final int _cursorIndexOfCloseH = 5;
      final int _cursorIndexOfCloseM = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<DeliveryWorkTimeEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpRestaurantId;
            if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
              _tmpRestaurantId = null;
            } else {
              _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            }
            final int _tmpPartnerCode;
            // partner_code is read as a primitive int, as the first value after restaurant_id.
            _tmpPartnerCode = _cursor.getInt(_cursorIndexOfPartnerCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final DayTime _tmpOpen;
            final int _tmpOpen_val;
            _tmpOpen_val = _cursor.getInt(_cursorIndexOfOpenH);
            final int _tmpOpen_val_1;
            _tmpOpen_val_1 = _cursor.getInt(_cursorIndexOfOpenM);
            // The DayTime values come from the hour and minute columns, as in the hall work times.
            _tmpOpen = new DayTime(_tmpOpen_val,_tmpOpen_val_1);
            final DayTime _tmpClose;
            final int _tmpClose_val;
            _tmpClose_val = _cursor.getInt(_cursorIndexOfCloseH);
            final int _tmpClose_val_1;
            _tmpClose_val_1 = _cursor.getInt(_cursorIndexOfCloseM);
            _tmpClose = new DayTime(_tmpClose_val,_tmpClose_val_1);
            final DeliveryWorkTimeEntity _item_1 = new DeliveryWorkTimeEntity(_tmpRestaurantId,_tmpPartnerCode,_tmpName,_tmpOpen,_tmpClose);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each restaurant's list of metro rows from the metros table, matched on restaurant_id.
   */
  private void __fetchRelationshipmetrosAsruMcdonaldsAndroidCommonModelEntityMetroEntity(
      @NonNull final HashMap<String, ArrayList<MetroEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Over 999 keys, the fetch is split into smaller batches that call this method again.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipmetrosAsruMcdonaldsAndroidCommonModelEntityMetroEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`restaurant_id`,`name`,`color`,`distance` FROM `metros` WHERE `restaurant_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing restaurant_id column ends the fetch early, leaving every metro list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "restaurant_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRestaurantId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfColor = 3;
      final int _cursorIndexOfDistance = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<MetroEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRestaurantId;
            if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
              _tmpRestaurantId = null;
            } else {
              _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpColor;
            // color and distance are both read as primitive ints; distance here is a column of
            // metros, separate from the restaurant's float distance.
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            final MetroEntity _item_1 = new MetroEntity(_tmpId,_tmpRestaurantId,_tmpName,_tmpColor,_tmpDistance);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map from city_id to a single CityEntity. A key with no row in cities stays mapped to
   * null.
   */
  private void __fetchRelationshipcitiesAsruMcdonaldsAndroidCommonModelEntityCityEntity(
      @NonNull final HashMap<String, CityEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // false tells RelationUtil that each value is one entity, not a list, so the batches are
      // merged back accordingly.
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshipcitiesAsruMcdonaldsAndroidCommonModelEntityCityEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All 14 cities columns are selected in a fixed order, and the positions below depend on that
    // order.
    _stringBuilder.append("SELECT `city_id`,`name`,`timezone`,`region`,`district`,`is_favorite`,`delivery_available`,`delivery_duration`,`delivery_price`,`delivery_minOrder`,`ordering`,`ordering_delivery`,`lat`,`lon` FROM `cities` WHERE `city_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks city_id, the method returns and every city value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "city_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCityId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfTimezone = 2;
      final int _cursorIndexOfRegion = 3;
      final int _cursorIndexOfDistrict = 4;
      final int _cursorIndexOfFavorite = 5;
      final int _cursorIndexOfDeliveryAvailable = 6;
      final int _cursorIndexOfDeliveryDuration = 7;
      final int _cursorIndexOfDeliveryPrice = 8;
      final int _cursorIndexOfDeliveryMinOrder = 9;
      final int _cursorIndexOfOrdering = 10;
      final int _cursorIndexOfOrderingDelivery = 11;
      final int _cursorIndexOfLat = 12;
      final int _cursorIndexOfLon = 13;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // containsKey is used instead of a null check because every value starts as null; get
          // would not tell a requested key from an unknown one.
          if (_map.containsKey(_tmpKey)) {
            final String _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // is_favorite is read as a primitive, so it is always true or false.
            _tmpFavorite = _tmp != 0;
            final Boolean _tmpDeliveryAvailable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeliveryAvailable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeliveryAvailable);
            }
            // delivery_available keeps three states: NULL becomes null, 0 becomes false, and any
            // other integer becomes true.
            _tmpDeliveryAvailable = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpDeliveryDuration;
            if (_cursor.isNull(_cursorIndexOfDeliveryDuration)) {
              _tmpDeliveryDuration = null;
            } else {
              _tmpDeliveryDuration = _cursor.getInt(_cursorIndexOfDeliveryDuration);
            }
            final Integer _tmpDeliveryPrice;
            if (_cursor.isNull(_cursorIndexOfDeliveryPrice)) {
              _tmpDeliveryPrice = null;
            } else {
              _tmpDeliveryPrice = _cursor.getInt(_cursorIndexOfDeliveryPrice);
            }
            final Integer _tmpDeliveryMinOrder;
            if (_cursor.isNull(_cursorIndexOfDeliveryMinOrder)) {
              _tmpDeliveryMinOrder = null;
            } else {
              _tmpDeliveryMinOrder = _cursor.getInt(_cursorIndexOfDeliveryMinOrder);
            }
            final boolean _tmpOrdering;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOrdering);
            _tmpOrdering = _tmp_2 != 0;
            final boolean _tmpOrderingDelivery;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfOrderingDelivery);
            _tmpOrderingDelivery = _tmp_3 != 0;
            final Location _tmpLocation;
            // As with restaurants, a city Location is null only when both lat and lon are NULL.
            if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLat);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLon);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            final CityEntity _item_1 = new CityEntity(_tmpCityId,_tmpName,_tmpTimezone,_tmpRegion,_tmpDistrict,_tmpLocation,_tmpFavorite,_tmpDeliveryAvailable,_tmpDeliveryDuration,_tmpDeliveryPrice,_tmpDeliveryMinOrder,_tmpOrdering,_tmpOrderingDelivery);
            // Replaces the null placeholder for this key, so callers reading the map afterwards
            // get the city entity.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
