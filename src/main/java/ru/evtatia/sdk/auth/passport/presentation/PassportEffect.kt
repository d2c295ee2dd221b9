/*
 * Applies passport dialog events to UI state, navigation and activity results. Most events only
 * write one of the Compose MutableState holders given by the screen, such as a bottom-sheet data
 * object, a visibility flag or a selected provider, and the screen redraws from them. Alerts go
 * through the shared alert sink. Finish and cancel events end the activity with a result. Social
 * account binding builds an intent for the SBER, VK or ESIA activity and starts it through that
 * provider's own ResultLauncher.
 */
package ru.evtatia.sdk.auth.passport.presentation

import ru.evtatia.sdk.auth.router.PassportProfile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.apegroup.mcdonaldsrussia.R
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountEnterOAuthCode
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.VkOauthCodeParameters
import ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.passport.DialogEvent
import ru.evtatia.sdk.auth.passport.LockUIChangeEvent
import ru.evtatia.sdk.auth.passport.SelectBottomSheetProvider
import ru.evtatia.sdk.auth.passport.SelectProvider
import ru.evtatia.sdk.auth.passport.ShowAlertMessage
import ru.evtatia.sdk.auth.passport.ShowCallback
import ru.evtatia.sdk.auth.passport.ShowCancelWithFailure
import ru.evtatia.sdk.auth.passport.ShowChangeEmailSuccessDialog
import ru.evtatia.sdk.auth.passport.ShowConnectSocialAccountOAuthCode
import ru.evtatia.sdk.auth.passport.ShowFailure
import ru.evtatia.sdk.auth.passport.ShowFinish
import ru.evtatia.sdk.auth.passport.ShowLoading
import ru.evtatia.sdk.auth.passport.ShowNextStep
import ru.evtatia.sdk.auth.passport.ShowProgress
import ru.evtatia.sdk.auth.passport.ShowSberIdErrorDialog
import ru.evtatia.sdk.auth.passport.ShowSberIdSuccessDialog
import ru.evtatia.sdk.auth.passport.ShowSuccessMessage
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.PassportBottomSheet
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheetData
import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import unnamed.ActionHandler
import unnamed.AlertMessage
import unnamed.AlertSink
import unnamed.ResultLauncher
import androidx.compose.runtime.MutableState

/**
 * All MutableState fields are owned by the caller, who reads them; this class only writes them.
 * Activity may be null, and then the cancel path does nothing.
 */
