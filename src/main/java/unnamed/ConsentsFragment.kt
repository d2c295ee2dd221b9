/*
 * Shows up to three consent rows, each made visible only when its flag in the consents data is
 * set, with the tail or a fixed range of its label turned into a tappable link and its checkbox
 * given a listener tagged with the consent type. The consents data is read once, on first access,
 * through ConsentsArgsProvider. The navigator is looked up from the parent fragment or the
 * activity and kept in the injector. The accept button starts disabled, and a click on it finishes
 * the hosting activity.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.feature.consents.ConsentsDataUI
import ru.ralnotra.android.feature.consents.databinding.FeatureConsentsFragmentBinding

class ConsentsFragment : Fragment(R.layout.feature_consents_fragment) {
    /**
     * Holds the navigator after the first lookup so that later getNavigator calls skip the
     * provider search.
     */
    private val navigatorInjector = NavigatorInjector()
    private val binding by viewBinding(FeatureConsentsFragmentBinding::bind)

    /**
     * Lazy, so ConsentsArgsProvider runs once; onViewCreated reads its three flags to decide which
     * rows to show.
     */
    val consentsData: ConsentsDataUI by lazy {
        ConsentsArgsProvider(this).source
    }

    private val lazyValue by lazy {
        ConsentsArgsProvider(this).type
    }

    /**
     * Tags each checkbox listener with the row it belongs to; value runs 1 to 3 in row order.
     */
    enum class ConsentType(val value: Int) {
        FIRST(1),
        SECOND(2),
        THIRD(3)
    }

    /**
     * Uses the cached navigator if set; otherwise it asks the parent fragment first, then the
     * activity, for a NavigatorProvider and throws if neither is one. A null result is stored as
     * null, so the next call searches again.
     */
    fun getNavigator(): NavigatorConsents? {
        return navigatorInjector.navigator as NavigatorConsents? ?: run {
            val navigatorProvider = parentFragment as? NavigatorProvider ?: activity as? NavigatorProvider
                ?: throw IllegalStateException("Could not find NavigatorProvider for $this")

            val navigator = navigatorProvider.getNavigator(NavigatorConsents::class.java)
            // A non-null navigator of the wrong type fails here with its class name, not later
            // with a ClassCastException.
            if (navigator !is NavigatorConsents && navigator != null) {
                throw IllegalStateException(
                    "${navigator.javaClass.canonicalName} does not implement ${NavigatorConsents::class.java.canonicalName}"
                )
            }
            navigatorInjector.navigator = navigator
            navigator as NavigatorConsents?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding exists only while the view does, which holds inside onViewCreated.
        checkNotNull(binding).run {
            btnAccept.also { okButton ->
                //показываем только нужные согласия
                if (consentsData.isTermOfUseNeeded) {
                    tvConsentFirst.apply {
                        llConsentFirst.visibility = View.VISIBLE
                        val linkColor = resources.getColor(R.color.text_tertiary, null)
                        val clickableText = getString(R.string.feature_consent_first_consent)
                        val spannableText = SpannableString(clickableText).also {
                            // The link runs from character 19 to the end of the string, so the
                            // string must be at least 19 characters long or setSpan throws.
                            it.setSpan(LinkSpan(linkColor, this@ConsentsFragment), 19, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        text = spannableText
                        // Without LinkMovementMethod the TextView does not pass taps to the
                        // clickable span.
                        movementMethod = LinkMovementMethod.getInstance()
                    }

                    cbConsentFirst.setOnCheckedChangeListener(
                        ConsentCheckedChangeListener(this@ConsentsFragment, ConsentType.FIRST)
                    )
                }
                if (consentsData.isPrivacyPolicyNeeded) {
                    tvConsentSecond.apply {
                        llConsentSecond.visibility = View.VISIBLE
                        val linkColor = resources.getColor(R.color.text_tertiary, null)
                        val clickableText = getString(R.string.feature_consent_second_consent)
                        val spannableText = SpannableString(clickableText).also {
                            // Same pattern as the first row, with the link starting at character
                            // 18 and a different span class.
                            it.setSpan(ClickableLinkSpan(linkColor, this@ConsentsFragment), 18, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        text = spannableText
                        movementMethod = LinkMovementMethod.getInstance()
                    }

                    cbConsentSecond.setOnCheckedChangeListener(
                        ConsentCheckedChangeListener(this@ConsentsFragment, ConsentType.SECOND)
                    )
                }
                if (consentsData.isDataProcessingConsentNeeded) {
                    tvConsentThird.apply {
                        llConsentThird.visibility = View.VISIBLE
                        val linkColor = resources.getColor(R.color.text_tertiary, null)
                        val clickableText = getString(R.string.feature_consent_third_consent)
                        val spannableText = SpannableString(clickableText).also {
                            // Unlike the other rows, the link is a fixed range, characters 15 to
                            // 22 (eight characters), so the string must be at least 23 characters
                            // long.
                            it.setSpan(ClickableLinkSpan2(linkColor, this@ConsentsFragment), 15, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        text = spannableText
                        movementMethod = LinkMovementMethod.getInstance()
                    }

                    cbConsentThird.setOnCheckedChangeListener(
                        ConsentCheckedChangeListener(this@ConsentsFragment, ConsentType.THIRD)
                    )
                }
                // Nothing in this method enables the button again; its state is left to the
                // checkbox listeners that get this fragment.
                okButton.isEnabled = false
                // If the fragment is detached, activity is null and the click does nothing.
                okButton.onSingleClick {
                    activity?.finish()
                }
            }
        }
    }

    companion object
}
