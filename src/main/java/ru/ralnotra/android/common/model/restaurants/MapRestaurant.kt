package ru.ralnotra.android.common.model.restaurants

import android.graphics.Bitmap

abstract class MapRestaurant : FilterableRestaurant() {

    abstract val longitude: Double

    abstract val latitude: Double

    abstract val address: String

    /**
     * No icon by default; subclasses override this to supply a marker bitmap.
     */
    open val markerIcon: Bitmap?
        get() = null
}
