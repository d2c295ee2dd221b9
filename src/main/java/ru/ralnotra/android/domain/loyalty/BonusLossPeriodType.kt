/*
 * Sorts a day count into a bonus loss period bucket.
 */
package ru.ralnotra.android.domain.loyalty

enum class BonusLossPeriodType {
    SEVEN_DAYS, TWO_DAYS, MORE_THAN_WEEK;

    companion object {

        fun fromDays(days: Int): BonusLossPeriodType {
            return when {
                // This is checked before 1..2. A count of 0, a negative count or a count of 8 or
                // more falls to MORE_THAN_WEEK.
                days in 3..7 -> SEVEN_DAYS
                days in 1..2 -> TWO_DAYS
                else -> MORE_THAN_WEEK
            }
        }
    }
}
