package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.Location;
import ru.ralnotra.android.common.model.entity.CityEntity;
import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity;
import ru.ralnotra.android.common.model.entity.HallEntity;
import ru.ralnotra.android.common.model.entity.MetroEntity;
import ru.ralnotra.android.common.model.entity.RestaurantEntity;
import ru.ralnotra.android.common.model.entity.WorkTimeEntity;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.common.model.restaurants.WorkingHours;

public final class RestaurantsByStoreLoader implements Function1 {
	public final String storeId;
	public final RestaurantDaoImpl dao;

	public RestaurantsByStoreLoader(String str, RestaurantDaoImpl restaurantDaoImpl) {
		this.storeId = str;
		this.dao = restaurantDaoImpl;
	}

	@Override
	public final Object invoke(Object connection) {
		return loadRestaurant((SqlDatabase) connection);
	}

	/**
	 * Returns the first restaurant with this storeId together with its related rows, or null when
	 * no row matches.
	 */
	private RestaurantExt loadRestaurant(SqlDatabase sqlDatabase) {
		RestaurantDaoImpl restaurantDaoImpl = this.dao;
		String strConcat = "SELECT * FROM restaurants WHERE storeId=?";
		SqlCursor sqlCursorCompileStatement = sqlDatabase.compileStatement(strConcat);
		try {
			String storeId = this.storeId;
			// With a null storeId, "storeId = NULL" matches no row in SQL, so the result is null.
			if (storeId == null) {
				sqlCursorCompileStatement.bindNull(1);
			} else {
				sqlCursorCompileStatement.bindString(1, storeId);
			}
			// Column indexes are resolved once, before any row is read.
			int iD = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "restaurant_id");
			int iD2 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "name");
			int iD3 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "storeId");
			int iD4 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "address");
			int iD5 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "city_id");
			int iD6 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "phone");
			int iD7 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "version_pos");
			int iD8 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "curbside_numbers");
			int iD9 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "table_numbers");
			int iD10 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "services");
			int iD11 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "ordering_services");
			int iD12 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "distance");
			int iD13 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "ordering");
			int iD14 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "ordering_delivery");
			int iD15 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "lat");
			int iD16 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "lon");
			int iD17 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "bkf_open");
			int iD18 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "bkf_close");
			int iD19 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "midnight_open");
			int iD20 = ColumnIndexes.getOrThrow(sqlCursorCompileStatement, "midnight_close");
			// Halls, work times, delivery times and metros are keyed by restaurant_id; cities are
			// keyed by city_id.
			MapCollections<String, List<HallEntity>> mapCollections = new MapCollections<>();
			MapCollections<String, List<WorkTimeEntity>> mapCollections2 = new MapCollections<>();
			MapCollections<String, List<DeliveryWorkTimeEntity>> mapCollections3 = new MapCollections<>();
			MapCollections<String, List<MetroEntity>> mapCollections4 = new MapCollections<>();
			MapCollections<String, CityEntity> mapCollections5 = new MapCollections<>();
			// First pass collects the keys of the related rows
			while (sqlCursorCompileStatement.moveToNext()) {
				// Each key gets one empty list; a repeated id keeps the list it already has.
				String string = sqlCursorCompileStatement.getString(iD);
				if (!mapCollections.containsKey(string)) {
					mapCollections.put(string, new ArrayList<>());
				}
				String string2 = sqlCursorCompileStatement.getString(iD);
				if (!mapCollections2.containsKey(string2)) {
					mapCollections2.put(string2, new ArrayList<>());
				}
				String string3 = sqlCursorCompileStatement.getString(iD);
				if (!mapCollections3.containsKey(string3)) {
					mapCollections3.put(string3, new ArrayList<>());
				}
				String string4 = sqlCursorCompileStatement.getString(iD);
				if (!mapCollections4.containsKey(string4)) {
					mapCollections4.put(string4, new ArrayList<>());
				}
				// A null city id adds no key, so no city is loaded for it.
				String string5 = sqlCursorCompileStatement.isNull(iD5) ? null : sqlCursorCompileStatement.getString(iD5);
				if (string5 != null) {
					mapCollections5.put(string5, null);
				}
			}
			RestaurantExt restaurantExt = null;
			// The second pass below reads the rows again after this reset.
			sqlCursorCompileStatement.reset();
			// The loaders fill the maps before any entity is built, so the lookups below find
			// loaded lists.
			restaurantDaoImpl.loadHalls(sqlDatabase, mapCollections);
			restaurantDaoImpl.loadWorkTimes(sqlDatabase, mapCollections2);
			restaurantDaoImpl.loadDeliveryWorkTimes(sqlDatabase, mapCollections3);
			restaurantDaoImpl.loadMetros(sqlDatabase, mapCollections4);
			restaurantDaoImpl.loadCities(sqlDatabase, mapCollections5);
			// Only the first matching row is used; later rows with the same storeId are ignored.
			if (sqlCursorCompileStatement.moveToNext()) {
				// A Location or WorkingHours is built when either of its two columns is non-null;
				// integer columns are narrowed to int, distance to float, and the ordering flags
				// are true for any non-zero value.
				RestaurantEntity restaurantEntity = new RestaurantEntity(sqlCursorCompileStatement.getString(iD), sqlCursorCompileStatement.getString(iD2), sqlCursorCompileStatement.isNull(iD3) ? null : sqlCursorCompileStatement.getString(iD3), sqlCursorCompileStatement.getString(iD4), (sqlCursorCompileStatement.isNull(iD15) && sqlCursorCompileStatement.isNull(iD16)) ? null : new Location(sqlCursorCompileStatement.getDouble(iD15), sqlCursorCompileStatement.getDouble(iD16)), sqlCursorCompileStatement.isNull(iD5) ? null : sqlCursorCompileStatement.getString(iD5), sqlCursorCompileStatement.isNull(iD6) ? null : sqlCursorCompileStatement.getString(iD6), sqlCursorCompileStatement.isNull(iD7) ? null : Integer.valueOf((int) sqlCursorCompileStatement.getLong(iD7)), (sqlCursorCompileStatement.isNull(iD17) && sqlCursorCompileStatement.isNull(iD18)) ? null : new WorkingHours(sqlCursorCompileStatement.isNull(iD17) ? null : sqlCursorCompileStatement.getString(iD17), sqlCursorCompileStatement.isNull(iD18) ? null : sqlCursorCompileStatement.getString(iD18)), (sqlCursorCompileStatement.isNull(iD19) && sqlCursorCompileStatement.isNull(iD20)) ? null : new WorkingHours(sqlCursorCompileStatement.isNull(iD19) ? null : sqlCursorCompileStatement.getString(iD19), sqlCursorCompileStatement.isNull(iD20) ? null : sqlCursorCompileStatement.getString(iD20)), NumberListConverter.fromString(sqlCursorCompileStatement.isNull(iD8) ? null : sqlCursorCompileStatement.getString(iD8)), NumberListConverter.fromString(sqlCursorCompileStatement.isNull(iD9) ? null : sqlCursorCompileStatement.getString(iD9)), (int) sqlCursorCompileStatement.getLong(iD10), (int) sqlCursorCompileStatement.getLong(iD11), sqlCursorCompileStatement.isNull(iD12) ? null : Float.valueOf((float) sqlCursorCompileStatement.getDouble(iD12)), ((int) sqlCursorCompileStatement.getLong(iD13)) != 0, ((int) sqlCursorCompileStatement.getLong(iD14)) != 0);
				Object objR = MapUtils.getValue(sqlCursorCompileStatement.getString(iD), mapCollections);
				// Every id received a list in the first pass, so a null here throws
				// NullPointerException.
				objR.getClass();
				List list = (List) objR;
				Object objR2 = MapUtils.getValue(sqlCursorCompileStatement.getString(iD), mapCollections2);
				objR2.getClass();
				List list2 = (List) objR2;
				Object objR3 = MapUtils.getValue(sqlCursorCompileStatement.getString(iD), mapCollections3);
				objR3.getClass();
				List list3 = (List) objR3;
				Object objR4 = MapUtils.getValue(sqlCursorCompileStatement.getString(iD), mapCollections4);
				objR4.getClass();
				List list4 = (List) objR4;
				String cityId = sqlCursorCompileStatement.isNull(iD5) ? null : sqlCursorCompileStatement.getString(iD5);
				// Stays null when loadCities left the entry for this id unset.
				CityEntity cityEntity = cityId != null ? mapCollections5.get(cityId) : null;
				restaurantExt = new RestaurantExt(restaurantEntity, list, list2, list3, list4, cityEntity);
			}
			return restaurantExt;
		} finally {
			// Closed in finally so the cursor is released on a thrown lookup too.
			sqlCursorCompileStatement.close();
		}
	}
}
