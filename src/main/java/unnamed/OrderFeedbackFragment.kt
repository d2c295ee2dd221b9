/*
 * Shows an order feedback form: a five-star rating, a question and tag chips chosen by rating, a
 * comment field, a contact checkbox and a send button. newInstance stores the arguments, and
 * onViewCreated reads them to seed the view model. Star clicks call updateRating, which resets the
 * view model's rating state and rebuilds the chips from configsById, the map that
 * ConfigMapCollector keeps current. View model flows are collected on the view lifecycle by
 * separate collector classes, each writing to one part of the binding. When the view is destroyed,
 * feedback that is still unsent can be sent automatically.
 */
package unnamed

import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.ordering.checkout.AddressCollector

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.OrderFeedbackConfig
import ru.ralnotra.android.common.model.OrderFeedbackDomain

/**
 * The Fragment constructor inflates the layout; the binding is then built from that view by
 * OrderFeedbackBinder.
 */
class OrderFeedbackFragment : Fragment(R.layout.order_feedback_fragment), ChildFragmentCallbacks, TextEventListener {

    /**
     * The delegate yields a nullable binding. The code below unwraps it with checkNotNull, which
     * throws without a binding, or with a safe call.
     */
    private val binding by viewBinding(OrderFeedbackBinder)

    /**
     * Keyed by the config's rating. ConfigMapCollector writes it and updateRating reads it. A
     * rating with no entry leaves the question, hint, chips and chip visibility as they were.
     */
    var configsById: Map<Int, OrderFeedbackConfig> = emptyMap()

    // When set, every comment edit scrolls the form again once the layout has changed.
    var scrollPending = false

    /**
     * Built once and reused, so removeCallbacks in the text watcher cancels the same instance
     * before posting it again. The safe call skips the scroll if no binding is present when the
     * runnable runs.
     */
    val scrollRunnable by lazy {
        Runnable { binding?.run { root.fullScroll(View.FOCUS_DOWN) } }
    }

    /**
     * Fixed answers to the host's screen queries: status bar and bottom bar shown, toolbar hidden,
     * back button shown, navigation not hidden.
     */
    override fun isStatusBarShown(): Boolean = true
    override fun hasBottomBarShown(): Boolean = true
    override fun isToolbarVisible(): Boolean = false
    override fun isBackButtonShown(): Boolean = true
    override fun onBackPressedHandled(): Unit = Unit
    override fun isNavigationHidden(): Boolean = false

    /**
     * These text event callbacks do nothing; the TextWatcher in onViewCreated tracks the comment
     * field instead.
     */
    override fun onTextChanged(text: String): Unit = Unit

    override fun onTextCommitted(text: String): Unit = Unit

    override fun onTextCleared(text: String): Unit = Unit

    /**
     * The index order is the rating order: the star at index i stands for rating i + 1. Read from
     * the current binding each time, so every read needs a live binding.
     */
    private val starViews get() = run {
        val binding = checkNotNull(binding)
        listOf(
            binding.star1,
            binding.star2,
            binding.star3,
            binding.star4,
            binding.star5
        )
    }

