package unnamed

import ru.ralnotra.android.common.util.Quadruple

import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class MenuLiveDataMapper2(
    val repository: ProductUseCases,
    val boundData: BoundData<*>,
    val distributionChannel: DistributionChannel
) : Function1<Quadruple<*, *, *, *>, LiveData<Result<ProductContainer>>> {

    /**
     * Each call builds a new LiveData whose block runs on Dispatchers.IO, starting when the
     * LiveData gets an active observer.
     */
    override fun invoke(args: Quadruple<*, *, *, *>): LiveData<Result<ProductContainer>> {
        // Destructured by position, so the order of the Quadruple components must stay bound data,
        // menu type, menu result, update flag.
        val (argsBoundData, menuType, menuResult, updateFromNetwork) = args
        return liveData(
            Dispatchers.IO,
            block = BigfestRecommendationFlow(
                menuResult, repository, boundData,
                argsBoundData, updateFromNetwork, menuType, distributionChannel, null
            )
        )
    }
}
