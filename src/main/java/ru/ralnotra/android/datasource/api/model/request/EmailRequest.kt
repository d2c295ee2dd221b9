/*
 * Sends an email address with a subscribe flag. Equality needs both to match, and the hash is the
 * email's hash times 31 plus the flag's hash.
 */
package ru.ralnotra.android.datasource.api.model.request

class EmailRequest(
    private val email: String,
    private val subscribe: Boolean
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is EmailRequest -> false
        email != other.email -> false
        subscribe != other.subscribe -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = result * 31 + subscribe.hashCode()
        return result
    }

    override fun toString(): String =
        "EmailRequest(email=$email, subscribe=$subscribe)"
}
