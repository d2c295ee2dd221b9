/*
 * Checks that the FAQ content adapter shows a question's title in its row and hands that very
 * question to the click callback when the row is tapped.
 */
package ru.ralnotra.android.feature.faq.content

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.model.faq.FaqContent
import ru.ralnotra.android.feature.faq.databinding.FeatureFaqItemBinding

@RunWith(RobolectricTestRunner::class)
class FaqContentAdapterTest {

    @Test
    fun aQuestionShowsItsTitleAndATapOpensThatQuestion() {
        val context = RuntimeEnvironment.getApplication()
        val questions = listOf(FaqContent("Delivery", 1, "d1"), FaqContent("Payment", 2, "d2"))
        var opened: FaqContent? = null
        val adapter = FaqContentAdapter { opened = it }
        adapter.items = questions

        // The holder is created and bound for position 1 directly, with no RecyclerView; the
        // FrameLayout only serves as parent.
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)
        holder.itemView.performClick()

        // assertSame: the callback gets the list's own object, not an equal copy.
        assertSame(questions[1], opened)
        // Binding the row view again reads back the title it shows.
        assertEquals("Payment", FeatureFaqItemBinding.bind(holder.itemView).faqCategory.title.toString())
    }
}
