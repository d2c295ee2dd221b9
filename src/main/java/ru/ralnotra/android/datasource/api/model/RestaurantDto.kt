/*
 * Holds one restaurant record as Gson parses it from the API, with nested location, metro, hall,
 * working-hours and pickup-option objects. Where a JSON key differs from the Kotlin name,
 * @SerializedName maps it, so the JSON key nightMenu fills midnight and mopIsAvailable fills
 * ordering.
 */
package ru.ralnotra.android.datasource.api.model

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.restaurants.WorkingHours
import com.google.gson.annotations.SerializedName

/**
 * Text, list and nested fields are nullable, but every boolean flag is non-null. workTimeDelivery
 * is a map from a string key to a second map from string keys to WorkingHours.
 */
data class RestaurantDto(
    val id: String,
    val name: String?,
    val address: String?,
    @SerializedName("store_id")
    val storeId: String?,
    val location: Location?,
    val metro: List<MetroDto>?,
    val city: String?,
    val halls: List<HallDto>?,
    val phone: String?,
    @SerializedName("version_pos")
    val versionPos: Int?,
    val breakfast: WorkingHours?,
    @SerializedName("nightMenu")
    val midnight: WorkingHours?,
    val curbsideNums: List<Int>?,
    val tsNums: List<Int>?,
    val deleted: Boolean,
    val temporarilyClosed: Boolean,
    val openingSoon: Boolean,
    val tableService: Boolean,
    val disabilityServices: Boolean,
    val mcauto: Boolean,
    val birthdayCelebration: Boolean,
    val childrenParty: Boolean,
    val mccafe: Boolean,
    val mcexpress: Boolean,
    val babyTable: Boolean,
    val delivery: Boolean,
    @SerializedName("mopIsAvailable")
    val ordering: Boolean,
    @SerializedName("mopMccafe")
    val orderingMccafe: Boolean,
    val wayOfGet: WayOfGetDto?,
    @SerializedName("work_time_delivery")
    val workTimeDelivery: Map<String, Map<String, WorkingHours>>?
)
