/*
 * Holds an entity id, coordinates and an integer services value, set by the constructor and
 * read-only outside the class, and compares instances field by field.
 */
package ru.ralnotra.android.common.model

class EntityServiceLocation {
    lateinit var id: String
        private set
    var lat: Double = 0.0
        private set
    var lon: Double = 0.0
        private set
    var services: Int = 0
        private set

    constructor(id: String, lat: Double, lon: Double, services: Int) {
        this.id = id
        this.lat = lat
        this.lon = lon
        this.services = services
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntityServiceLocation) return false
        if (id != other.id) return false
        // compareTo gives a total order on doubles: NaN matches NaN and 0.0 differs from -0.0,
        // which agrees with Double.hashCode below so equal objects hash alike; == would reverse
        // both cases.
        if (lat.compareTo(other.lat) != 0) return false
        if (lon.compareTo(other.lon) != 0) return false
        if (services != other.services) return false
        return true
    }
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + services
        return result
    }
    override fun toString(): String {
        return "EntityServiceLocation(id=$id, lat=$lat, lon=$lon, services=$services)"
    }
}
