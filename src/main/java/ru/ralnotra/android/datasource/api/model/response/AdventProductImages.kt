/*
 * Holds main and calendar image slots, each wrapping an optional android Image.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.Image

data class AdventProductImages(
    val main: ImageSlot?,
    val calendar: ImageSlot?
) {

    data class ImageSlot(
        val android: Image?
    )
}
