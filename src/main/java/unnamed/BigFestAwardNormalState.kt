/*
 * Immutable UI state for a normal award screen. Every field has a default, so the empty
 * constructor gives an OFFER subtype, a DAILY action type, the RESTAURANT channel, an empty
 * description, both labels 0 and no action or link. As a data class it compares by value and
 * changes through copy.
 */
package unnamed

import ru.ralnotra.android.common.viewmodel.compose.BaseState

import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionSubtype
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

data class BigFestAwardNormalState(
        val action: BigfestAction.Defined? = null,
        val subtype: BigfestActionSubtype = BigfestActionSubtype.OFFER,
        val actionType: BigfestActionType = BigfestActionType.DAILY,
        val descriptionText: String = "",
        val btnLabel1: Int = 0,
        val btnLabel2: Int = 0,
        val distributionChannel: DistributionChannel = DistributionChannel.RESTAURANT,
        val link: Link? = null
) : BaseState
