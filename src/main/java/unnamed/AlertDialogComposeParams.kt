/*
 * Holds the string resource ids and optional styled text for an alert dialog, and builds the
 * composable body from them. Equality stays the data-class one over the five constructor fields.
 * hashCode and toString are written by hand and add a constant isCancellable value of true.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

data class AlertDialogComposeParams(
    @StringRes val messageRes: Int?,
    @StringRes val titleRes: Int?,
    @StringRes val positiveButtonRes: Int?,
    @StringRes val negativeButtonRes: Int?,
    val annotatedMessage: AnnotatedString? = null
) {
    /**
     * messageRes takes precedence over annotatedMessage, and content is null when both are null.
     * Because content is declared in the body, it is left out of equals.
     */
    val content: (@Composable () -> Unit)? = messageRes?.let { res ->
        @Composable { Text(text = stringResource(res)) }
    } ?: annotatedMessage?.let { message ->
        @Composable { Text(text = message) }
    }

    // The dialog is always cancellable, so the flag is part of hashCode and toString only as a constant.
    override fun hashCode(): Int {
        var result = messageRes?.hashCode() ?: 0
        result = result * 31 + (titleRes?.hashCode() ?: 0)
        result = result * 31 + (positiveButtonRes?.hashCode() ?: 0)
        result = result * 31 + (negativeButtonRes?.hashCode() ?: 0)
        // This term is the same for every instance, so hashCode still agrees with the generated
        // equals.
        result = result * 31 + true.hashCode()
        result = result * 31 + (annotatedMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AlertDialogComposeParams(messageRes=$messageRes, titleRes=$titleRes, positiveButtonRes=$positiveButtonRes" +
                ", negativeButtonRes=$negativeButtonRes, isCancellable=true, annotatedMessage=$annotatedMessage)"
}
