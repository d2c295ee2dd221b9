/*
 * Base card widget for a tip that shows a message between two icon containers, inflated from a
 * fixed layout. Construction runs inflate, then the onViewInflated hook, then init. Init reads the
 * tip and text-input style attributes and hands the tip array to obtainAttrs. Subclasses override
 * these hooks to add views and read more attributes. Background, message, text appearance and
 * enabled state can also be set from code afterwards.
 */
package ru.evtatia.sdk.gui.widgetV2.tip

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import kotlin.jvm.JvmOverloads
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.widget.BaseCardView
import ru.evtatia.sdk.gui.widget.text.TextBodyView

/**
 * Base evtatia tip double image view.
 */
public abstract class AbstractTipDoubleImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access and then cached. The non-null assertion throws if the inflated
     * layout has no view with this id, so none of these views may be read before inflate has run.
     */
    private val messageView: TextBodyView by lazy {
        findViewById<TextBodyView>(R.id.message)!!
    }
    /**
     * Subclasses add their icon views to these containers.
     */
    protected val leftIconContainer: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.left_icon_container)!!
    }
    protected val rightIconContainer: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.right_icon_container)!!
    }

    /**
     * The initializer only stores the themed card tint. The setter is what repaints the card,
     * pairing the new value with the default ripple color.
     */
    @ColorInt
    public var background: Int = context.getThemedColor(R.attr.colorCardTint)
        set(value) {
            field = value
            setBackgroundColor(value, ContextCompat.getColor(context, R.color.color_ripple))
        }

    public var message: CharSequence?
        get() = messageView.text
        set(value) {
            messageView.text = value
        }

    @StyleRes
    public var messageAppearance: Int = R.style.Text_Body_Medium
        set(value) {
            // Zero is what obtainAttrs passes when no appearance attribute is set, so it is
            // ignored and the current value is kept.
            if (value != 0) {
                field = value
                TextViewCompat.setTextAppearance(messageView, value)
            }
        }

    /**
     * The order matters. Views must exist before onViewInflated adds to them, and attributes come
     * last so they can reach the added views. Overrides of these hooks run inside this
     * constructor, before a subclass's own property initializers run.
     */
    init {
        inflate()
        onViewInflated()
        init(attrs, defStyleAttr)
    }

    protected open fun inflate() {
        View.inflate(context, R.layout.ym_tip_double_icon, this)
    }

    protected open fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // Each typed array is recycled right after reading. Because defStyleRes is 0, defaults
        // come only from the theme attribute passed in.
        context.obtainStyledAttributes(attrs, R.styleable.ym_TipView, defStyleAttr, 0)
            .apply(::obtainAttrs)
            .recycle()

        // Only android:maxLines is taken from the text-input styleable. When it is absent,
        // Int.MAX_VALUE leaves the line count unbounded.
        context.obtainStyledAttributes(attrs, R.styleable.TextInputView, defStyleAttr, 0)
            .also { a ->
                messageView.maxLines = a.getInt(R.styleable.TextInputView_android_maxLines, Int.MAX_VALUE)
            }
            .recycle()
    }

    protected open fun onViewInflated() {
    }

    protected open fun obtainAttrs(a: TypedArray) {
        setBackgroundColor(
            a.getColor(
                R.styleable.ym_TipView_ym_tip_background_color,
                context.getThemedColor(R.attr.colorCardTint)
            ),
            a.getColor(
                R.styleable.ym_TipView_ym_tip_background_ripple_color,
                ContextCompat.getColor(context, R.color.color_ripple))
        )
        // The appearance is applied before the text. A missing attribute yields 0, which the
        // setter skips.
        messageAppearance = a.getResourceId(R.styleable.ym_TipView_ym_tip_message_text_appearance, 0)
        message = a.getString(R.styleable.ym_TipView_ym_tip_message)
        // Goes through the setEnabled override, so the message view, and in subclasses the icons,
        // follow the state. Defaults to enabled.
        isEnabled = a.getBoolean(R.styleable.ym_TipView_ym_tip_enabled, true)
    }

    /**
     * Each call replaces any earlier listener on the container.
     */
    public fun setRightIconClickListener(listener: () -> Unit) {
        rightIconContainer.setOnClickListener { listener() }
    }

    public fun setLeftIconClickListener(listener: () -> Unit) {
        leftIconContainer.setOnClickListener { listener() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        messageView.isEnabled = enabled
    }

    /**
     * Shared by the background setter and obtainAttrs. It tints the card, then applies the ripple
     * in the given color.
     */
    private fun setBackgroundColor(@ColorInt color: Int, @ColorInt rippleColor: Int) {
        setCardBackgroundColor(color)
        applyRippleEffect(this, rippleColor)
    }
}
