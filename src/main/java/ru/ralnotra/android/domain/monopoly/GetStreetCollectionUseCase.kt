/*
 * Picks one street collection, chosen by the id of its major prize, out of the list from
 * GetStreetCollectionsUseCase. It re-emits the pick as LiveData that follows every emission of
 * that list.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class GetStreetCollectionUseCase @Inject constructor(
    private val getStreetCollectionsUseCase: GetStreetCollectionsUseCase
) {

    operator fun invoke(params: String): LiveData<Result<StreetCollection>> {
        return getStreetCollectionsUseCase.invoke()
            .map {
                // An Error from the list is passed on as the same object, so its failure reaches
                // the caller unchanged.
                when (it) {
                    is Result.Success -> {
                        // Only majorPrize.id is compared with params, and the first match in list
                        // order is taken.
                        val collection = it.data.find { item -> item.majorPrize.id == params }
                        if (collection == null) {
                            // No matching collection yields ConflictFailure.Empty.
                            return@map Result.Error(ConflictFailure.Empty)
                        } else {
                            return@map Result.Success(collection)
                        }
                    }
                    is Result.Error -> return@map it
                }

            }
    }

}
