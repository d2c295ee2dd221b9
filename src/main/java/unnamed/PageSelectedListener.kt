/*
 * Reports each ViewPager2 page selection to the listener as a one-based number, so position 0
 * arrives as 1.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

class PageSelectedListener(
    private val listener: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        listener.invoke(position + 1)
    }
}
