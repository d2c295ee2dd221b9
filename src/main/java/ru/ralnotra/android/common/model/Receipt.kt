/*
 * Holds three optional strings, compared by value.
 */
package ru.ralnotra.android.common.model

/**
 * These vars can be changed inside the module, which changes hashCode, so an instance changed
 * after it goes into a HashSet or HashMap key is no longer found.
 */
class Receipt(
    internal var fn: String? = null,
    internal var fd: String? = null,
    internal var fp: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Receipt) return false

        if (fn != other.fn) return false
        if (fd != other.fd) return false
        if (fp != other.fp) return false

        return true
    }

    /**
     * Combines the three hashes with the factor 31, using 0 for null.
     */
    override fun hashCode(): Int {
        var result = fn?.hashCode() ?: 0
        result = 31 * result + (fd?.hashCode() ?: 0)
        result = 31 * result + (fp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Receipt(fn=$fn, fd=$fd, fp=$fp)"
    }

}
