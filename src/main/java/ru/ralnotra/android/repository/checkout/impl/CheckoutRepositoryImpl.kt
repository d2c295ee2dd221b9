/*
 * Implements the checkout repository over a network API and user preferences. The changed email is
 * stored in preferences as one "flag|email" string, written and read through the two companion
 * conversions, and exposed as LiveData. Card listing and deletion run on the IO dispatcher and
 * return the API's Result, with card bindings reshaped into a PaymentMethodInfo.
 */
package ru.ralnotra.android.repository.checkout.impl

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo
import ru.ralnotra.android.common.model.ordering.parsePaymentService
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.CheckoutRepository

class CheckoutRepositoryImpl(
    private val api: McDonaldsApi,
    private val userPrefs: UserPreferences
) : CheckoutRepository {

    /**
     * A stored string that is null or has no '|' maps to null, so observers can still get null
     * despite the declared non-null type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getChangedEmailSource(): LiveData<ChangedEmail> =
        userPrefs.userChangedEmail.map { value -> value?.asChangedEmail() } as LiveData<ChangedEmail>

    override suspend fun setChangedEmail(email: ChangedEmail?): Result<Unit> {
        return (runCatching {
            // The LiveData value setter has to run on the main thread; any exception from the
            // write becomes Result.Error(ConflictFailure.Invalid), and a null email clears the
            // stored string.
            withContext(Dispatchers.Main) {
                userPrefs.userChangedEmail.value = email?.asString()
            }
        }.getOrNull()?.asSuccess() ?: Result.Error(ConflictFailure.Invalid))
    }

    override suspend fun getUserCardsInfo(storeId: String?): Result<PaymentMethodInfo> {
        return withContext(Dispatchers.IO) {
            when (val response = api.getUserCards(storeId)) {
                is Result.Success -> {
                    val info = response.data
                    var defaultPaymentMethod: PaymentMethod? = null
                    // Bindings that toPaymentMethod turns into null are dropped, equal payment
                    // methods collapse in the set, and a null binding list gives an empty set.
                    val cardList = info.cardBindings?.mapNotNull { binding ->
                        binding.toPaymentMethod().also { pm ->
                            if (binding.default == true) {
                                // When several bindings are flagged default, the last one wins,
                                // even if it converted to null.
                                defaultPaymentMethod = pm
                            }
                        }
                    }?.toSet() ?: emptySet()

                    Result.Success(
                        PaymentMethodInfo(
                            availableMethods = cardList,
                            defaultMethod = defaultPaymentMethod,
                            paymentService = info.paymentService?.parsePaymentService()
                        )
                    )
                }
                is Result.Error -> response
            }
        }
    }

    override suspend fun deleteCard(cardId: String, type: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            api.deleteCard(cardId, type)
        }
    }

    companion object {

        @VisibleForTesting
        fun ChangedEmail.asString(): String {
            return "$isMailingChecked|$email"
        }

        @VisibleForTesting
        fun String.asChangedEmail(): ChangedEmail? {
            // limit = 2 keeps any '|' inside the email: "true|a|b" gives isMailingChecked true and
            // email "a|b"; a string without '|' yields null, and any flag other than "true" (case
            // ignored) reads as false.
            val fields = split("|", limit = 2)
            return if (fields.size == 2) ChangedEmail(email = fields[1], isMailingChecked = fields[0].toBoolean()) else null
        }
    }
}
