/*
 * Shows an error screen with an image, a description built from either an ErrorMessage or a
 * Failure, and a retry button whose visibility and label follow that error. The errorMessage and
 * failure setters both pass a message and optional title through setResourceString, which joins
 * them into one string. Retry clicks reach onRetryClickListener only when more than 500 ms have
 * passed since the last accepted click.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.databinding.CommonLayoutNoConnectionBinding
import ru.ralnotra.android.common.ui.toErrorMessage

import unnamed.StyleableIds

/**
 * Реализует возможность вывода текста ошибки и кнопки retry.
 *
 */
class McErrorView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with this view as parent, so the layout's views become its children.
     */
    private val binding: CommonLayoutNoConnectionBinding

    /**
     * Time of the last accepted retry click. Starting at 0 lets the first click through.
     */
    private var lastRetryTime = 0L

    init {
        binding = CommonLayoutNoConnectionBinding.inflate(LayoutInflater.from(context), this)

        attrs?.let {
            val a = context.obtainStyledAttributes(
                it, StyleableIds.errorView, 0, 0
            )
            // Resource id 0 means the attribute is absent, so the layout's own image stays.
            val emptyDrawable = a.getResourceId(0, 0)
            if (emptyDrawable != 0) {
                binding.ivEmpty.setImageResource(emptyDrawable)
            }
            a.recycle()
        }

        binding.btRetry.setOnClickListener {
            // Rejected clicks do not move the timestamp, so the window counts from the last
            // accepted click. The time is recorded even when no listener is set.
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

    /**
     * Hides the retry button, for errors that cannot be retried.
     */
    fun btnRetryToGone() {
        binding.btRetry.visibility = View.GONE
    }

    /**
     * Setting null stores it but leaves the views as they are. With a value, the button is shown
     * with the action's text only when an action exists; otherwise it is hidden.
     */
    var errorMessage: ErrorMessage? = null
        set(value) {
            field = value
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
            // A null failure is stored but changes no view.
            value?.let {
                val errorMessage = value.toErrorMessage()
                setResourceString(
                    binding.tvEmptyDescription,
                    errorMessage.message,
                    errorMessage.title
                )

                // Network, request and all other non-ban failures get the same retry label. None
                // of these branches makes the button visible, so a button hidden earlier stays
                // hidden.
                if (value is IOFailure.NetworkError) {
                    binding.btRetry.setText(R.string.common_ui_no_connection_retry1)
                } else if (value is IOFailure.RequestError) {
                   binding.btRetry.setText(R.string.common_ui_no_connection_retry1)
                } else if (value is IOFailure.FeatureBanError) {
                    // Any exception from loading the feature-ban image is swallowed. The previous
                    // image then stays, and the button is still hidden.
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
     * Uses the resolved message alone unless a title is given and resolves to non-null. In that
     * case both go into the common_ui_x_period_y format, title first and message second.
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

    interface ErrorActionListener {

        fun onAction(errorMessage: ErrorMessage)
    }
}
