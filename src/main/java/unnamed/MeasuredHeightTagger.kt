/*
 * Runnable that stores the target view's measured height as its tag.
 */
package unnamed

import android.view.View

class MeasuredHeightTagger(private val anchorView: View, private val targetView: View) : Runnable {
    override fun run() {
        targetView.setTag(targetView.getMeasuredHeight())
    }
}
