/*
 * Shows an offer's code: a one-shot loading GIF plays while the view model loads, and then the
 * text code, the BitMatrix image, the remaining-time hint and either the monopoly or the loyalty
 * description appear. Two flags link the animation to the loading state. Results stay hidden until
 * the GIF has finished at least one play, and when loading ends the animation either stops at once
 * or stops at the end of the current loop. LiveData observers set visibility as values arrive, and
 * stopAnimation recomputes every visibility from the view model's current values. Dialogs and
 * navigation come from one-shot events observed through EventObserver.
 */
package ru.ralnotra.android.feature.offers.offer.code

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.google.gson.reflect.TypeToken
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.offers.OfferIds
import ru.ralnotra.android.common.model.offers.SelectedProduct
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.fragments.arguments.boundDataArg
import ru.ralnotra.android.common.ui.fragments.arguments.parcelableList
import ru.ralnotra.android.common.util.ViewLifecycleScope
import ru.ralnotra.android.feature.offers.R
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentOfferCodeBinding
import ru.ralnotra.android.feature.offers.shared.code.toBitmap
import ru.ralnotra.android.feature.offers.shared.R as SharedRes

class OfferCodeFragment : ScreenFragment(R.layout.feature_offers_fragment_offer_code),
    BottomSlideContent, NotificationDialogListener {

    /**
     * Set when loading ends before the GIF has finished a play; the next onAnimationEnd then calls
     * stopAnimation instead of restarting, and stopAnimation clears it again.
     */
    internal var animationShouldStopped = false
    /**
     * Becomes true when a loop of the GIF ends and resets to false when loading starts; the value
     * observers keep result views hidden while it is false, so data that arrives mid-animation
     * appears only through stopAnimation.
     */
    internal var animationWasPlayedOnce = false
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureOffersFragmentOfferCodeBinding.bind(fragment.requireView())
    }
    /**
     * Kept so that loading can resume the GIF with onStart, stopAnimation can pause it with
     * onStop, and onDestroyView can clear the request.
     */
    private var imageViewTarget: ImageViewTarget<GifDrawable>? = null
    private val viewLifecycleScope = ViewLifecycleScope()
    /**
     * Written by create before the fragment is shown and read in onCreate, together with the two
     * argument delegates below.
     */
    private var boundOfferIds: BoundData<OfferIds> by boundDataArg(null, TypeToken.get(OfferIds::class.java).type)
    private var selectedProducts by args.parcelableList<SelectedProduct, List<SelectedProduct>>()
    private var fromMonopoly by args.boolean()
    override val screenModel: ScreenModel
        get() = viewModel
    private val viewModel: OfferCodeViewModel by ViewModelInjector()
    private val navigator: OfferCodeNavigator by NavigatorInjector()
    /**
     * Holds the latest bitmap conversion so that a newer encodedCode value cancels an older one
     * before that one can set its image.
     */
    private var createBitmapJob: Job? = null

    override val compactMode: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so it runs per fragment instance and not again when only the view is
        // recreated.
        viewModel.start(boundOfferIds, selectedProducts, fromMonopoly)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The scope is attached to the view lifecycle before any observer launches a bitmap job on
        // it.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleScope)
        binding.termsView.setOnLinkClickListener { viewModel.onHelpClick() }
        imageViewTarget = object : ImageViewTarget<GifDrawable>(binding.ivLoading) {
            override fun setResource(gifDrawable: GifDrawable?) {
                gifDrawable?.run {
                    // With one loop per play, onAnimationEnd fires after every loop, so the
                    // callback decides at each loop boundary whether to restart the GIF or stop.
                    setLoopCount(1)
                    registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(imageInfo: Drawable?) {
                            animationWasPlayedOnce = true
                            if (animationShouldStopped) {
                                stopAnimation()
                            } else {
                                // The restart is posted to run after the end callback returns. If
                                // restarting throws, the GIF stays stopped and the loading views
                                // stay visible.
                                binding.ivLoading.post {
                                    try {
                                        if (isRunning) stop()
                                        startFromFirstFrame()
                                    } catch (e: Exception) {
                                        // failures while restarting the animation are ignored
                                    }
                                }
                            }
                        }
                    })
                }
                // A null resource also reaches this call and clears the image.
                this.view.setImageDrawable(gifDrawable)
            }
        }

        // skipMemoryCache(true) keeps Glide from returning a drawable from its memory cache, so
        // the loop count and callback are set on a drawable decoded for this request.
        Glide.with(this)
            .asGif()
            .load(SharedRes.drawable.feature_offers_qr_progress)
            .skipMemoryCache(true)
            .into(imageViewTarget!!)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are registered here, after onViewCreated has created imageViewTarget, so the
        // loading observer can resume it with onStart.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.tvLoading.visibility = View.VISIBLE
                binding.ivLoading.visibility = View.VISIBLE
                binding.ivCode.visibility = View.INVISIBLE
                binding.tvTitle.visibility = View.INVISIBLE
                binding.tvDescription.visibility = View.INVISIBLE
                binding.tvCode.visibility = View.INVISIBLE
                binding.tvHint.visibility = View.GONE
                binding.termsViewMonopoly.visibility = View.GONE
                binding.tvDescriptionMonopoly.visibility = View.GONE
                binding.layerDescriptionLoyalty.visibility = View.GONE
                // Resumes the GIF target in case an earlier stopAnimation() call stopped it;
                // results wait for a fresh play.
                animationWasPlayedOnce = false
                animationShouldStopped = false
                imageViewTarget?.onStart()
            } else {
                // Example: the first loop lasts 2 s and loading turns false at 1.2 s, so only
                // animationShouldStopped is set. At 2 s onAnimationEnd sets animationWasPlayedOnce
                // and calls stopAnimation, which reveals the results. If loading ends after the
                // first loop, stopAnimation runs at once.
                if (animationWasPlayedOnce) {
                    stopAnimation()
                } else {
                    animationShouldStopped = true
                }
            }
        }
        viewModel.textCode.observe(viewLifecycleOwner) { textCode: String? ->
            val gone = textCode == null || !animationWasPlayedOnce
            binding.tvTitle.visibility = (if (gone) View.INVISIBLE else View.VISIBLE)
            binding.tvDescription.visibility = (if (gone) View.INVISIBLE else View.VISIBLE)
            binding.tvCode.visibility = (if (gone) View.INVISIBLE else View.VISIBLE)
            // The text is set even while hidden, so stopAnimation only has to change visibility.
            binding.tvCode.setText(textCode)
        }
        viewModel.leftTime.observe(viewLifecycleOwner) { leftTime: IResourceString? ->
            val gone = leftTime == null || !animationWasPlayedOnce
            binding.tvHint.visibility = (if (gone) View.GONE else View.VISIBLE)
            binding.tvHint.text = leftTime?.getString(resources)
            // Elvis binds tighter than &&, so this reads as !gone && (value ?: false), and a null
            // isMonopolyActive counts as inactive.
            val monopolyActive = !gone&&viewModel.isMonopolyActive.value?:false
            binding.termsViewMonopoly.visibility = (if (monopolyActive) View.VISIBLE else View.GONE)
            binding.tvDescriptionMonopoly.visibility = (if (monopolyActive) View.VISIBLE else View.GONE)
            // Either the monopoly views or the loyalty layer is shown, never both, and neither is
            // shown while the hint is hidden.
            binding.layerDescriptionLoyalty.visibility = (if (gone || monopolyActive) View.GONE else View.VISIBLE)
        }
        viewModel.encodedCode.observe(viewLifecycleOwner) { bitmap: BitMatrix? ->
            binding.ivCode.visibility = (if (bitmap == null || !animationWasPlayedOnce) View.INVISIBLE else View.VISIBLE)
            // The previous conversion is cancelled first, so a stale bitmap cannot overwrite a
            // newer one or a cleared image.
            createBitmapJob?.cancel()
            if (bitmap != null) {
                createBitmapJob = viewLifecycleScope.launch {
                    binding.ivCode.setImageBitmap(bitmap.toBitmap())
                }
            } else {
                createBitmapJob = null
                binding.ivCode.setImageBitmap(null)
            }
        }
        // Repeats the leftTime observer's rule, so the monopoly and loyalty views end up the same
        // whichever of the two values changes last.
        viewModel.isMonopolyActive.observe(viewLifecycleOwner) { monopolyActive: Boolean ->
            val gone = viewModel.leftTime.value == null || !animationWasPlayedOnce
            val monopolyState = monopolyActive && !gone
            binding.termsViewMonopoly.visibility = (if (monopolyState) View.VISIBLE else View.GONE)
            binding.tvDescriptionMonopoly.visibility = (if (monopolyState) View.VISIBLE else View.GONE)
            binding.layerDescriptionLoyalty.visibility = (if (gone || monopolyState) View.GONE else View.VISIBLE)
        }
        viewModel.isMonopolyConditionsLinkAvailable.observe(viewLifecycleOwner) { conditionsAvailable: Boolean ->
            if (conditionsAvailable) {
                // The listener is installed only once, so repeated true values do not replace it
                // or reapply the underline.
                if (binding.termsViewMonopoly.getOnLinkClickListener() == null) {
                    binding.termsViewMonopoly.setLinkUnderlined(true)
                    binding.termsViewMonopoly.setOnLinkClickListener { viewModel.onMonopolyConditionsClick() }
                }
            } else {
                binding.termsViewMonopoly.setLinkUnderlined(false)
                binding.termsViewMonopoly.setOnLinkClickListener(null)
            }
        }
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver { param ->
            stopAnimation()
            NotificationDialogFragment.create(param).show(childFragmentManager, param.tag)
        })
        viewModel.alertEvent.observe(viewLifecycleOwner, EventObserver { alert ->
            stopAnimation()
            val context = requireContext()
            val resources = context.resources
            val builder = AlertDialog.Builder(context)
            alert.title?.let { builder.setTitle(it.getString(resources)) }
            builder.setMessage(alert.message.getString(resources))
            // Each dialog outcome is passed back with the same alert object, so the view model can
            // tell which alert was answered.
            builder.setPositiveButton(alert.positiveAction.getString(resources)) { _, _ -> viewModel.onAlertPositiveClick(alert) }
            alert.negativeAction?.let { builder.setNegativeButton(it.getString(resources)) { _, _ -> viewModel.onAlertNegativeClick(alert) } }
            // Dismissing without a button is reported separately from the negative button.
            builder.setOnCancelListener { viewModel.onAlertCanceled(alert) }
            builder.show()
        })
        viewModel.successNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToOfferSuccess() })
        viewModel.backNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { activity?.onBackPressed() })
        viewModel.helpNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToHelp() })
        viewModel.linkNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { link: Link -> navigator.goToLink(link) })
        viewModel.codeScannedNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToOfferQRScanned() })
    }

    override fun onDestroyView() {
        // Clears the request and drops the target, whose callbacks reference the view binding,
        // once the view is gone.
        imageViewTarget?.let { Glide.with(this).clear(it) }
        imageViewTarget = null
        super.onDestroyView()
    }

    /**
     * Unlike the observers, the visibility rules below ignore animationWasPlayedOnce, so this is
     * where results become visible. It pauses the GIF and clears the deferred-stop flag before
     * touching any views.
     */
    internal fun stopAnimation() {
        imageViewTarget?.onStop()
        animationShouldStopped = false
        // The GIF is paused and the flag is cleared even when the fragment is not added; only the
        // binding access is skipped.
        if (!isAdded) return
        binding.tvLoading.visibility = View.GONE
        binding.ivLoading.visibility = View.GONE
        // The title, description and text code share one rule: they are shown only when textCode
        // has a value.
        val gone = viewModel.textCode.value == null
        binding.tvTitle.visibility = (if (gone) View.INVISIBLE else View.VISIBLE)
        binding.tvDescription.visibility = (if (gone) View.INVISIBLE else View.VISIBLE)
        binding.tvCode.visibility = (if (gone) View.INVISIBLE else View.VISIBLE)
        binding.ivCode.visibility = (if (viewModel.encodedCode.value == null) View.INVISIBLE else View.VISIBLE)
        val leftTimeGone = viewModel.leftTime.value == null
        binding.tvHint.visibility = (if (leftTimeGone) View.GONE else View.VISIBLE)
        // Same monopoly/loyalty rule as the observers, with the animation condition dropped.
        val monopolyActive = !leftTimeGone && (viewModel.isMonopolyActive.value ?: false)
        binding.termsViewMonopoly.visibility = (if (monopolyActive) View.VISIBLE else View.GONE)
        binding.tvDescriptionMonopoly.visibility = (if (monopolyActive) View.VISIBLE else View.GONE)
        binding.layerDescriptionLoyalty.visibility = (if (leftTimeGone || monopolyActive) View.GONE else View.VISIBLE)
    }

    /**
     * Positive clicks in the notification dialog need no handling here; only negative clicks are
     * forwarded, together with the dialog tag.
     */
    override fun onPositiveClick(tag: String?) {}

    override fun onNegativeClick(tag: String?) = viewModel.onNotificationNegativeClick(tag)

    companion object {
        // Sets the three argument-backed properties on a new instance; onCreate later passes them
        // to viewModel.start.
        fun create(
            boundOfferIds: BoundData<OfferIds>,
            selectedProducts: List<SelectedProduct>,
            fromMonopoly: Boolean,
        ): OfferCodeFragment = OfferCodeFragment().apply {
            this.boundOfferIds = boundOfferIds
            this.selectedProducts = selectedProducts
            this.fromMonopoly = fromMonopoly
        }
    }
}
