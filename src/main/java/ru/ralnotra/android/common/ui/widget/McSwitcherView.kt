/*
 * A title row with a switch and an optional info icon that acts as a Checkable by delegating to
 * the switch. User toggles reach checkedChangeListener through one stored listener. setChecked
 * detaches that listener during the change, so code-driven updates are silent. Title, text
 * appearance and background come from attributes in init.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.ui.databinding.CommonSwitcherViewBinding
import unnamed.NullPointerFailures
import unnamed.StyleableIds

class McSwitcherView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), Checkable {

    private val binding: CommonSwitcherViewBinding

    /**
     * Kept as a single instance so setChecked can detach and reattach the same listener.
     */
    private val onCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            checkedChangeListener?.invoke(isChecked)
        }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.common_switcher_view, this
        )

        // bind finds the views just inflated into this layout, so it must run after the inflate
        // call.
        binding = CommonSwitcherViewBinding.bind(this)
        val backgroundLayout = binding.backgroundLayout
        val switcher = binding.switcher
        val titleView = binding.tvTitle

        attrs?.let {
            // DEFAULT_STYLE (0) is passed as both defStyleAttr and defStyleRes, so no default
            // style applies.
            val array = context.obtainStyledAttributes(
                it, StyleableIds.switcherView, DEFAULT_STYLE, DEFAULT_STYLE
            )
            // A missing title attribute yields null, which leaves the title empty.
            titleView.text = array.getString(2)

            val appearance = array.getResourceId(1, DEFAULT_STYLE)
            // 0 means no appearance was given, so the layout's text style stays.
            if (appearance != 0) titleView.setTextAppearance(appearance)

            // Falls back to new_design_background when the attribute is missing. With null attrs
            // the layout's own background is kept.
            backgroundLayout.setBackgroundResource(
                array.getResourceId(
                    0, R.drawable.new_design_background
                )
            )

            array.recycle()
        }

        switcher.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * Вызывается при переключении свитча пользователем.
     */
    var checkedChangeListener: ((Boolean) -> Unit)? = null

    /**
     * При изменении данного параметра происходят изменения состояния кнопки для вызова информации взависимости от значения
     * если значение null - кнопка пропадает
     */
    var infoClickListener: View.OnClickListener? = null
        set(value) {
            field = value

            binding.ivInfo.setOnClickListener(value)
            // A null listener hides the icon, and a non-null one shows it.
            binding.ivInfo.visibility = value?.let { VISIBLE } ?: GONE
        }

    override fun isChecked(): Boolean = binding.switcher.isChecked

    override fun setChecked(checked: Boolean) {
        // The listener is removed while the state changes, so programmatic updates never reach
        // checkedChangeListener.
        binding.switcher.setOnCheckedChangeListener(null)
        binding.switcher.isChecked = checked
        binding.switcher.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * Unlike setChecked, this keeps the listener attached, so toggling does notify
     * checkedChangeListener.
     */
    override fun toggle() = binding.switcher.toggle()

    private fun missingView(id: Int): Nothing {
        NullPointerFailures.fail("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
