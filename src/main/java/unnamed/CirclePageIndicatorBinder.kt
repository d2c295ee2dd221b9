/*
 * Connects a ViewPager2 to a CirclePageIndicator. A page-change callback registered at
 * construction forwards scroll progress and two other pager events to the indicator that was set
 * last. Through the PagerIndicator methods, the indicator can move the pager and read its page
 * count.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import ru.evtatia.sdk.gui.widget.pager.CirclePageIndicator

class CirclePageIndicatorBinder(
    private val viewPager: ViewPager2
) : PagerIndicator {

    /**
     * This stays null until setIndicator is called, so the safe calls drop any callbacks that fire
     * before then.
     */
    private var circleIndicator: CirclePageIndicator? = null

    init {
        viewPager.a(object : ViewPager2.OnPageChangeCallback() {
            override fun a(value: Int) {
                circleIndicator?.h = value
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                circleIndicator?.a(position, positionOffset)
            }
            override fun c(value: Int) {
                circleIndicator?.b(value)
            }
        })
    }

    override fun setIndicator(indicator: CirclePageIndicator) {
        circleIndicator = indicator
    }

    override fun setCurrentItem(i: Int) {
        viewPager.setCurrentItem(i)
    }

    override fun getCount(): Int = viewPager.adapter?.itemCount ?: 0
}
