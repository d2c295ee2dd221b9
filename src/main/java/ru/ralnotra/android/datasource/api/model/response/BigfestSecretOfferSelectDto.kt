package ru.ralnotra.android.datasource.api.model.response

import unnamed.bwf

/**
 * Not a data class, so two instances with equal fields are not equal.
 */
internal class BigfestSecretOfferSelectDto(
    @bwf("template_id")
    private val id: Int,
    @bwf("channel_type")
    private val channelType: String?
)
