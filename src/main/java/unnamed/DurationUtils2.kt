/*
 * Offers named TwoWayConverter pairs, one per unit from millis to decades, and converts a Double
 * duration between two TimeScale units through each unit's TimeUnit.
 */
package unnamed

import java.util.concurrent.TimeUnit

object DurationUtils2 {

    val millisRange =
        TwoWayConverter<Double, DurationMeasure>(MillisToVector(0), MillisFromVector())
    val secondsRange =
        TwoWayConverter(SecondsToVector(1), SecondsFromVector(3))
    val minutesRange =
        TwoWayConverter(MinutesToVector(1), MinutesFromVector(1))
    val hoursRange =
        TwoWayConverter(HoursToVector(3), HoursFromVector(1))
    val daysRange =
        TwoWayConverter(DaysToVector(1), DaysFromVector(2))
    val weeksRange =
        TwoWayConverter(WeeksToVector(), WeeksFromVector(3))
    val monthsRange =
        TwoWayConverter(MonthsToVector(1), MonthsFromVector(2))
    val yearsRange =
        TwoWayConverter(YearsToVector(2), YearsFromVector(1))
    val decadesRange =
        TwoWayConverter(DecadesToVector(2), DecadesFromVector(1))

    /**
     * TimeUnit.convert(1, source) truncates to 0 when the target unit is coarser, so that case
     * divides by the reverse rate instead. Hours to minutes gives a rate of 60, turning 2.0 into
     * 120.0. Minutes to hours gives a rate of 0, so 120.0 is divided by 60 to give 2.0.
     */
    fun convertDuration(duration: Double, sourceUnit: TimeScale, targetUnit: TimeScale): Double {
        val rate = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)
        return when {
            rate > 0 -> duration * rate
            else -> duration / sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
        }
    }
}
