/*
 * Turns the delete-check result into an error message for display. A success gives null, and an
 * error maps through toErrorMessage.
 */
package ru.ralnotra.android.feature.profile.delete

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.BlockMessageFailure
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase

internal object ErrorMessageMapper : (Result<ProfileDeleteCheckUseCase.Data>) -> ErrorMessage? {

    override fun invoke(result: Result<ProfileDeleteCheckUseCase.Data>): ErrorMessage? {
        when (result) {
            is Result.Error -> {
                val failure = result.failure
                // A block failure yields null, so no generic error message is shown for it.
                if (failure is BlockMessageFailure) {
                    return null
                }
                return failure.toErrorMessage()
            }
            else -> return null
        }
    }
}
