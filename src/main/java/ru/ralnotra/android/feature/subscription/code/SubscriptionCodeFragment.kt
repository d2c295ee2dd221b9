/*
 * Shows a subscription code screen that plays a looping loading GIF while the view model loads.
 * Once loading ends, it reveals a text code, an image built from encodedCode, a countdown hint,
 * monopoly terms and an offers carousel. LiveData observers set visibility, but most reveals also
 * wait for animationWasPlayedOnce, so content stays hidden until the GIF finishes at least one
 * full loop. stopAnimation then re-applies every visibility rule from the view model's current
 * values. A success event starts a two-stage animation in SubscriptionCodeAnimationHelper, and its
 * second stage needs both the first stage's callback and the success offers list.
 * successEventReceived is kept in saved state, so a recreated fragment shows the success screen
 * without animating.
 */
package ru.ralnotra.android.feature.subscription.code

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.coupling.OnCompletelyVisibleScrollListener
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.common.ui.fragments.arguments.stringBoundData
import ru.ralnotra.android.common.ui.widget.StartSnapOnScrollListener
import ru.ralnotra.android.common.util.ViewLifecycleScope
import ru.ralnotra.android.feature.offers.shared.code.toBitmap
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.OffersAdapter
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentCodeBinding

class SubscriptionCodeFragment :
    ScreenFragment(R.layout.feature_subscription_fragment_code) {

    private val viewModel: SubscriptionCodeViewModel by ViewModelInjector()

    private val navigator: SubscriptionCodeNavigator by NavigatorInjector()
    private val binding: FeatureSubscriptionFragmentCodeBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureSubscriptionFragmentCodeBinding.bind(fragment.requireView())
    }
    private val viewLifecycleScope = ViewLifecycleScope()
    /**
     * Both arguments are written by create before the fragment is attached and read in onCreate,
     * where they start the view model.
     */
    private var boundSubscriptionId: BoundData<String> by args.stringBoundData()
    private var subscriptionType: String by args.string()
    override val screenModel: ScreenModel get() = viewModel

    /**
     * Only the newest encodedCode value's job is kept; the encodedCode observer cancels the
     * previous job before launching another.
     */
    private var createBitmapJob: Job? = null
    /**
     * Both adapters are built in onCreate, so they outlive view recreation; onDestroyView detaches
     * them from their RecyclerViews.
     */
    private lateinit var adapterOffersMain: OffersAdapter
    private lateinit var adapterOffersSuccess: OffersAdapter
    /**
     * Also used as the play/stop switch for the loading GIF: its onStart and onStop are called
     * directly by the loading observer and stopAnimation.
     */
    private var imageViewTarget: ImageViewTarget<GifDrawable>? = null
    /**
     * Set by the success event and written in onSaveInstanceState. When it is read back as true in
     * onCreate, onViewStateRestored shows the success layout directly.
     */
    private var successEventReceived = false

    //Флаг завершения первой части анимации успеха
    private var successAnimationFirstPartFinished = false

    //Флаг получения офферов для экрана успеха
    private var successOffersReceived = false

    /**
     * Created per view with two 500L arguments and nulled in onDestroyView, so calls made through
     * ?. do nothing while no view exists.
     */
    private var animationHelper: SubscriptionCodeAnimationHelper? = null

    // Требуем закончить играть анимацию загрузки при следующем стоп события
    private var animationShouldStopped = false

    // Была уже сыграна хотя бы раз анимация загрузки
    private var animationWasPlayedOnce = false

    companion object {
        /**
         * Bundle key under which successEventReceived survives recreation.
         */
        private const val SUCCESS_EVENT_RECEIVED_TAG = "SUCCESS_EVENT_RECEIVED_TAG"

        fun create(
            boundSubscriptionId: BoundData<String>,
            subscriptionType: String
        ): SubscriptionCodeFragment =
            SubscriptionCodeFragment().also {
                it.boundSubscriptionId = boundSubscriptionId
                it.subscriptionType = subscriptionType
            }
    }

    /**
     * Runs on every creation, including after recreation, so viewModel.start receives the same
     * arguments again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        successEventReceived =
            savedInstanceState?.getBoolean(SUCCESS_EVENT_RECEIVED_TAG) ?: false
        viewModel.start(boundSubscriptionId, subscriptionType)
        // One handler is shared by both carousels; the view model handles the click and hands back
        // an id only when navigation should happen.
        val onOfferClicked: (offer: IOffer) -> Unit = {
            viewModel.onOfferClick(it) { id ->
                navigator.goToOffer(id)
            }
        }
        adapterOffersMain = OffersAdapter(
            offerAdapterDelegate(
                Glide.with(this),
                onOfferClicked
            )
        )
        adapterOffersSuccess = OffersAdapter(
            offerAdapterDelegate(
                Glide.with(this),
                onOfferClicked
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything launches in viewLifecycleScope, which happens later in the
        // encodedCode observer.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleScope)

        animationHelper = SubscriptionCodeAnimationHelper(binding, 500L, 500L)

        binding.termsView.setOnLinkClickListener {
            viewModel.onHelpClick()
        }

        binding.successInclude.btnAllOffers.setOnClickListener {
            viewModel.sendAllOffersAnalyticEvent()
            navigator.goToOffers()
        }

        binding.recyclerViewOffers.apply {
            isNestedScrollingEnabled = false

            addOnScrollListener(StartSnapOnScrollListener())

            addOnScrollListener(
                OnCompletelyVisibleScrollListener {
                    viewModel.onCompletelyVisibleOffer(it)
                }
            )

            adapter = adapterOffersMain
        }

        binding.successInclude.recyclerViewOffersPbo.apply {
            isNestedScrollingEnabled = false
            addOnScrollListener(StartSnapOnScrollListener())
            adapter = adapterOffersSuccess
        }

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _,_,_,_,_ -> })

        // Each delivered GIF is set to play once. On its end callback the GIF either stops, if a
        // stop was requested, or restarts from the first frame. This builds a manual loop that can
        // only end at a loop boundary, which is what makes animationWasPlayedOnce meaningful.
        imageViewTarget = object : ImageViewTarget<GifDrawable>(binding.ivLoading) {
            override fun setResource(resource: GifDrawable?) {
                resource?.apply {
                    setLoopCount(1)
                    registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            animationWasPlayedOnce = true
                            // Остановка уже была запрошена - останавливаем сразу.
                            if (animationShouldStopped) {
                                stopAnimation()
                            } else {
                                // Перезапускаем гифку с первого кадра
                                binding.ivLoading.post {
                                    try {
                                        if (isRunning) {
                                            stop()
                                        }
                                        startFromFirstFrame()
                                    } catch (ex: Exception) {
                                        // Ошибки перезапуска анимации игнорируются
                                    }
                                }
                            }
                        }
                    })
                }
                // Runs for a null resource too, which clears the image.
                this.view.setImageDrawable(resource)
            }
        }

        // skipMemoryCache(true) makes each load bypass Glide's memory cache rather than return a
        // cached resource.
        Glide.with(this)
            .asGif()
            .load(ru.ralnotra.android.feature.offers.shared.R.drawable.feature_offers_qr_progress)
            .skipMemoryCache(true)
            .into(imageViewTarget!!)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // When loading is true, content is hidden and the GIF restarts. When it is false, the GIF
        // stops at once if a loop has finished; otherwise the stop is deferred. Example: loading
        // ends 300 ms into the first loop, so animationShouldStopped becomes true and
        // onAnimationEnd later calls stopAnimation.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.tvLoading.isVisible = true
                binding.ivLoading.isVisible = true
                binding.ivCode.isInvisible = true
                binding.tvTitle.isInvisible = true
                binding.tvDescription.isInvisible = true
                binding.tvCode.isInvisible = true
                binding.tvHint.isGone = true
                binding.termsViewMonopoly.isGone = true
                binding.tvDescriptionMonopoly.isGone = true
                binding.layoutOffers.isGone = true
                // Resetting the flag means every content observer keeps its views hidden until
                // this load's first loop completes.
                animationWasPlayedOnce = false
                imageViewTarget?.onStart()
            } else {
                if (animationWasPlayedOnce) {
                    stopAnimation()
                } else {
                    animationShouldStopped = true
                }
            }
        }

        // The text is assigned even while hidden. Example: if textCode arrives before the first
        // loop ends, it stays invisible until stopAnimation reveals it from textCode.value.
        viewModel.textCode.observe(viewLifecycleOwner) { textCode ->
            val isStatic = textCode == null || !animationWasPlayedOnce
            binding.tvTitle.isInvisible = isStatic
            binding.tvDescription.isInvisible = isStatic
            binding.tvCode.isInvisible = isStatic

            binding.tvCode.text = textCode
        }

        viewModel.leftTime.observe(viewLifecycleOwner) { leftTime ->
            val isStatic = leftTime == null || !animationWasPlayedOnce
            binding.tvHint.isGone = isStatic

            binding.tvHint.text = leftTime?.getString(resources)

            // This branch only re-checks layoutOffers while it is visible, so it can hide the
            // block but never show it. Showing is done by the offers observer and stopAnimation.
            if (binding.layoutOffers.isVisible) {
                val isOffersVisible = !isStatic && adapterOffersMain.itemCount != 0
                binding.layoutOffers.isGone = !isOffersVisible
            }

            // This reads isMonopolyActive as it is at this moment; the isMonopolyActive observer
            // covers the case where that value arrives later.
            val isMonopolyActive = !isStatic && viewModel.isMonopolyActive.value == true
            binding.termsViewMonopoly.isGone = !isMonopolyActive
            binding.tvDescriptionMonopoly.isGone = !isMonopolyActive
        }

        viewModel.encodedCode.observe(viewLifecycleOwner) { encodedCode ->
            binding.ivCode.isInvisible = encodedCode == null || !animationWasPlayedOnce

            createBitmapJob?.cancel()

            // A null code clears the image synchronously and leaves no job.
            createBitmapJob = if (encodedCode != null) {
                viewLifecycleScope.launch {
                    binding.ivCode.setImageBitmap(encodedCode.toBitmap())
                }
            } else {
                binding.ivCode.setImageBitmap(null)
                null
            }
        }

        viewModel.isMonopolyActive.observe(viewLifecycleOwner) { isMonopolyActive ->
            val isVisible =
                isMonopolyActive && animationWasPlayedOnce && binding.tvHint.isVisible
            binding.termsViewMonopoly.isGone = !isVisible
            binding.tvDescriptionMonopoly.isGone = !isVisible
        }

        viewModel.isMonopolyConditionsLinkAvailable.observe(viewLifecycleOwner) { isAvailable ->
            if (isAvailable) {
                // The null check stops a repeated true from re-installing the listener. A false
                // value removes both the listener and the underline.
                if (binding.termsViewMonopoly.getOnLinkClickListener() == null) {
                    binding.termsViewMonopoly.setLinkUnderlined(true)
                    binding.termsViewMonopoly.setOnLinkClickListener {
                        viewModel.onMonopolyConditionsClick()
                    }
                }
            } else {
                binding.termsViewMonopoly.setLinkUnderlined(false)
                binding.termsViewMonopoly.setOnLinkClickListener(null)
            }
        }

        viewModel.offers.observe(viewLifecycleOwner) { list ->
            adapterOffersMain.setItems(list)

            // Both conditions are needed. Example: a list of 3 offers with leftTime null keeps
            // layoutOffers hidden; once leftTime arrives, the leftTime observer only hides, so
            // stopAnimation or the next offers value shows the block.
            val isLeftTimeVisible = viewModel.leftTime.value != null && animationWasPlayedOnce
            binding.layoutOffers.isGone = !(isLeftTimeVisible && list.isNotEmpty())
        }

        viewModel.offersSubtitle.observe(viewLifecycleOwner) { subtitle ->
            val isSubtitleVisible = subtitle != null
            binding.tvSubtitleOffers.isVisible = isSubtitleVisible
            binding.successInclude.tvSubtitleOffersPbo.isVisible = isSubtitleVisible
            val text = subtitle?.getString(resources)
            binding.successInclude.tvSubtitleOffersPbo.text = text
            binding.tvSubtitleOffers.text = text
        }

        // The GIF is stopped and content revealed before the dialog appears, even if loading never
        // reported false. The title and the negative button are optional, and cancelling is
        // reported separately from either button.
        viewModel.alertEvent.observe(viewLifecycleOwner, EventObserver { alert ->
            stopAnimation()
            val context = requireContext()
            val resources = context.resources

            val dialogBuilder = AlertDialog.Builder(context).apply {
                alert.title?.let {
                    setTitle(it.getString(resources))
                }

                setMessage(alert.message.getString(resources))

                setPositiveButton(alert.positiveAction.getString(resources)) { _, _ ->
                    viewModel.onAlertPositiveClick(alert)
                }

                alert.negativeAction?.let {
                    setNegativeButton(it.getString(resources)) { _, _ ->
                        viewModel.onAlertNegativeClick(alert)
                    }
                }

                setOnCancelListener { viewModel.onAlertCanceled(alert) }
            }

            dialogBuilder.show()
        })

        // With an empty list, the success messages layout is given MATCH_PARENT in both
        // directions. The received flag is then set, and the final stage may start if the first
        // animation stage is already done.
        viewModel.successOffers.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                binding.successInclude.layoutSuccessMessages.layoutParams =
                    ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
            }
            adapterOffersSuccess.setItems(list)
            successOffersReceived = true
            finalizeSuccessAnimationIfReady()
            viewModel.onSuccessViewVisible()
        }

        // Completes the first animation stage; its callback sets the stage flag and tries the
        // final stage.
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver {
            successEventReceived = true
            animationHelper?.showSuccessAnimationStart {
                successAnimationFirstPartFinished = true
                finalizeSuccessAnimationIfReady()
            }
        })

        viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goBack()
        })

        viewModel.helpNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToHelp()
        })

        viewModel.linkNavigationEvent.observe(viewLifecycleOwner, EventObserver {link ->
            navigator.goToLink(link)
        })

        // Runs after all observers are registered; restoreSuccessState reads the success offers
        // from the view model, since the adapter is filled only once the observers deliver.
        if (successEventReceived) { //успех уже был получен до пересоздания: показываем контент без анимации
            restoreSuccessState()
        }
    }

    override fun onDestroyView() {
        // Targets and helpers hold binding views; the image request is cleared and they are
        // dropped here so the destroyed view hierarchy is not kept alive.
        imageViewTarget?.let { Glide.with(this).clear(it) }
        imageViewTarget = null
        animationHelper = null
        // The adapters live as long as the fragment, so detaching them drops their link to the
        // destroyed RecyclerViews.
        binding.recyclerViewOffers.adapter = null
        binding.successInclude.recyclerViewOffersPbo.adapter = null
        super.onDestroyView()
    }

    //при пересоздании фрагмента после события успеха анимация не проигрывается, сразу показываем контент
    private fun restoreSuccessState() {
        // Applies the end state of the success animation at once. The main scroll view is hidden,
        // the success layout is shown and the button is made fully opaque. The offers block sits
        // at translationY 0 when successOffers.value is non-empty; otherwise the thumbs-up views
        // appear.
        binding.scrollView.isVisible = false
        binding.successInclude.layoutSuccess.isVisible = true
        binding.successInclude.btnAllOffers.alpha = 1.0f
        if (!viewModel.successOffers.value.isNullOrEmpty()) {
            binding.successInclude.ivSuccessOffers.isVisible = true
            binding.successInclude.tvSuccessOffers2.isVisible = true
            binding.successInclude.layoutOffersPbo.translationY = 0.0f
        } else {
            binding.successInclude.ivThumbsUp.isVisible = true
            binding.successInclude.tvThumbsUp.isVisible = true
        }
    }

    /**
     * Called from both the offers observer and the first-stage callback, so whichever arrives
     * second starts the final stage. Example: offers arrive first and nothing happens; when the
     * first stage ends, showOffersAnimation runs if the adapter holds at least one item.
     */
    private fun finalizeSuccessAnimationIfReady() {
        if (successAnimationFirstPartFinished && successOffersReceived) {
            if (adapterOffersSuccess.itemCount > 0) {
                animationHelper?.showOffersAnimation()
            } else {
                animationHelper?.showEmptyOffersAnimation()
            }
        }
    }

    private fun stopAnimation() {
        // The pending stop request is cleared before the isAdded check, so it is cleared even when
        // no views are touched.
        imageViewTarget?.onStop()
        animationShouldStopped = false
        // Вью доступны только пока фрагмент добавлен
        if (!isAdded) return
        binding.tvLoading.isGone = true
        binding.ivLoading.isGone = true

        // The rules below mirror the observers but drop the animationWasPlayedOnce condition,
        // since the loop has now ended.
        val isStatic = viewModel.textCode.value == null
        binding.tvTitle.isInvisible = isStatic
        binding.tvDescription.isInvisible = isStatic
        binding.tvCode.isInvisible = isStatic

        binding.ivCode.isInvisible = viewModel.encodedCode.value == null

        val isStaticLeftTime = viewModel.leftTime.value == null
        binding.tvHint.isGone = isStaticLeftTime

        val isMonopolyActive = !isStaticLeftTime && viewModel.isMonopolyActive.value == true
        binding.termsViewMonopoly.isGone = !isMonopolyActive
        binding.tvDescriptionMonopoly.isGone = !isMonopolyActive

        // Example: leftTime is set but the main adapter has 0 items, so layoutOffers stays gone.
        binding.layoutOffers.isGone = isStaticLeftTime || adapterOffersMain.itemCount == 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super, so the flag is stored next to the state saved by the base class.
        outState.putBoolean(SUCCESS_EVENT_RECEIVED_TAG, successEventReceived)
    }

}
