/*
 * Loads synced restaurant records into the local database, along with each restaurant's metro
 * stations, halls, hall work times and delivery work times. Restaurant rows go through the base
 * class insert first. This class then writes child rows, but only for restaurants whose rows were
 * actually inserted. An update deletes the incoming restaurants and inserts them again. Before the
 * delete, locally stored distances are read, so they can be copied back onto the new records.
 */
package ru.ralnotra.android.repository.restaurants

import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity
import ru.ralnotra.android.common.model.entity.HallEntity
import ru.ralnotra.android.common.model.entity.MetroEntity
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.entity.WorkTimeEntity
import ru.ralnotra.android.common.model.restaurants.parseDayTime
import ru.ralnotra.android.common.model.restaurants.toWorkTimeEntity
import ru.ralnotra.android.datasource.db.dao.DeliveryWorkTimesDao
import ru.ralnotra.android.datasource.db.dao.HallsDao
import ru.ralnotra.android.datasource.db.dao.MetrosDao
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.db.dao.WorkTimesDao
import ru.ralnotra.android.synchronization.BaseSyncRepository
import ru.ralnotra.android.synchronization.DelegateSyncDao
import ru.ralnotra.android.synchronization.SyncApi
import ru.ralnotra.android.synchronization.SyncTimePreferences
import ru.ralnotra.android.synchronization.filterByInsertedIds
import ru.ralnotra.android.synchronization.insertCatching

class RestaurantsSyncRepository(restaurantsSyncApi: SyncApi<SyncRestaurant>,
                                private val restaurantsDao: RestaurantsDao,
                                metrosDao: MetrosDao,
                                hallsDao: HallsDao,
                                workTimesDao: WorkTimesDao,
                                deliveryWorkTimesDao: DeliveryWorkTimesDao,
                                syncTimePrefs: SyncTimePreferences) :

    BaseSyncRepository<SyncRestaurant, RestaurantEntity>(restaurantsSyncApi, DelegateSyncDao(restaurantsDao), syncTimePrefs) {

    private val metrosSyncDao = DelegateSyncDao(metrosDao)
    private val hallsSyncDao = DelegateSyncDao(hallsDao)
    private val workTimesSyncDao = DelegateSyncDao(workTimesDao)
    private val deliveryWorkTimesSyncDao = DelegateSyncDao(deliveryWorkTimesDao)

    override fun transform(model: SyncRestaurant): RestaurantEntity {
        return model.toEntity()
    }

    override val prefKey = "restaurants"

    override val toClass = SyncRestaurant::class.java

    /**
     * Returns the base insert's id array unchanged. filterByInsertedIds matches that array against
     * the input list to pick the restaurants that still need child rows.
     */
    override suspend fun insertLocalModels(list: List<SyncRestaurant>): LongArray {
        val inserted = super.insertLocalModels(list)

        val insertedRestaurants = list.filterByInsertedIds(inserted)

        // If no restaurant row was inserted, there are no children to write, so the method returns
        // early.
        if (insertedRestaurants.isEmpty()) return inserted

        val metros = mutableListOf<MetroEntity>()
        val workTimes = mutableListOf<WorkTimeEntity>()
        val deliveryWorkTimes = mutableListOf<DeliveryWorkTimeEntity>()

        insertedRestaurants.forEach { restaurant ->
            val restaurantId = restaurant.id

            // metro
            restaurant.metros?.forEach { metro ->
                metros.add(metro.toEntity(restaurantId))
            }

            // delivery worktime
            restaurant.workTimeDelivery?.let { week->
                for ((weekday, entities) in week) {
                    // The outer map key is a weekday number. Each pair of its inner map becomes
                    // one delivery row: the pair's key is the third constructor argument, and its
                    // open and close values are parsed by parseDayTime.
                    val day = weekday.toInt()
                    entities.toList().mapTo(deliveryWorkTimes) {
                        with(it.second) {
                            DeliveryWorkTimeEntity(restaurantId, day, it.first, open.parseDayTime(), close.parseDayTime())
                        }
                    }
                }
            }

            // hall
            restaurant.halls?.let { halls ->
                if (halls.isEmpty()) return@let
                // Halls are inserted one at a time to get the generated id of each
                val hallEntities = mutableListOf(HallEntity(0L, "", "", ""))
                // A single-element list is reused for every hall, with element 0 replaced before
                // each insert. Each call therefore returns exactly one generated id, at index 0.
                halls.forEach { hall ->
                    hallEntities[0] = hall.toEntity(restaurantId)
                    val hallId = hallsSyncDao.insert(hallEntities)[0]
                    // A negative id means the hall row was not inserted. Its work times are
                    // skipped because they are keyed by the hall's generated id.
                    if (hallId > -1) {
                        hall.worktime?.forEach {
                            workTimes.add(it.toWorkTimeEntity(hallId))
                        }
                    }
                }
            }
        }
        // Work times, metros and delivery times are written in one batch per table after the loop.
        // Halls were already written one by one inside the loop.
        if (workTimes.isNotEmpty()) workTimesSyncDao.insertCatching(workTimes)
        if (metros.isNotEmpty()) metrosSyncDao.insertCatching(metros)
        if (deliveryWorkTimes.isNotEmpty()) deliveryWorkTimesSyncDao.insertCatching(deliveryWorkTimes)

        return inserted
    }

    /**
     * Distances are saved before the delete, since deleting the rows would lose them. A restored
     * distance is applied only when an incoming restaurant has the same id.
     */
    override suspend fun updateLocalModels(list: List<SyncRestaurant>): Int {
        // Save distances
        val saved = restaurantsDao.getRestaurantDistances()

        deleteLocalModels(list)

        // Restore distances
        list.forEach { restaurant ->
            saved.firstOrNull { it.id == restaurant.id }?.let {
                restaurant.distance = it.distance
            }
        }

        // Reinserting through insertLocalModels also rebuilds the child rows for every restaurant
        // that is inserted again.
        val ids = insertLocalModels(list)

        // Counts only successful inserts. For example, ids [5, -1, 7] give 2.
        return ids.count { it > -1 }
    }
}
