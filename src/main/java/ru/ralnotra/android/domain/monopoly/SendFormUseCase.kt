/*
 * Sends a monopoly form for a claim and returns the repository's result unchanged; a request-error
 * failure also triggers a sticker refresh.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolyForm

class SendFormUseCase @Inject constructor(private val monopolyRepository: MonopolyRepository) {

	suspend operator fun invoke(params: Params): Result<Unit> =
		monopolyRepository.sendForm(id = params.claimId, request = params.form)
			.also { result ->
				if (result is Result.Error && result.failure is IOFailure.RequestError)
					monopolyRepository.updateStickers()
			}

	data class Params(
		val claimId: String,
		val form: MonopolyForm,
	)
}
