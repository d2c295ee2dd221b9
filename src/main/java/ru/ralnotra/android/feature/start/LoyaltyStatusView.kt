/*
 * Shows the start screen's loyalty section. It has an authorized block with the bonus count or an
 * error prompt, and an unauthorized block with a paged onboarding carousel above a row of
 * indicator bars. Setting loyaltyStatus runs bindLoyaltyStatus, which chooses the visible blocks
 * and labels, and each click property forwards to a view inflated in init. setupOnboarding builds
 * the carousel, its snapping, spacing and bars once, and a scroll listener keeps
 * lastSnappedPosition so startIndicatorAnimation can cross-fade the old and new bar. The carousel
 * page survives recreation through SavedState.
 */
package ru.ralnotra.android.feature.start

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import kotlin.math.abs
import kotlin.math.min
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus

class LoyaltyStatusView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Index of the indicator bar currently highlighted. It starts at 0 to match the
     * startIndicatorAnimation(0, 0) call in init, and is updated by the scroll listener and after
     * state restore.
     */
    private var lastSnappedPosition = 0

    /**
     * Each listener setter looks its view up and attaches the listener at once. This works because
     * init inflates the layout before any property can be assigned, and assigning null clears the
     * card's listener.
     */
    var onGetClick: OnClickListener? = null
        set(value) {
            field = value
            findViewById<CardView>(R.id.cardGet).setOnClickListener(value)
        }

    var onSpendClick: OnClickListener? = null
        set(value) {
            field = value
            findViewById<CardView>(R.id.cardSpend).setOnClickListener(value)
        }

    var onCollectClick: OnClickListener? = null
        set(value) {
            field = value
            findViewById<CardView>(R.id.cardCollect).setOnClickListener(value)
        }

    var onRefreshClick: OnClickListener? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.tvErrorButton).setOnClickListener(value)
        }

    /**
     * Setting a status rebinds the views immediately; assigning an equal value again still
     * rebinds.
     */
    var loyaltyStatus: LoyaltyStatus? = null
        set(value) {
            field = value
            bindLoyaltyStatus(value)
        }

    var onAuthClick: OnClickListener? = null
        set(value) {
            field = value
            findViewById<MaterialButton>(R.id.btLoyaltyIntent).setOnClickListener(value)
        }

    var onAboutClick: OnClickListener? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.tvLoyaltyAbout).setOnClickListener(value)
        }

    /**
     * Called each time a reference link in the carousel is tapped, so replacing onFaqClick after
     * setup still takes effect; the lambda itself can be swapped to supply a listener from
     * elsewhere.
     */
    var getOnFaqClickListener: () -> OnClickListener? = { onFaqClick }
    var onFaqClick: OnClickListener? = null

    init {
        // attachToRoot = true adds the layout's views as children of this view, which every
        // findViewById call in this class depends on.
        LayoutInflater.from(context).inflate(R.layout.feature_start_include_section_loyalty, this, true)
        // Clipping is turned off for both children and padding, so children may draw outside their
        // own bounds and into this view's padding.
        clipChildren = false
        clipToPadding = false

        // setupOnboarding must run first because startIndicatorAnimation tints bars that it adds;
        // with (0, 0) only the first bar is animated.
        setupOnboarding()
        startIndicatorAnimation(0, 0)
    }

    /**
     * Showing the progress bar hides the bonus and error texts, but hiding it brings none of them
     * back; only a later loyaltyStatus assignment decides what reappears.
     */
    fun setProgressBarVisible(visible: Boolean) {
        findViewById<ProgressBar>(R.id.progressBar).isVisible = visible
        if (visible) {
            findViewById<View>(R.id.tvBonusCount).isVisible = false
            findViewById<View>(R.id.tvBonusLabel).isVisible = false
            findViewById<View>(R.id.tvErrorLabel).isVisible = false
            findViewById<View>(R.id.tvErrorButton).isVisible = false
        }
    }

    private fun bindLoyaltyStatus(loyaltyStatus: LoyaltyStatus?) {
        // The whole section is hidden for null and Loading. The when below has no branch for
        // either, so the children keep their previous visibility while hidden.
        isVisible = loyaltyStatus != null && loyaltyStatus !is LoyaltyStatus.Loading
        when (loyaltyStatus) {
            is LoyaltyStatus.Authorized -> {
                findViewById<View>(R.id.layoutAuthorized).isVisible = true
                findViewById<View>(R.id.layoutUnauthorized).isVisible = false

                // A positive count shows the number plus a plural label, e.g. 5 shows "5" and the
                // plural form chosen for 5. Zero or a negative count hides the number and shows
                // the no-bonus text instead.
                loyaltyStatus.info.bonusCount.let { bonusCount ->
                    findViewById<View>(R.id.tvBonusCount).isVisible = bonusCount > 0
                    findViewById<View>(R.id.tvBonusLabel).isVisible = true
                    if (bonusCount > 0) {
                        findViewById<TextView>(R.id.tvBonusCount).text = bonusCount.toString()
                        findViewById<TextView>(R.id.tvBonusLabel).text = resources.getQuantityString(R.plurals.feature_start_loyalty_bonuses, bonusCount)
                    } else {
                        findViewById<TextView>(R.id.tvBonusLabel).text = resources.getString(R.string.feature_start_loyalty_no_bonus)
                    }
                    findViewById<View>(R.id.tvErrorLabel).isVisible = false
                    findViewById<View>(R.id.tvErrorButton).isVisible = false
                    findViewById<View>(R.id.tvLoyaltyAbout).isVisible = true
                }
            }
            is LoyaltyStatus.Unauthorized -> {
                findViewById<View>(R.id.layoutAuthorized).isVisible = false
                findViewById<View>(R.id.layoutUnauthorized).isVisible = true
                findViewById<View>(R.id.tvLoyaltyAbout).isVisible = false
            }
            is LoyaltyStatus.Error -> {
                // An error reuses the authorized block, swapping the bonus texts for the error
                // label and the retry button that onRefreshClick is attached to.
                findViewById<View>(R.id.layoutAuthorized).isVisible = true
                findViewById<View>(R.id.layoutUnauthorized).isVisible = false
                findViewById<View>(R.id.tvBonusCount).isVisible = false
                findViewById<View>(R.id.tvBonusLabel).isVisible = false
                findViewById<View>(R.id.tvErrorLabel).isVisible = true
                findViewById<View>(R.id.tvErrorButton).isVisible = true
                findViewById<View>(R.id.tvLoyaltyAbout).isVisible = true
            }
        }
    }

    // Adapter position of the child closest to the horizontal center of this view
    private fun getRecyclerUnauthorizedPosition(): Int {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerUnauthorized)
        var absMinDiff: Int? = null
        var minDiff = 0
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            // Distance from this view's horizontal midpoint to the nearer edge of the child, e.g.
            // width 1000 and a child spanning 300..900 gives min(|500 - 300|, |500 - 900|) =
            // min(200, 400) = 200.
            val diff = min(
                abs((width / 2) - child.left),
                abs((width / 2) - child.right)
            )
            // absMinDiff holds the index of the best child so far. The null check accepts the
            // first child, and the strict comparison keeps the earlier child on ties.
            if (absMinDiff == null || minDiff > diff) {
                absMinDiff = i
                minDiff = diff
            }
        }
        // With no children laid out, the result falls back to position 0.
        return absMinDiff?.let { recyclerView.getChildAdapterPosition(recyclerView.getChildAt(it)) } ?: 0
    }

    /**
     * Used after state restore. It passes the saved position to the recycler, then animates the
     * bars from lastSnappedPosition to that position; the caller updates lastSnappedPosition
     * afterwards, so the previous bar is the one faded.
     */
    private fun setRecyclerUnauthorizedPosition(position: Int) {
        findViewById<RecyclerView>(R.id.recyclerUnauthorized).h(position)
        lastSnappedPosition.apply {
            startIndicatorAnimation(lastSnappedPosition, position)
        }
    }

    private fun setupOnboarding() {
        // Five fixed onboarding pages; only the last shows the reference link that leads to the
        // FAQ listener.
        val items = listOf(
            LoyaltyUnauthorizedItem(
                title = R.string.feature_loyalty_onboarding_title1,
                description = R.string.feature_loyalty_onboarding_description1,
                icon = R.drawable.feature_loyalty_onboarding_image_1
            ),
            LoyaltyUnauthorizedItem(
                title = R.string.feature_loyalty_onboarding_title2,
                description = R.string.feature_loyalty_onboarding_description2,
                icon = R.drawable.feature_loyalty_onboarding_image_2
            ),
            LoyaltyUnauthorizedItem(
                title = R.string.feature_loyalty_onboarding_title3,
                description = R.string.feature_loyalty_onboarding_description3,
                icon = R.drawable.feature_loyalty_onboarding_image_3
            ),
            LoyaltyUnauthorizedItem(
                title = R.string.feature_loyalty_onboarding_title4,
                description = R.string.feature_loyalty_onboarding_description4,
                icon = R.drawable.feature_loyalty_onboarding_image_4
            ),
            LoyaltyUnauthorizedItem(
                title = R.string.feature_loyalty_onboarding_title5,
                description = R.string.feature_loyalty_onboarding_description5,
                icon = R.drawable.feature_loyalty_onboarding_image_5,
                isRefVisible = true
            )
        )

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerUnauthorized)
        // The callback passes this section view, not the tapped link, to the FAQ listener.
        recyclerView.adapter = LoyaltyUnauthorizedAdapter {
            getOnFaqClickListener()?.onClick(this)
        }.apply { a(items) }

        val indicatorSpace = resources.getDimensionPixelSize(R.dimen.offset_4)
        // One bar per item, each with weight 1 so they split the row's width equally. Every bar
        // except the first gets a start margin, so gaps appear only between bars. All start tinted
        // grey_f1f1f1, the same colour a bar fades back to when its page is left.
        items.indices.forEach {
            if (it > 0) {
                findViewById<LinearLayout>(R.id.llIndicators).addView(View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f).apply {
                        marginStart = indicatorSpace
                    }
                    setBackgroundResource(R.drawable.feature_start_indicator)
                    background?.setTint(ContextCompat.getColor(context, R.color.grey_f1f1f1))
                })
            } else {
                findViewById<LinearLayout>(R.id.llIndicators).addView(View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    setBackgroundResource(R.drawable.feature_start_indicator)
                    background?.setTint(ContextCompat.getColor(context, R.color.grey_f1f1f1))
                })
            }
        }

        // PagerSnapHelper makes each fling settle on a single page, so the idle check below finds
        // one item nearest the centre.
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val itemOffset: Int = resources.getDimensionPixelSize(R.dimen.offset_12)
            private val bandOffset: Int = resources.getDimensionPixelSize(R.dimen.offset_24)
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // The first item gets the wider offset on its left and the last item on its right,
                // so the outer edges of the band get larger margins than the gaps between items.
                // With 5 items, position 4 is last because 4 + 1 == 5; a single item gets both
                // wide offsets.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = bandOffset
                } else {
                    outRect.left = itemOffset
                }
                if (parent.getChildAdapterPosition(view).inc() == (parent.adapter?.itemCount ?: 0)) {
                    outRect.right = bandOffset
                } else {
                    outRect.right = itemOffset
                }
            }
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The indicator updates only once scrolling stops and only when the settled page
                // differs, so a swipe that returns to the same page does not re-animate.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = getRecyclerUnauthorizedPosition()
                    if (lastSnappedPosition != position) {
                        startIndicatorAnimation(lastSnappedPosition, position)
                        lastSnappedPosition = position
                    }
                }
            }
        })
    }

    /**
     * Cross-fades two bars over the platform short animation time. The bar at position goes from
     * grey_f1f1f1 to grey_adadad through the animator's value, while the bar at lastPosition gets
     * the reverse blend from the same fraction. When both positions are equal only the first tint
     * runs. An index with no matching child is skipped by the safe calls.
     */
    private fun startIndicatorAnimation(lastPosition: Int, position: Int) {
        val evaluator = ArgbEvaluator()
        val start = ContextCompat.getColor(context, R.color.grey_adadad)
        val end = ContextCompat.getColor(context, R.color.grey_f1f1f1)

        ValueAnimator.ofObject(ArgbEvaluator(), end, start)
            .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong()).apply {
                addUpdateListener {
                    findViewById<LinearLayout>(R.id.llIndicators).getChildAt(position)?.background?.setTint(it.animatedValue as Int)
                    if (lastPosition != position) {
                        val value = evaluator.evaluate(it.animatedFraction, start, end) as Int
                        findViewById<LinearLayout>(R.id.llIndicators).getChildAt(lastPosition)?.background?.setTint(value)
                    }
                }
            }.start()
    }

    /**
     * Only the carousel page is saved; the loyalty status is not part of this state.
     */
    override fun onSaveInstanceState(): Parcelable {
        val state = SavedState(super.onSaveInstanceState())
        state.position = getRecyclerUnauthorizedPosition()
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // Restoring is posted to the view's message queue, so it runs after the current restore
        // pass. lastSnappedPosition is changed only after the animation has started from its old
        // value.
        post {
            setRecyclerUnauthorizedPosition(savedState.position)
            lastSnappedPosition = savedState.position
        }
    }

    /**
     * One onboarding page: string and drawable resources plus whether its reference link is shown.
     */
    private data class LoyaltyUnauthorizedItem(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @DrawableRes val icon: Int,
        val isRefVisible: Boolean = false
    )

    /**
     * Builds the onboarding adapter from the item layout together with the matching, binding and
     * view-creation functions declared below.
     */
    private class LoyaltyUnauthorizedAdapter(onReferenceClick: () -> Unit) : f.c.a.f<List<LoyaltyUnauthorizedItem>>(
        f.c.a.g.b(
            R.layout.feature_start_include_section_loyalty_unauthorized_item,
            ItemMatcher::matches,
            ItemBinder(onReferenceClick)::bindItem,
            ItemViewFactory::createView
        )
    ) {
        class ItemBinder(
            private val onReferenceClick: () -> Unit
        ) {
            /**
             * Each bound item is sized to the parent's width minus the offset_24 dimension on both
             * sides, e.g. a 1080 px parent with a 72 px offset gives 936 px. The listener waits
             * for a nonzero parent width, then removes itself and requests layout. Returning true
             * lets the current draw go ahead.
             */
            fun bindItem(holder: f.c.a.g.a<LoyaltyUnauthorizedItem>) {
                val spaceBySide = holder.itemView.resources.getDimensionPixelSize(R.dimen.offset_24)
                holder.itemView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val parentWith = (holder.itemView.parent as? View)?.width
                        if (parentWith != 0 && parentWith != null) {
                            holder.itemView.layoutParams.width = parentWith - 2 * spaceBySide
                            holder.itemView.viewTreeObserver.removeOnPreDrawListener(this)
                            holder.itemView.requestLayout()
                        }
                        return true
                    }
                })
                holder.a {
                    holder.D().run {
                        holder.a().findViewById<TextView>(R.id.tvTitle).setText(title)
                        holder.a().findViewById<TextView>(R.id.tvDescription).setText(description)
                        holder.a().findViewById<ImageView>(R.id.ivIcon).setImageResource(icon)
                        holder.a().findViewById<TextView>(R.id.tvReference).isVisible = isRefVisible
                        holder.a().findViewById<TextView>(R.id.tvReference).setOnClickListener { onReferenceClick() }
                    }
                }
            }
        }

        object ItemViewFactory {
            /**
             * attachToRoot is false because the RecyclerView attaches item views itself.
             */
            fun createView(parent: ViewGroup, @LayoutRes layoutResource: Int): View =
                LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
        }

        object ItemMatcher {
            /**
             * Accepts any LoyaltyUnauthorizedItem, whatever the list or position.
             */
            fun matches(item: Any?, items: List<*>, position: Int) =
                item is LoyaltyUnauthorizedItem
        }
    }

    /**
     * The parcel holds the superclass state followed by one int. The parcel constructor reads in
     * the same order writeToParcel writes, and the two must stay in step.
     */
    class SavedState : BaseSavedState {

        var position: Int = 0

        constructor(superState: Parcelable?) : super(superState)
        constructor(parcel: Parcel) : super(parcel) {
            position = parcel.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(position)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
