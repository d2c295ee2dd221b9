/*
 * Shows a dialog asking the user to confirm spending loyalty bonuses on an award that arrives
 * through the fragment arguments. onCreate passes the award to the view model. The view then
 * follows the view model's award, loading and error values and shows one of three states: the
 * confirm text with OK and Cancel, a progress bar, or an error with Retry. Navigation events
 * either dismiss the dialog, or dismiss it and then show a success notification on the parent
 * fragment manager.
 */
package ru.ralnotra.android.feature.loyalty.spend.confirm

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isVisible
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.domain.loyalty.LoyaltyAward
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyFragmentSpendConfirmBinding
import ru.ralnotra.android.feature.loyalty.spend.success.LoyaltySpendSuccessNotificationFragment

class LoyaltySpendConfirmFragment : AppCompatDialogFragment() {
    private val viewModel: LoyaltySpendConfirmViewModel by ViewModelInjector()
    private val binding by fragmentViewBinding { FeatureLoyaltyFragmentSpendConfirmBinding.bind(it.requireView()) }
    /**
     * Both argument-backed properties are stored in the fragment arguments, so create must set
     * them before the dialog is shown.
     */
    private var award: LoyaltyAward by args.parcelable()
    private var textColorChanged: Boolean by args.boolean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog starts non-cancelable, and only the error state turns back and outside-touch
        // dismissal on.
        isCancelable = false
        // The award is handed over on every creation, including recreation, before any observer is
        // attached in onViewStateRestored.
        viewModel.start(award)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds an AppCompatDialog with the notification theme instead of the default dialog.
        return AppCompatDialog(requireContext(), ru.ralnotra.android.common.ui.R.style.NotificationDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(ru.ralnotra.android.feature.loyalty.R.layout.feature_loyalty_fragment_spend_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btCancel.setOnClickListener { viewModel.onCancelClick() }
        binding.btOk.setOnClickListener { viewModel.onOkClick() }
        binding.btRetry.setOnClickListener { viewModel.onRetryClick() }
        // OK text is made white only when create was called with textColorChanged set to true.
        if (textColorChanged) {
            binding.btOk.setTextColor(requireContext().getColor(ru.ralnotra.android.common.ui.R.color.white))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with the next view.
        viewModel.liveLoyaltyAward.observe(viewLifecycleOwner) { updateTitleAndMessage(it) }
        // The error value is read at this moment so the right buttons come back once loading ends.
        viewModel.loading.observe(viewLifecycleOwner) { updateButtonsVisibility(it, viewModel.error.value != null); binding.progressBar.isVisible = it }
        viewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                it.title?.let { text -> binding.tvTitle.text = text.getString(resources) }
                // An error without a title hides the title view instead of leaving the award title
                // in it.
                binding.tvTitle.isVisible = it.title != null
                binding.tvMessage.text = it.message.getString(resources)
                isCancelable = true
            } else {
                // When the error clears, the award text comes back and the dialog is
                // non-cancelable again.
                updateTitleAndMessage(viewModel.liveLoyaltyAward.value)
                isCancelable = false
            }
            updateButtonsVisibility(viewModel.loading.value ?: false, it != null)
        }
        viewModel.closeNavigationEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
        viewModel.successNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
            // The success notification goes on parentFragmentManager because this fragment is
            // being dismissed.
            LoyaltySpendSuccessNotificationFragment.create(it).show(parentFragmentManager, null)
        })
    }

    private fun updateTitleAndMessage(loyaltyAward: LoyaltyAward?) {
        // Returns early when isAdded is false, so bindings are not touched while the fragment is
        // not attached.
        if (!isAdded) {
            return
        }
        binding.apply {
            if (loyaltyAward != null) {
                // Example: myBonusCount 500 and bonusCount 200 give 300 left, so the title uses
                // the plural for 200 and the message joins the confirm text with the plural for
                // 300.
                val myBonusesLeft = loyaltyAward.myBonusCount - loyaltyAward.bonusCount
                val text = getString(ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_spend_confirm)
                val bonuses1 = resources.getQuantityString(ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_bonuses, myBonusesLeft, myBonusesLeft)
                tvTitle.text = resources.getQuantityString(ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_bonus_spend_confirm, loyaltyAward.bonusCount, loyaltyAward.bonusCount)
                tvMessage.text = getString(ru.ralnotra.android.common.ui.R.string.common_ui_x_y, text, bonuses1)
                tvTitle.isVisible = true
                tvMessage.isVisible = true
            } else {
                tvTitle.isVisible = false
                tvMessage.isVisible = false
            }
        }
    }

    private fun updateButtonsVisibility(isLoading: Boolean, hasError: Boolean) {
        if (!isAdded) {
            return
        }
        binding.apply {
            // Loading hides every button; without loading, an error shows only Retry, and no error
            // shows only OK and Cancel.
            btOk.isVisible = !isLoading && !hasError
            btCancel.isVisible = !isLoading && !hasError
            btRetry.isVisible = !isLoading && hasError
        }
    }

    companion object {
        /**
         * textColorChanged defaults to false.
         */
        fun create(award: LoyaltyAward, textColorChanged: Boolean = false) = LoyaltySpendConfirmFragment().apply {
            this.award = award
            this.textColorChanged = textColorChanged
        }
    }
}
