/*
 * Carries the reason an API session was logged out and an optional failure, with equality and
 * hashing over both fields, like a data class would have.
 */
package ru.ralnotra.android.common.model.auth

import ru.ralnotra.android.common.model.Failure

class ApiLogoutEvent(
    val reason: ApiLogoutReason,
    val failure: Failure?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiLogoutEvent) return false

        if (reason != other.reason) return false
        if (failure != other.failure) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reason.hashCode()
        // A null failure hashes to 0, which matches equals treating two null failures as equal.
        result = 31 * result + (failure?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiLogoutEvent(reason=$reason, failure=$failure)"
    }
}
