package ru.ralnotra.android.feature.ordering.product

/**
 * Делегат, очищающий данные для блока с отображением фотографии выбранного товара.
 *
 * @property onUnbindImage коллбэк для очистки изображения.
 */
internal class HeaderImageUnbinder(
        private val onUnbindImage: (() -> Unit)?
) : () -> Unit {
    /**
     * Does nothing when no callback was supplied, so image clearing is optional.
     */
    override fun invoke() {
        onUnbindImage?.invoke()
    }
}
