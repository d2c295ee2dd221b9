/*
 * Shows delivery time and minimum order price, optionally preceded by a courier video. The global
 * videoEnabled flag is read once at construction and chooses between video and static image. In
 * video mode, a MediaPlayer renders onto the TextureView once its surface is available. The player
 * is released when that surface is destroyed. While the video is shown, status updates are only
 * stored; showStatusAfterVideo later binds them with a slide-up fade. Without video, the
 * deliveryStatus setter binds each status at once with no offset.
 */
package ru.ralnotra.android.feature.start.delivery

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.domain.delivery.DeliveryStatus
import ru.ralnotra.android.feature.start.databinding.FeatureStartIncludeSectionDeliveryBinding

import unnamed.formatPlain
import unnamed.DeliveryCompletionListener
import unnamed.FadeUpdateListener
import unnamed.PreparedListener

internal class DeliveryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    companion object {

        /**
         * This is a process-wide flag, read only in init, so a change affects only DeliveryView
         * instances created afterwards.
         */
        var videoEnabled = false

    }

    private val binding: FeatureStartIncludeSectionDeliveryBinding

    /**
     * Holds the most recently started fade.
     */
    private var animator: ValueAnimator? = null

    /**
     * Null when video is off, when creation failed, or after the surface was destroyed.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * While true, the deliveryStatus setter only stores the value.
     */
    private var showVideo = false

    var onDeliveryClick: View.OnClickListener? = null
        set(value) {
            // The click is reported with this view as the source, not the button. Setting null
            // leaves a listener that does nothing.
            binding.btDelivery.setOnClickListener { value?.onClick(this) }
            field = value
        }


    var deliveryStatus: DeliveryStatus? = null
        set(value) {
            field = value

            if (!showVideo) {
                binding.tvLabel.isVisible = true
                binding.ivDelivery.isVisible = true

                value?.let {
                    // Passing false gives zero offsets, so the fades finish at once.
                    bindStatus(it, false)
                }
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_include_section_delivery, this)
        binding = FeatureStartIncludeSectionDeliveryBinding.bind(this)

        // Snapshot of the global flag, so every later decision in this instance uses one value.
        val isVideoEnabled = videoEnabled

        showVideo = isVideoEnabled

        binding.ivDelivery.isVisible = !isVideoEnabled
        binding.textureView.isVisible = showVideo

        if (showVideo) {
            // MediaPlayer.create returns null when the resource cannot be prepared, which is the
            // case the next check handles.
            mediaPlayer = MediaPlayer.create(context, R.raw.feature_start_courier)?.apply {
                setOnPreparedListener(
                    PreparedListener(
                        this
                    )
                )

                setOnCompletionListener(DeliveryCompletionListener(this@DeliveryView))
            }

            // Fall back to the static image when the video cannot be created
            if (mediaPlayer == null) {
                showVideo = false
                binding.ivDelivery.isVisible = true
            }
            // When the fallback left mediaPlayer null, this listener's calls do nothing.
            binding.textureView.surfaceTextureListener = SurfaceListener(this)
        }
        clipChildren = false
    }

    /**
     * Plays the courier video once the block is seen; without a video the status already shows.
     */
    fun play() {
        // After the surface is destroyed, mediaPlayer is null and this does nothing.
        if (showVideo) mediaPlayer?.start()
    }

    /**
     * Posted by DeliveryCompletionListener once the video has played: the static image and the
     * status, sliding up, take the video's place.
     */
    fun showStatusAfterVideo() {
        showVideo = false
        binding.textureView.isVisible = false
        binding.ivDelivery.isVisible = true
        binding.tvLabel.isVisible = true
        deliveryStatus?.let { bindStatus(it, true) }
    }

    private fun fadeIn(view: View, y: Float) {
        // A zero offset marks a non-animated bind, so the animator runs with duration 0; a slide
        // takes 200 ms.
        val duration = if (y == 0F) 0L else 200L
        // Each call runs its own animator, so several views can fade at once
        run {
            val valueAnimator = ValueAnimator.ofFloat(0F, 1F).setDuration(duration)
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Clearing animator drops the reference once the latest fade has ended.
                override fun onAnimationEnd(animation: Animator) {
                    valueAnimator.removeAllUpdateListeners()
                    if (animator === valueAnimator) animator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    // Views become visible only when their fade starts.
                    view.isVisible = true
                }
            })

            valueAnimator.addUpdateListener(FadeUpdateListener(view, y))

            animator = valueAnimator
            valueAnimator.start()
        }
    }

    private fun bindStatus(status: DeliveryStatus, y: Boolean) {
        binding.tvTimeFrom.text =
            resources.getString(R.string.feature_start_delivery_time_min, status.minTime)
        binding.tvMinOrder.text = resources.getString(
            R.string.common_ui_price_rub,
            status.minOrderPrice.formatPlain()
        )

        // The slide distances are given in dp and converted to pixels. At density 2.0 the labels
        // get 52 px and the values 36 px, so the labels travel farther than the values.
        val v = if (y) {
            26 * resources.displayMetrics.density
        } else {
            0f
        }
        fadeIn(binding.tvTimeFromLabel, v)
        fadeIn(binding.tvMinOrderLabel, v)

        val k = if (y) {
            resources.displayMetrics.density * 18
        } else {
            0f
        }
        fadeIn(binding.tvTimeFrom, k)
        fadeIn(binding.tvMinOrder, k)
        // The container is shown after all four fades have been started.
        binding.clDeliveryInfo.isVisible = true
    }

    private class SurfaceListener(
        private val view: DeliveryView
    ) : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            // Returning true tells TextureView to release the SurfaceTexture. The player is
            // released first so nothing renders into the texture afterwards.
            view.mediaPlayer?.release()
            view.mediaPlayer = null
            return true
        }

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            try {
                // The texture is wrapped in a Surface as the player's output. An
                // IllegalStateException from setSurface is caught and ignored, so the view keeps
                // running.
                view.mediaPlayer?.setSurface(Surface(surface))
            } catch (e: IllegalStateException) {
            }
        }
    }
}
