package unnamed

import android.text.style.ClickableSpan
import android.view.View

/**
 * Создание ClickableSpan для кликабельных ссылок
 * @param link, данные для ссылки
 * */
class LinkClickSpan(private val link: LinkModel) : ClickableSpan() {

    /**
     * Does nothing when the link has no click handler.
     */
    override fun onClick(view: View) {
        link.clickHandler?.a(link)
    }
}
