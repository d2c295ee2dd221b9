package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.feature.ordering.product.OrderingProductCardViewModel.InputParams

/**
 * Выбирает текст пользовательского ввода из параметров ввода.
 */
internal object UserInputTextSelector :
    (InputParams) -> String? {
    /**
     * Выбор текущего текста вводимых пользователем данных.
     *
     * @param params данные пользователя.
     */
    override fun invoke(params: InputParams): String? = params.component3()
}
