/*
 * Bridges LiveData to a coroutine: the first value delivered removes this observer from the
 * mediator and resumes the continuation with Result.Success.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CancellableContinuation
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import kotlin.coroutines.resume

class MonopolyContentObserver(
	mediator: MediatorLiveData<MonopolyContentDto>,
	private val continuation: CancellableContinuation<Result<MonopolyContentDto>>
) : Observer<MonopolyContentDto> {

	private val liveData: LiveData<MonopolyContentDto> = mediator

	override fun onChanged(monopolyContent: MonopolyContentDto) {
		// Detaching first keeps a later value from resuming the continuation a second time, which
		// would throw.
		liveData.removeObserver(this)
		continuation.resume(Result.Success(monopolyContent))
	}
}
