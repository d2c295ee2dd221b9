/*
 * Shows the referral onboarding Compose screen and turns its clicks into navigator calls. The link
 * comes from the fragment arguments through a bundle-backed property. resolveNavigator first
 * checks the injector's cached navigator. It then asks a parent fragment or the host activity that
 * is a NavigatorProvider, and caches what it gets.
 */
package ru.ralnotra.android.feature.referral.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.model.Link

import unnamed.BundleProperty
import unnamed.BundleStringReader
import unnamed.BundleStringWriter
import unnamed.Errors
import unnamed.ReferralLinkNavigator
import unnamed.ClassTagLogger
import unnamed.ReferralOnboardingScreen

class ReferralOnboardingFragment : Fragment() {

  /**
   * Backed by the arguments bundle under LINK_KEY, which ReferralOnboardingActivity fills when it
   * builds this fragment.
   */
  private var link: String by BundleProperty("LINK_KEY",
      BundleStringReader,
      BundleStringWriter)
  var stateHolder: BackPressInterceptor? = null
  val navigatorInjector = NavigatorInjector()

  fun resolveNavigator(): ReferralLinkNavigator? {
    navigatorInjector.navigator?.let { provided ->
      return (provided as ReferralLinkNavigator)
    }
    // The parent fragment takes precedence, and the activity is tried only when there is no parent
    // or the parent is not a provider.
    val provider: NavigatorProvider? = parentFragment as? NavigatorProvider ?: activity as? NavigatorProvider
    if (provider == null) {
      ClassTagLogger.error(this, "Could not find NavigatorProvider for ")
      return null
    }
    // A null from the provider passes the type check, is cached as null and returned, so the next
    // call searches again.
    val navigator = provider.getNavigator<Any>(ReferralLinkNavigator::class.java as Class<Any>)
    // A non-null navigator of another type is reported through Errors.fail; if that returns, null
    // is returned and nothing is cached.
    if (navigator !is ReferralLinkNavigator && navigator != null) {
      Errors.fail("${navigator::class.java.canonicalName} does not implement ${ReferralLinkNavigator::class.java.canonicalName}")
      return null
    }
    navigatorInjector.navigator = navigator
    return (navigator as ReferralLinkNavigator?)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    // The screen receives this fragment itself, which gives it access to the fragment's public
    // members.
    setContent { ReferralOnboardingScreen(this@ReferralOnboardingFragment) }
  }

  fun onDoneClicked() {
    // When no navigator resolves, the click has no effect.
    resolveNavigator()?.goBack()
  }

  fun onRulesClicked() {
    // Opens the link taken from the arguments, wrapped in a Link with false as its second
    // argument.
    resolveNavigator()?.openLink(Link(link, false))
  }

  companion object

}
