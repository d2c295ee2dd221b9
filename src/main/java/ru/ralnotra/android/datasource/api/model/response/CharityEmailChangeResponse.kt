package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * The answer to McDonaldsApi.updateCharityEmail: the e-mail the server keeps for the charity.
 */
class CharityEmailChangeResponse(
    @SerializedName("email") val email: String
)
