/*
 * Turns a result into LiveData. A success loads offers for the group, section and filter in its
 * bound params and merges them back with the input; an error is wrapped as-is in MutableLiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result

class ResultToLiveDataMapper(
    private val source: BannerDataFactory
) : Function1<Result<*>, LiveData<*>> {
    override fun invoke(result: Result<*>): LiveData<*> =
        when (result) {
            is Result.Success -> {
                // These casts throw ClassCastException if the data or params have other types.
                val input = result.data as BoundData<*>
                val repository = source.offersRepository
                val trigger = input.params as OffersSectionsRepository.Params
                repository.loadOffers(trigger.group, trigger.section, trigger.filter, false)
                    .map(BoundDataMerger(input))
            }

            is Result.Error -> MutableLiveData(result)
        }
}
