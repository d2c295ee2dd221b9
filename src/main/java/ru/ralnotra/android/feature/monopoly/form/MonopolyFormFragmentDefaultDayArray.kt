/*
 * Builds a three-item list of today's day of month, month and year, read from a calendar in the
 * default time zone.
 */
package ru.ralnotra.android.feature.monopoly.form

import java.util.Calendar

private object MonopolyFormFragmentDefaultDayArray : Function0<List<Int>> {
    override fun invoke(): List<Int> {
        val result = mutableListOf<Int>()
        val instance = Calendar.getInstance()
        result.add(instance.get(Calendar.DAY_OF_MONTH))
        // Calendar months are zero-based, so March is stored as 2.
        result.add(instance.get(Calendar.MONTH))
        result.add(instance.get(Calendar.YEAR))
        return result
    }
}
