/*
 * Holds two bonus amounts and picks which one applies to an order.
 */
package ru.ralnotra.android.common.model.ordering

data class AccruedBonuses(
    val base: Int,
    val afterWriteOff: Int
) {
    fun getBonus(useWriteOff: Boolean): Int {
        // The after-write-off amount is used only when it is requested and positive; for example,
        // base 100 with afterWriteOff 0 returns 100 even when useWriteOff is true.
        return if (afterWriteOff > 0 && useWriteOff) afterWriteOff else base
    }
}
