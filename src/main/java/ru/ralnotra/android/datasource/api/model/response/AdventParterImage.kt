/*
 * Wraps the partner Image under the android key, which may be null.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.Image

data class AdventParterImage(
    val android: Image?
)
