/*
 * Runs the side effects of the password-finish screen for each state it is handed. The initial
 * state either goes back through the router, for the WEBBANKIR product type, or starts a new login
 * flow through the result launcher for any other type. A result state hands its data back to the
 * hosting activity and closes it.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import android.app.Activity
import android.content.Context
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.password.finish.FinishWithResult
import ru.evtatia.sdk.auth.password.finish.PasswordFinishInitialState
import ru.evtatia.sdk.auth.password.finish.PasswordFinishState
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import unnamed.ResultLauncher

internal class PasswordFinishEffectHandler(
    private val config: Config,
    private val router: AuthRouter,
    private val context: Context,
    private val resultLauncher: ResultLauncher,
    private val activity: Activity?,
) {
    suspend operator fun invoke(value: PasswordFinishState) {
        when (value) {
            PasswordFinishInitialState -> {
                if (config.productType == Config.ProductType.WEBBANKIR) {
                    router.back()
                } else {
                    // The copied config keeps the other settings but switches processType to
                    // LOGIN, leaving the injected config as it was.
                    val intent = EvtaTiaAuth.auth(
                        context,
                        config.copy(processType = Config.ProcessType.LOGIN),
                    )
                    resultLauncher.launch(intent, null)
                }
            }
            is FinishWithResult -> {
                val data = value.data
                // Result code 100 is passed as it stands together with the data; when the activity
                // is null, no result is set and nothing is finished.
                activity?.setResult(100, data)
                activity?.finish()
            }
        }
    }
}
