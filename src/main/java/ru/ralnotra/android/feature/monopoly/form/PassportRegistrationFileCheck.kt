/*
 * A no-argument callable that validates the sent passport registration file data, showing errors.
 */
package ru.ralnotra.android.feature.monopoly.form

import ru.ralnotra.android.common.model.Result

/**
 * @see PassportMainFileCheck
 */
internal class PassportRegistrationFileCheck(
    private val viewModel: MonopolyFormViewModel,
    private val sendResult: Result<String>
) : () -> Unit {

    override fun invoke() {
        // The cast throws if sendResult is not Result.Success.
        viewModel.formCheckHelper.checkPassportRegistrationFileValid(
            (sendResult as Result.Success<String>).data, showError = true
        )
    }
}
