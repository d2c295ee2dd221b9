package unnamed

import android.view.KeyEvent

object KeyEventMatcher {

    /**
     * @param key интересующая нажатая клавиша
     */
    @JvmStatic
    fun matches(key: Int, event: KeyEvent) = (keyOf(event) shr 32).toInt() == key

}
