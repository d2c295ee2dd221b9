/*
 * Bridges a LiveData to a suspended coroutine. The first result delivered detaches this observer
 * and then resumes the continuation with that result, so later changes do not resume it again.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker

class SingleResultObserver(
    private val data: MediatorLiveData<Result<List<MonopolySticker>>>,
    private val cont: Continuation<Result<List<MonopolySticker>>>
) : Observer<Result<List<MonopolySticker>>> {
    override fun onChanged(result: Result<List<MonopolySticker>>) {
        data.removeObserver(this)
        cont.resume(result)
    }
}
