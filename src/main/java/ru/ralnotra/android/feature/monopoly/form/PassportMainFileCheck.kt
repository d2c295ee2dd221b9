/*
 * A no-argument callable that validates the sent passport main file data, showing errors.
 */
package ru.ralnotra.android.feature.monopoly.form

import ru.ralnotra.android.common.model.Result

/**
 * Checks the uploaded passport main file
 */
internal class PassportMainFileCheck(
    private val viewModel: MonopolyFormViewModel,
    private val sendResult: Result<String>
) : () -> Unit {
    override fun invoke() {
        // The cast throws if sendResult is not Result.Success.
        viewModel.formCheckHelper.checkPassportMainFileValid(
            (sendResult as Result.Success<String>).data, showError = true
        )
    }
}
