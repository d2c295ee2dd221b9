/*
 * Shows a loyalty welcome screen whose middle title cycles through five text-and-icon pairs, and
 * routes taps on its buttons and agreement link to the view model and navigator. onViewCreated
 * sets the switcher animations and restores the shown index from saved state. onResume launches a
 * loop that advances that index, and onPause cancels it. The start button and the alert dialogs
 * pass callbacks to the view model, which decides whether to navigate or show an AlertMessage.
 */
package ru.ralnotra.android.feature.loyalty.welcome

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenFragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.util.ViewLifecycleScope
import ru.ralnotra.android.feature.loyalty.welcome.databinding.FeatureLoyaltyWelcomeFragmentBinding

@Keep
class LoyaltyWelcomeFragment :
    AnalyticsScreenFragment(R.layout.feature_loyalty_welcome_fragment) {

    override val viewModel: LoyaltyWelcomeViewModel by ViewModelInjector()
    private val navigator: LoyaltyWelcomeNavigator by NavigatorInjector()

    private val binding by viewBinding(FeatureLoyaltyWelcomeFragmentBinding::bind)

    private var textSwitchJob: Job? = null

    private val viewLifecycleScope = ViewLifecycleScope()

    /**
     * Index into both resource lists of the title now on screen, saved under "current_index" and
     * read back in onViewCreated.
     */
    private var currentIndex = 0
    /**
     * Read in step with middleDrawableRes at the same index, so both lists must stay the same
     * length; the wraparound in onResume uses only this list's size.
     */
    private val middleStringRes = listOf(
        R.string.feature_loyalty_welcome_title_middle_1,
        R.string.feature_loyalty_welcome_title_middle_2,
        R.string.feature_loyalty_welcome_title_middle_3,
        R.string.feature_loyalty_welcome_title_middle_4,
        R.string.feature_loyalty_welcome_title_middle_5
    )
    private val middleDrawableRes = listOf(
        R.drawable.feature_loyalty_welcome_ic_title_1,
        R.drawable.feature_loyalty_welcome_ic_title_2,
        R.drawable.feature_loyalty_welcome_ic_title_3,
        R.drawable.feature_loyalty_welcome_ic_title_4,
        R.drawable.feature_loyalty_welcome_ic_title_5
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = requireNotNull(binding)
        // Registered before onResume launches the title loop into this scope.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleScope)

        binding.tvAgreement.setOnLinkClickListener {
            viewModel.logAgreementClick()
            navigator.openLoyaltyAgreementUrl()
        }

        val context = requireContext()
        val inAnimation = AnimationUtils.loadAnimation(context, ru.ralnotra.android.common.ui.R.anim.slide_in_top_enter)
        val outAnimation = AnimationUtils.loadAnimation(context, ru.ralnotra.android.common.ui.R.anim.slide_out_bottom_return)
        inAnimation.duration = ANIMATION_DURATION
        outAnimation.duration = ANIMATION_DURATION
        binding.tsMiddle.inAnimation = inAnimation
        binding.tsMiddle.outAnimation = outAnimation
        // Restoring before the first title is set lets a recreated view show the same pair instead
        // of falling back to index 0.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("current_index")
        }
        (binding.tsMiddle.currentView as TextView).apply {
            // The current view is filled directly, with no animation, so the first pair appears at
            // once.
            setCompoundDrawablesRelativeWithIntrinsicBounds(middleDrawableRes[currentIndex], 0, 0, 0)
            setText(middleStringRes[currentIndex])
        }

        binding.btnAbout.setOnClickListener {
            navigator.goToLoyaltyAbout()
            viewModel.logAboutClick()
        }
        binding.btnStart.setOnClickListener {
            viewModel.onStartClick(
                onStart = { navigator.goToStart() },
                onShowAlert = { alertMessage -> startAlert(alertMessage) }
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = requireNotNull(binding)
        // Observed after view state is restored, so the start button shows the view model's
        // progress as a loading state.
        viewModel.progress.observe(viewLifecycleOwner) {
            binding.btnStart.setLoading(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // Waits 500 ms, then advances every 500 ms with wraparound: at index 4 the next index is
        // (4 + 1) % 5 = 0. Because onPause cancels the job, each resume starts again from the
        // current index with the initial delay.
        textSwitchJob = viewLifecycleScope.launch {
            delay(500L)
            while (true) {
                showNextMiddleTitle((currentIndex + 1) % middleStringRes.size)
                delay(500L)
            }
        }
    }

    /**
     * Returns quietly if the binding is gone. The icon is put on the switcher's next view before
     * setText, so the incoming view already carries the matching drawable when it animates in.
     */
    private fun showNextMiddleTitle(newIndex: Int) {
        val binding = binding ?: return
        currentIndex = newIndex
        (binding.tsMiddle.nextView as TextView).apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(middleDrawableRes[currentIndex], 0, 0, 0)
        }
        binding.tsMiddle.setText(getString(middleStringRes[currentIndex]))
    }

    override fun onPause() {
        super.onPause()

        // Without cancelling, every resume would add another loop advancing the same index.
        textSwitchJob?.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The key must match the one read in onViewCreated.
        outState.putInt("current_index", currentIndex)
    }

    /**
     * The title is set only when present, and a negative button is added only when the message has
     * a negative action. The positive button hands the view model a callback that can show this
     * same alert again.
     */
    private fun startAlert(alertMessage: AlertMessage) {
        val context = requireContext()
        val resources = context.resources
        val builder = AlertDialog.Builder(context)

        alertMessage.title?.let { builder.setTitle(it.getString(resources)) }
        builder.setMessage(alertMessage.message.getString(resources))
        builder.setPositiveButton(alertMessage.positiveAction.getString(resources)) { _, _ ->
            viewModel.onAlertPositiveClick(
                alertMessage = alertMessage,
                onStart = { navigator.goToStart() },
                onShowAlert = { startAlert(alertMessage) }
            )
        }
        val negativeAction = alertMessage.negativeAction
        if (negativeAction != null) {
            builder.setNegativeButton(negativeAction.getString(resources)) { _, _ ->
                viewModel.onAlertNegativeClick(alertMessage = alertMessage)
            }
        }
        builder.setOnCancelListener {
            viewModel.onAlertCanceled(alertMessage = alertMessage)
        }

        builder.show()
    }

    companion object {

        /**
         * Used for both the in and out animations, half of the 500 ms step in the title loop.
         */
        private const val ANIMATION_DURATION = 250L
    }
}
