package unnamed

class SaveEnabledCollector {
    /**
     * Условия для активации кнопки cохранить активности
     * @param selectedAmount количество выбранное пользователем
     * @param savedAmount количество в бд
     * @param isSaving процесс сохранения уже идет
     * @param isLoading процесс загрузки данных из бд
     */
    operator fun invoke(
        selectedAmount: Int,
        isLoading: Boolean,
        savedAmount: Int?,
        isSaving: Boolean
    ): Boolean = when {
        // Loading or saving always disables the button. Otherwise it is enabled when nothing is
        // saved yet or the selection differs, e.g. selected 3, saved 2.
        isLoading -> false
        isSaving -> false
        savedAmount == null -> true
        selectedAmount != savedAmount -> true
        else -> false
    }
}
