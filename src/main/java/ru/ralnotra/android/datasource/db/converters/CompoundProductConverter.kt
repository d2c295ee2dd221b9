/*
 * Lets Room keep a list of CompoundProductIdCategory in one text column as Gson JSON and read it
 * back.
 */
package ru.ralnotra.android.datasource.db.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ru.ralnotra.android.common.model.catalog.CompoundProductIdCategory

class CompoundProductConverter {

    private val gson = Gson()

    /**
     * Null and empty lists both become null, so an empty list reads back as null.
     */
    @TypeConverter
    fun compoundCategoriesToString(compoundCategories: List<CompoundProductIdCategory>?): String? =
        if (compoundCategories.isNullOrEmpty().not()) {
            gson.toJson(compoundCategories)
        } else {
            null
        }

    @TypeConverter
    fun stringToCompoundCategories(compoundCategoriesString: String?): List<CompoundProductIdCategory>? =
        when {
            compoundCategoriesString.isNullOrBlank() -> null
            else -> {
                // TypeToken keeps the generic element type, so Gson builds
                // CompoundProductIdCategory objects rather than maps.
                val type = object : TypeToken<List<CompoundProductIdCategory>>() {}.type
                gson.fromJson(compoundCategoriesString, type)
            }
        }

}
