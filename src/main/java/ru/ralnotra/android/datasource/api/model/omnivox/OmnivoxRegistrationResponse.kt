/*
 * Holds the id and token from a registration response, compared and hashed by both fields.
 */
package ru.ralnotra.android.datasource.api.model.omnivox

class OmnivoxRegistrationResponse {

    lateinit var id: String
        private set
    lateinit var token: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OmnivoxRegistrationResponse) return false

        if (id != other.id) return false
        if (token != other.token) return false

        return true
    }

    /**
     * Gives 31 * hash(id) + hash(token), matching the two fields that equals checks.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "OmnivoxRegistrationResponse(id=$id, token=$token)"
    }
}
