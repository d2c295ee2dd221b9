/*
 * Runs one of several single-argument callback bodies, picked by kind, and casts captured and the
 * argument to the types that body expects. Kind 0 wraps a Result in live data, 1 calls a boolean
 * callback, 2 forwards the value with a label, 3 looks up a loyalty award by id, 4 sets view
 * visibility, and any other kind resets an icon-text row.
 */
package unnamed

import android.view.View
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

/**
 * Shared body of several single-argument callbacks; [kind] selects which one runs with [captured].
 */
class ActionHandler(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // If captured or value does not match the types its branch expects, the cast throws
        // ClassCastException. Any kind outside 0 to 4 falls to the last branch.
        when (kind) {
            0 -> {
                val mapper = captured as ResultLiveDataMapper
                val result = value as Result<*>
                return liveData(LiveDataContext.context, block = ResultLiveDataMapper.Loader(result, mapper, null))
            }
            1 -> {
                // The callback is always called with false, and its return value is discarded in
                // favour of Unit.
                val callback = captured as (Boolean) -> Any?
                callback(false)
                return Unit
            }
            2 -> {
                (captured as (String, Any?) -> Any?)("State:     ", value)
                return Unit
            }
            3 -> {
                val awardId = captured as String
                val state = value as LoyaltyAwardsState
                return when (val awards = state.awards) {
                    is Result.Error -> Result.Error(awards.failure)
                    is Result.Success<*> -> {
                        // Only the first award with a matching id is taken, so later duplicates
                        // are ignored; for example, ids [a, b, a] searched for a return the first
                        // entry.
                        val award: LoyaltyAward? = awards.data.firstOrNull { it.details.id == awardId }
                        if (award != null) {
                            Result.Success(award)
                        } else {
                            // An empty award list and a list with no matching id both end here, as
                            // a Result.Error rather than an exception.
                            Result.Error(ConflictFailure.Empty)
                        }
                    }
                }
            }
            4 -> {
                val binding = captured as VisibilityBinding
                val visible = value as Boolean
                // false uses GONE, so the view also gives up its layout space instead of only
                // becoming invisible.
                binding.targetView.visibility = if (!visible) View.GONE else View.VISIBLE
                return Unit
            }
            else -> {
                val holder = captured as BindingViewHolder
                (holder.binding as IconTextBinding).icon.setImageResource(0)
                (holder.binding as IconTextBinding).title.setText(0)
                return Unit
            }
        }
    }
}
