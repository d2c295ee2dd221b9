/*
 * Groups three non-null images, one each for breakfast, daily and secret.
 */
package ru.ralnotra.android.common.model.bigfest

import ru.ralnotra.android.common.model.Image

data class BigfestImage(

    val breakfast: Image,
    val daily: Image,
    val secret: Image
)
