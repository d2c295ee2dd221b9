/*
 * Wraps one nullable Image read from the JSON key "android".
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.Image

data class FavoriteProductImages(
    val android: Image?
)
