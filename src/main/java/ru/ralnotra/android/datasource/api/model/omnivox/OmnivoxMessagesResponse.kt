/*
 * Wraps a list of chat messages, with equality, hashing and text form delegated to the list.
 */
package ru.ralnotra.android.datasource.api.model.omnivox

class OmnivoxMessagesResponse {
    lateinit var messages: List<OmnivoxMessageResponse>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OmnivoxMessagesResponse) return false
        // List equality goes element by element and order matters, so the same messages in another
        // order are not equal.
        if (messages != other.messages) return false

        return true
    }

    override fun hashCode(): Int {
        return messages.hashCode()
    }

    override fun toString(): String {
        return "OmnivoxMessagesResponse(messages=$messages)"
    }
}
