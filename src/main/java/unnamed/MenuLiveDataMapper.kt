package unnamed

import ru.ralnotra.android.common.util.Quadruple

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Builds one LiveData per Quadruple. Its fields go to the coroutine in the order third, first,
 * fourth, second, so swapping them changes what the coroutine receives.
 */
class MenuLiveDataMapper(
    val dataSource: BoundDataLiveDataProvider,
    val boundData: BoundData<*>,
    val channel: DistributionChannel,
    val params: Map<*, *>,
) : (Quadruple<*, *, *, *>) -> LiveData<*> {

    override fun invoke(
        pickUpArgs: Quadruple<*, *, *, *>,
    ): LiveData<*> = liveData(
        context = qt4.a,
        block = ResolveRecommendationsCoroutine(
            pickUpArgs.third,
            dataSource,
            boundData,
            pickUpArgs.first,
            pickUpArgs.fourth,
            pickUpArgs.second,
            channel,
            params,
            null,
        ),
    )
}
