/*
 * Shows a chain of onboarding balloons, one per anchor view, driven by a LiveData list observed
 * against a lifecycle owner. The host's callbacks map each onboarding to its anchor, learn when an
 * anchor is not completely visible, and learn when the sequence ends. Showing is postponed while
 * any anchor is not laid out, and a one-shot pre-draw listener retries it. It is also postponed
 * while any anchor is not completely visible, and then the host must call onAnchorReady. Each
 * balloon hands over to the next when dismissed, and every new list, empty list or owner
 * destruction first destroys the current balloons.
 */
package ru.ralnotra.android.feature.ordering

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import kotlin.math.roundToInt
import ru.ralnotra.android.common.ui.R as CommonUiR
import ru.ralnotra.android.common.ui.isCompletelyVisible
import ru.ralnotra.android.common.util.autotestLog
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOnboardingBalloonBinding

class OnBoardingBalloonViewHelper(private val callbacks: Callbacks) : DefaultLifecycleObserver {

    interface Callbacks {
        fun onAnchorNotReady(anchor: View)
        fun onOnBoardingFinished()
        /**
         * Returning null drops that onboarding from the chain, so page numbers and the last-page
         * check count only the remaining anchors.
         */
        fun onBoardingToAnchor(onBoarding: OnBoardingData.OnBoarding): View?
    }

    // Set when showing was postponed until an anchor is laid out or fully visible
    private var showOnBoardingBalloonsOnAnchorReady = false

    /**
     * mutableMapOf keeps insertion order, so iteration follows chain order. A second onboarding
     * with the same anchor replaces the first's balloon.
     */
    private val onBoardingBalloons = mutableMapOf<View, Balloon>()
    /**
     * Latest list from the LiveData, kept so that onAnchorReady can retry with it.
     */
    private var onBoardings: List<OnBoardingData> = emptyList()

    private var oneShotPreDrawListener: OneShotPreDrawListener? = null

    /**
     * Created lazily from the first anchor's context and reused until onDestroy clears it.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Passed to every balloon builder and stays null until observeOnBoardings is called.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    fun observeOnBoardings(lifecycleOwner: LifecycleOwner, source: LiveData<List<OnBoardingData>>) {
        // The helper leaves the previous owner's lifecycle before it joins the new one, so it is
        // never registered with two owners.
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
        source.observe(lifecycleOwner) { onBoardings ->
            this.onBoardings = onBoardings
            if (onBoardings.isNotEmpty()) {
                show(onBoardings)
            } else {
                hide()
            }
        }
    }

    /**
     * Does nothing unless an earlier show was postponed. The flag is cleared before retrying so
     * that a retry which postpones again can set it anew.
     */
    fun onAnchorReady() {
        if (showOnBoardingBalloonsOnAnchorReady) {
            showOnBoardingBalloonsOnAnchorReady = false
            show(onBoardings)
        }
    }

    fun updateBalloons() {
        onBoardingBalloons.forEach { (anchor, balloon) ->
            balloon.update(anchor)
        }
    }

