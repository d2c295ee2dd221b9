/*
 * Bundles the data behind an informer view; the notice is a function of Resources, so whoever
 * shows it builds the text from Resources.
 */
package ru.ralnotra.android.feature.ordering.catalog

import android.content.res.Resources

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Nullable fields may be absent; noticeClickable and increasedDemand default to false, so callers
 * can omit them.
 */
data class InformerVO(
    val showSwitch: Boolean,
    val distributionChannel: DistributionChannel,
    val city: String?,
    val placeAddress: String?,
    val placeInfo: IResourceString?,
    val notice: ((Resources) -> String)?,
    val noticeClickable: Boolean = false,
    val increasedDemand: Boolean = false
)
