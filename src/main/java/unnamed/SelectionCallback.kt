package unnamed

/**
 * Хранит индекс выбранной строки
 */
public interface SelectionCallback {

    /**
     * Получает выбранный индекс строки или -1, если ничего не выбрано.
     */
    val selectedIndex: Int
        get() = -1

    /**
     * Устанавливает выбранный индекс строки
     */
    fun setSelectedIndex(index: Int)
}
