/*
 * Profile deletion screen: it forwards toolbar, back-press, button and retry clicks to the view
 * model and draws the view model's LiveData state into the layout. Observers switch the content
 * among three modes: a list of reasons, a summary of bonuses and awards with rules text, and a
 * confirmation message. Each mode hides the views that belong to the other modes. The reason radio
 * group is built once from a string array and reports the checked item's text and 1-based position
 * back to the view model. The scroll view's bottom margin is set to the button panel's height, and
 * the panel's activated state shows whether more content lies below.
 */
package ru.ralnotra.android.feature.profile.delete

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.feature.profile.R
import ru.ralnotra.android.feature.profile.databinding.FeatureProfiileDeleteReasonItemBinding
import ru.ralnotra.android.feature.profile.databinding.FragmentProfileDeleteBinding

class ProfileDeleteFragment : ScreenFragment(R.layout.fragment_profile_delete),
    NotificationDialogListener {
    private val viewModel: ProfileDeleteViewModel by ViewModelInjector()
    private val navigator: ProfileDeleteNavigator by NavigatorInjector()

    private val binding: FragmentProfileDeleteBinding by fragmentViewBinding { FragmentProfileDeleteBinding.bind(it.requireView()) }

    /**
     * The view model itself serves as the screen model.
     */
    override val screenModel: ScreenModel get() = viewModel

    /**
     * Always consumes the back press by returning true, so leaving the screen goes through the
     * view model and its backNavigationEvent.
     */
    private val backPressInterceptor = object : BackPressInterceptor() {
        override fun onBackPress(): Boolean {
            viewModel.onBackClick()
            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The interceptor is registered with the view's lifecycle owner rather than the
        // fragment's.
        navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)

        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
        binding.btPositive.setOnClickListener { viewModel.onPositiveClick() }
        binding.btNegative.setOnClickListener { viewModel.onNegativeClick() }
        binding.errorView.onRetryClickListener = View.OnClickListener { viewModel.onRetryClick() }

        // Keep the scroll content above the bottom button panel
        binding.buttonPanel.run {
            // If the panel is already laid out with no layout pending, its height can be used at
            // once; otherwise the margin waits for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                binding.scrollView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = this@run.height
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself on its first call, so the margin is set only
                        // once and later panel resizes do not change it.
                        this@run.removeOnLayoutChangeListener(this)
                        binding.scrollView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            bottomMargin = v.height
                        }
                    }
                })
            }
        }

        // Direction 1 checks for content further down; the check runs on every layout and scroll
        // so the panel's state follows changes in content size as well as scrolling.
        binding.scrollView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            binding.buttonPanel.isActivated = v.canScrollVertically(1)
        }

        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                binding.buttonPanel.isActivated = v.canScrollVertically(1)
            }
        )
    }

    /**
     * Observers are attached after super has restored the saved view state, so the values LiveData
     * delivers are applied on top of the restored views.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.pbLoading.isVisible = it
        }

        viewModel.positiveLoading.observe(viewLifecycleOwner) { loading ->
            binding.btPositive.loading = loading
        }

        // A null value counts as disabled, because only an exact true enables the button.
        viewModel.positiveEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.btPositive.isEnabled = enabled == true
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            binding.errorView.errorMessage = errorMessage
            // The error view is shown only while a non-null message is present.
            binding.errorView.isVisible = errorMessage != null
        }

        // A null value leaves the current views as they are.
        viewModel.deleteCheckData.observe(viewLifecycleOwner) { deleteCheckData ->
            if (deleteCheckData != null) {
                binding.rgReason.isVisible = false

                // Example: bonuses 0 and awards 3 gives true, so the title and the awards block
                // are shown, the bonuses block is hidden, and the rules text with bonuses and
                // awards is used.
                val bonusesOrAwards =
                    deleteCheckData.bonuses > 0 || deleteCheckData.awards > 0

                binding.tvContentTitle.setText(R.string.profile_delete_content_title_bonuses_or_awards)
                binding.tvContentTitle.isVisible = bonusesOrAwards

                // The count is passed twice: once to choose the plural form and once as the format
                // argument.
                binding.tvBonusesCount.text = resources.getQuantityString(
                    R.plurals.profile_delete_bonuses_count,
                    deleteCheckData.bonuses,
                    deleteCheckData.bonuses
                )
                binding.flBonuses.isVisible = deleteCheckData.bonuses > 0

                binding.tvAwardsCount.text = resources.getQuantityString(
                    R.plurals.profile_delete_awards_count,
                    deleteCheckData.awards,
                    deleteCheckData.awards
                )
                binding.flAwards.isVisible = deleteCheckData.awards > 0

                val rulesStringRes = if (bonusesOrAwards) {
                    R.string.profile_delete_rules_bonuses_awards
                } else {
                    R.string.profile_delete_rules
                }

                // The phone is inserted as a format argument, and the result is parsed as HTML in
                // compact mode.
                val html =
                    HtmlCompat.fromHtml(
                        getString(rulesStringRes, deleteCheckData.phone),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )

                binding.tvMessage.text = html
                binding.tvMessage.isVisible = true
            }
        }

        // Confirmation mode hides the reason list, the title and both count blocks, and leaves
        // only the message.
        viewModel.deleteConfirmedMessage.observe(viewLifecycleOwner) { resourceString ->
            if (resourceString != null) {
                binding.rgReason.isVisible = false
                binding.tvContentTitle.isVisible = false
                binding.flBonuses.isVisible = false
                binding.flAwards.isVisible = false

                binding.tvMessage.text = resourceString.getString(resources)
                binding.tvMessage.isVisible = true
            }
        }

        // A false value hides nothing here; the reason list is hidden by the check-data and
        // confirmation observers.
        viewModel.selectReasonVisible.observe(viewLifecycleOwner) { reasonVisible ->
            if (reasonVisible) {
                binding.flBonuses.isVisible = false
                binding.flAwards.isVisible = false
                binding.tvMessage.isVisible = false

                binding.tvContentTitle.setText(R.string.profile_delete_content_title_reason)
                binding.tvContentTitle.isVisible = true

                fillReasonsRadioGroup(binding.rgReason)
                binding.rgReason.isVisible = true
                // Reports the group's current selection again so the view model matches it after
                // the list is shown again, or gets nulls when nothing is checked.
                updateCheckedReason(binding.rgReason, binding.rgReason.checkedRadioButtonId)
            }
        }

        viewModel.contentVisible.observe(viewLifecycleOwner) {
            // INVISIBLE rather than GONE keeps both views in the layout while content is hidden.
            binding.scrollView.isInvisible = !it
            binding.buttonPanel.isInvisible = !it
        }
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver {
            // The dialog is shown under the notification's tag; its button clicks come back
            // through onPositiveClick and onNegativeClick with that tag.
            NotificationDialogFragment.create(it).show(childFragmentManager, it.tag)
        })

        viewModel.verifyNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToDeleteProfileVerification(
                phoneTicket = it.phoneTicket,
                phone = it.phoneFormatted,
                retryTicket = it.retryTicket,
                deleteReason = it.deleteReason
            )
        })

        viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goBack()
        })
    }

    /**
     * The tag is forwarded so the view model can tell which notification was answered.
     */
    override fun onPositiveClick(tag: String?) {
        viewModel.onNotificationPositiveClick(tag)
    }

    override fun onNegativeClick(tag: String?) {
        viewModel.onNotificationNegativeClick(tag)
    }

    private fun fillReasonsRadioGroup(radioGroup: RadioGroup) {
        // The empty-group guard means the items and the listener are added only on the first
        // emission, and later emissions do not add duplicates.
        if (radioGroup.childCount == 0) {
            resources.getStringArray(R.array.profile_delete_reasons).forEachIndexed { index, item ->
                val itemBinding =
                    FeatureProfiileDeleteReasonItemBinding.inflate(
                        layoutInflater,
                        radioGroup,
                        true
                    )
                itemBinding.radioBtn.text = item
                // Each button gets a generated id, which the group uses to track the checked
                // button.
                itemBinding.radioBtn.id = ViewCompat.generateViewId()
                // The tag stores a 1-based position, so the first reason in the array has id 1.
                itemBinding.radioBtn.setTag(
                    ru.ralnotra.android.common.ui.R.id.item_id, index + 1
                )
            }

            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                updateCheckedReason(group, checkedId)
            }
        }
    }

    private fun updateCheckedReason(group: RadioGroup, checkedId: Int) {
        if (checkedId != -1) {
            // The child is found by its id; if it is missing or is not a RadioButton, nothing is
            // reported.
            val radioButton = group.children.firstOrNull { it.id == checkedId }

            (radioButton as? RadioButton)?.also { radioButton ->
                val reasonText = radioButton.text.toString()
                // The reason id is null if the tag is absent or is not an Int.
                val reasonId =
                    radioButton.getTag(ru.ralnotra.android.common.ui.R.id.item_id) as? Int
                viewModel.onReasonChecked(reasonText, reasonId)
            }
        } else {
            // -1 is RadioGroup's value for no selection, so the reason is cleared.
            viewModel.onReasonChecked(null, null)
        }
    }
}
