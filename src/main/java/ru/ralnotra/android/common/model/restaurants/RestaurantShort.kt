/*
 * Holds a short form of a restaurant record, set once through the constructor: its id, store id,
 * address, coordinates, city, distance, service flags, ordering state and version position. It
 * serves the MapRestaurant, ListItem and ComparableRestaurant interfaces by mapping their members
 * onto these private fields. Equality and hashCode both cover all twelve fields, and contentHash
 * reuses hashCode, so two equal records always report the same contentHash.
 */
package ru.ralnotra.android.common.model.restaurants

import ru.ralnotra.android.common.model.ListItem

class RestaurantShort : MapRestaurant, ListItem, ComparableRestaurant {

    val storeId: String?
    override val versionPos: Int?
    override val id: String

    private val services: Int

    private val fullAddress: String
    private val lat: Double
    private val lon: Double
    val city: String?

    override val cityId: String?
    private val ordering: Boolean
    private val orderingServices: Int

    /**
     * Delegates to hashCode below, so equal records give equal values here, and a change in any
     * field can change it.
     */
    override val contentHash: Int get() = hashCode()

    /**
     * The interface members map onto differently named fields: name and address are the full
     * address, flags is orderingServices and extraFlags is services.
     */
    override val name: String
        get() = fullAddress

    override val flags: Int
        get() = orderingServices

    override val extraFlags: Int
        get() = services

    override val latitude: Double
        get() = lat

    override val longitude: Double
        get() = lon

    override val address: String
        get() = fullAddress

    override val cityName: String?
        get() = city

    override val isAvailable: Boolean
        get() = ordering

    override val distance: Float?

    @Suppress("LongParameterList")
    constructor(
        id: String,
        storeId: String?,
        address: String,
        distance: Float?,
        lat: Double,
        lon: Double,
        city: String?,
        cityId: String?,
        services: Int,
        ordering: Boolean,
        orderingServices: Int,
        versionPos: Int?
    ) {
        this.id = id
        this.storeId = storeId
        this.fullAddress = address
        this.distance = distance
        this.lat = lat
        this.lon = lon
        this.city = city
        this.cityId = cityId
        this.services = services
        this.ordering = ordering
        this.orderingServices = orderingServices
        this.versionPos = versionPos
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantShort) return false
        if (id != other.id) return false
        if (storeId != other.storeId) return false
        if (fullAddress != other.fullAddress) return false
        // Casting to Any? makes this an equals call instead of an IEEE 754 comparison, so NaN
        // matches NaN and 0.0 differs from -0.0, in line with the Float hash used in hashCode.
        if (distance as Any? != other.distance) return false
        // compareTo follows the same total order as Double.equals, so NaN equals NaN and -0.0 is
        // not 0.0, matching lat.hashCode and lon.hashCode below.
        if (lat.compareTo(other.lat) != 0) return false
        if (lon.compareTo(other.lon) != 0) return false
        if (city != other.city) return false
        if (cityId != other.cityId) return false
        if (services != other.services) return false
        if (ordering != other.ordering) return false
        if (orderingServices != other.orderingServices) return false
        if (versionPos != other.versionPos) return false
        return true
    }

    /**
     * Mixes the same twelve fields that equals checks, in the same order, with the usual 31
     * multiplier. A null field adds 0 and the Int fields add their value directly, so records that
     * are equal by equals share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + fullAddress.hashCode()
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + services
        result = 31 * result + ordering.hashCode()
        result = 31 * result + orderingServices
        result = 31 * result + (versionPos?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RestaurantShort(id=$id, storeId=$storeId, address=$fullAddress, distance=$distance, lat=$lat, lon=$lon, city=$city, cityId=$cityId, services=$services, ordering=$ordering, orderingServices=$orderingServices, versionPos=$versionPos)"
    }
}
