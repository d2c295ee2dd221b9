package unnamed

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows text that carries HTML markup (a prize's legal note), written from its caller.
 */
fun TextView.setFormattedText(text: String) {
    this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
