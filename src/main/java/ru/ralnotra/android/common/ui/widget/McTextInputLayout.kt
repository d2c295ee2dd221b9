/*
 * Combines a label, an editable text field, a clear icon and an error line, all inflated into this
 * layout, into one input widget. Attributes read at construction set the label, hint, input type,
 * a length limit and upper-case input. A text watcher then reports each edit through
 * changedValueListener. When nameInput is on, it first rewrites matches of the space and hyphen
 * patterns. The clear icon is shown only while the field is focused and holds text, and both the
 * focus listener and the watcher update it. Child views save their state inside this view's own
 * SavedState rather than under their view ids.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.model.MULTIPLE_HYPHEN
import ru.ralnotra.android.common.model.MULTIPLE_SPACE
import ru.ralnotra.android.common.ui.databinding.CommonTextInputLayoutBinding

import unnamed.ChildChecks
import unnamed.FocusChangeAction
import unnamed.StyleableIds
import ru.ralnotra.android.common.ui.toVisible

class McTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Public so that callers and the private watcher can reach the inner views; it is assigned
     * once, right after the layout is inflated into this view.
     */
    val binding: CommonTextInputLayoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.common_text_input_layout, this)
        binding = CommonTextInputLayoutBinding.bind(this)

        attrs?.let {
            // The typed-array indices used below are 0 for max length, 1 for input type, 2 for the
            // caps flag, 3 for the hint and 4 for the label.
            val typedArray =
                context.obtainStyledAttributes(it, StyleableIds.textInputAttrs, ZERO, ZERO)
            binding.tvLabel.text = typedArray.getString(4)
            binding.etText.hint = typedArray.getString(3)

            // -1 marks an absent attribute, so the input type from the inflated layout stays in
            // place.
            val inputType = typedArray.getInt(1, -1)
            if (inputType != -1) {
                binding.etText.inputType = inputType
            }
            val maxLength = typedArray.getInt(0, -1)
            if (maxLength != -1) {
                // This puts the length filter at the front of the filter chain, and the caps
                // filter below is appended after it, so with both attributes the chain is length,
                // existing filters, caps.
                setInputMaxLength(maxLength)
            }
            if (typedArray.getBoolean(2, false)) {
                binding.etText.filters = binding.etText.filters + InputFilter.AllCaps()
            }
            typedArray.recycle()
        }

        // setFocusListener replaces this listener, and after that a focus change no longer updates
        // the clear icon.
        binding.etText.setOnFocusChangeListener { _, hasFocus ->
            binding.ivClear.visibility = if (hasFocus && !binding.etText.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // Default clear action; setClearTextListener swaps it for one that also runs a callback.
        binding.ivClear.setOnClickListener { binding.etText.text?.clear() }

        val spaceRegex = MULTIPLE_SPACE
        val hyphentRegex = MULTIPLE_HYPHEN
        val spaceValidator = spaceRegex.toRegex()
        val hyphenValidator = hyphentRegex.toRegex()
        // The regexes are compiled once per widget and handed to the watcher, which reads
        // nameInput and changedValueListener back through this layout.
        binding.etText.addTextChangedListener(ValueTextWatcher(this, spaceValidator, hyphenValidator))
    }

    /**
     * Any non-null value, even an empty string, makes the error line visible; null hides it.
     */
    var error: String? = null
        set(value) {
            field = value

            with(binding.tvError) {
                visibility = if (field != null) View.VISIBLE else View.GONE
                text = value
            }
        }


    var value: String?
        get() = binding.etText.text?.toString()
        set(value) {
            // Equal text is skipped so the cursor stays put and the watcher does not fire again;
            // null always goes through and leaves the field empty.
            if (value == null || !value.contentEquals(binding.etText.text)) {
                binding.etText.setText(value)
            }
        }

    /**
     * Receives the whole text after every change the name rewrite leaves alone, programmatic
     * changes through value included.
     */
    var changedValueListener: ((String) -> Unit)? = null

    /**
     * Read on every edit, so switching it affects only later changes and does not rewrite text
     * already entered.
     */
    var nameInput = false

    fun setClearTextListener(callBackClear: () -> Unit) =
        binding.ivClear.setOnClickListener {
            binding.etText.text?.clear()
            callBackClear()
        }

    fun setFocusListener(focusCallback: () -> Unit) =
        binding.etText.setOnFocusChangeListener(FocusChangeAction(focusCallback))

    /**
     * Children are not frozen under their own ids, because every instance inflates the same layout
     * and their ids would clash; onSaveInstanceState gathers their state instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Each child saves its hierarchy into one private SparseArray, which travels inside
     * SavedState.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val savedState = SavedState(super.onSaveInstanceState())

        val container = SparseArray<Parcelable>()
        for (i in 0 until childCount) {
            getChildAt(i)?.saveHierarchyState(container) ?: run {
                ChildChecks.onMissingChild()
                // Returning null here stores no state at all for this widget.
                return null
            }
        }

        savedState.states = container

        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State that did not come from this class goes straight to the parent and the children are
        // left as they are.
        if (!(state is SavedState)) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        // Null states, such as a parcel without the array, skip the child restore.
        state.states?.let {
            for (i in 0 until childCount) {
                getChildAt(i)?.restoreHierarchyState(it) ?: run {
                    ChildChecks.onMissingChild()
                    return
                }
            }
        }
    }

    private fun setInputMaxLength(maxLength: Int) {
        binding.etText.filters = arrayOf(InputFilter.LengthFilter(maxLength), *binding.etText.filters)
    }

    private class ValueTextWatcher(
        private val layout: McTextInputLayout,
        private val spaceValidator: Regex,
        private val hyphenValidator: Regex
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        /**
         * When a rewrite is needed, setText re-enters this method with the cleaned text. The
         * nested call reports it to the listener, so the outer call skips reporting to avoid a
         * double report.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                var textReplaced = false
                if (layout.nameInput) {
                    val newText = spaceValidator.replace(s, " ")
                    val newHyphenedText = hyphenValidator.replace(newText, "-")

                    if (newHyphenedText != s.toString()) {
                        val selection = layout.binding.etText.selectionStart
                        layout.binding.etText.setText(newHyphenedText)

                        try {
                            // Example: typing a second space at cursor 5 shortens the text by one
                            // character, so the cursor goes to 4. A cursor at 0 gives -1, which
                            // throws and is ignored.
                            layout.binding.etText.setSelection(selection - 1)
                        }  catch(ex: IndexOutOfBoundsException) {
                            //it is not critical
                        }
                        textReplaced = true
                    }
                }
                if (!textReplaced) {
                    layout.changedValueListener?.invoke(s.toString())
                    layout.binding.ivClear.visibility =
                        if (s.isNotEmpty() && layout.binding.etText.hasFocus()) View.VISIBLE else View.GONE
                }
            }
            // Runs even for null input and after a rewrite, passing whether any text remains.
            layout.binding.tvLabel.toVisible(!s.isNullOrEmpty())
        }
    }

    class SavedState : BaseSavedState {
        var states: SparseArray<Parcelable>? = null

        constructor(source: Parcel?) : super(source)
        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // onSaveInstanceState always sets states before returning this object, so it is
            // non-null when written.
            out.writeSparseArray(states!!)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel?): SavedState =
                    SavedState(source).apply {
                        // The class loader is needed to unmarshal the Parcelable children's
                        // states.
                        states = source?.readSparseArray(SavedState::class.java.classLoader)
                    }

                override fun newArray(size: Int): Array<SavedState?> =
                    arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val ZERO = 0
    }
}
