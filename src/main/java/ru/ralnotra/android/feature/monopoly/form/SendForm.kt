/*
 * Sends the form for a claim with the button in its loading state; on success opens the target, on
 * error posts an error event, then clears loading.
 */
package ru.ralnotra.android.feature.monopoly.form

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.domain.monopoly.SendFormUseCase

internal suspend fun MonopolyFormViewModel.sendForm(
    claimId: String,
    form: MonopolyForm
) {
    withContext(Dispatchers.Main) {
        _buttonLoading.value = true
    }
    when (val sendResult = sendFormUseCase.invoke(SendFormUseCase.Params(claimId, form))) {
        is Result.Success -> openTarget()
        is Result.Error -> {
            // postValue works from any thread, unlike the value setter, which is used here only
            // inside withContext(Dispatchers.Main).
            _formSendErrorEvent.postValue(Event(sendResult.failure.toErrorMessage()))
        }
    }
    withContext(Dispatchers.Main) {
        _buttonLoading.value = false
    }
}
