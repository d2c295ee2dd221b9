package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.Image

/**
 * Holds only an android image, which is null when absent.
 */
internal data class BigfestProductImages(
    val android: Image?
)
