/*
 * Wraps a value of type T with what it is bound to: a bind type (none, city or restaurant), an id,
 * and an isAuto flag that defaults to false.
 */
package ru.ralnotra.android.common.model

import android.annotation.SuppressLint

@SuppressLint("DataClassWithNotNullEnumsDetector")
data class BoundData<T>(
    val bindType: BindType,
    val bindId: String,
    val data: T,
    val isAuto: Boolean = false
) {

    enum class BindType {
        NONE,
        CITY,
        RESTAURANT;

        val isCity: Boolean
            get() = this == CITY

        val isRestaurant: Boolean
            get() = this == RESTAURANT
    }
}
