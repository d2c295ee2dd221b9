/*
 * Shows onboarding as a chain of balloon popups, one per step, each anchored to a view the host
 * finds for that step. show resolves the targets. If a target is not yet laid out, it waits
 * through CoordinatorCompat and PendingLayoutRunnable. If a target is not visible in the window,
 * it asks the host to focus it. Otherwise it builds every Worker2 popup, links each popup's
 * dismissal to the next one and shows only the first. The balloons map, filled in step order, is
 * shared with updateBalloons and dismissAll. onDestroy tears everything down when the bound
 * lifecycle ends.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.apegroup.mcdonaldsrussia.R

class BalloonChainManager(
    val host: Host
) : DefaultLifecycleObserver {

    /**
     * Callbacks from the screen that holds the targets: findChildView maps a step to its view or
     * null, focus receives a target that is not visible in the window, and onFinished ends the
     * chain.
     */
    interface Host {
        fun findChildView(onBoardingStep: OnBoardingStep): View?
        fun focus(view: View)
        fun onFinished()
    }

    /**
     * Created from the first target's context on first use, then reused for every balloon;
     * onDestroy clears it.
     */
    var inflater: LayoutInflater? = null
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Insertion order equals step order, so iteration in updateBalloons and dismissAll follows the
     * chain.
     */
    val balloons = LinkedHashMap<View, Worker2>()
    var layoutWaiter: CoordinatorCompat? = null
    var steps: List<OnBoardingData> = emptyList()

    // Set while waiting for a target view to be laid out or scrolled into view.
    var pendingLayout = false

    /**
     * Calling observe again detaches this observer from the previous owner before attaching to the
     * new one. Each emission restarts the chain through show.
     */
    fun observe(onboardings: LiveData<List<OnBoardingData>>, lifecycleOwner: LifecycleOwner) {
        with (lifecycleOwner) {
            if (this@BalloonChainManager.lifecycleOwner != null) {
                this@BalloonChainManager.lifecycleOwner?.lifecycle?.removeObserver(this@BalloonChainManager)
            }
            this@BalloonChainManager.lifecycleOwner = this
            lifecycle.addObserver(this@BalloonChainManager)
        }

        onboardings.observe(lifecycleOwner) { show(it) }
    }

    /**
     * Steps whose view the host cannot find are dropped. For example, with three steps and one
     * missing, two balloons are numbered 1/2 and 2/2.
     */
    fun show(onboardings: List<OnBoardingData>) {
        dismissAll()
        val targets = onboardings.mapNotNull { onBoarding ->
            host.findChildView(onBoarding.onBoarding)?.let { it to onBoarding }
        }

        if (targets.isEmpty()) {
            return
        }

        // Only the first unlaid target is awaited; PendingLayoutRunnable later calls show with the
        // full list, so every target is checked again.
        val notLaidOut = targets.firstOrNull { !it.first.isLaidOut }
        if (notLaidOut != null) {
            val (view, _) = notLaidOut
            pendingLayout = true
            layoutWaiter = CoordinatorCompat.waitForLayout(view, PendingLayoutRunnable(view, this, onboardings))
            return
        }

        // After focus, show returns without building anything; the chain appears only on a later
        // call to show.
        val notVisible = targets.firstOrNull { !DensityUtils.isVisibleInWindow(it.first, Rect()) }
        if (notVisible != null) {
            pendingLayout = true
            host.focus(notVisible.first)
            return
        }

        val rootView = targets.first().first

        // The balloon width is the screen width minus offset_16 on each side. For example, a 1080
        // px screen with a 48 px offset gives 984 px.
        val balloonWidth = rootView.context.resources.displayMetrics.widthPixels -
                rootView.context.resources.getDimensionPixelSize(R.dimen.offset_16) * 2

        targets.forEachIndexed { index, (targetView, data) ->
            val inflater = inflater ?: LayoutInflater.from(targetView.context).also {
                inflater = it
            }

            val container = targetView.parent as ViewGroup
            val size = targets.size
            val stepIndex = index + 1

            val balloonLayout = inflater.inflate(R.layout.feature_ordering_onboarding_balloon, container, false)
            val btNext = balloonLayout.findChildView<Button>(R.id.btNext)
            val tvMessage = balloonLayout.findChildView<TextView>(R.id.tvMessage)
            val tvPageNumber = balloonLayout.findChildView<TextView>(R.id.tvPageNumber)
            val tvTitle = balloonLayout.findChildView<TextView>(R.id.tvTitle)

            // The return leaves show itself, because the lambda is inline, so no balloon of the
            // chain is shown. Only the first missing id is logged.
            if (btNext == null || tvMessage == null || tvPageNumber == null || tvTitle == null) {
                val missingInfoView = when {
                    btNext == null -> R.id.btNext
                    tvMessage == null -> R.id.tvMessage
                    tvPageNumber == null -> R.id.tvPageNumber
                    else -> R.id.tvTitle
                }
                CoroutineErrors.e("Missing required view with ID: ${balloonLayout.resources.getResourceName(missingInfoView)}")
                return
            }

            balloonLayout as ConstraintLayout

            // Only the last step gets the done label.
            btNext.setText(
                if (index == size - 1) R.string.feature_ordering_onboarding_button_done
                else R.string.feature_ordering_onboarding_button_next
            )

            tvTitle.setText(data.titleRes)
            tvMessage.setText(data.messageRes)
            // For example, index 1 of 3 steps shows "2/3"; a single step hides the counter.
            if (size > 1) {
                tvPageNumber.visibility = View.VISIBLE
                tvPageNumber.text = "$stepIndex/$size"
            } else {
                tvPageNumber.visibility = View.GONE
            }

            // The arrow is hidden, outside touches do not dismiss the popup, and the dimming
            // overlay stays up. The arrow size of 20 dp uses the system display metrics, not the
            // view's context.
            val builder = Worker2.Builder(targetView.context)
            builder.apply {
                layout = balloonLayout
                arrowAlpha = 1f
                marginLeft = targetView.context.resources.getDimensionPixelSize(R.dimen.offset_16)
                marginRight = targetView.context.resources.getDimensionPixelSize(R.dimen.offset_16)
                isShowArrow = false
                isFocusable = false
                isDismissOnTouchOutside = false
                isClippingEnabled = false
                hasOverlay = true
                overlayColor = ContextCompat.getColor(targetView.context, R.color.black_semitransparent)
                cornerSize = CornerSizeSpec(0)
                backgroundColor = ContextCompat.getColor(targetView.context, R.color.white)
                cornerRadius = targetView.context.resources.getDimension(R.dimen.corner_8)
                arrowSize = DensityConverter.roundToInt(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                ))
                marginTop = targetView.context.resources.getDimensionPixelSize(R.dimen.offset_8)
                arrowPosition = ArrowAlignment.ALIGN_ANCHOR
                lifecycleOwner = this@BalloonChainManager.lifecycleOwner
            }
            val popupWindow = Worker2(targetView.context, builder)

            btNext.setOnClickListener(ClickRefreshListener(this, index, targets, popupWindow))

            // Layout params exist because inflate was given the container, even with attachToRoot
            // false.
            balloonLayout.layoutParams?.width = balloonWidth

            if (data.onBoarding.isVisible()) {
                // Taps on the highlighted target are forwarded to it through the overlay.
                val gestureDetector = GestureDetector(targetView.context, TapClickListener(targetView, this, targets))
                // With long press off, holding a finger on the target still ends in onSingleTapUp.
                gestureDetector.setIsLongpressEnabled(false)

                val tmpRect = Rect()

                popupWindow.overlayWindow.setTouchInterceptor(TouchInterceptorAdapter(TouchRectHandler(
                    targetView,
                    tmpRect,
                    gestureDetector
                )))
            }

            // Dismissing the previous balloon leads on to this one.
            targets.getOrNull(index - 1)?.let { prev ->
                balloons[prev.first]?.let { prevPopup ->
                    prevPopup.popupWindow.setOnDismissListener(PopupDismissListener(
                        prevPopup,
                        DispatchFunction9(DeferredViewRemover(
                            prevPopup,
                            popupWindow,
                            targetView
                        ))
                    ))
                }
            }

            // Stored after linking, so the next iteration can find this popup as its predecessor.
            balloons[targetView] = popupWindow
        }

        // Only the first balloon is shown here; the later ones appear one by one through the
        // dismiss listeners.
        targets.firstOrNull { balloons[it.first] != null }?.let {
            balloons[it.first]?.let { balloon -> balloon.showAt(it.first) }
        }
        // The last balloon's dismissal calls FinishedCallback instead of opening another balloon.
        targets.lastOrNull()?.let {
            balloons[it.first]?.let { balloon ->
                balloon.popupWindow.setOnDismissListener(PopupDismissListener(
                    balloon, DispatchFunction9(FinishedCallback(this@BalloonChainManager))
                ))
            }
        }
    }

    /**
     * Moves each showing popup to its anchor's current position and size, then flags the overlay
     * and invalidates it so the overlay redraws.
     */
    fun updateBalloons() {
        for ((anchor, balloon) in balloons) {
            if (balloon.isShowing) {
                Worker2.updateAnchor(balloon, anchor)
                balloon.popupWindow.update(anchor, 0, 0, balloon.contentWidth(), balloon.contentHeight())
                if (balloon.options.hasOverlay) {
                    with(balloon.overlayBinding.balloonOverlayView) {
                        j = true
                        invalidate()
                    }
                }
            }
        }
    }

    /**
     * Each listener is swapped for one built with null before dismissing, so tearing down neither
     * opens the next balloon nor runs the finish callback.
     */
    fun dismissAll() {
        layoutWaiter?.cancel()
        layoutWaiter = null
        for ((_, popup) in balloons) {
            popup.popupWindow.setOnDismissListener(PopupDismissListener(popup, null))
            popup.dismiss()
            popup.onDestroy()
        }
        balloons.clear()
    }

    /**
     * Clears the state tied to this owner, so a later observe starts fresh.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dismissAll()
        owner.lifecycle.removeObserver(this)
        steps = emptyList()
        lifecycleOwner = null
        inflater = null
    }
}
