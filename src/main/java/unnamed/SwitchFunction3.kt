/*
 * Single function type whose switch value picks one of three unrelated actions on the argument. 0
 * sets up an order card view holder, 1 wraps monopoly content in a LiveData, and any other value
 * maps grouped stickers to street stickers. A mismatched argument throws ClassCastException.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.liveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class SwitchFunction3(private val switch: Int) : Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any? {
        when (switch) {
            0 -> {
                val viewHolder = any as AdapterDelegateViewBindingViewHolder<*, *>
                val context: Context = viewHolder.context
                // Both colors are resolved once at setup, with no theme.
                val textColor = context.resources.getColor(R.color.grey_292929, null as Resources.Theme?)
                val errorColor = context.resources.getColor(R.color.text_error, null as Resources.Theme?)
                // The same four holders go to both the recycle callback and the bind callback, so
                // the two callbacks work on shared per-holder state.
                val firstHolder = Holder<Any?>()
                val secondHolder = Holder<Any?>()
                val thirdHolder = Holder<Any?>()
                val fourthHolder = Holder<Any?>()
                viewHolder.onViewRecycled(OrderCardUnbinder(firstHolder, secondHolder, thirdHolder, fourthHolder))
                viewHolder.bind(OrderCardBinder(viewHolder, firstHolder, textColor, secondHolder, thirdHolder, fourthHolder, errorColor))
                return Unit
            }

            1 -> {
                val monopolyContentDto = any as MonopolyContentDto
                // The liveData builder runs the block once the LiveData gets an active observer.
                return liveData(block = MonopolyContentBlock(monopolyContentDto))
            }

            else -> {
                val list = any as List<GroupedSticker>
                return list.map { groupedSticker ->
                    StreetSticker(groupedSticker.name, groupedSticker.count, groupedSticker.color.contentHash)
                }
            }
        }
    }
}
