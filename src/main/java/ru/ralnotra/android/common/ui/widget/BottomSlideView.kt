/*
 * Slides the first child of a FrameLayout up and down through its translationY to show a bottom
 * panel that can be hidden, collapsed, half-expanded or fully expanded. The visible panel height
 * is always expandedHeight minus that translation, so translation 0 means fully open and
 * translation expandedHeight means hidden. Direct touches pass through a GestureDetector and
 * onTouchEvent, and nested scrolls from a child arrive through the NestedScrollingParent3
 * callbacks; both move the child with setChildTranslationY and, on release or fling, hand a
 * distance to startSettle. startSettle runs a Scroller that computeScroll applies frame by frame,
 * and when it ends the state becomes HIDE or SHOW and listeners are told on a posted runnable.
 * onSizeChanged must run before any height means anything, so show and expand wait for layout
 * while heights are still zero.
 */
package ru.ralnotra.android.common.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.annotation.IntDef
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt
import ru.ralnotra.android.common.ui.R

/**
 * Контейнер, поведение которого эмулирует [com.google.android.material.bottomsheet.BottomSheetBehavior]
 * без жесткой привязки к [androidx.coordinatorlayout.widget.CoordinatorLayout]
 * и с расширенным функционалом.
 *
 * Видимую высоту в свернутом состоянии задает [initialHeight],
 * высоту при показе - [startHeight].
 *
 * Управлять списком слушателей состояния можно с помощью методов
 * [addLayoutStateListener] и [removeLayoutStateListener].
 */
class BottomSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NestedScrollingParent3 {

    /**
     * Source-only IntDef that limits state to the four STATE_ constants in the companion object.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(STATE_HIDE, STATE_SCROLL, STATE_SHOW, STATE_SETTLE)
    internal annotation class InternalState

    /**
     * Called from notifyOnHide, after every LayoutStateListener has been called, once a finished
     * move leaves a visible height of zero or less.
     */
    fun interface OnHideListener {
        fun onHide()
    }

    /**
     * Слушатель состояния layout'а. Методы слушателя можно также использовать
     * и для различных анимаций.
     * Функция [onSlide] вызывается с текущим значением смещения.
     */
    interface LayoutStateListener : OnHideListener {
        /**
         * Called when the visible height after a settle or a release equals initialHeight exactly.
         */
        fun onCollapse()
        fun onHalfExpand()
        fun onExpand()
        /**
         * Receives the clamped translation in pixels from the fully expanded position, not the
         * visible height, and only for drag and nested scroll steps; Scroller animation frames in
         * computeScroll do not call it.
         */
        fun onSlide(slideOffset: Int)
    }

    /**
     * Reached only while the view is enabled, scrollable, not hidden and isSpaceScrollable is
     * true, because otherwise onTouchEvent returns before the gesture detector sees the touch.
     */
    fun interface TapListener {
        fun onClickOutside()
    }

    /**
     * Empty implementations, so a subclass overrides only the callbacks it needs.
     */
    open class SimpleLayoutStateListener : LayoutStateListener {
        override fun onCollapse() {}
        override fun onHalfExpand() {}
        override fun onExpand() {}
        override fun onHide() {}
        override fun onSlide(slideOffset: Int) {}
    }

    /**
     * Chooses the translation at which the dimmed background starts to appear in refreshBg: the
     * collapsed position, the half-expanded position, or constant maximum dimming for NEVER.
     */
    enum class FadingStart {
        BOTTOM,
        MIDDLE,
        NEVER
    }

    /**
     * Chooses the visible height that show() animates to.
     */
    enum class StartHeight {
        INITIAL,
        MIDDLE,
        FULL
    }

    /**
     * Высота полностью раскрытой панели (высота без вертикальных отступов).
     */
    private var expandedHeight: Int = 0

    /**
     * Высота промежуточного состояния, задается через paneHeightRatio.
     * Если доля не задана, совпадает с [expandedHeight].
     */
    private var halfExpandedHeight: Int = 0

    /**
     * Слушатель скрытия панели.
     */
    private var hideListener: OnHideListener? = null

    /**
     * Видимая часть View в свернутом состоянии
     */
    var initialHeight: Int = 0

