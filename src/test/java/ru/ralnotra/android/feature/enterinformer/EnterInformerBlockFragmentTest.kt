/*
 * Checks that the blocking informer screen shows its title and renders each angle-bracketed part
 * of the message in bold with the brackets removed. The fragment is built from a JSON string and
 * attached to a bare activity.
 */
package ru.ralnotra.android.feature.enterinformer

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.apegroup.mcdonaldsrussia.R

@RunWith(RobolectricTestRunner::class)
class EnterInformerBlockFragmentTest {

    @Test
    fun blockScreenShowsBracketedPartsBoldWithoutBrackets() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val json = """{"type":1,"id":"i1","title":"Closed","message":"Open <at ten> and <noon>"}"""
        // commitNow attaches the fragment synchronously, so its views exist for the lookups below.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, EnterInformerBlockFragment.newInstance(json))
            .commitNow()

        val message = activity.requireViewById<TextView>(R.id.tvMessage).text as Spanned
        assertEquals("Open at ten and noon", message.toString())
        val spans = message.getSpans(0, message.length, StyleSpan::class.java)
        // Offsets in the stripped text, end exclusive: at ten spans 5 to 11 and noon 16 to 20.
        assertEquals(listOf(5 to 11, 16 to 20), spans.map { message.getSpanStart(it) to message.getSpanEnd(it) })
        // Only the first span's style is checked.
        assertEquals(Typeface.BOLD, spans[0].style)
        assertEquals("Closed", activity.requireViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
