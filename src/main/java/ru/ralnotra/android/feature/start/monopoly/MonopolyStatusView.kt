/*
 * Shows one of several Monopoly promo layouts inside a FrameLayout and keeps it in step with the
 * status property. Setting status maps it to a layout resource. A new resource, or a
 * prize-receiving status with no stickers left, clears and re-inflates the children: a setup
 * method wires listeners, then a bind method fills data. An unchanged resource only reruns the
 * bind method on the existing views. Listener and flag properties store their value and push it
 * into any matching child already present. A fold callback hides the sticker badge while it is
 * covered and reports an opened sticker.
 */
package ru.ralnotra.android.feature.start.monopoly

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress
import ru.ralnotra.android.feature.monopoly.shared.MonopolyBonusStickerProgressView
import ru.ralnotra.android.feature.monopoly.shared.MonopolyTimerView

import ru.ralnotra.android.domain.monopoly.MonopolyStatus
import ru.ralnotra.android.common.ui.toVisible

class MonopolyStatusView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    init {
        // This runs before the property initializers below, so Inactive is used because it reads
        // none of them and only hides the view; the later initializer sets layoutResId to the same
        // 0.
        inflateStatus(MonopolyStatus.Inactive(false))
    }

    private var layoutResId: Int = 0
    private var stickerCovered = false

    var status: MonopolyStatus = MonopolyStatus.Inactive(false)
        set(value) {
            // Assigning a status equal to the current one (by equals) does nothing, so repeated
            // identical updates cause no rebinding.
            if (field != value) {
                field = value
                // This must give the same mapping as inflateStatus, because the result is compared
                // with the layoutResId that inflateStatus stored.
                val newLayoutResId = when (value) {
                    is MonopolyStatus.Inactive -> 0
                    is MonopolyStatus.Teaser -> R.layout.feature_start_monopoly_status_teaser
                    is MonopolyStatus.ActiveUnauthorized -> R.layout.feature_start_monopoly_status_onboarding
                    is MonopolyStatus.Active, is MonopolyStatus.PrizesReceiving -> {
                        R.layout.feature_start_monopoly_status_active_prizes_receiving
                    }
                }
                // Re-inflate when the layout changes or no unused stickers are left while receiving prizes
                if (newLayoutResId != layoutResId ||
                    (value is MonopolyStatus.PrizesReceiving && value.unusedStickersCount == 0)
                ) {
                    inflateStatus(value)
                } else {
                    // This path keeps the existing children and their listeners and only refreshes
                    // data. For example, Active followed by PrizesReceiving with 3 unused stickers
                    // shares one layout, so only bindPrizeReceivingContent runs.
                    when (value) {
                        is MonopolyStatus.Inactive -> Unit
                        is MonopolyStatus.Teaser -> updateTeaserTimer(value)
                        is MonopolyStatus.ActiveUnauthorized -> bindBubble(value.newsFeed)
                        is MonopolyStatus.Active -> bindActiveContent(value)
                        is MonopolyStatus.PrizesReceiving -> bindPrizeReceivingContent(value)
                    }
                }
            }
        }

    fun inflateStatus(status: MonopolyStatus) {
        // Old children go first, so ids looked up below resolve only in the newly inflated layout.
        removeAllViews()
        layoutResId = when (status) {
            is MonopolyStatus.Inactive -> 0
            is MonopolyStatus.Teaser -> R.layout.feature_start_monopoly_status_teaser
            is MonopolyStatus.ActiveUnauthorized -> R.layout.feature_start_monopoly_status_onboarding
            is MonopolyStatus.Active, is MonopolyStatus.PrizesReceiving ->
                R.layout.feature_start_monopoly_status_active_prizes_receiving
        }
        // A resource of 0 means Inactive: the view is hidden with no children, and any later
        // status that maps to a layout inflates fresh.
        if (layoutResId != 0) {
            visibility = View.VISIBLE
            LayoutInflater.from(context).inflate(layoutResId, this, true)
            // The inflate call attaches to this view, so the setup methods can find the new
            // children with requireViewById; that call throws if an id is absent.
            when (status) {
                is MonopolyStatus.Inactive -> Unit
                is MonopolyStatus.Teaser -> setupTeaserContent(status)
                is MonopolyStatus.ActiveUnauthorized -> setupOnboardingContent(status)
                is MonopolyStatus.Active -> setupActiveContent(status)
                is MonopolyStatus.PrizesReceiving -> setupPrizeReceivingContent(status)
            }
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Setup wires the sticker layout and listeners once per inflation, then shares the data
     * binding with the setter's in-place refresh.
     */
    private fun setupActiveContent(status: MonopolyStatus.Active) {
        bindStickerLayout()
        bindActiveContent(status)
    }

    private fun setupPrizeReceivingContent(status: MonopolyStatus.PrizesReceiving) {
        bindStickerLayout()
        bindPrizeReceivingContent(status)
    }

    private fun setupTeaserContent(status: MonopolyStatus.Teaser) {
        // The lookup tolerates a teaser layout without this button by skipping it.
        findViewById<Button>(R.id.btnHowToUse)?.setOnClickListener(onHowToUseClickListener)
        bindActions()
        updateTeaserTimer(status)
    }

    private fun setupOnboardingContent(status: MonopolyStatus.ActiveUnauthorized) {
        requireViewById<Button>(R.id.btnAction).setOnClickListener(onOnboardingActionClickListener)
        requireViewById<Button>(R.id.btnHowToUse).setOnClickListener(onHowToUseClickListener)
        bindActions()
        bindBubble(status.newsFeed)
    }

    /**
     * The four action links under the status; each layout but Inactive holds them.
     */
    private fun bindActions() {
        requireViewById<View>(R.id.tvPrizes).setOnClickListener { onActionsClickListener?.onPrizesClick() }
        requireViewById<View>(R.id.tvStickers).setOnClickListener { onActionsClickListener?.onStickersClick() }
        requireViewById<View>(R.id.tvExtraStickers).setOnClickListener { onActionsClickListener?.onExtraStickersClick() }
        requireViewById<View>(R.id.tvProducts).setOnClickListener { onActionsClickListener?.onProductsClick() }
    }

    /**
     * The news-feed bubble shows only while there is a news text.
     */
    private fun bindBubble(newsFeed: String?) {
        requireViewById<TextView>(R.id.tvBubbleInfo).run {
            text = newsFeed
            isVisible = newsFeed != null
        }
        requireViewById<View>(R.id.ivBubbleTail).isVisible = newsFeed != null
    }

    /**
     * A new instance is made by each bindStickerLayout call after inflation, so the badge lookup
     * below binds to the current layout's badge. The screenLocation array is reused on every
     * corner change.
     */
    private inner class FoldCallbackImpl : FoldableStickerLayout.FoldCallback {
        private val stickerBadgeView = requireViewById<View>(R.id.tvStickerBadge)
        private val screenLocation = IntArray(2)

        override fun onFolded(rect: RectF) {
            // The stickers check reads the status at callback time, not at creation, so it follows
            // later setter updates without a new callback.
            val hasStickers = when (val status = status) {
                is MonopolyStatus.Active -> status.unusedStickersCount > 0
                is MonopolyStatus.PrizesReceiving -> status.unusedStickersCount > 0
                else -> false
            }
            if (hasStickers) {
                onOpenSticker?.invoke(rect)
            }
            // About one second later the fold is reset, whether or not a sticker was reported as
            // opened.
            postDelayed(1000) { resetStickerState() }
        }

        override fun onCornersChanged(start: PointF, end: PointF) {
            val hasStickers = when (val status = status) {
                is MonopolyStatus.Active -> status.unusedStickersCount > 0
                is MonopolyStatus.PrizesReceiving -> status.unusedStickersCount > 0
                else -> false
            }
            val stickerBadgeView = stickerBadgeView
            // The badge is covered when its bottom-left corner lies on the folded side of the fold line
            stickerCovered = if (hasStickers) {
                // The start and end points are compared directly with getLocationOnScreen output,
                // so they are treated as screen coordinates.
                stickerBadgeView.getLocationOnScreen(screenLocation)
                val mapTop = screenLocation[1] - end.y
                val mapBottom = mapTop + stickerBadgeView.height
                val rX = end.x
                val dX = start.x - rX
                val dY = start.y - end.y
                // This is the sign of the cross product of the fold direction (end to start) with
                // the vector from end to the badge's bottom-left corner. For example, with the
                // badge at screen (50,20), height 10, and end (0,0): start (100,0) gives
                // 100*30-0*50=3000, not covered; start (0,100) gives 0*30-100*50=-5000, covered.
                dX * mapBottom - dY * (screenLocation[0] - rX) < 0
            } else false
            // The stored stickerCovered flag also feeds setBadgeText in the bind methods, so a
            // rebind during a fold keeps the badge hidden.
            stickerBadgeView.isGone = stickerCovered || !hasStickers
        }
    }

    fun resetStickerState() {
        // Only the Active and PrizesReceiving layouts are reset; for other statuses the method
        // returns before looking up the sticker layout.
        when (status) {
            is MonopolyStatus.Active, is MonopolyStatus.PrizesReceiving -> Unit
            else -> return
        }

        findViewById<FoldableStickerLayout>(R.id.layoutSticker)?.let {
            // Only a sticker layout reporting isSnapped is asked to resetFold.
            if (it.isSnapped) {
                it.resetFold()
            }
        }
    }

    fun bindStickerLayout() {
        requireViewById<FoldableStickerLayout>(R.id.layoutSticker).apply {
            // The stored flags are pushed here because their setters reach only a sticker layout
            // that already exists.
            setSoundEnabled(this@MonopolyStatusView.soundEnabled)
            setVibratorEnabled(this@MonopolyStatusView.vibratorEnabled)
            setCallback(FoldCallbackImpl())
        }
        requireViewById<Button>(R.id.btnHowToUse).setOnClickListener(onHowToUseClickListener)
        bindActions()
        requireViewById<View>(R.id.layoutPrize).apply {
            // Seeding the tag with true makes a later setPrizeLayoutExpanded(true) a no-op on a
            // fresh layout, so only false changes its constraints.
            tag = true
            setOnClickListener(onPrizesClickListener)
        }
    }

    fun bindActiveContent(status: MonopolyStatus.Active) {
        requireViewById<View>(R.id.tvQREmpty).isGone = true
        requireViewById<View>(R.id.tvStickerEmpty).isGone = true
        requireViewById<View>(R.id.btnHowToUse).isGone = false
        requireViewById<View>(R.id.groupQR).isGone = false
        requireViewById<FoldableStickerLayout>(R.id.layoutSticker).apply {
            val unusedStickersCount = status.unusedStickersCount
            // The sticker can be opened only when at least one unused sticker remains.
            setOpenable(unusedStickersCount > 0)
            isGone = false
        }
        bindBubble(status.newsFeed)
        setQrEnabled(true)
        setPrizeLayoutExpanded(true)
        bindBonusProgress(status.bonusStickersProgress)
        val hasStickers = status.unusedStickersCount > 0
        // With no stickers, the sticker group is hidden and the title is shown instead; with
        // stickers, the reverse.
        requireViewById<View>(R.id.groupSticker).isGone = !hasStickers
        requireViewById<View>(R.id.tvStickerTitle).isVisible = !hasStickers
        setBadgeText(R.id.tvStickerBadge, stickerCovered, status.unusedStickersCount)
        setBadgeText(R.id.tvPrizeBadge, true, status.unconfirmedPrizesCount)
    }

    fun bindBonusProgress(progress: MonopolyBonusStickersProgress) {
        findViewById<View>(R.id.lBubbleStickerProgress)?.let { viewGroup ->
            if (progress is MonopolyBonusStickersProgress.InProgress) {
                viewGroup.isVisible = true
                viewGroup.requireViewById<MonopolyBonusStickerProgressView>(R.id.lBubbleStickerProgress).apply {
                    setProgress(progress.receivedStickerCount)
                    setHintLabelText(progress.stickersLeftToCollect)
                    setOnClickListener(onBonusStickersProgressListener)
                }
            } else {
                viewGroup.isGone = true
            }
        }
    }

    fun bindPrizeReceivingContent(status: MonopolyStatus.PrizesReceiving) {
        requireViewById<View>(R.id.groupQR).isGone = true
        requireViewById<View>(R.id.tvQREmpty).isGone = false
        val unusedStickersCount = status.unusedStickersCount
        bindBubble(status.newsFeed)
        (unusedStickersCount > 0).let {
            requireViewById<View>(R.id.btnHowToUse).isInvisible = !it
            requireViewById<FoldableStickerLayout>(R.id.layoutSticker).apply {
                setOpenable(it)
                isGone = !it
            }
            requireViewById<View>(R.id.layoutQR).isGone = !it
            // The QR block is disabled here, which clears its click listener.
            setQrEnabled(false)
            setPrizeLayoutExpanded(it)
            // The bonus progress is always hidden while prizes are being received.
            bindBonusProgress(MonopolyBonusStickersProgress.Unavailable)
            requireViewById<View>(R.id.tvStickerEmpty).isVisible = !it
            setBadgeText(R.id.tvStickerBadge, stickerCovered, unusedStickersCount)
            setBadgeText(R.id.tvPrizeBadge, true, status.unconfirmedPrizesCount)
        }
    }

    /**
     * The text shows only when the flag is false and count is above 0. For example, false with 3
     * shows "3"; false with 0, or true with any count, leaves it INVISIBLE, which still takes
     * space.
     */
    fun setBadgeText(@IdRes textViewId: Int, visible: Boolean, count: Int) {
        requireViewById<TextView>(textViewId).also {
            it.text = count.toString()
            it.visibility = when {
                !visible && count > 0 -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }
    }

    fun setPrizeLayoutExpanded(expanded: Boolean) {
        requireViewById<View>(R.id.layoutPrize).also {
            // The tag caches the current arrangement, so repeated calls with the same value skip
            // the layout-param update and re-layout.
            if (it.tag != expanded) {
                it.tag = expanded
                it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    if (expanded) {
                        // A height of 0 lets the constraints size the view, filling the space
                        // below layoutQR with a 6 dp top margin converted to pixels. For example,
                        // at density 2.0 that is 12 px; toInt truncates fractions.
                        height = 0
                        topToBottom = R.id.layoutQR
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                        updateMargins(
                            top = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                6f,
                                it.resources.displayMetrics
                            ).toInt()
                        )
                        verticalBias = 0.5f
                    } else {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                        // A topToTop of 0 is ConstraintLayout's parent id, so the collapsed layout
                        // wraps its content from the parent top with a 20 dp margin.
                        topToTop = 0
                        updateMargins(
                            top = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                20f,
                                it.resources.displayMetrics
                            ).toInt()
                        )
                        verticalBias = 0f
                    }
                }
            }
        }
    }

    fun setQrEnabled(enabled: Boolean) {
        requireViewById<View>(R.id.layoutQR).also {
            // The QR tag is never seeded, so the first call on a freshly inflated layout always
            // applies, because null differs from either Boolean.
            if (it.tag != enabled) {
                it.tag = enabled
                it.toVisible(it.isVisible)
                if (enabled) {
                    it.isEnabled = true
                    // The stored listener is attached only while QR is enabled; disabling removes
                    // it, so taps do nothing.
                    it.setOnClickListener(onQRClickListener)
                } else {
                    it.isEnabled = false
                    it.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Example: data=60000, elapsedRealtime=1000, now=16000 gives 45000 ms left. The timestamp must come
     * from elapsedRealtime. The result is negative once the deadline has passed.
     */
    fun updateTeaserTimer(status: MonopolyStatus.Teaser) {
        val left = status.run {
            leftTimeMillis.data - (SystemClock.elapsedRealtime() - leftTimeMillis.elapsedRealtime)
        }
        // Layouts without the timer view skip the countdown.
        findViewById<MonopolyTimerView>(R.id.monopolyTimerView)?.startCountDown(left)
    }

    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Only the superclass state is saved; the status and listeners are not restored from it.
        return SavedState(superState)
    }

    public override fun onRestoreInstanceState(parcelable: Parcelable) {
        // The argument must be the SavedState from onSaveInstanceState; any other Parcelable fails
        // the cast.
        super.onRestoreInstanceState((parcelable as SavedState).superState)
    }

    var soundEnabled = false
        set(value) {
            // The value reaches an existing sticker layout now and is stored for bindStickerLayout
            // on later inflations.
            findViewById<FoldableStickerLayout>(R.id.layoutSticker)?.setSoundEnabled(value)
            field = value
        }

    var vibratorEnabled = false
        set(value) {
            findViewById<FoldableStickerLayout>(R.id.layoutSticker)?.setVibratorEnabled(value)
            field = value
        }

    var onActionsClickListener: OnActionsClickListener? = null
    var onQRClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // In PrizesReceiving the QR block is disabled, so the listener is only stored until
            // setQrEnabled(true) attaches it.
            if (status is MonopolyStatus.Active) {
                requireViewById<View>(R.id.layoutQR).setOnClickListener(value)
            }
        }
    var onPrizesClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Only these two statuses inflate layoutPrize; otherwise the value is stored for
            // bindStickerLayout.
            if (status is MonopolyStatus.Active || status is MonopolyStatus.PrizesReceiving) {
                requireViewById<View>(R.id.layoutPrize).setOnClickListener(value)
            }
        }
    var onHowToUseClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            findViewById<Button>(R.id.btnHowToUse)?.setOnClickListener(value)
        }
    var onBonusStickersProgressListener: View.OnClickListener? = null
        set(value) {
            field = value
            findViewById<MonopolyBonusStickerProgressView>(R.id.lBubbleStickerProgress)?.setOnClickListener(value)
        }
    var onOnboardingActionClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            findViewById<Button>(R.id.btnAction)?.setOnClickListener(value)
        }
    /**
     * This receives the fold rectangle from onFolded, and only when unused stickers remain.
     */
    var onOpenSticker: ((RectF) -> Unit)? = null

    /**
     * Receives the taps on the four action links under the status.
     */
    interface OnActionsClickListener {

        fun onPrizesClick()

        fun onStickersClick()

        fun onExtraStickersClick()

        fun onProductsClick()
    }

    class SavedState : View.BaseSavedState {

        var savedValue = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The extra int is written after the superclass fields, and createFromParcel must read
            // it in that same order.
            out.writeInt(savedValue)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    // The Parcel constructor consumes the superclass fields first, so readInt here
                    // lands on savedValue.
                    return SavedState(source).apply { savedValue = source.readInt() }
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        constructor(superState: Parcelable?) : super(superState)

        constructor(`in`: Parcel) : super(`in`)
    }
}
