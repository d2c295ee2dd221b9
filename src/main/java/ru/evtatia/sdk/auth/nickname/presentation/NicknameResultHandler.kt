/*
 * Turns a nickname-screen effect into what the user sees. A ShowError effect becomes an error
 * alert. A Finish effect marks the shared result data as updated, then hands the account and a
 * success message to the onSuccess callback. The success text depends on whether the route already
 * carries a nickname.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.nickname.Finish
import ru.evtatia.sdk.auth.nickname.NicknameEffect
import ru.evtatia.sdk.auth.nickname.ShowError
import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.router.Nickname
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import unnamed.AlertSink

private suspend fun NicknameResultHandler(
    state: NicknameEffect,
    effectHandler: AlertSink,
    resultData: ResultData,
    onSuccess: (userAccount: UserAccount, message: String) -> Unit,
    errorMapper: AuthErrorMessages,
    context: Context,
    route: Nickname,
) {
    when (state) {
        is ShowError -> {
            val errorMessage = with(state.failure) {
                // The comparison with true sends a failure with null parameterNames to the generic
                // mapper.
                if (this is IllegalParametersFailure && parameterNames?.any { it == "value" } == true) {
                    context.getString(R.string.auth_nickname_illegal_nickname_error)
                } else {
                    errorMapper.getFailureMessage(this)
                }
            }
            effectHandler.showErrorAlert(errorMessage)
        }

        is Finish -> {
            // This is set before onSuccess runs, so the callback already sees the updated flag.
            resultData.userAccountWasUpdated = true
            onSuccess(
                state.userAccount,
                when {
                    // A non-null nickname, even an empty one, selects the new-name message.
                    route.nickname == null -> context.getString(R.string.auth_nickname_create_name_success_message)
                    else -> context.getString(R.string.auth_nickname_new_name_success_message)
                },
            )
        }
    }
}
