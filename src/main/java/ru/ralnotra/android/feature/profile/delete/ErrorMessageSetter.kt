/*
 * Publishes the mapped error message as is; a null argument clears the current message and still
 * notifies observers.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.ui.ErrorMessage

internal class ErrorMessageSetter(
    private val liveData: MediatorLiveData<ErrorMessage>
) : (ErrorMessage?) -> Unit {

    override fun invoke(errorMessage: ErrorMessage?) {
        liveData.value = errorMessage
    }
}
