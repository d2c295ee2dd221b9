/*
 * A single function object that serves three callbacks, chosen by id, and casts its target and
 * argument to the types each case needs. Id 0 opens the given string as a URL through a
 * CustomScreenFragment's navigator. Id 1 fills an info-item view holder from its bound item. Any
 * other id returns a LiveData that loads a subscription status on the IO dispatcher. A wrong
 * target or argument type fails with ClassCastException.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import android.view.View

import androidx.lifecycle.liveData

import kotlinx.coroutines.Dispatchers

class UiUpdateLambda(private val target: Any, private val id: Int) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? = when (id) {
        0 -> {
            target as CustomScreenFragment
            it as String
            target.navigator.openUrl(it, null)
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val holder = target as AdapterDelegateViewBindingViewHolder<InfoItem, ItemInfoBinding>
            it as List<*>

            holder.binding.tvHeader.text = holder.getString(holder.item.headerRes)
            val binding = holder.binding

            binding.tvTitle.text = holder.item.title
            val subtitle = holder.item.subtitle
            // The subtitle shows only when it is non-blank, and the arrow and clickability follow
            // isEnabled, so a disabled item looks and acts inert.
            binding.tvSubtitle.visibility = if (subtitle != null && subtitle.isNotBlank()) View.VISIBLE else View.GONE
            binding.tvSubtitle.text = holder.item.subtitle
            binding.tvHint.visibility = if (holder.item.hint != null) View.VISIBLE else View.GONE
            binding.tvHint.text = holder.item.hint?.resolve(holder.context.resources)
            binding.ivArrow.visibility = if (holder.item.isEnabled) View.VISIBLE else View.GONE
            holder.itemView.isClickable = holder.item.isEnabled
            Unit
        }
        else -> {
            target as SubscriptionRepositoryImpl
            it as SubscriptionRepositoryImpl.StatusCacheKey
            liveData(Dispatchers.IO) {
                emit(target.loadStatus())
            }
        }
    }
}
