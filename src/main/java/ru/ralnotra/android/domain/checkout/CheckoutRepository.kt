/*
 * Declares checkout data access: payment-method info for an optional order, deletion of a saved
 * card, and a changed-email value that is observed as LiveData and set through a suspending call.
 */
package ru.ralnotra.android.domain.checkout

import androidx.lifecycle.LiveData
import kotlin.Unit
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo

interface CheckoutRepository {

    suspend fun getUserCardsInfo(orderId: String? = null): Result<PaymentMethodInfo>

    suspend fun deleteCard(orderId: String, creditCardId: String): Result<Unit>

    fun getChangedEmailSource(): LiveData<ChangedEmail>

    suspend fun setChangedEmail(changedEmail: ChangedEmail?): Result<Unit>

}
