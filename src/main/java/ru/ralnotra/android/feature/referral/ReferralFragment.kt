/*
 * Shows the referral screen and lets the user request a promocode. When the view is created, the
 * view model's referral config fills the subtitle and the rules link. A generate click shows a
 * loading state and suspends on the view model inside the view lifecycle scope, then passes the
 * result to handleResponse. Success navigates to the promocode screen, and any error shows a
 * one-button notification dialog. A rate-limit failure also disables the button.
 */
package ru.ralnotra.android.feature.referral

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationButtonStyle
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.setSafeOnClickListener
import ru.ralnotra.android.domain.referral.config.ReferralConfig
import ru.ralnotra.android.feature.referral.databinding.FeatureReferralFragmentBinding
import ru.ralnotra.android.feature.referral.navigation.ReferralNavigator

class ReferralFragment : Fragment(R.layout.feature_referral_fragment), NotificationDialogListener {

    companion object {
        private const val NOTIFICATION_TAG = "NOTIFICATION_TAG"
    }

    private val viewModel: ReferralViewModel by ViewModelInjector()
    private val navigator: ReferralNavigator by NavigatorInjector()
    /**
     * Binds lazily to the fragment's view, so it must only be touched between onViewCreated and
     * view destruction.
     */
    private val binding by fragmentViewBinding { FeatureReferralFragmentBinding.bind(it.requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Config may be null, and the code below substitutes empty strings rather than skipping
        // setup.
        val config = viewModel.getReferralConfig()
        initView(config)
        setListeners(config)
    }

    private fun initView(config: ReferralConfig?) {
        binding.toolbar.setNavigationOnClickListener {
            navigator.goBack()
        }
        binding.tvRules.text = SpannableString(
            requireContext().getString(R.string.feature_referral_rules)
        ).apply {
            // The span runs from 0 to length, so it underlines the whole rules text, with no extra
            // flags.
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        binding.tvSubtitle.text = requireContext().getString(
            R.string.feature_referral_subtitle,
            config?.minSum ?: ""
        )
    }

    private fun setListeners(config: ReferralConfig?) {
        binding.tvRules.setSafeOnClickListener {
            // With no config, the navigator receives an empty link.
            navigator.goToRules(config?.rulesLink ?: "")
        }
        binding.btnGenerate.setSafeOnClickListener {
            // Stays on until handleResponse resets it, which happens for both success and error.
            binding.btnGenerate.loading = true
            // Tied to the view lifecycle, so the request is cancelled if the fragment's view is
            // destroyed before it returns.
            viewLifecycleOwner.lifecycleScope.launch {
                val response = viewModel.onGenerateClicked()
                handleResponse(response)
            }
        }
    }

    private fun handleResponse(response: PromocodeRequestResult) {
        // Reset first so the loading state stops whichever branch runs next.
        binding.btnGenerate.loading = false
        when (response) {
            is PromocodeRequestResult.Success -> {
                navigator.goToPromocode(
                    response.promocode,
                    response.reward,
                    response.appLink,
                    response.endTime
                )
            }
            is PromocodeRequestResult.Error -> {
                // Request errors and rate limits use the message carried by the failure, and any
                // other failure falls back to a generic string resource.
                val msg = when (val failure = response.failure) {
                    is IOFailure.RequestError -> failure.message
                    is IOFailure.TooManyRequests -> {
                        // Rate limited: block further generation attempts
                        binding.btnGenerate.isEnabled = false
                        // Removing the listener as well as disabling the button keeps it inert
                        // even if something re-enables it later.
                        binding.btnGenerate.setOnClickListener(null)
                        failure.message
                    }
                    else -> requireContext().getString(R.string.feature_referral_unknown_error)
                }
                showDialog(msg)
            }
        }
    }

    private fun showDialog(message: String) {
        // The message text goes in the title slot, and only a dismiss button is provided.
        val notificationParams = NotificationParam(
            tag = NOTIFICATION_TAG,
            message = null,
            title = PlainString(message),
            positiveBtn = null,
            negativeBtn = ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_notification_dialog_negative_button),
            positiveBtnStyle = NotificationButtonStyle.NORMAL,
        )
        NotificationDialogFragment.create(notificationParams)
            .show(childFragmentManager, NOTIFICATION_TAG)
    }

    /**
     * Dismissing needs no follow-up, so the callback does nothing.
     */
    override fun onNegativeClick(tag: String?) = Unit
}
