package ru.evtatia.sdk.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Texts and switches the host app reads from its remote configuration. A null text keeps the
 * screen's own string.
 */
@Parcelize
data class RemoteConfig(
    val restorePasswordEnabled: Boolean = true,
    val sberIdBoundSuccessText: String? = null,
    val openSberIdDialogText: String? = null,
    val sberIdUnboundDialogText: String? = null,
    val selectAccountEnrollmentScreenTitle: String? = null,
    val selectAccountEnrollmentScreenSubtitle: String? = null,
    val selectAccountEnrollmentScreenAgreementTitle: String? = null,
    val passwordEnterScreenTitle: String? = null,
    val passwordEnterScreenWarning: String? = null,
    val passwordEnterScreenForceLoginWarning: String? = null,
    val oauthNotFoundTitle: String? = null,
    val oauthNotFoundText: String? = null,
    val oauthNotFoundLoginTitle: String? = null,
    val oauthNotFoundEnrollmentTitle: String? = null,
    val emailEnterScreenTitle: String? = null,
    val emailEnterScreenSubtitle: String? = null,
    val emailEnterActionText: String? = null,
    val emailConfirmScreenTitle: String? = null,
    val emailConfirmScreenDescription: String? = null,
    val emailConfirmScreenOtherEmailTitle: String? = null,
    val emailConfirmOffersTitle: String? = null,
    val emailConfirmLabel: String? = null,
    val acceptTermsScreenTitle: String? = null,
    val acceptTermsScreenDescription: String? = null,
    val acceptTermsScreenActionText: String? = null,
    val userAgreementTitle: String? = null,
    val userWithEmailAgreementTitle: String? = null,
) : Parcelable
