package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.ui.IResourceString

import unnamed.ErrorLayoutBinding
import unnamed.ErrorMessage
import unnamed.ErrorMessages
import unnamed.ErrorReporter2
import unnamed.StyleableIds
import unnamed.ViewSearch

/**
 * Реализует возможность вывода текста ошибки и кнопки retry.
 *
 */
class McErrorView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ErrorLayoutBinding

    private var lastRetryTime = 0L

    init {
        LayoutInflater.from(context).inflate(
            R.layout.common_layout_no_connection, this
        )

        // missingView never returns, so the binding always gets non-null views.
        val retryButton = ViewSearch.findChildViewById<Button>(this, R.id.btRetry)
            ?: missingView(R.id.btRetry)
        val emptyImage = ViewSearch.findChildViewById<ImageView>(this, R.id.ivEmpty)
            ?: missingView(R.id.ivEmpty)
        val emptyDescription = ViewSearch.findChildViewById<TextView>(this, R.id.tvEmptyDescription)
            ?: missingView(R.id.tvEmptyDescription)
        binding = ErrorLayoutBinding(this, retryButton, emptyImage, emptyDescription)

        attrs?.let {
            val a = context.obtainStyledAttributes(
                it, StyleableIds.errorView, 0, 0
            )
            // 0 means the attribute is absent, so the layout's own image is kept.
            val emptyDrawable = a.getResourceId(0, 0)
            if (emptyDrawable != 0) {
                binding.ivEmpty.setImageResource(emptyDrawable)
            }
            a.recycle()
        }

        binding.btRetry.setOnClickListener {
            // Taps within 500 ms of the last accepted tap are ignored. The timestamp is updated
            // even when no listener is set.
            if (System.currentTimeMillis() - lastRetryTime > 500L) {
                onRetryClickListener?.onClick(it)
                lastRetryTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * @property onRetryClickListener обработчик нажатия кнопки повторного запроса
     */
    var onRetryClickListener: View.OnClickListener? = null

    var onActionClickListener: ErrorActionListener? = null

    var errorMessage: ErrorMessage? = null
        set(value) {
            field = value
            // Null leaves the current text and button unchanged.
            value?.let {
                setResourceString(binding.tvEmptyDescription, value.message, value.title)
                value.action?.let {
                    binding.btRetry.text = it.resolve(context.resources)
                    binding.btRetry.visibility = VISIBLE
                } ?: run {
                    binding.btRetry.visibility = GONE
                }
            }
        }

    /**
     * Ошибка, по которой выводятся текст и кнопка.
     */
    var failure: Failure? = null
        set(value) {
            field = value
            value?.let {
                val errorMessage = ErrorMessages.fromFailure(value)
                setResourceString(
                    binding.tvEmptyDescription,
                    errorMessage.message,
                    errorMessage.title
                )

                // This setter sets only the button text; a button hidden earlier stays hidden.
                if (value is IOFailure.NetworkError) {
                    binding.btRetry.setText(R.string.common_ui_no_connection_retry1)
                } else if (value is IOFailure.RequestError) {
                   binding.btRetry.setText(R.string.common_ui_no_connection_retry1)
                } else if (value is IOFailure.FeatureBanError) {
                    // If setting the drawable throws, the previous image is kept.
                    try {
                        binding.ivEmpty.setImageResource(R.drawable.common_ic_feature_ban_offers)
                    } catch (ignored: Exception) {}
                    binding.btRetry.visibility = GONE
                } else {
                    binding.btRetry.setText(R.string.common_ui_no_connection_retry1)
                }
            }
        }

    /**
     * When the title resolves to non-null, it is joined with the message through
     * common_ui_x_period_y; otherwise the message alone is shown.
     */
    private fun setResourceString(textView: TextView, messageStr: IResourceString, titleStr: IResourceString?) {
        val resources = context.resources
        var message = messageStr.resolve(resources)

        if (titleStr != null) {
            titleStr.resolve(resources)?.let {
                resources.getString(R.string.common_ui_x_period_y, it, message)
            }?.let {
                message = it
            }
        }

        textView.text = message
    }

    private fun missingView(id: Int): Nothing {
        ErrorReporter2.fail("Missing required view with ID: " + resources.getResourceName(id))
        // Ensures the Nothing return type holds even if fail returns normally.
        throw NullPointerException()
    }

    interface ErrorActionListener {

        fun onAction(errorMessage: ErrorMessage)
    }
}
