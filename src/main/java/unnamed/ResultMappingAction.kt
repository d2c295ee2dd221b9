/*
 * Packs five unrelated callbacks into one Function1. Each kind casts target and value to the types
 * it needs, so a wrong combination throws ClassCastException. Kinds 0 and 1 return LiveData-based
 * values. Kinds 2 and 3, and every value above 3, run side effects and return Unit.
 */
package unnamed

import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.fragments.NotificationParam

// Shared single-argument callback; kind selects which mapping is applied to target.
class ResultMappingAction(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {

  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        val success = target as Result.Success<*>
        val lists = value as Pair<*, *>
        val first = lists.first as List<*>
        val second = lists.second as List<*>
        @Suppress("UNCHECKED_CAST")
        return liveData(block = SuccessListsLiveDataBlock(success, second, first, null)
            as suspend LiveDataScope<Any?>.() -> Unit)
      }
      1 -> {
        val source = target as RestaurantLiveDataSource
        val pair = value as Pair<*, *>?
        if (pair != null) {
          val data = source.getByRestaurantId((pair.first as RestaurantExt).id)
          if (data != null) {
            return data
          }
        }
        return MutableLiveData<Any?>(null)
      }
      2 -> {
        val fragment = target as NotificationHostFragment
        val param = value as NotificationParam
        NotificationDialogFragment.newInstance(param).show(fragment.childFragmentManager, param.tag)
        return Unit
      }
      3 -> {
        val host = target as EventHost
        host.handler.handleEvent()
        return Unit
      }
      else -> {
        val holder = target as ThresholdHeaderViewHolder
        val titleView = (holder.binding as ThresholdHeaderBinding).title
        val builder = SpannableStringBuilder()
        builder.append(holder.getString(com.apegroup.mcdonaldsrussia.R.string.feature_offers_threshold_incart_topmost_header2_prefix))
        builder.append(' ')
        val span = StyleSpan(1)
        // Taken after the space and before the amount, so the span covers only the amount. With a
        // 10-character prefix it runs from 11 to 11 plus the amount's length.
        val length = builder.length
        val threshold = (holder.getItem() as ThresholdItem).threshold
        val resources = holder.context.resources
        builder.append(AmountFormatter.format(resources, threshold))
        builder.setSpan(span, length, builder.length, 17)
        titleView.text = SpannedString(builder)
        return Unit
      }
    }
  }
}
