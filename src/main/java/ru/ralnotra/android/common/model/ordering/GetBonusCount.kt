/*
 * Bonus is three percent of the total, truncated: 100.0 gives 3, while 30.0 gives 0 and so null.
 */
package ru.ralnotra.android.common.model.ordering

private const val BONUS_COEFFICIENT: Double = 0.03

fun getBonusCount(productsTotalPrice: Double): Int? {
    val bonus = (productsTotalPrice * BONUS_COEFFICIENT).toInt()

    return if (bonus > 0) {
        bonus
    } else {
        null
    }
}
