/*
 * Renders one FailedOrderListItem through failedOrderDelegate inside a real RecyclerView and
 * checks that its recover button is visible. The adapter, layout manager and activity content are
 * all set before the main looper is idled, which lets the RecyclerView lay out and bind its first
 * child.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.feature.ordering.R

@RunWith(RobolectricTestRunner::class)
class FailedOrderDelegateTest {

    @Test
    fun aFailedOrderWithARecoverActionShowsTheRecoverButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = ListDelegationAdapter<List<OrderCardItem>>(failedOrderDelegate())
        // Both constructor lambdas are no-ops; the test reads only the button's visibility.
        adapter.items = listOf(FailedOrderListItem({}, {}))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()

        // getChildAt(0) is non-null only after the layout pass that the idle above triggers.
        assertEquals(View.VISIBLE, list.getChildAt(0).requireViewById<View>(R.id.btRecover).visibility)
    }
}
