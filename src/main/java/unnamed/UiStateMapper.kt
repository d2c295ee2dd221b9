/*
 * One function class in which kind picks one of five unrelated mappings of target and argument. A
 * target or argument of the wrong type fails with a ClassCastException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderingState

class UiStateMapper(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val intent = target as ChatIntent
                val state = p1 as ChatScreenState
                // Returns a copy of the state without the removed photo's uri. The intent must be
                // a RemovePhoto.
                state.copy(
                    selectedPhotos = state.selectedPhotos.filter {
                        it != (intent as ChatIntent.RemovePhoto).uri
                    }
                )
            }

            1 -> {
                val holder = target as BindingViewHolder<InfoItem, InfoItemBinding>
                p1 as List<*>
                // Binds the title and subtitle text and forces the subtitle visible, returning
                // Unit. The list argument is only cast.
                holder.binding.title.text = holder.item.title.resolve(holder.context.resources)
                holder.binding.subtitle.visibility = View.VISIBLE
                holder.binding.subtitle.text = holder.item.subtitle.resolve(holder.context.resources)
                Unit
            }

            2 -> {
                val state = target as OrderingState
                val data = p1 as BoundData<*>
                Pair(data, state)
            }

            3 -> {
                val loader = target as LiveDataLoader
                // Each call builds a new LiveData whose block runs loader.load once the LiveData
                // becomes active.
                liveData<Any?> {
                    loader.load(this)
                }
            }

            else -> {
                // Any other kind treats target as a function of Long and passes p1 to it as that
                // Long.
                val function = target as (Long) -> Any?
                function.invoke(p1 as Long)
            }
        }
    }
}
