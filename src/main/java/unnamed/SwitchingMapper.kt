/*
 * A Function1 chosen by kind. Kind 0 reads a ChatItem's chatId and kind 1 reads a PagedListInfo's
 * loadState. Any other kind builds a LiveData from a Pair of Event and Result through
 * EventResultViewModel.LoadBlock.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.PagedListInfo
import ru.ralnotra.android.common.model.Result

class SwitchingMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as ChatItem).chatId
        1 -> (p1 as PagedListInfo<*>).loadState
        else -> {
            val pair = p1 as Pair<*, *>
            val event = pair.first as Event<*>
            val result = pair.second as Result<*>
            // No dispatcher is passed, so the block runs in androidx liveData's default context.
            liveData(
                block = EventResultViewModel.LoadBlock(event, result, null)
                    as suspend LiveDataScope<Any?>.() -> Unit
            )
        }
    }
}
