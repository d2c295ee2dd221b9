/*
 * Holds the values that describe an informer panel. These cover channel, city, place, an optional
 * resource-based notice and two flags.
 */
package unnamed

import android.content.res.Resources
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal data class InformerVO(
    val showSwitch: Boolean,
    val distributionChannel: DistributionChannel,
    val city: String?,
    val placeAddress: String?,
    val placeInfo: IResourceString?,
    val notice: ((Resources) -> String)?,
    val noticeClickable: Boolean,
    val increasedDemand: Boolean
) {
    /**
     * Convenience form that leaves out the last two flags and sets both noticeClickable and
     * increasedDemand to false.
     */
    constructor(
        showSwitch: Boolean,
        distributionChannel: DistributionChannel,
        city: String?,
        placeAddress: String?,
        placeInfo: IResourceString?,
        notice: OrderingMessageFunction?
    ) : this (
        showSwitch, distributionChannel, city, placeAddress,
        placeInfo, notice, false, false
    )
}
