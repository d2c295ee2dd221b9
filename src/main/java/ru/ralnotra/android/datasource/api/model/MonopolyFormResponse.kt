/*
 * Wraps the optional form object of a response and compares, hashes and prints instances by that
 * one field only, with a null form hashing to 0.
 */
package ru.ralnotra.android.datasource.api.model

class MonopolyFormResponse {

    val form: MonopolyFormResponseDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonopolyFormResponse) return false

        if (form != other.form) return false

        return true
    }

    override fun hashCode(): Int {
        return form?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MonopolyFormResponse(form=$form)"
    }
}
