/*
 * Immutable charity configuration holding an id, time values, rules link, percentage string and
 * postcard image.
 */
package ru.ralnotra.android.common.model.charity

import ru.ralnotra.android.common.model.Image

data class CharityConfiguration(
    val configId: Long,
    val currentTime: Long,
    val dateStart: Long,
    val dateEnd: Long,
    val rulesLink: String,
    val percentage: String,
    val postcardImage: Image
)
