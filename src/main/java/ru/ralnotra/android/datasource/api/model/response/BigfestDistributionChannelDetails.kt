/*
 * Channel details made of an action_templates list and a user_actions list, where each entry in
 * either list carries a template_id value.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class BigfestDistributionChannelDetails(
    @SerializedName("action_templates")
    val actionTemplates: List<BigfestActionTemplateDto>,
    @SerializedName("user_actions")
    val userActions: List<BigfestUserActionDto>
)
