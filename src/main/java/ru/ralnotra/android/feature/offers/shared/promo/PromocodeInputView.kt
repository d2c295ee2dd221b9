/*
 * Lets the user enter a promo code in a layout that switches between a collapsed state, with a
 * label and a hide button, and an expanded state, with the text field and the clear and apply
 * buttons. Clicks, focus changes and text edits each work out the state again and pass it to
 * setInputEnabled, which sets the visibility of those parts together. The alwaysEditable attribute
 * keeps the input expanded. Callers register callbacks for apply, the show click, code changes and
 * clearing, and setLoading swaps the apply button for a progress bar.
 */
package ru.ralnotra.android.feature.offers.shared.promo

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.showKeyboard
import ru.ralnotra.android.feature.offers.shared.R

import unnamed.PromocodeInputBinding

class PromocodeInputView(context: Context,
                         attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0) {

    interface ClearedListener {
        fun onCleared()
    }

    private var applyClickAction: (() -> Unit)? = null
    private var promocodeClickAction: (() -> Unit)? = null
    private var codeChangedAction: ((String?) -> Unit)? = null
    private var clearedListener: ClearedListener? = null

    /**
     * The first access is in init, which inflates the layout into this view and binds its
     * children; any later access reuses that binding.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PromocodeInputBinding.bind(View.inflate(context, R.layout.feature_offers_item_promocode_input, this@PromocodeInputView))
    }

    /**
     * When true the input never collapses, and the clear button only empties the text.
     */
    private val alwaysEditable: Boolean

    init {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PromocodeInputView, DEFAULT_FLAGS, DEFAULT_FLAGS)

        // Index 0 of R.styleable.PromocodeInputView is read as alwaysEditable, default false. The
        // array can't be read after recycle().
        alwaysEditable = array.getBoolean(0, false)

        array.recycle()

        // Apply starts disabled, and the text watcher and updateState enable it once the field
        // holds text.
        viewBinding.btnApply.apply {
            isEnabled = false

            setOnClickListener {
                applyClickAction?.invoke()
            }
        }

        viewBinding.btnShow.apply {
            setOnClickListener {
                onPromocodeClicked()
            }
        }

        viewBinding.btnClear.apply {
            setOnClickListener {
                onClearClicked()
            }
        }

        viewBinding.etCode.apply {
            onFocusChangeListener = PromocodeFocusListener()

            addTextChangedListener(CodeTextWatcher())
        }

        // In always-editable mode there is no collapsed state to leave, so the show button is
        // removed and the input starts expanded.
        if (alwaysEditable) {
            viewBinding.btnShow.visibility = View.GONE

            setInputEnabled(true)
        }
    }

    /**
     * Expands the input and makes the show button unclickable until a later collapse sets it
     * clickable again. The keyboard opens only if the field actually took focus.
     */
    private fun onPromocodeClicked() {
        viewBinding.btnShow.isClickable = false

        setInputEnabled(true)

        viewBinding.etCode.apply {
            if (requestFocus()) {
                showKeyboard()
            }
        }

        promocodeClickAction?.invoke()
    }

    /**
     * Runs on every focus change. The input stays expanded while the field is focused, holds text,
     * or is always editable. For example, losing focus with an empty field collapses it and makes
     * the show button clickable again.
     */
    private fun updateState(hasFocus: Boolean) {
        val isEmpty = viewBinding.etCode.text.isNullOrEmpty()
        val hasText = isEmpty.not()
        val inputEnabled = hasFocus or isEmpty.not() or alwaysEditable

        setInputEnabled(inputEnabled)

        viewBinding.btnApply.isEnabled = hasText

        if (inputEnabled.not()) {
            viewBinding.btnShow.isClickable = true
        }
    }

    /**
     * The listener is notified before anything changes. Non-blank text, or always-editable mode,
     * empties the field, and the text watcher then decides whether to collapse. Otherwise the
     * field loses focus, collapses and hides the keyboard without its text being touched.
     */
    private fun onClearClicked() {
        clearedListener?.onCleared()

        val clearText = viewBinding.etCode.run {
            text.isNullOrBlank().not() or alwaysEditable
        }

        if (clearText) {
            viewBinding.etCode.setText(null)
        } else {
            viewBinding.etCode.clearFocus()

            setInputEnabled(false)

            viewBinding.etCode.hideKeyboard()
        }
    }

    /**
     * Enabled shows the field, clear and apply and hides the label and the hide button, and
     * disabled does the reverse. The label goes INVISIBLE rather than GONE, so it keeps its space.
     */
    private fun setInputEnabled(isEnabled: Boolean) {
        with(viewBinding) {
            promocodeLabel.visibility = if (isEnabled) View.INVISIBLE else View.VISIBLE
            btnHide.visibility = if (isEnabled.not()) View.VISIBLE else View.INVISIBLE
            etCode.visibility = if (isEnabled) View.VISIBLE else View.GONE
            btnClear.visibility = if (isEnabled) View.VISIBLE else View.GONE
            btnApply.visibility = if (isEnabled.not()) View.GONE else View.VISIBLE
        }
    }

    /**
     * While loading, the progress bar covers the hidden apply button and the field stops taking
     * input.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            with(viewBinding) {
                progressBar.visibility = View.VISIBLE
                btnApply.visibility = View.INVISIBLE
                etCode.isEnabled = false
            }
        } else {
            with(viewBinding) {
                // Apply is GONE only when the input is collapsed, and in that case nothing here is
                // changed.
                if (btnApply.visibility != View.GONE) {
                    progressBar.visibility = View.INVISIBLE
                    btnApply.visibility = View.VISIBLE
                    etCode.isEnabled = true
                }
            }
        }
    }

    fun setOnApplyClick(applyClickAction: (() -> Unit)?) {
        this.applyClickAction = applyClickAction
    }

    fun setOnPromocodeClick(promocodeClickAction: (() -> Unit)?) {
        this.promocodeClickAction = promocodeClickAction
    }

    fun setOnClearedListener(clearedListener: ClearedListener) {
        this.clearedListener = clearedListener
    }

    fun resetClearedListener() {
        this.clearedListener = null
    }

    fun setOnCodeChanged(codeChangedAction: ((String?) -> Unit)?) {
        this.codeChangedAction = codeChangedAction
    }

    /**
     * Null only when the field's text is null.
     */
    fun getCode(): String? {
        return viewBinding.etCode.text?.toString()
    }

    /**
     * An equal code is skipped, so the watcher doesn't fire and the cursor stays where it is.
     */
    fun setCode(code: String?) {
        if (code == null || !code.contentEquals(viewBinding.etCode.text)) {
            // Keeps the old cursor end, capped at the new length. For example, cursor 5 and the
            // code "AB" give 2. A null code gives -1, so no selection is set.
            val selectionEnd = viewBinding.etCode.selectionEnd.coerceAtMost(code?.length ?: -1)

            viewBinding.etCode.setText(code)

            if (selectionEnd >= 0) {
                viewBinding.etCode.setSelection(selectionEnd)
            }
        }
    }

    fun focusInput() {
        viewBinding.etCode.showKeyboard()
    }

    private inner class PromocodeFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            updateState(hasFocus)
        }
    }

    /**
     * Runs after every edit, including setCode and clearing, and works out the collapse state from
     * focus and emptiness.
     */
    private inner class CodeTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val isEmpty = s.isNullOrEmpty()
            val hasText = isEmpty.not()

            // Input collapses only when the field is unfocused, empty and not always editable
            val collapseInput = viewBinding.etCode.hasFocus().not() and isEmpty and alwaysEditable.not()
            setInputEnabled(collapseInput.not())

            viewBinding.btnApply.isEnabled = hasText

            // Text present makes the show button unclickable, a collapse makes it clickable again,
            // and an empty but focused field leaves it as it is.
            if (hasText) {
                viewBinding.btnShow.isClickable = false
            } else if (collapseInput) {
                viewBinding.btnShow.isClickable = true
            }

            // The callback sees the new text only after the view state has been updated.
            codeChangedAction?.invoke(s?.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
