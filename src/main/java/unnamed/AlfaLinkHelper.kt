/*
 * Holds small helpers: a composable that only runs its content, offer-collection helpers that
 * branch on whether the finder is a ProductCollector, and a routine that turns a string resource
 * into clickable text. collect builds a fresh list through collectInto, and isEmpty2 goes through
 * collect for every finder except a ProductCollector. setAlfaLinkText swaps the first '#' in the
 * text for an underlined link.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.compose.runtime.Composable
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.feature.bigfest.UrlSpan

internal object AlfaLinkHelper {
    @Composable fun renderContent(content: @Composable() () -> Unit) {
        content()
    }

    /**
     * A ProductCollector appends into output by itself; any other finder's findOffers result is
     * cast to a collection and added with addAll. In both cases entries already in output are
     * kept.
     */
    fun collectInto(finder: OfferFinder, container: ScopeId, output: ArrayList<Any?>) {
        if (finder !is ProductCollector) {
            output.addAll(finder.findOffers(container) as Collection<Any?>)
        } else {
            finder.collectInto(container, output)
        }
    }

    /**
     * Other finders are answered by building the full list with collect and testing whether it is
     * empty; a ProductCollector instead returns its accepts(container) result, without collecting
     * anything.
     */
    fun isEmpty2(finder: OfferFinder, container: ScopeId): Boolean {
        return if (finder !is ProductCollector) {
            collect(finder, container).isEmpty()
        } else {
            finder.accepts(container)
        }
    }

    fun collect(finder: OfferFinder, container: ScopeId): ArrayList<Any?> {
        return ArrayList<Any?>().also { collectInto(finder, container, it) }
    }

    fun setAlfaLinkText(alfaTextView: TextView, textRes: Int) {
        val context = alfaTextView.context
        val mpmalfabanktext = SpannableStringBuilder()
        mpmalfabanktext.append(context.getString(textRes))
        // '#' marks the place where the link is inserted
        var alfaLinkStartIndex = mpmalfabanktext.indexOf('#')
        // Only the first '#' is replaced. Without one, the text is shown unchanged but still gets
        // the link colour and movement method. For example, "Pay with #" and link text "X" give
        // "Pay with X", where X is clickable.
        if (alfaLinkStartIndex >= 0) {
            val alfalink = SpannableStringBuilder()
            val alaurl = UrlSpan(context.getString(R.string.feature_bigfest_alfa_link))
            val alfabold = UnderlineSpan()
            // alfalink is still empty here, so both starts are 0 and both spans cover the whole
            // link text.
            val underlineStart = alfalink.length
            val linkStart = alfalink.length
            alfalink.append(context.getString(R.string.feature_bigfest_alfa_link_text))
            alfalink.setSpan(alaurl, linkStart, alfalink.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            alfalink.setSpan(alfabold, underlineStart, alfalink.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The range [index, index + 1) removes exactly the '#' character, and the spans travel
            // inside the SpannedString copy.
            mpmalfabanktext.replace(alfaLinkStartIndex, alfaLinkStartIndex + 1, SpannedString(alfalink))
        }
        alfaTextView.text = SpannedString(mpmalfabanktext)
        // The link takes the view's own text colours, so it is not shown in a separate link
        // colour.
        alfaTextView.setLinkTextColor(alfaTextView.textColors)
        // Without LinkMovementMethod, taps would not reach the UrlSpan.
        alfaTextView.movementMethod = LinkMovementMethod()
    }
}
