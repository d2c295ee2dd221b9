/*
 * Holds two small runners: one invokes the given state object with the start effect, and the other
 * loads the bank list using the loader's own request id.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaStartState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListLoader
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaState

internal class EsiaTaskRunner(private val initState: EsiaState) {

    suspend fun run() {
        initState(EsiaStartState)
    }
}

internal class BankListLoadTask(private val loader: BankListLoader) {

    suspend fun run() = loader.repository.getBankList(loader.request.id)
}
