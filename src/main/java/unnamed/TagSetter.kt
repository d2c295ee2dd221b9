/*
 * A Runnable that, when run, stores the held Int as the view's tag.
 */
package unnamed

import android.view.View

class TagSetter(val view: View, val tag: Int) : Runnable {

    override fun run() {
        view.setTag(tag)
    }
}
