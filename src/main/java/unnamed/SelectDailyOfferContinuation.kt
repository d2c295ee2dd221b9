/*
 * One callable that holds either of two suspended actions, chosen by kind. Kind 0 sends the
 * channel's analytics code to the repository API to select an offer. Kind 1 collects the flow into
 * an OfferFlowCollector that wraps the collector. Fields are typed Any and cast back in invoke, so
 * the constructor used decides which casts succeed.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.datasource.api.model.request.AdventSelectOfferDto

public class SelectDailyOfferContinuation private constructor(
    public val kind: Int,
    public val channel: Any,
    public val handler: Any
) {

    public constructor(channel: DistributionChannel, repository: AdventRepositoryImpl) : this(0, channel, repository)

    public constructor(flow: FilterNotNullFlow, collector: OfferCollector) : this(1, flow, collector)
	
    public suspend operator fun invoke(): Any? {
        // Any kind other than 0 takes the collect branch.
        return when (this.kind) {
		0 -> {
		            val channelCode = (this.channel as DistributionChannel).toAnalyticsParam()
		            val api = (this.handler as AdventRepositoryImpl).api
		            api.selectAdventOffer(AdventSelectOfferDto(channelCode))
		        }
		else -> {
		val collector = OfferFlowCollector(this.handler as OfferCollector)
			(this.channel as FilterNotNullFlow).collect(collector)
			// The collect branch yields Unit, while the select branch returns the API call's
			// result.
			Unit
			}
        }
    }
}
