/*
 * Shows a won street sticker prize by binding the fragment layout and a separate prize content
 * view, sending button clicks to the view model and navigator, and rendering the view model's
 * streams into those views. A StreetPrizeAnimationHelper is created once per fragment in onCreate,
 * attached to the current views in onViewCreated and detached in onDestroyView; it drives the
 * super prize panel and the drag direction arrow. Super prize visibility follows the sticker's
 * meta flag, but only once the base class reports its from-bounds animation finished. On hide, the
 * super prize panel flies upward and rotates to a random angle while the base hide animation runs.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.sticker

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import kotlin.math.abs
import kotlin.math.sin
import kotlin.random.Random
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentPrizeStickerStreetBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPrizeStickerStreetContentBinding
import ru.ralnotra.android.feature.monopoly.prize.OpenStickerFragment

class StreetPrizeFragment : OpenStickerFragment() {

    /**
     * Both bindings live only between onViewCreated and onDestroyView; observers read them through
     * requireNotNull, so they must run inside that window.
     */
    private var streetBinding: FeatureMonopolyFragmentPrizeStickerStreetBinding? = null
    private var streetContentBinding: FeatureMonopolyPrizeStickerStreetContentBinding? = null

    override val viewModel: StreetPrizeViewModel by ViewModelInjector()
    override val navigator: StreetPrizeNavigator by NavigatorInjector()

    override val prizeContentLayoutId = R.layout.feature_monopoly_prize_sticker_street_content

    override val layoutId = R.layout.feature_monopoly_fragment_prize_sticker_street

    /**
     * Created in onCreate, so it survives view recreation; only its attach and detach calls follow
     * the view lifecycle.
     */
    internal lateinit var helper: StreetPrizeAnimationHelper

    /**
     * Stays false until onFromBoundsAnimationFinished; before that, sticker updates leave super
     * prize visibility untouched.
     */
    internal var isFromBoundsAnimationFinished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = StreetPrizeAnimationHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val streetBinding = FeatureMonopolyFragmentPrizeStickerStreetBinding.bind(view)
        this.streetBinding = streetBinding
        // contentView comes from the base class, and requireNotNull fails here if it has not been
        // provided yet.
        val streetContentBinding = FeatureMonopolyPrizeStickerStreetContentBinding.bind(
            requireNotNull(contentView)
        )
        this.streetContentBinding = streetContentBinding
        streetContentBinding.btOk.setOnClickListener { viewModel.onOkClick() }
        streetBinding.containerSuperPrize.btSuperprizeOk
            .setOnClickListener { viewModel.onSuperPrizeOkClick() }
        streetBinding.containerSuperPrize.btDetails.setOnClickListener { navigator.goToSuperprizeDetails()  }
        // The arrow icon is the opposite of the chosen direction: choosing up shows a down arrow,
        // and choosing down shows an up arrow.
        helper.attach(
                dragTarget = streetBinding.clPrizeContent,
                superPrize = streetBinding.containerSuperPrize.root,
                onUpDirectionSelected = { streetBinding.containerSuperPrize.ivArrow.setImageResource(R.drawable.feature_monopoly_ic_arrow_down) },
                onDownDirectionSelected = { streetBinding.containerSuperPrize.ivArrow.setImageResource(R.drawable.feature_monopoly_ic_arrow_up) }
        )
    }

    /**
     * Observers are registered here, after onViewCreated, so both bindings are already set.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val b = requireNotNull(streetBinding)
        val bcontent = requireNotNull(streetContentBinding)
        val manager = Glide.with(this)
        viewModel.run {
            // While either action is loading, the other action's buttons are disabled, so only one
            // request runs at a time.
            okActionLoading.observe(viewLifecycleOwner) {
                bcontent.btOk.loading = it
                b.containerSuperPrize.btSuperprizeOk.isEnabled = !it
                b.containerSuperPrize.btDetails.isEnabled = !it
            }
            superPrizeOkActionLoading.observe(viewLifecycleOwner) {
                b.containerSuperPrize.btSuperprizeOk.loading = it
                b.containerSuperPrize.btDetails.isEnabled = !it
                bcontent.btOk.isEnabled = !it
            }

            prize.observe(viewLifecycleOwner) {
                // A null prize or colour gives a transparent tint instead of keeping the old
                // colour.
                ViewCompat.setBackgroundTintList(
                        bcontent.streetColor, ColorStateList.valueOf(it?.colour?.value ?: Color.TRANSPARENT)
                )
                bcontent.tvStreet.text = it?.name
            }
            sticker.observe(viewLifecycleOwner) {
                // The id is padded to eight digits, so 1234 becomes "00001234"; longer values are
                // not cut.
                bcontent.tvPromocode.text = it?.ticketId?.let { id ->
                    id.toLong().toString().padStart(8, '0')
                }
                // If the sticker arrives before the animation ends, onFromBoundsAnimationFinished
                // reads the latest value then.
                if (isFromBoundsAnimationFinished) {
                    val isSuperPrize = it?.meta?.superPrizeParticipation == true
                    helper.updateSuperPrizeVisibility(isSuperPrize)
                }
            }
            streetPrize.observe(viewLifecycleOwner) {
                bcontent.tvGift.text = it?.name
                val image = it?.imagesSmall?.selectUrl(resources.displayMetrics)
                // A missing or blank URL clears the image, so an older prize picture never stays
                // on screen.
                if (image.isNullOrBlank()) {
                    bcontent.ivPrize.setImageDrawable(null)
                } else {
                    manager
                        .load(image)
                        .placeholder(R.drawable.feature_monopoly_ic_gift_placeholder)
                        .into(bcontent.ivPrize)
                }
            }

            lotteryLeftToStartTimeMillis.observe(viewLifecycleOwner) { value ->
                if (value > 0) {
                    with(b.containerSuperPrize.monopolyTimerView) {
                        visibility = View.VISIBLE
                        startCountDown(value)
                    }
                } else {
                    b.containerSuperPrize.monopolyTimerView.visibility = View.GONE
                }
            }

            completeNotificationNavigationEvent.observe(
                    viewLifecycleOwner, EventObserver {
                // Opens the completed-collection notification with the prize id and name carried
                // by the event.
                navigator.goToCompleteStreetCollectionNotification(it.prizeId, it.prizeName)
            }
            )
        }
    }

    override fun onDestroyView() {
        // The helper is detached while the views still exist, and then the binding references are
        // dropped.
        helper.detach()
        streetBinding = null
        streetContentBinding = null
        super.onDestroyView()
    }

    override fun onFromBoundsAnimationFinished() {
        isFromBoundsAnimationFinished = true
        // A missing sticker or meta counts as not taking part in the super prize.
        val isSuperPrize = viewModel.sticker.value
            ?.meta
            ?.superPrizeParticipation == true
        helper.updateSuperPrizeVisibility(isSuperPrize)
    }

    override fun animateHide(duration: Long) {
        super.animateHide(duration)

        // With no view, only the base hide animation runs.
        val superPrize = streetBinding
            ?.containerSuperPrize
            ?.root ?: return

        // Stops the helper's own animation so it does not fight the hide animators below.
        helper.stopSuperPrizeAnimation()

        // nextInt(270) yields 0..269, so the angle ranges from -135 to 134 degrees.
        val angle = (Random.nextInt(270) - 135).toFloat()

        val animatorSet = ArrayList<Animator>()

        // Moves the panel past the top edge, allowing for its rotated width; for example, with
        // bottom 800, width 600 and angle 30, sin is 0.5, so the target is -(800 + 300) = -1100.
        animatorSet.add(
            ObjectAnimator.ofFloat(
                superPrize,
                View.TRANSLATION_Y,
                superPrize.translationY,
                -(superPrize.bottom + superPrize.width * sin(Math.toRadians(abs(angle).toDouble()))).toFloat()
            ).apply {
                setDuration(duration)
            }
        )

        animatorSet.add(
            ObjectAnimator.ofFloat(
                superPrize,
                View.ROTATION,
                superPrize.rotation,
                angle
            ).apply {
                setDuration(duration)
            }
        )

        // Both animators use the same duration and start together.
        AnimatorSet().apply {
            playTogether(
                animatorSet
            )

            start()
        }
    }

}
