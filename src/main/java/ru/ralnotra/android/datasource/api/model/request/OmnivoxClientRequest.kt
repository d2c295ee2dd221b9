/*
 * Holds an optional id and a required name for a client request. The hash starts at 0 for a null
 * id, then multiplies by 31 and adds the name's hash.
 */
package ru.ralnotra.android.datasource.api.model.request

class OmnivoxClientRequest(
    private val id: String?,
    private val name: String
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is OmnivoxClientRequest -> false
        id != other.id -> false
        name != other.name -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + name.hashCode()
        return result
    }

    override fun toString(): String =
        "OmnivoxClientRequest(id=$id, name=$name)"
}
