package ru.ralnotra.android.feature.monopoly.prize.street.sticker

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets the street prize card be dragged up to uncover the super prize panel under it, and back
 * down to cover it. The card settles in whichever half it is let go in.
 */
internal class StreetPrizeAnimationHelper {

    private var dragTarget: View? = null
    private var superPrize: View? = null
    private var onUpDirectionSelected: (() -> Unit)? = null
    private var onDownDirectionSelected: (() -> Unit)? = null
    private var startRawY = 0f
    private var startTranslationY = 0f

    @SuppressLint("ClickableViewAccessibility")
    fun attach(
        dragTarget: View,
        superPrize: View,
        onUpDirectionSelected: () -> Unit,
        onDownDirectionSelected: () -> Unit
    ) {
        this.dragTarget = dragTarget
        this.superPrize = superPrize
        this.onUpDirectionSelected = onUpDirectionSelected
        this.onDownDirectionSelected = onDownDirectionSelected
        dragTarget.setOnTouchListener { view, event ->
            // Dragging works only while the super prize panel is shown.
            val panel = this.superPrize
            if (panel == null || panel.visibility != View.VISIBLE) return@setOnTouchListener false
            val maxOffset = panel.height.toFloat()
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startRawY = event.rawY
                    startTranslationY = view.translationY
                }
                MotionEvent.ACTION_MOVE -> {
                    view.translationY = (startTranslationY + event.rawY - startRawY).coerceIn(-maxOffset, 0f)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val up = view.translationY < -maxOffset / 2
                    view.animate().translationY(if (up) -maxOffset else 0f).start()
                    if (up) this.onUpDirectionSelected?.invoke() else this.onDownDirectionSelected?.invoke()
                }
            }
            true
        }
    }

    fun detach() {
        stopSuperPrizeAnimation()
        dragTarget?.setOnTouchListener(null)
        dragTarget = null
        superPrize = null
        onUpDirectionSelected = null
        onDownDirectionSelected = null
    }

    /**
     * Fades the panel in when the sticker takes part in the super prize draw; otherwise hides it
     * and brings the card back down.
     */
    fun updateSuperPrizeVisibility(isVisible: Boolean) {
        val panel = superPrize ?: return
        stopSuperPrizeAnimation()
        if (isVisible) {
            if (panel.visibility != View.VISIBLE) {
                panel.alpha = 0f
                panel.visibility = View.VISIBLE
                panel.animate().alpha(1f).start()
            }
        } else {
            panel.visibility = View.GONE
            dragTarget?.translationY = 0f
            onDownDirectionSelected?.invoke()
        }
    }

    fun stopSuperPrizeAnimation() {
        superPrize?.animate()?.cancel()
        dragTarget?.animate()?.cancel()
    }
}
