/*
 * Maps CityEntity rows to and from the SQLite `cities` table and exposes them as suspending calls
 * and observable LiveData. Writes go through three statement adapters built once in the
 * constructor over the shared database handle. Insert, update and delete each wrap their adapter
 * in one write transaction run through CoroutinesRoom.execute, so a list is applied all or
 * nothing. Reads come in two shapes: the narrow City projection, with eight columns renamed by AS
 * to match City's fields, and the full CityEntity row. The LiveData reads keep one bound query
 * alive and rerun it whenever the cities table is invalidated, while getCity runs once and frees
 * its query at once.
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.ralnotra.android.common.model.City;
import ru.ralnotra.android.common.model.Location;
import ru.ralnotra.android.common.model.entity.CityEntity;

/**
 * Room DAO over the `cities` table.
 */
public final class CitiesDao_Impl implements CitiesDao {
  /**
   * Single database handle shared by every adapter and query in this class; transactions,
   * statement compilation and invalidation tracking all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert call; it pairs the INSERT text below
   * with a bind step that fills it from one entity at a time.
   */
  private final EntityInsertionAdapter<CityEntity> __insertionAdapterOfCityEntity;

  /**
   * Deletes by key only; every column of the passed entity other than its id is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CityEntity> __deletionAdapterOfCityEntity;

  /**
   * Rewrites all fourteen columns of the row whose city_id matches the entity's own id.
   */
  private final EntityDeletionOrUpdateAdapter<CityEntity> __updateAdapterOfCityEntity;

