/*
 * Wraps the Image given under the android key of an image set.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.Image

data class MonopolyImageDto(val android: Image)
