/*
 * Reads the image_token JSON field into a nullable imageToken string.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class MonopolyImageTokenResponse(@SerializedName("image_token") val imageToken: String?)
