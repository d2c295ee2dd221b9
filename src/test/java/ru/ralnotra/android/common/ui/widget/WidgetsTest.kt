package ru.ralnotra.android.common.ui.widget

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.model.IOFailure
import com.apegroup.mcdonaldsrussia.R

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun anErrorViewShowsTheFailureAndRetriesOnTap() {
        val view = McErrorView(context, null)
        var retries = 0
        view.onRetryClickListener = View.OnClickListener { retries++ }
        val retry = view.findViewById<Button>(R.id.btRetry)!!

        view.failure = IOFailure.RequestError("Ресторан закрыт")
        assertTrue(view.findViewById<TextView>(R.id.tvEmptyDescription)!!.text.contains("Ресторан закрыт"))
        retry.performClick()
        assertEquals(1, retries)

        view.failure = IOFailure.FeatureBanError(null, "Недоступно")
        assertEquals(View.GONE, retry.visibility)
    }
}
