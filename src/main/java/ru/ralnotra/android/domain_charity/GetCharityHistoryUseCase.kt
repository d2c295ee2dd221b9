/*
 * Builds a CharityHistory from a fresh charity state and, when charity is available, the
 * transactions for its config. The state comes from getFresh rather than the cached LiveData, so
 * each call asks the repository again. A failed state fetch is returned unchanged. A failed
 * transactions fetch becomes ConflictFailure.Invalid.
 */
package ru.ralnotra.android.domain_charity

import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.charity.CharityHistory
import ru.ralnotra.android.common.model.charity.CharityState
import ru.ralnotra.android.common.model.charity.CharityTransaction

class GetCharityHistoryUseCase @Inject constructor(
    private val getCharityStateUseCase: GetCharityStateUseCase,
    private val charityRepository: CharityRepository
) {

    suspend operator fun invoke(): Result<CharityHistory> {
        // If the state fetch returns Error, that result is returned unchanged and no transactions
        // are requested.
        return when (val result = getCharityStateUseCase.getFresh()) {
            is Result.Success<CharityState> -> {
                when (val state = result.data) {
                    is CharityState.Available -> {
                        val config = state.config
                        // Transactions are requested with this state's configId. Only on success
                        // are they paired with the same state. Any repository failure here is
                        // replaced by ConflictFailure.Invalid, so the caller does not see the
                        // original failure.
                        charityRepository.getTransactions(
                            configId = config.configId
                        ).let { transactionsResult ->
                            when (transactionsResult) {
                                is Result.Success<List<CharityTransaction>> -> {
                                    CharityHistory(
                                        charityState = state,
                                        transactions = transactionsResult.data
                                    ).asSuccess()
                                }
                                is Result.Error -> ConflictFailure.Invalid.asError()
                            }
                        }
                    }

                    // A disabled charity yields a successful history with an empty transaction
                    // list and sends no transactions request.
                    CharityState.Disabled -> {
                        CharityHistory(
                            state,
                            emptyList()
                        ).asSuccess()
                    }
                }
            }

            is Result.Error -> result
        }
    }
}
