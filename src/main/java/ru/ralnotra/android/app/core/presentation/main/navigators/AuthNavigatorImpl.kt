/*
 * Maps auth feature requests onto the shared NavigationDelegate. Social login opens as an overlay,
 * verification replaces the main content, and closing returns to the auth screen's entry. Up
 * navigation is delegated wholesale through class delegation.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.auth.SocialTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.auth.AuthFragment
import ru.ralnotra.android.feature.auth.AuthNavigator
import ru.ralnotra.android.feature.auth.social.AuthSocialFragment
import ru.ralnotra.android.feature.auth.social.liveSocialTicket
import ru.ralnotra.android.feature.verify.VerificationTarget
import ru.ralnotra.android.feature.verify.VerifyFragment

class AuthNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val linkNavigationHelper: LinkNavigationHelper
) : AuthNavigator, UpNavigator by navDelegate {

    override fun goToSocialAuth(): LiveData<Event<SocialTicket>> {
        // The overlay is placed before the stream is returned. The caller then observes
        // liveSocialTicket for the ticket rather than getting a direct result.
        navDelegate.replaceOverlay(AuthSocialFragment())
        return liveSocialTicket
    }

    /**
     * Always uses VerificationTarget.AUTH and leaves extra null.
     */
    override fun goToAuthVerification(
        phoneTicket: PhoneTicket,
        phoneFormatted: String,
        network: SocialNetwork?
    ) = goToVerification(phoneTicket, phoneFormatted, VerificationTarget.AUTH, network)

    override fun openAuthAgreementUrl() {
        // The agreement address is hard-coded here rather than injected.
        linkNavigationHelper.openLinkInCustomTabs("https://brand.example/terms_of_use.pdf")
    }

    override fun closeAuth() {
        // The auth screen is identified to goBack by AuthFragment's canonical class name. It only
        // matches an entry registered under that same string.
        navDelegate.goBack(AuthFragment::class.java.canonicalName)
    }

    private fun goToVerification(
        ticket: PhoneTicket,
        phoneFormatted: String,
        target: VerificationTarget,
        network: SocialNetwork?,
        extra: String? = null
    ) {
        // network is passed by name because it follows the optional extra in create.
        navDelegate.replaceMain(VerifyFragment.create(ticket, target, phoneFormatted, extra, network = network))
    }
}