internal class PassportEffect(
    private val store: AlertSink,
    private val config: Config,
    private val context: Context,
    private val errorMapper: AuthErrorMessages,
    private val router: AuthRouter,
    private val profileRoute: PassportProfile,
    private val callback: (message: String) -> Unit,
    private val successSheet: MutableState<SocialAccountBindingBottomSheetData?>,
    private val confirmSheet: MutableState<ChangeEmailSuccessBottomSheetData?>,
    private val infoSheet: MutableState<PassportBottomSheet?>,
    private val supportSheet: MutableState<EmailTechnicalSupportBottomSheetData?>,
    private val loadingVisible: MutableState<Boolean>,
    private val progressVisible: MutableState<Boolean>,
    private val blockingVisible: MutableState<Boolean>,
    private val providerSelected: MutableState<OauthServiceProvider?>,
    private val oauthProvider: MutableState<OauthServiceProvider?>,
    private val activity: Activity?,
    private val resultData: ResultData,
    private val launcher: ActionHandler,
    private val remoteConfig: RemoteConfig,
    private val sberIdLauncher: ResultLauncher,
    private val vkIdLauncher: ResultLauncher,
    private val esiaLauncher: ResultLauncher
) {

    /**
     * Each DialogEvent type writes to exactly one target. Events are not queued: a second event of
     * the same sheet type replaces the value the first one set.
     */
    suspend operator fun invoke(input: DialogEvent) {
        when (input) {
            is ShowSuccessMessage -> {
                store.send(AlertMessage(AlertMessage.AlertType.SUCCESS, input.message))
            }
            is ShowLoading -> {
                // This handler only ever sets the flag to true; nothing in this class clears it.
                loadingVisible.value = true
            }
            is ShowProgress -> {
                progressVisible.value = true
            }
            is LockUIChangeEvent -> {
                blockingVisible.value = true
            }
            is SelectProvider -> {
                // providerSelected and oauthProvider are separate states: SelectProvider writes
                // the first and SelectBottomSheetProvider writes the second, so each can be read
                // on its own.
                providerSelected.value = input.serviceProvider
            }
            is SelectBottomSheetProvider -> {
                oauthProvider.value = input.serviceProvider
            }
            is ShowConnectSocialAccountOAuthCode -> {
                openSocialAccount(input.process)
            }
            is ShowFinish -> {
                // Finishing with a result goes through the screen's companion helper, which gets
                // the same activity, result data, route and launcher.
                PassportProfileScreen.finishWithResult(activity, resultData, profileRoute, launcher)
            }
            is ShowCancelWithFailure -> {
                // The failure is optional. When it is present it is cast to Parcelable so it can
                // go into the intent under the "failure" key, and that cast throws if it is not
                // Parcelable. When it is absent the activity is cancelled without data.
                val failure = input.failure
                if (activity != null) {
                    activity.setResult(
                        Activity.RESULT_CANCELED,
                        if (failure != null) Intent().putExtra("failure", failure as Parcelable) else null
                    )
                    activity.finish()
                }
            }
            is ShowNextStep -> {
                // Navigation starts from the passport profile route.
                router.openNextStep(input.process, profileRoute)
            }
            is ShowCallback -> {
                callback.invoke(input.message)
            }
            is ShowSberIdSuccessDialog -> {
                // The text comes from the Config's own remoteConfig, not from the injected
                // remoteConfig field. If that text is null or the remote config is missing, it
                // falls back to a localized template filled with the provider's display name.
                val message = config.remoteConfig?.sberIdBoundSuccessText ?: context.getString(
                    R.string.auth_social_account_binding_success_dialog_title,
                    errorMapper.getSocialAccountName(input.provider)
                )
                val actionText = context.getString(R.string.auth_social_account_binding_success_dialog_action)
                successSheet.value = SocialAccountBindingBottomSheetData(message, actionText)
            }
            is ShowSberIdErrorDialog -> {
                val message = errorMapper.getFailureMessage(input.failure)
                val actionText = context.getString(R.string.auth_social_account_binding_error_dialog_action)
                // The error dialog reuses successSheet, so it is shown with the same bottom sheet
                // as the success case; only the message and the action label differ.
                successSheet.value = SocialAccountBindingBottomSheetData(message, actionText)
            }
            is ShowChangeEmailSuccessDialog -> {
                confirmSheet.value = ChangeEmailSuccessBottomSheetData(input.email, input.hadEmail)
            }
            is ShowAlertMessage -> {
                infoSheet.value = PassportBottomSheet(input.message)
            }
            is ShowFailure -> {
                val failure = input.failure
                // Only a FeatureFailure whose error is ErrorContactTechnicalSupport opens the
                // support sheet. Every other failure, including other FeatureFailure errors,
                // becomes an ALERT in the sink, and both paths use the same mapped message.
                if (failure is FeatureFailure && failure.error is ErrorContactTechnicalSupport) {
                    supportSheet.value = EmailTechnicalSupportBottomSheetData(
                        errorMapper.getFailureMessage(failure)
                    )
                } else {
                    store.send(
                        AlertMessage(AlertMessage.AlertType.ALERT, errorMapper.getFailureMessage(failure))
                    )
                }
            }
        }
    }

    /**
     * Picks the activity and launcher for the requested provider. If the parameters do not match
     * the provider type, an error alert is shown and nothing is launched.
     */
    private suspend fun openSocialAccount(input: ConnectSocialAccountEnterOAuthCode) {
        // Both vals are assigned in every branch that reaches the launch and every other branch
        // returns, so the compiler sees them as definitely assigned at the end.
        val intent: Intent?
        val result: ResultLauncher
        when (input.oauthService) {
            OauthServiceProvider.SBER -> {
                // A safe cast is used, so parameters of another provider's type give null and lead
                // to the error path instead of throwing.
                val params = input.oauthCodeParameters as? SberOauthCodeParameters
                // SBER also needs a return URL; if either this URL or the parameters are missing,
                // the default error is shown.
                val returnUrl = EsiaAccountComponents.returnUrl(context)
                if (params != null && returnUrl != null) {
                    intent = Intent(context, SberIdActivity::class.java)
                    intent.putExtra(
                        "ru.evtatia.sdk.auth.sberReturnUrl",
                        returnUrl
                    )
                    intent.putExtra(
                        "ru.evtatia.sdk.auth.sberOauthCodeParameters",
                        params
                    )
                    // The dialog text comes from the injected remoteConfig field and is passed to
                    // SberIdActivity together with the return URL and the parameters.
                    intent.putExtra(
                        "ru.evtatia.sdk.auth.sberOauthDialogText",
                        remoteConfig.openSberIdDialogText
                    )
                    // Every provider activity gets the same Config under the "config" key.
                    intent.putExtra("config", config)
                    result = sberIdLauncher
                } else {
                    store.showErrorAlert(
                        context.getString(
                            R.string.auth_default_error
                        )
                    )
                    return
                }
            }
            OauthServiceProvider.VK -> {
                val params = input.oauthCodeParameters as? VkOauthCodeParameters
                if (params != null) {
                    // For VK the parameters are only checked for type and are not put into the
                    // intent; only the config is passed.
                    intent = Intent(context, VkIdActivity::class.java)
                    intent.putExtra("config", config)
                    result = vkIdLauncher
                } else {
                    store.showErrorAlert(context.getString(R.string.auth_default_error))
                    return
                }
            }
            OauthServiceProvider.ESIA -> {
                val params = input.oauthCodeParameters as? EsiaOauthCodeParameters
                if (params != null) {
                    intent = Intent(context, EsiaActivity::class.java)
                    // ESIA gets its parameters under its own extra key, alongside the config.
                    intent.putExtra("ru.evtatia.sdk.auth.esiaOauthCodeParameters", params)
                    intent.putExtra("config", config)
                    result = esiaLauncher
                } else {
                    store.showErrorAlert(context.getString(R.string.auth_default_error))
                    return
                }
            }
            else -> {
                // Any other provider ends the call without an alert and without launching
                // anything.
                return
            }
        }
        // The intent is launched through the provider's own launcher chosen above, so the result
        // reaches the handler tied to that provider.
        result.launch(intent, null)
    }
}
