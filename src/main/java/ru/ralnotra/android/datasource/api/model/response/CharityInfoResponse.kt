/*
 * Gson model pairing the charity configuration and user data; either may be absent.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

class CharityInfoResponse(
    @SerializedName("config") val config: CharityConfigurationDto?,
    @SerializedName("user_data") val userData: CharityUserDataDto?
)
