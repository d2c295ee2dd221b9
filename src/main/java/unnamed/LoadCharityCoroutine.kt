package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.Result

// Loads the charity offer for the given total and publishes it when the request succeeds.
internal fun CheckoutViewModel.loadCharityForTotal(total: Double): suspend CoroutineScope.() -> Unit = {
    val result = charityUseCase.repository.getCharity(total)
    if (result is Result.Success<*>) {
        // Any result other than Success leaves the previous value as it is; setting value requires
        // the main thread.
        @Suppress("UNCHECKED_CAST")
        (charity as MutableLiveData<Any?>).value = result.data
    }
}
