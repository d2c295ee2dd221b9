package ru.ralnotra.android.common.model.restaurants

import android.graphics.Bitmap

abstract class MapRestaurant : FilterableRestaurant() {

    abstract val longitude: Double

    abstract val latitude: Double

    abstract val address: String

    /**
     * No icon by default; subclasses override this to supply a marker bitmap.
     */
    open val overrideMarker: Bitmap?
        get() = null

    /** No city by default; restaurants that belong to a city override this. */
    open val cityId: String?
        get() = null
}