    /**
     * Значение смещения при начале нестед скролла/свайпе контента
     */
    private var initialTouchTranslationY: Float = 0.0f

    /**
     * Координата Y начала касания
     */
    private var initialTouchY: Float = 0.0f

    /**
     * Текущее состояние
     */
    @InternalState
    internal var state: Int = STATE_HIDE

    /**
     * Set by the caller; a value of 0 makes the collapsed position the same as the hidden one, so
     * collapse() then hides the panel.
     */
    var tapListener: TapListener? = null

    /**
     * Значение в рамках одного активного тача/скролла
     */
    private var touchScrollOffset: Int = 0

    /**
     * The Scroller's Y coordinate is the child's translationY; the X coordinate stays 0.
     */
    private val scroller: Scroller = Scroller(context, AccelerateDecelerateInterpolator())

    /**
     * Слушатели состояния
     */
    private val uiListeners: MutableList<LayoutStateListener> = mutableListOf()

    /**
     * Settle duration in milliseconds; collapse() uses half of it, 150.
     */
    private val scrollDuration = 300

    /**
     * Id of the view whose nested scroll was accepted; -1 while none is active. Nested callbacks
     * from any target with a different id are ignored.
     */
    private var activeNestedScrollTargetId: Int = -1

    /**
     * When false, a touch that starts above the child's translated top is not handled, so the view
     * does not drag or report outside taps.
     */
    var isSpaceScrollable = true
    /**
     * When false, onTouchEvent still returns true and so consumes touches, but nothing moves, and
     * the nested scroll callbacks do nothing.
     */
    var isScrollable = true

    var fadingStart = FadingStart.BOTTOM
    var startHeight = StartHeight.MIDDLE

    /**
     * Sees each touch before onTouchEvent handles it; a fling or an outside tap ends handling of
     * that event there.
     */
    private val gestureDetector: GestureDetector

    /**
     * Share of expandedHeight used for the half-expanded position; 0 means the attribute was not
     * set.
     */
    private var paneHeightRatio = 0f
    /**
     * Stored with zero alpha so that refreshBg can put its own alpha into the top byte.
     */
    private var bgColor = DEFAULT_BACKGROUND_COLOR

    /**
     * Read only in onNestedPreFling: when true and the panel is fully expanded, the child gets to
     * fling its own content.
     */
    var childCanScroll = false

