/*
 * Holds a code string and an integer time that only this class can set, and compares instances by
 * both values.
 */
package ru.ralnotra.android.common.model

open class Code {
    lateinit var code: String
        private set
    var time: Int = 0
        private set
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Code) return false
        if (code != other.code) return false
        if (time != other.time) return false
        return true
    }
    override fun hashCode(): Int {
        // Reading code here throws if the lateinit property was never assigned.
        var result = code.hashCode()
        result = 31 * result + time
        return result
    }
}
