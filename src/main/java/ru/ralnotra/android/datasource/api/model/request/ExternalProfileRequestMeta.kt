/*
 * Holds an optional token and id for the external profile request's meta field. When both are null
 * the hash is 0, and such a meta equals any other all-null meta.
 */
package ru.ralnotra.android.datasource.api.model.request

class ExternalProfileRequestMeta(
    private val token: String?,
    private val id: String?
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ExternalProfileRequestMeta -> false
        token != other.token -> false
        id != other.id -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = result * 31 + (id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ExternalProfileRequestMeta(token=$token, id=$id)"
}