  /**
   * Only wires up the three write adapters over the given database; no SQL is executed here.
   */
  public CitiesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityEntity = new EntityInsertionAdapter<CityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a row that would break a table constraint, such as an existing city_id,
        // is skipped silently instead of failing the batch; the fourteen placeholders follow the
        // column list order, which bind() below must match exactly.
        return "INSERT OR IGNORE INTO `cities` (`city_id`,`name`,`timezone`,`region`,`district`,`is_favorite`,`delivery_available`,`delivery_duration`,`delivery_price`,`delivery_minOrder`,`ordering`,`ordering_delivery`,`lat`,`lon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 14 in the same order as the column list above; a mismatch would store
      // values in the wrong columns without any error.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CityEntity entity) {
        // Each nullable text field binds SQL NULL rather than passing null to bindString;
        // positions 1 to 5 line up with city_id, name, timezone, region and district.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getTimezone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimezone());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRegion());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDistrict());
        }
        // A plain boolean stored as integer 0 or 1, e.g. a favorite city writes 1 into
        // is_favorite.
        final int _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final Integer _tmp_1;
        // deliveryAvailable is a nullable Boolean, so the column keeps three states: NULL when
        // unknown, 1 for true and 0 for false.
        final Boolean _tmp_2 = entity.getDeliveryAvailable();
        _tmp_1 = _tmp_2 == null ? null : (_tmp_2 ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // Delivery duration, price and minimum order are nullable integers bound as longs at
        // positions 8 to 10, with NULL when absent.
        if (entity.getDeliveryDuration() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDeliveryDuration());
        }
        if (entity.getDeliveryPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDeliveryPrice());
        }
        if (entity.getDeliveryMinOrder() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDeliveryMinOrder());
        }
        // ordering and ordering_delivery are non-null booleans and always bind 0 or 1.
        final int _tmp_3 = entity.getOrdering() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        final int _tmp_4 = entity.getOrderingDelivery() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        // Location is split into two REAL columns; a null location writes NULL into both lat and
        // lon, which is exactly the case the entity reader turns back into a null location.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(13, _tmpLocation.getLatitude());
          statement.bindDouble(14, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfCityEntity = new EntityDeletionOrUpdateAdapter<CityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id binds, at position 1; a null id binds NULL, and `city_id = NULL` matches no
        // row, so such an entity deletes nothing.
        return "DELETE FROM `cities` WHERE `city_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CityEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfCityEntity = new EntityDeletionOrUpdateAdapter<CityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row whose new values would break a constraint; the first fourteen
        // placeholders are the new values and the fifteenth is the WHERE key, so city_id is set to
        // the same value it is matched by.
        return "UPDATE OR IGNORE `cities` SET `city_id` = ?,`name` = ?,`timezone` = ?,`region` = ?,`district` = ?,`is_favorite` = ?,`delivery_available` = ?,`delivery_duration` = ?,`delivery_price` = ?,`delivery_minOrder` = ?,`ordering` = ?,`ordering_delivery` = ?,`lat` = ?,`lon` = ? WHERE `city_id` = ?";
      }

      // Positions 1 to 14 mirror the insert adapter's bind, so a change to how one column is
      // stored has to be made in both places.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CityEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getTimezone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimezone());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRegion());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDistrict());
        }
        final int _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final Integer _tmp_1;
        final Boolean _tmp_2 = entity.getDeliveryAvailable();
        _tmp_1 = _tmp_2 == null ? null : (_tmp_2 ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getDeliveryDuration() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDeliveryDuration());
        }
        if (entity.getDeliveryPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDeliveryPrice());
        }
        if (entity.getDeliveryMinOrder() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDeliveryMinOrder());
        }
        final int _tmp_3 = entity.getOrdering() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        final int _tmp_4 = entity.getOrderingDelivery() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindDouble(13, _tmpLocation.getLatitude());
          statement.bindDouble(14, _tmpLocation.getLongitude());
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // The id is bound a second time at position 15 for the WHERE clause; without it the key
        // would stay unbound and the update would match no row.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getId());
        }
      }
    };
  }

  /**
   * Inserts the whole list in one write transaction and returns the new row ids in list order; a
   * row skipped by OR IGNORE yields -1 in its slot, e.g. inserting [A, B] where B's id already
   * exists gives [row id of A, -1].
   */
  @Override
  public Object insert(final List<? extends CityEntity> entityList,
      final Continuation<? super long[]> $completion) {
    // The true flag makes CoroutinesRoom run the callable on the database's transaction dispatcher
    // rather than its query dispatcher; the explicit begin and end below supply the transaction
    // itself.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfCityEntity.insertAndReturnIdsArray(entityList);
          // Marking success before endTransaction is what commits; if insertAndReturnIdsArray
          // throws, this line is skipped and the finally block rolls back every row of the list.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns how many rows were changed in total; an entity whose id matches no row, or whose
   * update is ignored, adds 0, e.g. three entities of which one is unknown give 2.
   */
  @Override
  public Object update(final List<? extends CityEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity and sums the affected-row counts, so an
          // empty list gives 0.
          _total += __updateAdapterOfCityEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same transaction pattern as update; the count is the number of rows removed, so ids that are
   * absent contribute 0 and an empty list returns 0.
   */
  @Override
  public Object delete(final List<? extends CityEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfCityEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Observable list of every city as City, sorted by name; it emits a fresh list each time the
   * cities table changes while observed.
   */
  @Override
  public LiveData<List<City>> getCities() {
    // Columns are aliased to City's field names (id, isFavorite, orderingDelivery) so the index
    // lookups below find them; region, district and the delivery columns are not read.
    final String _sql = "SELECT city_id AS id, name, is_favorite AS isFavorite, lat, lon, ordering, ordering_delivery AS orderingDelivery, timezone FROM cities ORDER BY name";
    // Acquired once and kept for the LiveData's lifetime, because each invalidation reruns call()
    // with this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which writes trigger a rerun; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cities"}, false, new Callable<List<City>>() {
      @Override
      @Nullable
      public List<City> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by name on each run, and a missing alias throws, so renaming a
          // column in the SQL needs the matching string here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
          final int _cursorIndexOfOrderingDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingDelivery");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          // Sized from the row count so the list does not grow while it fills; an empty table
          // yields an empty list, not null.
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final City _item_1;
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
            // Any non-zero integer reads as true, e.g. a stored 1 gives true and 0 gives false.
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final boolean _tmpOrdering;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOrdering);
            _tmpOrdering = _tmp_1 != 0;
            final boolean _tmpOrderingDelivery;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOrderingDelivery);
            _tmpOrderingDelivery = _tmp_2 != 0;
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            // City takes its arguments in this fixed order, which differs from the SELECT order;
            // swapping two of the boolean arguments would still compile and silently mix the
            // flags.
            _item_1 = new City(_tmpId,_tmpName,_tmpIsFavorite,_tmpLat,_tmpLon,_tmpOrdering,_tmpOrderingDelivery,_tmpTimezone);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when an index lookup throws.
          _cursor.close();
        }
      }

      // Releases the pooled statement only once the callable is garbage-collected, since the
      // LiveData may call it again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One city as City for the given id, or null while no row matches; it re-emits after any change
   * to the cities table, including changes to other rows.
   */
  @Override
  public LiveData<City> getLiveCity(final String id) {
    // The filter uses the `id` alias from the select list; the id is bound once here and stays
    // fixed for the lifetime of this LiveData.
    final String _sql = " SELECT city_id AS id, name, is_favorite AS isFavorite, lat, lon, ordering, ordering_delivery AS orderingDelivery, timezone FROM cities WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and an equality test with NULL is never true, so the LiveData emits
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"cities"}, false, new Callable<City>() {
      @Override
      @Nullable
      public City call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
          final int _cursorIndexOfOrderingDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingDelivery");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final City _result;
          // Only the first row is read; with no match the result is null rather than an exception.
          if (_cursor.moveToFirst()) {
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
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final boolean _tmpOrdering;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOrdering);
            _tmpOrdering = _tmp_1 != 0;
            final boolean _tmpOrderingDelivery;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOrderingDelivery);
            _tmpOrderingDelivery = _tmp_2 != 0;
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            _result = new City(_tmpId,_tmpName,_tmpIsFavorite,_tmpLat,_tmpLon,_tmpOrdering,_tmpOrderingDelivery,_tmpTimezone);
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
   * One-shot suspending lookup by id that returns City or null; it does not follow later changes
   * to the table.
   */
  @Override
  public Object getCity(final String id, final Continuation<? super City> $completion) {
    final String _sql = " SELECT city_id AS id, name, is_favorite AS isFavorite, lat, lon, ordering, ordering_delivery AS orderingDelivery, timezone FROM cities WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal goes to CoroutinesRoom.execute together with the callable, tying this read to the
    // calling coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false selects the query dispatcher, since this read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<City>() {
      @Override
      @Nullable
      public City call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
          final int _cursorIndexOfOrderingDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingDelivery");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final City _result;
          if (_cursor.moveToFirst()) {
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
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final boolean _tmpOrdering;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOrdering);
            _tmpOrdering = _tmp_1 != 0;
            final boolean _tmpOrderingDelivery;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOrderingDelivery);
            _tmpOrderingDelivery = _tmp_2 != 0;
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            _result = new City(_tmpId,_tmpName,_tmpIsFavorite,_tmpLat,_tmpLon,_tmpOrdering,_tmpOrderingDelivery,_tmpTimezone);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here rather than in finalize because this statement serves exactly one run.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Full row as CityEntity for the given city_id, or null when absent; unlike getLiveCity it reads
   * every column, including region, district and the delivery fields.
   */
  @Override
  public LiveData<CityEntity> getLiveCityEntity(final String id) {
    // SELECT * returns the real column names, so the index strings below must follow the table's
    // column names, not the entity's field names.
    final String _sql = " SELECT * FROM cities WHERE city_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"cities"}, false, new Callable<CityEntity>() {
      @Override
      @Nullable
      public CityEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_available");
          final int _cursorIndexOfDeliveryDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_duration");
          final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
          final int _cursorIndexOfDeliveryMinOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_minOrder");
          final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
          final int _cursorIndexOfOrderingDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering_delivery");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final CityEntity _result;
          if (_cursor.moveToFirst()) {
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
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpFavorite = _tmp != 0;
            final Boolean _tmpDeliveryAvailable;
            final Integer _tmp_1;
            // delivery_available keeps its three states: NULL reads as null, 0 as false and any
            // other integer as true.
            if (_cursor.isNull(_cursorIndexOfDeliveryAvailable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeliveryAvailable);
            }
            _tmpDeliveryAvailable = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpDeliveryDuration;
            // These nullable integer columns read back as null, not 0, when the stored value is
            // NULL.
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
            // Location is null only when both lat and lon are NULL, matching how the writers store
            // a missing location; if only one of them is NULL a Location is still built from both
            // reads.
            if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon)) {
              _tmpLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLat);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLon);
              _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
            }
            // CityEntity's constructor order differs from the column order, with location sixth,
            // so this call must change whenever the entity's constructor does.
            _result = new CityEntity(_tmpCityId,_tmpName,_tmpTimezone,_tmpRegion,_tmpDistrict,_tmpLocation,_tmpFavorite,_tmpDeliveryAvailable,_tmpDeliveryDuration,_tmpDeliveryPrice,_tmpDeliveryMinOrder,_tmpOrdering,_tmpOrderingDelivery);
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
   * Sets ordering to 0 for each city whose id is in excludedCities and to 1 for every other row,
   * in a single statement inside a write transaction.
   */
  @Override
  public Object updateOrderingStatus(final String[] excludedCities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built on every call because the number of placeholders depends on the array
        // length.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE cities SET ordering = CASE WHEN city_id IN (");
        final int _inputSize = excludedCities.length;
        // An array of three ids yields "IN (?,?,?)"; an empty array yields "IN ()", which SQLite
        // accepts as never true, so every row gets 1.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") THEN 0 ELSE 1 END");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids bind from position 1 in array order; a null element binds NULL, which matches no
        // city, so it excludes nothing.
        for (String _item : excludedCities) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens; only its execution
        // runs inside it.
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
   * Same shape as updateOrderingStatus but writes ordering_delivery; e.g. excludedCities = {"x"}
   * sets city x's ordering_delivery to 0 and every other city's to 1.
   */
  @Override
  public Object updateOrderingDeliveryStatus(final String[] excludedCities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE cities SET ordering_delivery = CASE WHEN city_id IN (");
        final int _inputSize = excludedCities.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") THEN 0 ELSE 1 END");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : excludedCities) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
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
   * Empty because every column here is read and written with plain cursor and statement calls,
   * Location included, so no type converter class is required.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
