/*
 * Clears the error message LiveData when given true; false leaves the current message in place.
 */
package ru.ralnotra.android.feature.catalog

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.ui.ErrorMessage

internal class ErrorMessageResetHandler(
    private val data: MediatorLiveData<ErrorMessage?>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            data.value = null
        }
    }
}
