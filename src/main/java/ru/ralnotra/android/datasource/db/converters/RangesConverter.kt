/*
 * Stores an IntRange as the text "first..last" and parses it back for Room.
 */
package ru.ralnotra.android.datasource.db.converters

import androidx.room.TypeConverter

class RangesConverter {

    @TypeConverter
    fun intRangeToString(intRange: IntRange?): String? =
        intRange?.let { "${it.first}..${it.last}" }

    @TypeConverter
    fun stringToIntRange(rangeString: String?): IntRange? =
        when {
            rangeString.isNullOrBlank() -> null
            else -> {
                // Example: "3..7" splits to ["3", "7"] and gives 3..7. "3.." splits to ["3", ""],
                // so the empty last token returns null.
                val tokens = rangeString.split("..")
                val first = tokens.firstOrNull()?.toIntOrNull() ?: return null
                val last = tokens.lastOrNull()?.toIntOrNull() ?: return null
                IntRange(first, last)
            }
        }

}