    /**
     * Clears balloons, list, owner and inflater so nothing outlives the owner's lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        hide()
        owner.lifecycle.removeObserver(this)
        onBoardings = emptyList()
        lifecycleOwner = null
        layoutInflater = null
    }

    private fun show(onBoardingDataList: List<OnBoardingData>) {
        // Starting from hide means repeated calls replace the balloons instead of stacking them.
        hide()
        val anchors = onBoardingDataList.mapNotNull {
            callbacks.onBoardingToAnchor(it.onBoarding)?.let { anchor ->
                Pair(anchor, it)
            }
        }
        if (anchors.isEmpty()) return

        // Only the first anchor that is not laid out is watched, and the retry rechecks all
        // anchors, so each one is waited for in turn.
        val anchorNotLaidOut = anchors.firstOrNull { (anchor, _) -> !anchor.isLaidOut }
        if (anchorNotLaidOut != null) {
            val anchorToObserve = anchorNotLaidOut.first
            showOnBoardingBalloonsOnAnchorReady = true
            oneShotPreDrawListener = OneShotPreDrawListener.add(
                anchorToObserve,
                Runnable {
                    // The flag check skips the retry if onAnchorReady has already consumed the
                    // postponement.
                    if (showOnBoardingBalloonsOnAnchorReady) {
                        showOnBoardingBalloonsOnAnchorReady = false
                        show(onBoardingDataList)
                    }
                }
            )
            return
        }

        // This is reached only once every anchor is laid out.
        val anchorNotCompletelyVisible = anchors.firstOrNull {
            !it.first.isCompletelyVisible(Rect())
        }
        if (anchorNotCompletelyVisible != null) {
            showOnBoardingBalloonsOnAnchorReady = true
            val anchorToObserve = anchorNotCompletelyVisible.first
            // The flag stays set, so showing resumes only when the host later calls onAnchorReady.
            callbacks.onAnchorNotReady(anchorToObserve)
            return
        }

        val context = anchors.first().first.context
        // Screen width minus twice offset_16. For example, 1080 px with a 48 px offset gives 1080
        // - 96 = 984 px.
        val balloonWidth = context.resources.displayMetrics.widthPixels -
            context.resources.getDimensionPixelSize(CommonUiR.dimen.offset_16) * 2

        anchors.forEachIndexed { index, (anchor, onBoardingData) ->
            val layoutInflater = this.layoutInflater ?: run {
                LayoutInflater.from(anchor.context).also { this.layoutInflater = it }
            }
            // The binding is inflated with the anchor's parent for layout params but is not
            // attached to it.
            val binding = createOnBoardingBalloonBinding(
                anchor.parent as ViewGroup,
                layoutInflater,
                onBoardingData,
                anchors.size,
                index
            )
            val balloon = Balloon.Builder(anchor.context).run {
                setLayout(binding.root)
                setOnBoardingBalloonDefaults(this)
                build()
            }

            // The button only dismisses, and the relay or the last balloon's dismiss listener
            // decides what follows.
            binding.btNext.setOnClickListener {
                this@OnBoardingBalloonViewHelper.autotestLog("__understand_button, page: ${index + 1}/${anchors.size}")
                balloon.dismiss()
            }

            // The width is applied only when inflation produced layout params.
            binding.root.layoutParams?.width = balloonWidth
            if (onBoardingData.onBoarding.clickable) {
                val gestureDetector = GestureDetectorCompat(
                    anchor.context,
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapUp(e: MotionEvent): Boolean {
                            // Taps do something only for anchors with a click listener. All
                            // balloons are hidden first, and because destroy clears the dismiss
                            // listener, onOnBoardingFinished runs once here, not again.
                            if (anchor.hasOnClickListeners()) {
                                hide()
                                if (anchors.lastOrNull()?.first == anchor) {
                                    callbacks.onOnBoardingFinished()
                                }
                                anchor.performClick()
                            }
                            // The tap is consumed even when the anchor has no click listener.
                            return true
                        }
                    }
                ).apply {
                    setIsLongpressEnabled(false)
                }
                val hitRect = Rect()
                // Forward overlay taps that land on the anchor to the anchor itself
                balloon.setOnBalloonOverlayTouchListener { _, event ->
                    anchor.getGlobalVisibleRect(hitRect)
                    // Only touches inside the anchor's visible rect reach the detector, and the
                    // others return false to the overlay.
                    if (hitRect.contains(event.x.roundToInt(), event.y.roundToInt())) {
                        gestureDetector.onTouchEvent(event)
                    } else {
                        false
                    }
                }
            }

            // Chain this balloon after the previous one
            anchors.getOrNull(index - 1)?.let {
                // When the previous balloon is dismissed it shows this one below this anchor. With
                // anchors A, B and C, A relays to B and B relays to C.
                onBoardingBalloons[it.first]?.relayShowAlignBottom(balloon, anchor)
            }

            onBoardingBalloons[anchor] = balloon
        }

        // Only the first balloon is shown directly, and the others appear through the relays.
        anchors.firstOrNull { onBoardingBalloons[it.first] != null }?.let {
            onBoardingBalloons[it.first]?.showAlignBottom(it.first)
        }

        anchors.lastOrNull()?.let {
            // Only the last balloon gets this listener, so finishing through the buttons happens
            // once, after the final page. With a single anchor, the first balloon is also the
            // last.
            onBoardingBalloons[it.first]?.setOnBalloonDismissListener {
                hide()
                callbacks.onOnBoardingFinished()
            }
        }
    }

    private fun hide() {
        // Removing the pending listener keeps a postponed retry from showing balloons after a
        // hide.
        oneShotPreDrawListener?.removeListener()
        oneShotPreDrawListener = null
        onBoardingBalloons.forEach { (_, balloon) ->
            balloon.destroy()
        }
        onBoardingBalloons.clear()
    }

    @SuppressLint("SetTextI18n")
    private fun createOnBoardingBalloonBinding(
        parent: ViewGroup, layoutInflater: LayoutInflater,
        onBoardingData: OnBoardingData, balloonsCount: Int, index: Int
    ): FeatureOrderingOnboardingBalloonBinding {
        val binding = FeatureOrderingOnboardingBalloonBinding.inflate(layoutInflater, parent, false)
        // The last index gets the done label, and every earlier one gets next.
        binding.btNext.setText(
            if (index == balloonsCount - 1) {
                R.string.feature_ordering_onboarding_button_done
            } else {
                R.string.feature_ordering_onboarding_button_next
            }
        )
        binding.tvTitle.setText(onBoardingData.titleRes)
        binding.tvMessage.setText(onBoardingData.messageRes)

        // Page numbers appear only with two or more balloons. For example, index 1 of 3 shows
        // "2/3".
        if (balloonsCount > 1) {
            binding.tvPageNumber.isVisible = true
            binding.tvPageNumber.text = "${index + 1}/$balloonsCount"
        } else {
            binding.tvPageNumber.isVisible = false
        }
        return binding
    }

    private fun setOnBoardingBalloonDefaults(builder: Balloon.Builder) {
        builder.run {
            setWidthRatio(1f)
            setMarginHorizontalResource(CommonUiR.dimen.offset_16)
            // With click, overlay-click and outside-touch dismissal all off, the balloon's button
            // is the only way to dismiss it.
            setDismissWhenClicked(false)
            setDismissWhenOverlayClicked(false)
            setDismissWhenTouchOutside(false)
            setIsVisibleOverlay(true)
            setOverlayColorResource(CommonUiR.color.black_semitransparent)
            setOverlayShape(
                BalloonOverlayRoundRect(
                    CommonUiR.dimen.corner_6,
                    CommonUiR.dimen.corner_6
                )
            )
            setBackgroundColorResource(CommonUiR.color.white)
            setCornerRadiusResource(CommonUiR.dimen.corner_8)
            setArrowSize(20)
            setArrowTopPaddingResource(CommonUiR.dimen.offset_8)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            // The balloons are tied to the observed owner, which may be null if observeOnBoardings
            // was not called first.
            setLifecycleOwner(lifecycleOwner)
        }
    }
}
