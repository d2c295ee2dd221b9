/*
 * Function1 whose kind picks one of three reactions: 0 shows or hides a loading view, 1 turns an
 * orders-history result into a LiveData, and any other kind drives a street prize countdown timer
 * from a duration.
 */
package unnamed

import android.view.View
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.feature.monopoly.shared.MonopolyTimerView

internal class ViewStateConsumer(
    private val owner: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
      when (kind) {
          0 -> {
              val isVisible = (p1 as Boolean)
              val binding = (this.owner as LoadingViewHolder)
              val view = binding.view
              view.setVisibility((if (isVisible != false) View.VISIBLE else View.GONE))
              return Unit
          }
          1 -> {
              val viewModel = (this.owner as OrdersHistoryCardViewModel)
              val result = (p1 as Result<*>)
              // Returns a new LiveData running OrderItemsLoader rather than Unit, and creates a
              // fresh one on each call.
              return liveData(block = OrderItemsLoader(viewModel, result))
          }
          else -> {
              val binding = (this.owner as StreetPrizeBinding)
              val duration = (p1 as Long)
              // A duration of zero or less hides the timer without starting a countdown.
              if (duration > 0) {
                  val timerView: MonopolyTimerView = binding.content.timer
                  timerView.visibility = View.VISIBLE
                  timerView.startCountDown(duration)
                  return Unit

              } else {
                  val timerView: MonopolyTimerView = binding.content.timer
                  timerView.visibility = View.GONE
                  return Unit
              }
          }
      }
  }
}
