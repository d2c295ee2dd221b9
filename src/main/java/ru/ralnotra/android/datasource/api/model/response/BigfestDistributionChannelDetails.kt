package ru.ralnotra.android.datasource.api.model.response

import unnamed.bwf

/**
 * Both lists are non-null types, so reading them needs no null check.
 */
internal data class BigfestDistributionChannelDetails(
    @bwf("action_templates")
    val actionTemplates: List<BigfestActionTemplateDto>,
    @bwf("user_actions")
    val userActions: List<BigfestUserActionDto>
)