    /**
     * Applies a rating from 0 (none) to 5. For example, rating 3 fills the stars at indexes 0 to 2
     * and outlines indexes 3 and 4. A positive rating shows the extra sections and fills in the
     * question and chips from the config; 0 hides the sections.
     */
    private fun updateRating(rating: Int) {
        val binding = checkNotNull(binding)
        starViews.forEachIndexed { index, star ->
            val isFilled = index < rating
            star.setImageResource(if (isFilled) R.drawable.common_ic_rating_star_filled else R.drawable.common_ic_rating_star_outline)
        }

        // onViewCreated calls this with 0, so the form starts with these sections gone.
        val isRated = rating > 0
        binding.moreInfo.setVisibleOrGone(isRated)
        binding.llCheckBox.setVisibleOrGone(isRated)
        binding.spaceBetweenCbAndBtn.setVisibleOrGone(isRated)
        binding.etCustomText.minHeight = 0
        // View model state is reset on every call, including a second tap on the same star, so
        // earlier tag choices and the submitting and loading flags are dropped.
        viewModel.ratingFlow.value = rating
        viewModel.selectedTagsFlow.value = emptySet()
        viewModel.isSubmittingFlow.value = false
        viewModel.isRecommendationLoadingFlow.value = false
        if (isRated) {
            checkNotNull(this.binding).apply {
                val chipsContainer = feedbackChips
                // If there is no config for this rating, nothing below runs.
                configsById[rating]?.let { config ->
                    tvWhatsWrong.text = config.question
                    etCustomText.hint = config.commentText
                    chipsContainer.removeAllViews()
                    // Cleared right before the loop, so each chip's isChecked read below is false
                    // and every chip starts unchecked.
                    viewModel.selectedTagsFlow.value = emptySet()
                    config.suggests.forEach { tag ->
                        val isChecked = viewModel.selectedTagsFlow.value.contains(tag)
                        // Colors and dimensions are resolved for each tag inside the loop, so
                        // every chip gets the same values.
                        val context = chipsContainer.context
                        val chipBg = ContextCompat.getColorStateList(context, R.color.feedback_chip_bg)
                        val chipTextBg = ContextCompat.getColorStateList(context, R.color.feedback_chip_text_bg)
                        val chipStroke = ContextCompat.getColorStateList(context, R.color.transparent)
                        val chipPadding =
                            context.resources.getDimensionPixelSize(R.dimen.offset_16)
                        val minChipHeight = context.resources.getDimension(R.dimen.offset_40)
                        val cornerRadius = context.resources.getDimension(R.dimen.offset_16)


                        // Each chip is a checkable tag with no check icon, no close icon, no state
                        // animator and no minimum touch target, rounded on all corners with the
                        // offset_16 radius.
                        val chip = Chip(context).apply {
                            id = View.generateViewId()
                            textAlignment = View.TEXT_ALIGNMENT_CENTER
                            text = tag
                            checkedIcon = null
                            stateListAnimator = null
                            isCheckable = true
                            isClickable = true
                            isCheckedIconVisible = false
                            isCloseIconVisible = false
                            rippleColor = chipStroke
                            setEnsureMinTouchTargetSize(false)
                            this.chipMinHeight = minChipHeight
                            this.chipStartPadding = chipPadding.toFloat()
                            this.chipEndPadding = chipPadding.toFloat()
                            textStartPadding = 0f
                            textEndPadding = 0f
                            gravity = Gravity.CENTER
                            shapeAppearanceModel = ShapeAppearanceModel.builder()
                                .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                                .build()

                            // If a color state list is missing, the chip keeps its default colors.
                            chipBg?.let { chipBackgroundColor = it }
                            chipTextBg?.let { setTextColor(it) }

                            // A grow and shrink factor of 1 lets chips stretch or squeeze to fill
                            // each flex line.
                            layoutParams = FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                order = 1
                                alignSelf = AlignSelf.AUTO
                                flexBasisPercent = -1f
                                minWidth = -1
                                minHeight = -1
                                maxWidth = 16777215
                                maxHeight = 16777215
                                flexGrow = 1f
                                flexShrink = 1f
                            }

                            // The checked state is set before the listener is attached, so
                            // building the chip does not call onTagChipToggled.
                            this.isChecked = isChecked
                            // Every toggle, on or off, passes the tag to the view model, which
                            // holds the selection.
                            setOnCheckedChangeListener { _, _ ->
                                viewModel.onTagChipToggled(tag)
                            }
                        }

                        chipsContainer.addView(chip)
                    }
                    // The chip block is shown only when this rating has suggestions.
                    chipOptions.setVisibleOrGone(config.suggests.isNotEmpty())
                }
            }
        }
    }

    /**
     * updateRating, declared above, reads this too; the delegate resolves on first access, so
     * declaration order does not matter.
     */
    private val viewModel: OrderFeedbackViewModel by ViewModelInjector()

    override fun onScreenShown(): Unit = Unit

    /**
     * If isCompleted is set, logs an analytics event with the rating (0 when unset), whether there
     * is a comment, whether any tags are chosen, and the screen name. It then marks the view model
     * hidden and may send the feedback.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.run {
            if (isCompleted) {
                analytics.trackEvent(
                    name = "order_rate_validation_error_hide",
                    params = mapOf(
                        ("rating" to (ratingFlow.value ?: 0)),
                        ("is_comment" to commentText.value.isBlank().not()),
                        ("is_suggest" to selectedTagsFlow.value.isNotEmpty()),
                        ("screen_name" to screenName)
                    )
                )
            }
            isHidden = true
        }
        // isHidden was just set to true, so this sends only when hidden sending was enabled and
        // the send state is still INITIAL. A send that has already started or finished is not
        // repeated.
        if (viewModel.isFeedbackEnabled && viewModel.isHidden && viewModel.sendState.value == SendState.INITIAL) viewModel.sendFeedback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of these is null if the fragment was created without that argument.
        val order = arguments?.getParcelable<OrderFeedbackDomain>("arg_order_feedback")
        val isHiddenAvailable = arguments?.getBoolean("arg_is_hidden_available")
        val screenName = arguments?.getString("arg_navigation_screen_name")

        val binding = checkNotNull(binding)
        val scrollView = binding.root
        binding.apply {
            viewModel.run {
                // Only an explicit true enables sending on destroy; a missing argument counts as
                // false.
                isFeedbackEnabled = isHiddenAvailable == true
                this.screenName = screenName.orEmpty()
                // Without an order, the parent bottom sheet is closed once it is ready; the stars
                // and collectors below are still set up.
                if (order != null) {
                    // Emits the order into selectedOption, where ConfigMapCollector builds the
                    // rating map from it.
                    setupComments(order)
                    orderIdFlow.value = order.id
                    commentDraftFlow.value = order.address
                    // The creation date is formatted, or becomes empty when it is null.
                    submitErrorFlow.value = order.created?.formatDate().orEmpty()
                    additionalInfoFlow.value = order.total
                } else {
                    val bottomSlide = (parentFragment as? BottomSlideFragment)
                    if (bottomSlide != null) {
                        bottomSlide.runWhenReady {
                            bottomSlide.close()
                        }
                    }
                }
            }

            // The star at index i sets rating i + 1, matching the order of starViews.
            starViews.forEachIndexed { index, star ->
                star.setOnClickListener { updateRating(index + 1) }
            }
            // Starts unrated: stars outlined, detail sections hidden, view model state reset.
            updateRating(0)

            // The collectors run on viewLifecycleOwner, so they stop when its view is destroyed
            // and the next view starts its own.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectedOption.collect(ConfigMapCollector(this@OrderFeedbackFragment))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.isCommentLong.collect(OverLimitCollector(this@OrderFeedbackFragment, binding))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.isSendEnabled.collect(SendEnabledCollector(binding))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.commentText.collect(CommentCollector(binding))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.isSubmitting.collect(TextColorCollector(this@OrderFeedbackFragment, binding))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.isRecommendationLoading.collect(HintColorCollector(this@OrderFeedbackFragment, binding))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // AddressCollector formats commentDraft into the address subtitle.
                viewModel.commentDraft.collect(AddressCollector(this@OrderFeedbackFragment, binding))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.submitError.collect(WhatsWrongCollector(binding))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.additionalInfo.collect(PriceCollector(this@OrderFeedbackFragment, binding))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.sendState.collect(SendButtonStateCollector(this@OrderFeedbackFragment, binding))
            }

            // Each edit writes the comment to the view model. CommentCollector then gets an equal
            // value and leaves the field alone.
            etCustomText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val newText = s?.toString().orEmpty()
                    viewModel.commentTextFlow.value = newText
                    // Non-blank text clears the recommendation flag, which HintColorCollector uses
                    // to restore the normal hint look.
                    if (newText.isNotBlank()) {
                        viewModel.isRecommendationLoadingFlow.value = false
                    }
                    // Scrolls once now and again after the field's next layout change, so the
                    // bottom stays in view as the field grows. removeCallbacks first drops any
                    // scroll still pending, so quick typing does not stack posted scrolls.
                    if (scrollPending) {
                        scrollView.removeCallbacks(scrollRunnable)
                        scrollView.post(scrollRunnable)
                        etCustomText.addOnLayoutChangeListener(ScrollToBottomListener(scrollView, this@OrderFeedbackFragment))
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            // Tapping the row toggles the checkbox as if it had been tapped directly.
            llCheckBox.setOnClickListener { cbContactWithMe.performClick() }
            cbContactWithMe.setOnCheckedChangeListener(ContactCheckedListener(this@OrderFeedbackFragment))
            btnSend.setOnClickListener { viewModel.sendFeedback() }
            // ScrollChangeListener handles window insets for the scroll view.
            ViewCompat.setOnApplyWindowInsetsListener(scrollView, ScrollChangeListener(this@OrderFeedbackFragment))
        }
    }

    companion object {
        /**
         * Stores the arguments under the keys that onViewCreated reads. A fragment built without
         * them has no order and closes its parent sheet.
         */
        fun newInstance(
            hiddenAvailable: Boolean,
            domain: OrderFeedbackDomain,
            screenName: String
        ): OrderFeedbackFragment {
            return OrderFeedbackFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("arg_is_hidden_available", hiddenAvailable)
                    putParcelable("arg_order_feedback", domain)
                    putString("arg_navigation_screen_name", screenName)
                }
            }
        }
    }

    /**
     * The emit runs in viewModelScope, so a suspending emit does not hold up onViewCreated.
     */
    private fun OrderFeedbackViewModel.setupComments(order: OrderFeedbackDomain) {
        viewModelScope.launch { selectedOption.emit(order) }
    }

}
