package ru.ralnotra.android.datasource.api.model.response

import unnamed.bwf

/**
 * Fields are private and the class has no members, so they are set only through the constructor.
 */
internal class BigfestDailyOptionSelectDto(
    @bwf("template_id")
    private val templateId: Int,
    @bwf("channel_type")
    private val channelType: String?
)
