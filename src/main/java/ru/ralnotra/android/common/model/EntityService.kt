/*
 * Holds an entity id and an integer services value, set once by the constructor and compared by
 * value.
 */
package ru.ralnotra.android.common.model

class EntityService {
    lateinit var id: String
        private set
    var services: Int = 0
        private set

    constructor(id: String, services: Int) {
        this.id = id
        this.services = services
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntityService) return false
        if (id != other.id) return false
        if (services != other.services) return false
        return true
    }
    /**
     * Mixes id and services with the 31-multiplier scheme, so instances that are equal under
     * equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + services
        return result
    }
    override fun toString(): String {
        return "EntityService(id=$id, services=$services)"
    }
}
