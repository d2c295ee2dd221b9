/*
 * A view for entering a four-digit verification code, shown as four single-character cells above a
 * message line. Keyboard input arrives through an input connection that is given this view. The
 * typed text lives in the code buffer, and refreshCodeViews copies it into the cells. setViewState
 * switches colours, backgrounds and the message between success, error and normal. The error state
 * also shakes the cells with an animator set whose listener receives this view.
 */
package ru.ralnotra.android.feature.verify

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.feature.verify.databinding.ViewVerifyCodeBinding
import androidx.core.content.ContextCompat
import unnamed.NullPointerFailures
import unnamed.VerifyCodeInputConnection
import androidx.viewbinding.ViewBindings

class VerifyView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Lazy because binding is assigned in init. Its order matches the cells from left to right,
     * which are indexes 0 to 3 of code.
     */
    private val codeViews: Array<TextView> by lazy {
        arrayOf(binding.tvCodeOne, binding.tvCodeTwo, binding.tvCodeThree, binding.tvCodeFour)
    }
    /**
     * Read from the successMessage styleable attribute. It is null when no attributes were passed
     * or the attribute is unset.
     */
    private val successMessage: String?
    private val binding: ViewVerifyCodeBinding
    private var errorMessage: String? = null

    internal val code: Editable = Editable.Factory.getInstance().newEditable("")

    var onVerificationCodeListener: OnVerificationCodeListener? = null

    init {
        // The layout is inflated into this view itself, which is why binding to this works
        // afterwards.
        LayoutInflater.from(context).inflate(R.layout.view_verify_code, this)
        binding = ViewVerifyCodeBinding.bind(this)
        successMessage = attrs?.let { attributeSet ->
            val ta = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.VerifyView,
                0,
                0
            )
            val message = ta.getString(R.styleable.VerifyView_successMessage)
            ta.recycle()
            message
        }
    }

    private inline fun <reified T : View?> requireChild(@IdRes id: Int): T {
        val view = ViewBindings.findChildViewById<View>(this, id)
        return view
            ?.let { it as T }
            ?: run {
                val msg = "Missing required view with ID: ${resources.getResourceName(id)}"
                NullPointerFailures.report(msg)
                throw NullPointerException()
            }
    }

    /**
     * Applies the state's text colour to every cell and the message, and its background to the
     * four cell layouts, then sets state-specific text.
     */
    private fun setViewState(viewState: ViewState) {
        val list = listOf(binding.tvCodeOne, binding.tvCodeTwo, binding.tvCodeThree, binding.tvCodeFour, binding.tvMessage)
        list.forEach { it.setTextColor(ContextCompat.getColor(context, viewState.textColorRes)) }
        listOf(binding.layoutFour, binding.layoutOne, binding.layoutThree, binding.layoutTwo).forEach {
            it.setBackgroundResource(viewState.backgroundRes)
        }

        when (viewState) {
            ViewState.SUCCESS -> binding.tvMessage.text = successMessage
            ViewState.ERROR -> {
                binding.tvMessage.text = errorMessage

                // Shake: the cells move by offset_16 over the short animation time, then return to
                // 0 with a strong overshoot, the two played in sequence.
                val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                val left = ObjectAnimator.ofFloat(binding.llCodeFields, View.TRANSLATION_X, resources.getDimension(R.dimen.offset_16)).apply {
                    duration = shortAnimTime
                }
                val right = ObjectAnimator.ofFloat(binding.llCodeFields, View.TRANSLATION_X, 0f).apply {
                    duration = shortAnimTime
                    interpolator = OvershootInterpolator(5f)
                }
                AnimatorSet()
                    .apply {
                        addListener(VerifyViewAnimationListener(this@VerifyView))
                        play(left).before(right)
                        start()
                    }
            }
            ViewState.NORMAL -> {
                // Also clears tvMessage, which is in the list, and empties the code buffer.
                list.forEach{ it.text = "" }
                code.clear()
            }
        }

        // The message is visible for success and error, and gone in the normal state.
        binding.tvMessage.visibility = viewState.visibility
    }

    /**
     * Fills one cell per entered character and blanks the rest. For example, code "12" sets cells
     * 0 and 1 to "1" and "2" and clears cells 2 and 3. The listener fires only at exactly four
     * characters, and it fires again on each refresh at that length.
     */
    fun refreshCodeViews() {
        val sourceText = code
        for (i in 0 until sourceText.length) {
            codeViews[i].text = sourceText[i].toString()
        }
        for (i in (sourceText.length until 4)) {
            codeViews[i].text = null
        }
        if (sourceText.length == 4) {
            onVerificationCodeListener?.onCodeEntered(sourceText.toString())
        }
    }

    fun showSuccess() {
        setViewState(ViewState.SUCCESS)
    }

    /**
     * Returning true lets this view take a soft keyboard even though it is not an EditText.
     */
    override fun onCheckIsTextEditor(): Boolean = true

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        outAttrs?.inputType = InputType.TYPE_CLASS_NUMBER
        return VerifyCodeInputConnection(this)
    }

    fun setCode(sourceText: CharSequence) {
        // Input that is not exactly four digits is ignored and the current code is kept. Valid
        // input replaces the code and reaches the listener through refreshCodeViews.
        if (sourceText.length == 4 && TextUtils.isDigitsOnly(sourceText)) {
            code.clear()
            code.append(sourceText)
            refreshCodeViews()
        }
    }


    fun setErrorVerificationMessage(failure: Failure) {
        // The message is resolved before the state switch so that the ERROR branch shows it.
        errorMessage = failure.toErrorMessage().message.resolve(resources)
        setViewState(ViewState.ERROR)
    }

    interface OnVerificationCodeListener {
        fun onCodeEntered(code: String)
    }

    enum class ViewState(
        @ColorRes val textColorRes: Int,
        val visibility: Int,
        @DrawableRes val backgroundRes: Int
    ) {
        SUCCESS(R.color.grey_292929, View.VISIBLE, R.drawable.verify_view_background_normal),
        ERROR(R.color.text_error, View.VISIBLE, R.drawable.verify_view_background_error),
        NORMAL(R.color.grey_292929, View.GONE, R.drawable.verify_view_background_normal)
    }

    companion object {
        // Used by the error animation listener to return to the normal state.
        @JvmStatic
        fun resetState(verifyView: VerifyView) {
            verifyView.setViewState(ViewState.NORMAL)
        }
    }
}
