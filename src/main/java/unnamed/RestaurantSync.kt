/*
 * Syncs restaurant items into local storage. insertAll first copies a matching distance into each
 * item, then replaceAll writes the restaurant rows through the parent adapter and, for the items
 * filterByMask keeps, builds metro station, hall work-time and delivery-hour rows. Halls are
 * inserted one at a time before their work times because those rows need the new hall id. The
 * other child rows are gathered across all items and saved with one call per store at the end.
 * toEntity turns each item into a RestaurantEntity, packing amenities and ways of getting an order
 * into two bit masks.
 */
package unnamed

import android.graphics.Color
import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity
import ru.ralnotra.android.common.model.entity.HallEntity
import ru.ralnotra.android.common.model.entity.MetroEntity
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.entity.WorkTimeEntity
import ru.ralnotra.android.common.model.restaurants.getTodayOpenCloseTimes
import ru.ralnotra.android.common.model.restaurants.parseDayTime
import ru.ralnotra.android.common.model.restaurants.toWorkTimeEntities
import ru.ralnotra.android.common.model.restaurants.toWorkTimeEntity
import ru.ralnotra.android.datasource.api.model.WayOfGetDto

class RestaurantSync(
    request: TimedRequest<RestaurantItem>,
    val source: RestaurantDao,
    metroCallback: MetroEntityCallback,
    hallHolder: HallEntityHolder,
    workTimeRepository: WorkTimeRepository,
    deliveryWorkTimeList: DeliveryWorkTimeList,
    timestampStore: TimestampStore
) : ListSyncAdapter<RestaurantItem>(
        request,
        DelegatingListAdapter(source),
        timestampStore
    ) {
    /**
     * Each child store gets one saveAll call per replaceAll, with rows from every item together;
     * hallStore's delegate is also called directly, per hall, to get row ids.
     */
    val metroStore = DelegatingListAdapter<MetroEntity>(metroCallback)
    val hallStore = DelegatingListAdapter<HallEntity>(hallHolder)
    val workTimeStore = DelegatingListAdapter<WorkTimeEntity>(workTimeRepository)
    val deliveryWorkTimeStore = DelegatingListAdapter<DeliveryWorkTimeEntity>(deliveryWorkTimeList)

    override val entityClass = RestaurantItem::class.java
    override val tableName: String = "restaurants"

    /**
     * Distances are read before anything is written, then copied into cachedRating so toEntity
     * stores them in the restaurant row.
     */
    override suspend fun insertAll(items: List<RestaurantItem>): Int {
        val distances = source.getDistances()
        prepareInsert(items)
        items.forEach { item ->
            val distance = distances.firstOrNull { it.id == item.city }
            if (distance != null) {
                item.cachedRating = distance.distance
            }
        }
        // Counts rows whose id is not -1; e.g. ids [5, -1, 7] give 2.
        return replaceAll(items).count { it > -1L }
    }

    override suspend fun replaceAll(items: List<RestaurantItem>): LongArray {
        // The parent writes the restaurant rows first; this id array is returned unchanged
        // whatever the child rows do.
        val ids = super.replaceAll(items)
        val res = filterByMask(items, ids)
        // When filterByMask keeps no items, no metro, hall or hour rows are built or saved.
        if (res.isEmpty()) {
            return ids
        }
        val metro = arrayListOf<MetroEntity>()
        val workTimes = arrayListOf<WorkTimeEntity>()
        val deliveryWorkTime = arrayListOf<DeliveryWorkTimeEntity>()
        res.forEach { restaurantItem ->

            val cachedMetros = restaurantItem.metroStations
            if (cachedMetros != null) {
                for (stationDto in cachedMetros) {
                    // A missing name becomes an empty string; a missing color, or one
                    // Color.parseColor rejects with IllegalArgumentException, becomes 0 instead of
                    // failing the sync.
                    val name = stationDto.name ?: ""
                    val color = stationDto.color?.let { hex ->
                        try {
                            Color.parseColor(hex)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: 0
                    // The station is keyed by restaurantItem.city, the same value insertAll
                    // matches distances on.
                    metro.add(
                        MetroEntity(
                            0L,
                            restaurantItem.city,
                            name,
                            color,
                            DensityConverter.convert(stationDto.distance),
                            1,
                            null
                        )
                    )
                }
            }

            val workingHours = restaurantItem.workingHours
            if (workingHours != null) {
                // Each day and day-type pair becomes one delivery row; e.g. two days with two
                // types each give four rows.
                for ((weekDay, hoursMap) in workingHours) {
                    val dayIndex = weekDay.toInt()
                    for ((dayType, schedule) in hoursMap) {
                        val start = parseDayTime(schedule.start)
                        val end = parseDayTime(schedule.end)
                        deliveryWorkTime.add(
                            DeliveryWorkTimeEntity(
                                restaurantItem.city,
                                dayIndex,
                                dayType,
                                start,
                                end
                            )
                        )
                    }
                }
            }

            val cachedHalls = restaurantItem.halls
            if (cachedHalls != null) {
                for (hallDto in cachedHalls) {
                    // A missing key or name is stored as an empty string.
                    val hallKey = hallDto.key ?: ""
                    // each hall is stored on its own so its work times can use the new row id
                    val hallId = hallStore.delegate.insert(
                        listOf(
                            HallEntity(
                                0L,
                                restaurantItem.city,
                                hallKey,
                                hallDto.name ?: "",
                                1,
                                null
                            )
                        )
                    )[0]
                    // Work times are kept only for a hall whose returned id is above -1, so a hall
                    // that got no row contributes none.
                    if (hallId > -1L) {
                        val schedule = hallDto.schedule
                        // A structured schedule wins; the raw workTimes list is read only when
                        // schedule is null.
                        if (schedule != null) {
                            workTimes.addAll(toWorkTimeEntities(schedule, hallId))
                        } else {
                            val rawWorkTimes = hallDto.workTimes
                            if (rawWorkTimes != null) {
                                for (rawDto in rawWorkTimes) {
                                    workTimes.add(toWorkTimeEntity(rawDto, hallId))
                                }
                            }
                        }
                    }
                }
            }
        }

        // Empty lists skip the store call entirely.
        if (workTimes.isNotEmpty()) {
            workTimeStore.saveAll(workTimes)
        }
        if (metro.isNotEmpty()) {
            metroStore.saveAll(metro)
        }
        if (deliveryWorkTime.isNotEmpty()) {
            deliveryWorkTimeStore.saveAll(deliveryWorkTime)
        }
        return ids
    }

    /**
     * Work times here are built with hall id -1 because no hall row exists yet; they only feed
     * today's open/close check and are not saved.
     */
    override fun toEntity(item: RestaurantItem): RestaurantEntity {
        val dto = item.restaurant
        // Breakfast and extended hours are kept only when both start and end are set; a
        // half-filled range becomes null, which also leaves its flag bit off.
        val breakfastValid = dto.breakfastHours?.let { hours ->
            if (hours.end != null && hours.start != null) hours else null
        }
        val endTimeValid = dto.extendedHours?.let { hours ->
            if (hours.end != null && hours.start != null) hours else null
        }

        val hallToWorkTimes = dto.halls

        // Null when the DTO has no halls list, which forces the two-hour flag off; an empty halls
        // list gives an empty work-time list instead.
        val workTimeEntities: ArrayList<WorkTimeEntity>?
        if (hallToWorkTimes != null) {
            workTimeEntities = arrayListOf<WorkTimeEntity>()
            for (hallDto in hallToWorkTimes) {

                // Same precedence as in replaceAll: schedule first, raw workTimes only if schedule
                // is null, otherwise nothing.
                val tmpWorkTimeEntities = hallDto.schedule
                    ?.let {
                        toWorkTimeEntities(it, -1L)
                    }
                    ?: (hallDto.workTimes?.map { rawDto ->
                        toWorkTimeEntity(
                            rawDto,
                            -1L
                        )
                    } ?: emptyList())
                workTimeEntities.addAll(tmpWorkTimeEntities)
            }
        } else {
            workTimeEntities = null
        }

        var hasTwoHourIntervalInToday: Boolean

        if (workTimeEntities != null) {
            val (openTime, closeTime) = workTimeEntities.getTodayOpenCloseTimes()
            val openTimeOrNull = openTime
            // Set when today's open and close values are within 120 minutes either way; e.g. open
            // 600 and close 690 differ by 90, so the flag is on, and a missing open or close turns
            // it off.
            hasTwoHourIntervalInToday =
                openTimeOrNull != null && closeTime != null && Math.abs(
                    openTimeOrNull.toMinutes() - closeTime.toMinutes()
                ) <= 120;
        } else {
            hasTwoHourIntervalInToday = false
        }

        val restaurantDto = dto
        val switchBreakfastOn = breakfastValid != null

        // True maps to the given bit and false to 0, so the or-chain sets only the features that
        // are present.
        fun Boolean.toFlag(v: Int) = if (this) v else 0

        // Each feature has its own power-of-two bit, so the or never mixes them; e.g. only wifi
        // and parking give 16 or 512 = 528.
        val switchBits = dto.hasKidsRoom.toFlag(256) or
                dto.hasParking.toFlag(512) or
                dto.hasWifi.toFlag(16) or
                dto.hasMcCafe.toFlag(8) or
                dto.hasBirthdayParties.toFlag(128) or
                dto.hasMcDrive.toFlag(64) or
                dto.hasMcExpress.toFlag(32) or
                dto.isRoundTheClock.toFlag(2) or
                dto.hasTerminals.toFlag(4) or
                dto.hasTableService.toFlag(1) or
                switchBreakfastOn.toFlag(1024) or
                dto.hasDelivery.toFlag(4096) or
                hasTwoHourIntervalInToday.toFlag(8192) or
                (endTimeValid != null).toFlag(16384)

        val wayBits: WayOfGetDto? = dto.wayOfGet
        // Pickup adds 4 when enabled, and each wayOfGet option adds its own bit; a null wayOfGet
        // leaves only the pickup bit, e.g. pickup with eatIn and courier gives 4 or 128 or 256 =
        // 388.
        val wayBitsOr =
            (if (!dto.isPickupEnabled) 0 else 4) or
            (wayBits?.eatIn == true).toFlag(128) or
            (wayBits?.takeaway == true).toFlag(32) or
            (wayBits?.driveThru == true).toFlag(64) or
            (wayBits?.toTable == true).toFlag(16) or
            (wayBits?.toCar == true).toFlag(2) or
            (wayBits?.pickupPoint == true).toFlag(8) or
            (wayBits?.courier == true).toFlag(256)

        // Holds the distance copied in insertAll; when the item came through replaceAll directly,
        // it is whatever value the item already had.
        val restaurantRating = item.cachedRating
        return RestaurantEntity(
            restaurantDto.id,
            restaurantDto.name ?: "",
            restaurantDto.address ?: "",

            restaurantDto.description ?: "",

            restaurantDto.location,
            restaurantDto.phone,
            restaurantDto.website,
            restaurantDto.sortOrder,
            breakfastValid,
            endTimeValid,

            restaurantDto.workRange?.let {
                // The range runs from the first element to the last; a null or empty list gives
                // null, and a one-element list gives a range of that single value.
                val first = it.firstOrNull()
                val last = it.lastOrNull()
                if (first != null && last != null) first..last else null
            },
            restaurantDto.deliveryRange?.let {
                // Same first-to-last rule as the work range.
                val first = it.firstOrNull()
                val last = it.lastOrNull()
                if (first != null && last != null) first..last else null
            },

            switchBits,
            wayBitsOr,
            restaurantRating,
            restaurantDto.isActive,
            false
        )
    }
}
