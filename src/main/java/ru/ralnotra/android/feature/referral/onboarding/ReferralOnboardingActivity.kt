/*
 * Hosts the referral onboarding fragment in a single-fragment activity and serves as its
 * ReferralLinkNavigator. The link arrives as an intent extra set by Launcher.createIntent.
 * onCreate reads it before calling the superclass, and fragment() passes it on as a fragment
 * argument. Opening links is delegated to a LinkRouter, and goBack pops the back stack or
 * finishes.
 */
package ru.ralnotra.android.feature.referral.onboarding

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import androidx.appcompat.app.AppCompatActivity

import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink

import androidx.core.os.bundleOf
import unnamed.ReferralLinkNavigator
import unnamed.LinkRouter
import kotlin.Pair
import unnamed.SingleFragmentActivity
import androidx.core.view.WindowCompat

class ReferralOnboardingActivity : SingleFragmentActivity(false, false), ReferralLinkNavigator {

    object Launcher {
        @JvmStatic
        fun createIntent(activity: AppCompatActivity, link: String): Intent {
            // The extra key must match the one onCreate reads.
            return Intent(activity, ReferralOnboardingActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        Pair("REFERRAL_ONBOARDING_KEY", link),
                    )
                )
            }
        }
    }

    val linkHandler = LinkRouter(this)
    lateinit var link: String

    override fun openLink(link: Link) {
        linkHandler.open(link)
    }

    /**
     * Reads the lateinit link, so it must run after onCreate has assigned it. The argument key
     * must match the one the fragment's property reads.
     */
    override fun fragment(): Fragment = ReferralOnboardingFragment().apply {
        val bundle = Bundle()
        bundle.putString("LINK_KEY", this@ReferralOnboardingActivity.link)
        arguments = bundle
    }

    override fun goBack() {
        // With no back stack entries above INITIAL_VALUE (0), there is nothing to pop, so the
        // activity finishes and runs any exit transition.
        if (supportFragmentManager.backStackEntryCount > INITIAL_VALUE) {
            supportFragmentManager.popBackStack()
        } else {
            finishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        // A missing extras bundle or extra leaves link empty rather than unassigned, so reading it
        // later never throws.
        link = bundle?.getString("REFERRAL_ONBOARDING_KEY") ?: ""
        // link is assigned before this call, so anything done during superclass creation can read
        // it.
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
