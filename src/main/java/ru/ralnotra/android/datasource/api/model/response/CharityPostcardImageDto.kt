/*
 * Holds the nullable image under the JSON key android, used as the postcard.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName
import ru.ralnotra.android.common.model.Image

class CharityPostcardImageDto(
    @SerializedName("android") val android: Image?
)
