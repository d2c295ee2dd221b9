/*
 * Provides the awards section for a start state. loadAwards pairs freshly fetched awards data with
 * the shared loader's binding data, and the interactor turns each pair into the emitted result.
 * The section reports SectionOrder.AWARDS and supports only the StartState.Awards type.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result

class AwardsSection(
    private val loader: LiveData<BoundData<Unit>>,
    private val awardsInteractor: AwardsInteractor,
    private val resourceProvider: ResourceProvider,
    private val fetcher: (Boolean) -> LiveData<Result<StartState.Awards>>,
) : OrderedDataSource {
    override val order: SectionOrder = SectionOrder.AWARDS

    override fun supportsType(clazz: Class<*>) =
        clazz == StartState.Awards::class.java

    override fun loadAwards(isForce: Boolean): LiveData<Result<StartState.Awards>> {
        // isForce goes straight to the fetcher, while the same loader LiveData is reused on every
        // call.
        val dataLiveData = fetcher(isForce)
        val bindLiveData = loader

        // Each pair from zipLatestPair is bound by the interactor, together with the resource
        // provider.
        return dataLiveData.zipLatestPair(bindLiveData).map { (data, bind) ->
            awardsInteractor.bind(data, bind, resourceProvider)
        }
    }
}
