package ru.ralnotra.android.datasource.api.model.response

import unnamed.bwf

/**
 * The private channelType still counts in equals, hashCode and toString.
 */
internal data class BigfestConfigDto(
    @bwf("bf_id")
    val id: Long?,
    @bwf("bf_teaser_ts")
    val teaserTimestamp: Long?,
    @bwf("bf_start_ts")
    val startTimestamp: Long?,
    @bwf("bf_end_ts")
    val endTimestamp: Long?,
    @bwf("rules_link")
    val rulesLink: String?,
    @bwf("breakfast_images")
    val breakfastImages: BigfestProductImages?,
    @bwf("daily_images")
    val dailyImages: BigfestProductImages?,
    @bwf("secret_images")
    val secretImages: BigfestProductImages?,
    @bwf("channel_type")
    private val channelType: String?,
    @bwf("daily_banner_text")
    val dailyBannerText: String?
)
