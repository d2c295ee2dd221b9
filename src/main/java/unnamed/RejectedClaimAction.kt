/*
 * Loads a form by id. On success it stores and emits the form and marks it submittable; on error
 * it emits a new form built from the phone, and loading ends either way.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolyForm

private suspend fun MonopolyFormViewModel.startForm(formId: String) {
    val liveData: MutableLiveData<Event<MonopolyForm>> = formEvent
    val result = repo.getForm(formId)

    when (result) {
        is Result.Success<*> -> {
            form = result.data
            liveData.postValue(Event(result.data))
            updateCanSubmit(true, false)
        }
        is Result.Error -> {
            // The fallback does not call updateCanSubmit, so the earlier submit state is kept.
            val newForm = MonopolyForm.createWithPhone(phone)
            form = newForm
            liveData.postValue(Event(newForm))
        }
    }

    loading.postValue(false)
}
