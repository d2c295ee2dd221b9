/*
 * Loads loyalty data for the view model. On success it publishes the data and clears the failure.
 * On error it posts the failure and keeps the old data. Either way loading is reset.
 */
package unnamed

import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsViewModel

import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.model.Result

suspend fun LoyaltyTransactionsViewModel.loadLoyaltyData() {
    loading.value = true
    val result = loyaltyUseCase.repository.getLoyaltyData()
    when (result) {
        is Result.Success<*> -> {
            (loyaltyData as MutableLiveData<Any?>).value = result.data
            failure.value = null
        }
        is Result.Error -> failure.value = result.failure
    }
    loading.value = false
}
