package unnamed

import androidx.lifecycle.LiveData

/**
 * Сигнатура модели представления для отображения состояния экрана.
 */
interface ViewModelContract {

    // Повторная попытка
    fun onRetry()

    val isBusy: LiveData<Boolean>

    /**
     * Nullable: callers must handle an implementation that has no review flow.
     */
    val reviewState: CartFlow?

    val actionEvents: ActionEvents
}
