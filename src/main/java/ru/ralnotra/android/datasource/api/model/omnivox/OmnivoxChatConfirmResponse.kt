/*
 * Holds a chat confirmation's agent name, with equality and hashing based on it alone.
 */
package ru.ralnotra.android.datasource.api.model.omnivox

class OmnivoxChatConfirmResponse {

    /**
     * Has no initial value, so equals, hashCode and toString throw if they run before it is
     * assigned.
     */
    lateinit var agentName: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OmnivoxChatConfirmResponse) return false

        if (agentName != other.agentName) return false

        return true
    }

    override fun hashCode(): Int {
        return agentName.hashCode()
    }

    override fun toString(): String {
        return "OmnivoxChatConfirmResponse(agentName=$agentName)"
    }
}
