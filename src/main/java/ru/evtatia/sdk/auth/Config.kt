package ru.evtatia.sdk.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.two_fa.Style

/**
 * What the auth flow is started with (the host app passes it to the entry screen as the "config"
 * extra): the process to run, the partner product, the API host and access token, the remote
 * texts, data to prefill and what the screens offer.
 */
@Parcelize
data class Config(
    val processType: ProcessType = ProcessType.LOGIN,
    val productType: ProductType = ProductType.WALLET,
    val apiHost: String,
    val accessToken: String? = null,
    val confirmationHelpActionVisible: Boolean = false,
    val style: Style? = null,
    val supportEmail: String = "",
    val enableAutoEnrollment: Boolean = false,
    val remoteConfig: RemoteConfig? = null,
    val showServices: Boolean = false,
    val showNewAccountInformer: Boolean = false,
    val identificationAccessible: Boolean = false,
    val prefilledData: PrefilledData? = null,
    val qrAuthConfig: QrAuthConfig? = null,
    val partnerCardsSdkVersion: String? = null,
    val emailFillingReason: EmailFillingReason? = null,
    val availableSocialAccounts: List<OauthServiceProvider> = emptyList(),
) : Parcelable {

    /** The process the flow runs: a sign-in, a sign-in through Sber ID, or filling in an e-mail. */
    enum class ProcessType { LOGIN, LOGIN_SBER, EMAIL }

    /** The partner product the flow is shown in (the products of [ru.evtatia.sdk.auth.api.ApiProduct], and WEBBANKIR). */
    enum class ProductType { WALLET, CHECKOUT, CORPORATE_BANKING, WEBBANKIR }

    /** Why an e-mail is asked for. */
    enum class EmailFillingReason { UPGRADE_STATUS, STATEMENTS }
}
