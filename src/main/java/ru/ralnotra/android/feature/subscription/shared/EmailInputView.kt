/*
 * Wraps an email EditText with a clear icon, an edit button and an empty-text label, and switches
 * between an editable mode and a read-only display mode. Text that is typed or set in code passes
 * through the TextWatcher into EmailChecker validation and then out to the Listener. The clear,
 * edit and IME Done actions set currentModeLocked, after which setMode and the currentText setter
 * no longer change the widget.
 */
package ru.ralnotra.android.feature.subscription.shared

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.min

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentEmailInputViewBinding

class EmailInputView : ConstraintLayout {

    private val binding = FeatureSubscriptionPaymentEmailInputViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set true by the clear, edit and Done actions and never reset in this class; once true,
     * setMode calls and currentText writes no longer reach the widget.
     */
    private var currentModeLocked = false

    var defaultText: String = ""
        set(value) {
            field = value
            // Fills in the default only when the field is empty and editable, so text already
            // entered is not replaced.
            if (currentText.isNullOrEmpty() && binding.etEmail.isEnabled) {
                currentText = value
            }
        }

    /**
     * Reads always come from the EditText, not the backing field; a write reaches the widget only
     * while unlocked and only when the text differs.
     */
    var currentText: String? = null
        get() = binding.etEmail.text.toString()
        set(value) {
            field = value

            if (!currentModeLocked && binding.etEmail.text.toString() != value) {
                // Keeps the cursor where it was, clamped to the new length: selectionEnd 10 with
                // "a@b" gives 3, and a null value gives -1, so the selection is left alone.
                val selection = min(binding.etEmail.selectionEnd, value?.length ?: -1)
                // setText fires afterTextChanged, so a write made in code is also validated and
                // reported through onInputTextChanged.
                binding.etEmail.setText(value ?: "")
                if (selection >= 0) {
                    binding.etEmail.setSelection(selection)
                }
            }
        }

    var listener: Listener? = null

    fun setMode(mode: Mode) {
        if (!currentModeLocked) {
            applyMode(mode)
        }
    }

    private fun applyMode(mode: Mode) {
        // EDIT enables the field and shows the clear icon; DISPLAY disables the field and shows
        // the edit button instead.
        binding.etEmail.isEnabled = mode == Mode.EDIT
        binding.ivClear.visibility = if (mode == Mode.EDIT) View.VISIBLE else View.GONE
        binding.btnEdit.visibility = if (mode == Mode.EDIT) View.GONE else View.VISIBLE
    }

    private fun reportTextChanges() {
        // Does nothing without a listener, so no validation runs until one is attached.
        if (listener != null) {
            val email = binding.etEmail.text.toString()
            checkValue(email)
            listener?.onInputTextChanged(email)
        }
    }

    private fun checkValue(str: String) {
        val result = EmailChecker.checkEmail(str)
        // Success maps to null, meaning no error, and Failure passes on its message.
        listener?.onValidationResult(
            when (result) {
                is EmailChecker.CheckResult.Success -> {
                    null
                }
                is EmailChecker.CheckResult.Failure -> {
                    result.message
                }
            }
        )
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.ivClear.setOnClickListener {
            currentModeLocked = true
            // Switches to display only when there is a default to show; otherwise the current mode
            // is kept.
            if (defaultText.isNotEmpty()) {
                applyMode(Mode.DISPLAY)
            }
            binding.etEmail.setText(defaultText)
            checkValue(defaultText)
        }
        binding.btnEdit.setOnClickListener {
            // Clears the field before entering edit mode, so the listener receives an empty string
            // through the TextWatcher.
            binding.etEmail.setText("")
            currentModeLocked = true
            applyMode(Mode.EDIT)
            listener?.onEditClick()
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the placeholder label only while the field is empty.
                binding.tvEmptyText.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
                reportTextChanges()
            }
        })

        binding.etEmail.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    currentModeLocked = true
                    applyMode(Mode.DISPLAY)
                    listener?.onTextInputFinished()
                    // Reports the final text after the finished callback; returning true consumes
                    // Done, and any other action returns false and is left to default handling.
                    reportTextChanges()
                    true
                }
                else -> false
            }
        }
    }

    interface Listener {
        fun onInputTextChanged(text: String?)

        fun onEditClick()

        fun onTextInputFinished()

        fun onValidationResult(result: IResourceString?)
    }

    enum class Mode {
        EDIT,
        DISPLAY
    }

}
