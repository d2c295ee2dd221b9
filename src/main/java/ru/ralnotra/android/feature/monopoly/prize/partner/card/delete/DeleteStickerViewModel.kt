package ru.ralnotra.android.feature.monopoly.prize.partner.card.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.domain.monopoly.DeleteStickerUseCase

/**
 * [ViewModel] баннера с предложением удалить стикер
 */
internal class DeleteStickerViewModel @Inject constructor(
    private val deleteStickerUseCase: DeleteStickerUseCase
) : ViewModel() {

    /**
     * Приватный изменяемый LiveData
     */
    private val _loading = MutableLiveData<Boolean>()

    /**
     * Неизменяемый LiveData с признаком, что процесс удаления обрабатывается
     */
    internal val loading: LiveData<Boolean> = _loading

    /**
     * Id удаляемого стикера
     */
    private var stickerId: String? = null

    /**
     * Задать входные параметры
     * @param stickerId Id стикера
     */
    internal fun start(stickerId: String?) {
        // A null id is allowed here. onConfirmClick then returns without deleting or touching
        // loading.
        this.stickerId = stickerId
    }

    /**
     * Пользователь нажал на кнопку удаления стикера
     * @param deletionSucceededCallback Действие, которое требуется выполнить в случае
     * успешного удаления
     * @param errorCallback Действие, которое требуется выполнить в случае ошибки удаления
     */
    internal fun onConfirmClick(
        deletionSucceededCallback: () -> Unit,
        errorCallback: (ErrorMessage) -> Unit
    ) {

        // Без входного параметра удалять нечего
        val stickerId = stickerId ?: return

        // Set synchronously, so the flag is true before the coroutine starts.
        _loading.value = true
        viewModelScope.launch {
            // Runs in viewModelScope. If the ViewModel is cleared mid-request, the coroutine is
            // cancelled and neither callback fires.
            val result = deleteStickerUseCase(IdParams(stickerId))

            // Loading is cleared before either callback runs, on success and on error alike.
            _loading.postValue(false)

            when (result) {
                is Result.Success -> deletionSucceededCallback()
                is Result.Error -> errorCallback(result.failure.toErrorMessage())
            }
        }
    }
}
