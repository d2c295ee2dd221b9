/*
 * Gates a ticket fetch on an authorization flag and defines a data holder with a phone-replacing
 * copy helper.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result

class AuthCheckUseCase(
    private val authRepository: OrderingSourceHolder,
    private val ticketRepository: TicketRepository
) {

    /**
     * Suspends until the LiveData emits its first value: true leads to ticketRepository.fetch(),
     * while false returns Result.Error(IOFailure.AuthError) without fetching.
     */
    suspend fun checkAuth() =
        if (authRepository.source.liveData().asFlow().first()) {
            ticketRepository.fetch()
        } else {
            Result.Error(IOFailure.AuthError)
        }

    data class Data(
        val bonuses: Int,
        val awards: Int,
        val phone: String?,
        val ticket: String
    ) {

        fun withPhone(phone: String?) = copy(phone = phone)
    }
}
