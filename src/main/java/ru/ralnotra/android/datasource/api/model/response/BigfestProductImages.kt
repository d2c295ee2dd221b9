/*
 * Holds the Android image of a product, which is null when that key is missing.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.Image

data class BigfestProductImages(
    val android: Image?
)
