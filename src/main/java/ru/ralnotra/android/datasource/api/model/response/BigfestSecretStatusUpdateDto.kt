package ru.ralnotra.android.datasource.api.model.response

import unnamed.bwf

/**
 * Private single field, set only through the constructor; equality is by reference.
 */
internal class BigfestSecretStatusUpdateDto(
    @bwf("channel_type")
    private val channelType: String?
)
