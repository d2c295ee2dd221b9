/*
 * Handles a catalog load Result: on an error it publishes a message built from the failure and
 * sets the view model's loading flag to false. A success changes nothing.
 */
package ru.ralnotra.android.feature.catalog

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage

internal class ErrorMessageResultHandler(
    private val data: MediatorLiveData<ErrorMessage?>,
    private val model: CatalogViewModel
) : (Result<BoundData<List<CatalogNode>>>) -> Unit {
    override fun invoke(result: Result<BoundData<List<CatalogNode>>>) {
        if (result is Result.Error) {
            data.value = result.failure.toErrorMessage()
            // Without this write the loading state would stay on, because an error brings no data
            // that could end it.
            model._loading.value = false
        }
    }
}
