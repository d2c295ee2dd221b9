/*
 * Lets Room keep a list of strings in one text column as Gson JSON.
 */
package ru.ralnotra.android.datasource.db.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringsConverter {

    private val gson = Gson()

    /**
     * Null and empty lists are both stored as null, so an empty list reads back as null.
     */
    @TypeConverter
    fun listToString(strings: List<String>?): String? = if (strings.isNullOrEmpty().not()) {
        gson.toJson(strings)
    } else {
        null
    }

    /**
     * Null or blank text gives null, and the TypeToken keeps the String element type for Gson.
     */
    @TypeConverter
    fun stringToList(stringsString: String?): List<String>? =
        when {
            stringsString.isNullOrBlank() -> null
            else -> {
                val type = object : TypeToken<List<String>>() {}.type
                gson.fromJson(stringsString, type)
            }
        }

}