    init {
        // Minimum vertical travel in pixels before a fling counts.
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

            // Returning true makes onTouchEvent return before its ACTION_UP branch, so no settle
            // runs for that tap.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // касание выше панели
                if (e.y < getChildTopWithTranslation()) {
                    tapListener?.onClickOutside()
                    return true
                }
                return false
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Without a start event, or with vertical travel under the touch slop, the fling
                // is refused and ACTION_UP settles by position instead.
                if (e1 == null || abs(e2.rawY - e1.rawY) < touchSlop) return false
                // GestureDetector velocity is negative for an upward finger move, which is the
                // sign convention of startSettleAfterFling.
                startSettleAfterFling(velocityY)
                return true
            }
        }
        // The main-looper handler ties tap and long-press timing to the UI thread.
        gestureDetector = GestureDetector(context, gestureListener, Handler(Looper.getMainLooper()))
        // Reads the attributes after the detector exists; the fields above keep their defaults
        // when attrs is null.
        parseAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.BottomSlideView,
                defStyleAttr,
                defStyleRes
            )
            try {
                // The attribute is an integer percentage, so 60 becomes 0.6.
                paneHeightRatio = ta.getInt(R.styleable.BottomSlideView_paneHeightRatio, 0) / 100f
                // Only the RGB part of the color is kept; refreshBg supplies the alpha.
                bgColor = ta.getColor(
                    R.styleable.BottomSlideView_fadingBackgroundColor,
                    bgColor
                ).let { color ->
                    Color.argb(0, Color.red(color), Color.green(color), Color.blue(color))
                }
                childCanScroll = ta.getBoolean(R.styleable.BottomSlideView_canScroll, childCanScroll)
                isSpaceScrollable = ta.getBoolean(R.styleable.BottomSlideView_scrollableSpace, isSpaceScrollable)
                // The attribute integer is used as an enum ordinal, in declaration order.
                fadingStart = FadingStart.values()[ta.getInt(R.styleable.BottomSlideView_fadingStart, fadingStart.ordinal)]
                startHeight = StartHeight.values()[ta.getInt(R.styleable.BottomSlideView_startHeight, startHeight.ordinal)]
            } finally {
                // Recycled in finally so the typed array is returned even if reading throws.
                ta.recycle()
            }
        }
    }

    /**
     * Флаг - свернут ли.
     */
    fun isCollapsed(): Boolean {
        // Translation is truncated to Int and compared exactly. Example: expandedHeight 1000 and
        // initialHeight 200 give true only when the translation is 800.
        val currentTranslation =  getChildAt(0).translationY.toInt()
        val actualExpandValue = (expandedHeight - currentTranslation)
        return actualExpandValue == initialHeight
    }

    /**
     * Флаг - скрыт ли
     */
    fun isHidden(): Boolean {
        // Equal to expandedHeight is the resting hidden position; the comparison also counts
        // anything larger.
        val currentTranslation =  getChildAt(0).translationY.toInt()
        //если трансляция больше или равна полной высоте, то скрываем
        return currentTranslation >= expandedHeight
    }


    /**
     * Флаг - полностью ли раскрыт
     */
    fun isExpand(): Boolean {
        // Truncation means a translation of 0.5 also counts as expanded.
        return getChildAt(0).translationY.toInt() == 0
    }

    /**
     * Флаг - открыт ли в промежуточном состоянии.
     */
    fun isHalfExpand(): Boolean {
        // Exact match with halfExpandedHeight; when no ratio is set, this is true at the same
        // position as isExpand().
        val currentTranslation =  getChildAt(0).translationY.toInt()
        val actualExpandValue = (expandedHeight - currentTranslation)
        return actualExpandValue == halfExpandedHeight
    }

    /**
     * Функция позволяет установить колбек на скрытие.
     *
     * @param hideListener - слушатель скрытия
     */
    fun setHideListener(hideListener: OnHideListener?) {
        this.hideListener = hideListener
    }

    /**
     * Флаг - скролится ли в данный момент
     */
    fun isScrolling(): Boolean = state == STATE_SCROLL

    /**
     * Добавляет слушатель изменений состояния.
     */
    fun addLayoutStateListener(uiListener: LayoutStateListener) {
        // Duplicates are kept, so a listener added twice gets every callback twice.
        uiListeners.add(uiListener)
    }

    /**
     * Удаление слушателя по ссылке
     */
    fun removeLayoutStateListener(uiListener: LayoutStateListener) {
        // MutableList.remove drops only the first matching entry.
        uiListeners.remove(uiListener)
    }

    /**
     * Visible height: expandedHeight minus the child's truncated translation.
     */
    fun getPanelHeight(): Int = expandedHeight - getChildAt(0).translationY.toInt()

    /**
     * Позволяет раскрыть контент.
     */
    @JvmOverloads
    fun show(duration: Int = scrollDuration) {
        // Before the first onSizeChanged the heights are zero, so the call waits for the next
        // layout; the listener removes itself before retrying so it runs only once.
        if (expandedHeight <= 0) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {

                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    show(duration)
                }
            })
            return
        }
        // Target visible height for the chosen StartHeight.
        val maxSlides = when (startHeight) {
            StartHeight.INITIAL -> initialHeight
            StartHeight.FULL -> expandedHeight
            StartHeight.MIDDLE -> halfExpandedHeight
        }
        // The distance is the current visible height minus the target. Example: expandedHeight
        // 1000, hidden translation 1000 and halfExpandedHeight 600 give dy -600, so the
        // translation goes to 400 and 600 pixels are shown.
        tryStartSettle(getYDx(maxSlides + getChildAt(0).translationY.toInt() - expandedHeight), duration)
    }

    /**
     * Позволяет свернуть контент.
     */
    fun collapse() {
        // Does not restart an animation that is already heading for the collapsed translation,
        // expandedHeight minus initialHeight.
        if (state == STATE_SETTLE && !scroller.isFinished && scroller.finalY == expandedHeight - initialHeight) {
            return
        }
        val translationOffset = getChildAt(0).translationY.toInt()
        // dy is the visible height minus initialHeight; a positive value moves the child down.
        tryStartSettle(expandedHeight - translationOffset - initialHeight, scrollDuration / 2)
    }

    /**
     * Позволяет разрернуть до максимальной высоты.
     */
    fun expand() {
        if (expandedHeight <= 0) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {

                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    expand()
                }
            })
            return
        }
        // A distance of minus the current translation brings the translation to 0.
        val currentTranslation = getChildAt(0).translationY.toInt()
        tryStartSettle(getYDx(currentTranslation), scrollDuration)
    }

    /**
     * Unlike show and expand, does not wait for layout; with zero heights dy is 0 and only the
     * state is fixed.
     */
    fun hide() {
        val currentTranslation = getChildAt(0).translationY.toInt()
        // Moves the translation to expandedHeight, where isHidden becomes true when the Scroller
        // finishes.
        tryStartSettle(expandedHeight - currentTranslation, scrollDuration)
    }

    /**
     * Turns a height difference into a translation distance; growing the panel means a negative
     * translation change.
     */
    private fun getYDx(value: Int): Int = -value


    override fun dispatchDraw(canvas: Canvas) {
        // While hidden the child is not drawn at all; the view's own background is still drawn by
        // draw().
        if (state != STATE_HIDE) super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // In the layout preview the child is shown fully expanded with no animation.
        if (isInEditMode) {
            getChildAt(0)?.also {
                state = STATE_SHOW
                it.translationY = 0f
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Height available to the child inside the vertical padding.
        expandedHeight = h - paddingTop - paddingBottom

        val height = h.toFloat()
        val r = paneHeightRatio

        // The ratio is used only when it is nonzero and not larger than expandedHeight / h.
        // Example: h 1000 with 100 of padding gives expandedHeight 900; a ratio of 0.6 gives 540,
        // while 0.95 exceeds 0.9 and gives 900.
        halfExpandedHeight = if (r != 0f && !(expandedHeight / height < r)) {

            (expandedHeight * r).toInt()
        } else expandedHeight
        // A hidden child is parked at the new expandedHeight so a resize does not reveal it.
        if (state == STATE_HIDE) {
            val childView = getChildAt(0)
            childView.translationY = expandedHeight.toFloat()
        }
    }

    /**
     * Called while drawing; each frame copies the Scroller's Y into the translation and schedules
     * the next frame.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            getChildAt(0).translationY = scroller.currY.toFloat()
            refreshBg()
            postInvalidateOnAnimation()
        } else if (state == STATE_SETTLE) {
            state = if (isHidden()) STATE_HIDE else STATE_SHOW

            notifyLayoutStateListener()
        }
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Keeps ancestors from stealing the gesture; the intercept decision itself is left to
        // FrameLayout, so children still get touches first.
        requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        requestDisallowInterceptTouchEvent(true)
        if (!isEnabled) return false
        // A hidden panel lets touches pass through to views below.
        if (state == STATE_HIDE) return false
        if (isScrollable && state != STATE_HIDE) {
            val child: View = getChildAt(0)
            // With isSpaceScrollable off, refusing ACTION_DOWN above the child means none of the
            // gesture's later events reach this view.
            if (event.action == MotionEvent.ACTION_DOWN && !isSpaceScrollable && event.y < getChildTopWithTranslation()) return false

            if (gestureDetector.onTouchEvent(event)) return true
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Aborting a running settle lets the drag start from the translation of the
                    // current frame.
                    state = STATE_SCROLL
                    initialTouchY = event.rawY
                    initialTouchTranslationY = child.translationY
                    if (!scroller.isFinished) {
                        scroller.abortAnimation()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // rawY is used because this view's content moves under the finger. Example:
                    // down at rawY 500 with translation 400, then a move to 560 gives offset 60
                    // and translation 460 before clamping.
                    touchScrollOffset = (event.rawY - initialTouchY).toInt()
                    setChildTranslationY(initialTouchTranslationY + touchScrollOffset)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    initialTouchY = 0f
                    // When the panel already rests on a snap point nothing animates, so the state
                    // and listeners are updated here instead; performClick keeps accessibility
                    // click handling.
                    if (!tryStartSettleAfterScroll()) {
                        state = STATE_SHOW
                        notifyLayoutStateListener()
                        performClick()
                    }
                }
            }
        }
        return true
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    // NestedScrollingParent3
    /////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // expandedOffset is the visible height; since setChildTranslationY keeps the translation
        // at 0 or above, the check is in effect: fully expanded and childCanScroll lets the child
        // fling.
        val translationOffset = getChildAt(0).translationY.toInt()
        val expandedOffset: Int = expandedHeight - translationOffset
        if (expandedOffset >= expandedHeight && (expandedOffset != expandedHeight || childCanScroll)) {
            return false
        }
        // Nested fling velocity is positive when content scrolls toward its end, that is, when the
        // finger moves up, which is the opposite sign to GestureDetector velocity; negating it
        // fits startSettleAfterFling. Returning true keeps the child from flinging.
        val flingVelocity = -velocityY
        startSettleAfterFling(flingVelocity)

        return true
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Resets the drag baseline, because the nested steps add up from here in
        // touchScrollOffset.
        initialTouchTranslationY = getChildAt(0).translationY
        touchScrollOffset = 0
        // Only touch-driven nested scrolls are accepted; non-touch scrolls from a child's fling
        // are refused.
        return type == ViewCompat.TYPE_TOUCH
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        activeNestedScrollTargetId = target.id
    }

    /**
     * Runs before the child scrolls, so the panel moves first and takes what it uses.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (isScrollable && state != STATE_HIDE) {
            if (activeNestedScrollTargetId != target.id) return
            val translationOffset = getChildAt(0).translationY.toInt()
            val expandedOffset: Int = expandedHeight - translationOffset
            // Finger up: the panel grows until fully expanded. Example: expandedHeight 1000 and
            // translation 300 give a visible height of 700; dy 50 is taken in full and the
            // translation becomes 250.
            if (dy > 0) {
                if (expandedOffset < expandedHeight) {
                    val dyConsumed: Int = (expandedHeight - expandedOffset).coerceAtMost(dy)
                    setChildTranslationYFromNestedScroll(dyConsumed)
                    consumed[1] = dyConsumed
                }
            } else if (!isExpand() && target.canScrollVertically(1)) {
                if (expandedOffset > initialHeight) {
                    val dyConsumed: Int = dy.coerceAtLeast(initialHeight - expandedOffset)
                    setChildTranslationYFromNestedScroll(dyConsumed)
                }
                // All of dy is reported as used, so the child does not scroll in this case even
                // when the panel is already collapsed.
                consumed[1] = dy
            }
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // Older overload without a consumed array; both overloads share onNestedScrollInternal.
        onNestedScrollInternal(dyUnconsumed = dyUnconsumed, target = target, consumed = null)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        onNestedScrollInternal(dyUnconsumed = dyUnconsumed, target = target, consumed = consumed)
    }

    /**
     * Handles downward scroll left over after the child reached its top, shrinking the panel
     * toward the collapsed height.
     */
    private fun onNestedScrollInternal(dyUnconsumed: Int, target: View, consumed: IntArray?) {
        if (isScrollable && state != STATE_HIDE) {
            if (activeNestedScrollTargetId != target.id) return
            if (dyUnconsumed < 0) {
                val translationOffset = getChildAt(0).translationY.toInt()
                val expandedOffset = expandedHeight - translationOffset
                if (expandedOffset > initialHeight) {
                    val dyConsumed: Int = dyUnconsumed.coerceAtLeast(initialHeight - expandedOffset)
                    setChildTranslationYFromNestedScroll(dyConsumed)
                    consumed?.also { it[1] = dyConsumed }
                    // If the panel was fully expanded before this step, a RecyclerView target is
                    // stopped so its own scrolling does not continue while the panel moves.
                    if (target is RecyclerView && translationOffset == 0) {
                        target.stopScroll()
                    }
                }
            }
        }
    }

    /**
     * Only the accepted target can end the nested gesture.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        if (activeNestedScrollTargetId == target.id) {
            activeNestedScrollTargetId = -1
            // The state check comes first, so a settle already started by onNestedPreFling is not
            // replaced; if the panel already rests on a snap point, a drag still marked SCROLL
            // becomes SHOW.
            if (state != STATE_SETTLE && !tryStartSettleAfterScroll() && state == STATE_SCROLL) {
                state = STATE_SHOW
                notifyLayoutStateListener()
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    // Особая логика
    /////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Обработка завершения скролла (на количество пикселей от fling).
     *
     * @param velocityY - вертикальная скорость касания
     */
    internal fun startSettleAfterFling(velocityY: Float) {
        // Positions are measured as visible height, so negative velocity means the panel grows.
        val translationOffset = getChildAt(0).translationY.toInt()
        val expandedOffset = expandedHeight - translationOffset


        // Example with expandedHeight 1000, halfExpandedHeight 600 and initialHeight 200: upward
        // at 700 gives -300 (full), upward at 400 gives -200 (half), downward at 350, under 600 /
        // 1.5 = 400, gives 150 (collapsed), downward at 800 gives 200 (half). A velocity of 0
        // takes the downward branches, and a fling never hides the panel.
        val dy = when {
            velocityY < 0 -> {
                //свайп вверх
                if (expandedOffset >= halfExpandedHeight) {
                    // выше промежуточной высоты - раскрываем полностью
                    -translationOffset
                } else {
                    // ниже промежуточной высоты - доводим до нее
                    expandedOffset - halfExpandedHeight
                }
            }
            expandedOffset < halfExpandedHeight / 1.5f -> {
                // свайп вниз ниже промежуточной высоты / 1.5 - сворачиваем
                expandedOffset - initialHeight
            }
            else -> {
                // свайп вниз - доводим до промежуточной высоты
                expandedOffset - halfExpandedHeight
            }
        }
        // Unlike tryStartSettle, this starts the Scroller even when dy is 0.
        startSettle(dy, scrollDuration)
    }

    /**
     * Доводит панель до ближайшего состояния после скролла.
     *
     * @return - true, если доводка запущена
     */
    private fun tryStartSettleAfterScroll(): Boolean {
        val translationOffset = getChildAt(0).translationY.toInt()
        val expandedOffset = expandedHeight - translationOffset

        // Snaps to the nearest position using midpoints between the three heights. Example with
        // 1000, 600 and 200: the thresholds are 800 and 400, so 850 expands (-150), 350 collapses
        // (150), and 500 goes to half (-100).
        val expandedDx: Int = when {
            expandedOffset > halfExpandedHeight + (expandedHeight - halfExpandedHeight)/ 2 -> {
                -translationOffset
            }
            expandedOffset < halfExpandedHeight - (halfExpandedHeight - initialHeight) / 2 -> {
                expandedOffset - initialHeight
            }
            else -> {
                expandedOffset - halfExpandedHeight
            }
        }


        // false tells the caller that the panel already rests on the target and that it must fix
        // the state itself.
        if (expandedDx == 0) return false
        startSettle(expandedDx, scrollDuration)
        return true
    }

    /**
     * Запускает доводку на [dy] или, если сдвигать некуда, фиксирует текущее состояние.
     */
    private fun tryStartSettle(dy: Int, duration: Int) {
        if (dy != 0) {
            startSettle(dy, duration)
        } else {
            // No animation is needed, but the state and listeners are still brought in line with
            // the current position.
            state = if (isHidden()) STATE_HIDE else STATE_SHOW
            notifyLayoutStateListener()
        }
    }

    /**
     * Запускает скроллер от текущего смещения на [dy].
     */
    private fun startSettle(dy: Int, duration: Int) {
        // SETTLE must be set before the frame starts so that computeScroll's finishing branch runs
        // when the Scroller ends.
        state = STATE_SETTLE
        val translationOffset = getChildAt(0).translationY.toInt()
        scroller.startScroll(0, translationOffset, 0, dy, duration)
        // Requests a frame, which calls computeScroll and starts applying the Scroller.
        postInvalidateOnAnimation()
    }

    private fun refreshBg() {
        val translationY = getChildAt(0).translationY
        // progress is 0 at the translation chosen by fadingStart and 1 at translation 0. Example
        // with BOTTOM, expandedHeight 1000 and initialHeight 200: translation 400 gives 0.5.
        val progress = when (fadingStart) {
            FadingStart.MIDDLE -> {
                1f - translationY / (expandedHeight - halfExpandedHeight)
            }
            FadingStart.BOTTOM -> {
                1f - translationY / (expandedHeight - initialHeight)
            }
            FadingStart.NEVER -> 1f
        }
        // Negative progress, below the start position, gives no dimming; otherwise it is capped at
        // DEFAULT_MAX_ALPHA, so alpha is at most 140.
        val alpha = (if (progress < 0) {
            0f
        } else {
            255 * progress.coerceAtMost(DEFAULT_MAX_ALPHA)
        }).toInt()
        // bgColor's alpha byte is zero, so the shift puts the computed alpha into it; alpha 140
        // adds 0x8C000000.
        setBackgroundColor((alpha shl 24) or bgColor)
    }

    /**
     * Posted, so listeners run after the current frame or touch handling rather than inside it.
     */
    private fun notifyLayoutStateListener() {
        post {
            // вью могла быть отсоединена до выполнения
            if (this@BottomSlideView.isAttachedToWindow) {
                val translation = getChildAt(0).translationY.toInt()
                val panelHeight = expandedHeight - translation
                // Checked in this order: full expansion wins first, then zero height; if
                // initialHeight equals halfExpandedHeight only onCollapse fires, and a position
                // that matches no height reports nothing.
                when {
                    panelHeight == expandedHeight -> notifyOnExpand()
                    panelHeight <= 0 -> notifyOnHide()
                    panelHeight == initialHeight -> notifyOnCollapse()
                    panelHeight == halfExpandedHeight -> notifyOnHalfExpand()
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    // Вызовы слушателей
    /////////////////////////////////////////////////////////////////////////////////////////////////////
    private fun notifyOnExpand() {
        uiListeners.forEach {
            it.onExpand()
        }
    }

    private fun notifyOnHalfExpand() {
        uiListeners.forEach {
            it.onHalfExpand()
        }
    }

    private fun notifyOnCollapse() {
        uiListeners.forEach {
            it.onCollapse()
        }
    }

    private fun notifyOnSlide(slideOffset: Int) {
        uiListeners.forEach {
            it.onSlide(slideOffset)
        }
    }

    private fun notifyOnHide() {
        uiListeners.forEach {
            it.onHide()
        }
        // The separate hide listener is called after all layout state listeners.
        hideListener?.onHide()
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    // Удобства
    /////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun setChildTranslationYFromNestedScroll(dy: Int) {
        // Nested dy is positive when the panel should grow, so it is subtracted to lower the
        // translation.
        state = STATE_SCROLL
        touchScrollOffset -= dy
        setChildTranslationY(initialTouchTranslationY + touchScrollOffset)
    }

    private fun setChildTranslationY(translationY: Float) {
        // Drags and nested scrolls can never move the panel above fully expanded or below
        // collapsed; only the settle paths reach the hidden position.
        val translation = translationY.coerceAtLeast(0f)
            .coerceAtMost((expandedHeight - initialHeight).toFloat())
        getChildAt(0).translationY = translation
        refreshBg()
        notifyOnSlide(translation.toInt())
    }

    /**
     * Child's layout top plus its rounded translation, in this view's coordinates, as compared
     * against MotionEvent.y.
     */
    internal fun getChildTopWithTranslation(): Int {
        val child = getChildAt(0)
        return child.top + child.translationY.roundToInt()
    }

    companion object {

        @InternalState
        private const val STATE_HIDE = 0

        @InternalState
        private const val STATE_SCROLL = 1

        @InternalState
        private const val STATE_SHOW = 2

        @InternalState
        private const val STATE_SETTLE = 3

        /**
         * Caps background alpha at 0.55 of 255, which is 140 after truncation.
         */
        private const val DEFAULT_MAX_ALPHA = 0.55f

        private const val DEFAULT_BACKGROUND_COLOR = 0
    }
}
