/*
 * Assembles charity history from a freshly fetched charity state. An available program gets its
 * transactions fetched by its config id, and a disabled one gets an empty list. An error from the
 * state fetch passes through unchanged, while a failed transaction fetch is replaced by
 * ConflictFailure.Invalid, dropping the original error.
 */
package ru.ralnotra.android.domain_charity

import javax.inject.Inject
import kotlin.collections.emptyList
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.charity.CharityHistory
import ru.ralnotra.android.common.model.charity.CharityState

class GetCharityHistory @Inject constructor(
    private val getCharityState: GetCharityState,
    private val charityRepository: CharityRepository
) {
    /**
     * Calls getFresh rather than observing the shared LiveData, so each invocation awaits the
     * repository's getCharity.
     */
    suspend operator fun invoke(): Result<CharityHistory> =
        when (val charityState = getCharityState.getFresh()) {
            is Result.Success -> when (val state = charityState.data) {
                is CharityState.Available -> when (val transactions =
                    charityRepository.getTransactions(state.config.configId)) {
                    is Result.Success -> (
                        CharityHistory(
                            state,
                            transactions = transactions.data
                        )
                    ).asSuccess()
                    is Result.Error -> ConflictFailure.Invalid.asError()
                }
                // A disabled program still succeeds, carrying its state with no transactions.
                CharityState.Disabled -> (
                    CharityHistory(
                        state,
                        transactions = emptyList()
                    )
                ).asSuccess()
            }
            is Result.Error -> charityState
        }
}
