/*
 * Builds a list row with a title, a subtitle and an image slot on each side; each slot is a
 * container holding an image view made by an overridable factory. Construction runs inflate, then
 * onViewInflated, then init, and that order is required. The image views are lateinit and the
 * image and badge setters write straight into them, so attribute values can only be applied after
 * onViewInflated creates them. init reads the ym_ListItem styleable and routes every value through
 * the public properties, so XML attributes and later code calls share one path.
 */
package ru.evtatia.sdk.gui.widgetV2.list.item_icon

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.setTextAndVisibility
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.utils.properties.TextAppearanceProperty
import ru.evtatia.sdk.gui.widget.text.TextBodyView
import ru.evtatia.sdk.gui.widget.text.TextCaption1View
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconImageRoundView
import ru.evtatia.sdk.gui.widgetV2.image.SmallIconImageView
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasLeftImageWithBadge
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasRightImageWithBadge
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasSubTitle
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasTitle

/**
 * This class makes complex list item with left icon (and optional right icon), title and subtitle
 */
open class ItemDoubleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_ListItemIcon_Style
) : ConstraintLayout(context, attrs, defStyleAttr), HasTitle, HasSubTitle,
    HasLeftImageWithBadge, HasRightImageWithBadge {

    /**
     * Resolved on first access instead of at construction, so the layout must already be inflated
     * by then; the !! throws if the layout lacks this id.
     */
    protected val leftIconContainer by lazy { findViewById<FrameLayout>(R.id.left_image_container)!! }
    protected val rightIconContainer by lazy { findViewById<FrameLayout>(R.id.right_image_container)!! }
    private val titleView by lazy { findViewById<TextBodyView>(R.id.title)!! }
    private val subTitleView by lazy { findViewById<TextCaption1View>(R.id.sub_title)!! }

    /**
     * Assigned in onViewInflated; touching any image, badge, tint or click member before that
     * throws because the field is still uninitialized.
     */
    private lateinit var leftImageView: AbstractIconImageView
    private lateinit var rightImageView: AbstractIconImageView

    override var titleAppearance: Int by TextAppearanceProperty { titleView }

    override var subtitleAppearance: Int by TextAppearanceProperty { subTitleView }

    var titleMaxLines: Int = 2
        set(value) {
            // Zero or below means no limit: setting 0 gives maxLines Int.MAX_VALUE while the
            // property still reports 0. The initializer value 2 bypasses this setter, so the view
            // only gets a limit once obtainAttrs assigns one.
            titleView.maxLines = if (value > 0) value else Int.MAX_VALUE
            field = value
        }

    /**
     * Reads through to the image view rather than a field; a null drawable passes false to
     * setVisible for the container.
     */
    override var leftImage: Drawable?
        get() = leftImageView.image
        set(value) {
            leftIconContainer.setVisible(value != null)
            leftImageView.image = value
        }
    override var badge: Drawable? = null
        set(value) {
            field = value
            leftImageView.badge = value

        }
    override var leftNotifyBadge: Drawable? = null
        set(value) {
            field = value
            leftImageView.notifyBadge = value

        }
    override var rightImage: Drawable?
        get() = rightImageView.image
        set(value) {
            rightIconContainer.setVisible(value != null)
            rightImageView.image = value
        }
    override var rightIconTint: ColorStateList? = null
        set(value) {
            field = value
            // Also applied in onViewInflated, but the field is still null then, so an XML tint
            // only reaches the view when obtainAttrs sets this property.
            rightImageView.imageTintColor = rightIconTint
        }
    override var rightBadge: Drawable? = null
        set(value) {
            field = value
            rightImageView.badge = value
        }
    override var rightNotifyBadge: Drawable? = null
        set(value) {
            field = value
            rightImageView.notifyBadge = value
        }

    override var title: CharSequence?
        get() = titleView.text
        set(value) {
            // Only the text changes here; unlike subTitle, the view's visibility is left alone.
            titleView.text = value
        }

    override var subTitle: CharSequence?
        get() = subTitleView.text
        set(value) {
            subTitleView.setTextAndVisibility(value)
        }

    /**
     * In a subclass these overridable calls run before the subclass's own fields are initialized,
     * so overrides must not rely on them.
     */
    init {
        inflate()
        onViewInflated()
        init(attrs, defStyleAttr)
    }

    fun setRightIconClickListener(listener: () -> Unit) {
        // Wraps the lambda in a listener on the image view itself, replacing any listener set
        // there earlier.
        rightImageView.setOnClickListener { listener() }
    }

    fun setLeftIconClickListener(listener: () -> Unit) {
        leftImageView.setOnClickListener { listener() }
    }

    protected open fun inflate() {
        View.inflate(context, R.layout.ym_gui_item_double_image, this)
    }

    protected open fun onViewInflated() {
        leftImageView = createLeftImageView()
        leftIconContainer.addView(leftImageView)
        rightImageView = createRightImageView()
        rightImageView.imageTintColor = rightIconTint
        rightIconContainer.addView(rightImageView)
    }

    protected open fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // Width fills the parent and height wraps content; a parent adding this view with its own
        // params replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        minHeight = resources.getDimensionPixelSize(R.dimen.item_min_height_normal)
        // XML attributes win over the style referenced by defStyleAttr; the array must be recycled
        // once read.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ym_ListItem, defStyleAttr, 0)
        obtainAttrs(a)
        a.recycle()
    }

    protected open fun obtainAttrs(a: TypedArray) {
        titleAppearance = a.getResourceId(R.styleable.ym_ListItem_ym_TitleTextAppearance, -1)
        subtitleAppearance = a.getResourceId(R.styleable.ym_ListItem_ym_SubtitleTextAppearance, -1)
        titleMaxLines = a.getInt(R.styleable.ym_ListItem_ym_title_maxLines, 2)
        title = a.getText(R.styleable.ym_ListItem_ym_title)
        subTitle = a.getText(R.styleable.ym_ListItem_ym_subtitle)
        // A missing icon attribute yields null, which passes false to setVisible for that
        // container.
        leftImage = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_leftIcon)
        badge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_badge)
        leftNotifyBadge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_notifyBadge)
        rightImage = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_rightIcon)
        rightIconTint = a.getColorStateList(R.styleable.ym_ListItem_ym_rightIconTintColor)
        rightBadge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_right_badge)
        rightNotifyBadge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_notifyRightBadge)
        // Goes through the setEnabled override, so the text alpha is also set during construction.
        isEnabled = a.getBoolean(R.styleable.ym_ListItem_ym_item_enabled, true)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled rows fade only the title and subtitle to 0.3 alpha; the icons are not changed
        // here.
        val alpha = if (enabled) 1f else 0.3f
        titleView.alpha = alpha
        subTitleView.alpha = alpha
    }

    /**
     * Called once from onViewInflated; a subclass may return another AbstractIconImageView for the
     * left slot.
     */
    open fun createLeftImageView(): AbstractIconImageView {
        return IconImageRoundView(context)
    }

    open fun createRightImageView(): AbstractIconImageView {
        return SmallIconImageView(context)
    }
}
