/*
 * Base for restaurants that are filtered by availability and by bits packed into two integers.
 */
package ru.ralnotra.android.common.model.restaurants

abstract class FilterableRestaurant {

    abstract val id: String

    abstract val isAvailable: Boolean

    abstract val flags: Int

    abstract val extraFlags: Int

    open val hashKey: Int
        get() = hashCode()

    /**
     * Requires availability plus at least one of the listed bits.
     */
    fun hasServiceFlags() =
        isAvailable &&
            (hasFlags(32) ||
            hasFlags(64) ||
            hasFlags(2) ||
            hasFlags(16) ||
            hasFlags(8) ||
            hasFlags(128) ||
            hasFlags(256))

    /**
     * Returns true only if every bit of the argument is set; for example, flags 6 passes
     * hasFlags(2) but fails hasFlags(3), and an argument of 0 always passes.
     */
    fun hasFlags(flags: Int) =
        this.flags and flags == flags

    fun hasExtraFlags(flags: Int) =
        this.extraFlags and flags == flags
}
