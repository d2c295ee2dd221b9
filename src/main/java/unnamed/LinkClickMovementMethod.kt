/*
 * On finger lift, maps the touch to a character offset. When the first clickable span there is a
 * URLSpan with a URL and a listener is set, it passes the URL to the listener and consumes the
 * event. All other touches go to LinkMovementMethod.
 */
package unnamed

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Реализация [MovementMethod], проверяющая, не содержит ли tap одна из [URLSpan]
 * в виде гиперссылки внутри текста
 */
internal class LinkClickMovementMethod(val linkClickListener: ((String) -> Unit)?) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Touch coordinates are relative to the view, so subtracting padding here and adding
            // scroll below gives layout coordinates: y 120, top padding 20 and scrollY 50 give
            // 150.
            val x = event.x.toInt() - widget.totalPaddingLeft
            val y = event.y.toInt() - widget.totalPaddingTop
            val line = widget.layout.getLineForVertical(y + widget.scrollY)
            val off = widget.layout.getOffsetForHorizontal(line, x + widget.scrollX - 0f)
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                val link = links.getOrNull(0) as? URLSpan
                val url = link?.url
                if (url != null && linkClickListener != null) {
                    linkClickListener.invoke(url)
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
