/*
 * Gson model of one event configuration, made up of an id, teaser, start and end timestamps, a
 * rules link, an image set for each section and banner text.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key stays null. channelType is private, so Gson fills it
 * by reflection, but Kotlin code outside the class cannot read it.
 */
data class BigfestConfigDto(
    @SerializedName("bf_id")
    val id: Long?,
    @SerializedName("bf_teaser_ts")
    val teaserTimestamp: Long?,
    @SerializedName("bf_start_ts")
    val startTimestamp: Long?,
    @SerializedName("bf_end_ts")
    val endTimestamp: Long?,
    @SerializedName("rules_link")
    val rulesLink: String?,
    @SerializedName("breakfast_images")
    val breakfastImages: BigfestProductImages?,
    @SerializedName("daily_images")
    val dailyImages: BigfestProductImages?,
    @SerializedName("secret_images")
    val secretImages: BigfestProductImages?,
    @SerializedName("channel_type")
    private val channelType: String?,
    @SerializedName("daily_banner_text")
    val dailyBannerText: String?
)
