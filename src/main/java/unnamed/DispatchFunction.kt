/*
 * Single-argument callback that routes on kind to one of six behaviours: binding a title item's
 * text, finding a list entry by id, advancing transition animations by one frame, handling an
 * order click, forwarding a selection, or binding LiveData to a ViewModel's scope. target and
 * value are cast to the types each branch expects, so a kind paired with the wrong objects fails
 * with ClassCastException. Most branches return Unit; the lookup returns an entry or null.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.cart.item.TitleItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Arrays
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the object the callback works on.
 */
class DispatchFunction(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Any kind other than 0 to 4, including negative values, falls to the last branch.
        return when (kind) {
            0 -> {
                val holder = target as BindingViewHolder
                val titleView = (holder.binding as TitleItemBinding).title
                val text = (holder.item() as TitleItem).text
                val resources = (holder.binding as TitleItemBinding).title.resources
                titleView.text = text.resolve(resources)
                Unit
            }

            1 -> {
                val params = target as IdParams<*>
                val list = value as EntryList
                // Linear scan: the first entry whose id equals params.id is returned, later
                // duplicates are ignored, and no match gives null.
                for (entry in list.entries) {
                    if ((entry as Entry).id == params.id) {
                        return entry
                    }
                }
                null
            }

            2 -> {
                val seeker = target as TransitionSeeker
                val frameTimeNanos = value as Long
                val delta = frameTimeNanos - seeker.lastFrameTimeNanos
                // Stored before use, so the next frame measures its gap from this one.
                seeker.lastFrameTimeNanos = frameTimeNanos
                // The frame gap is divided by durationScale and rounded; e.g. a 16,000,000 ns gap
                // at scale 2.0 advances animations by 8,000,000 ns.
                val playTimeDelta = NumberUtils.roundToLong(delta.toDouble() / seeker.durationScale)
                val animations = seeker.runningAnimations
                if (animations.isNotEmpty()) {
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val animation = content[index] as TransitionSeeker.Animation
                        TransitionSeeker.recalculate(animation, playTimeDelta)
                        animation.isComplete = true
                    }
                    seeker.listener?.onFrame()
                    // Compact the vector, dropping every completed animation.
                    val newSize = animations.size
                    val items = animations.content
                    var removed = 0
                    // Survivors shift left by the count removed so far; e.g. [a done, b, c done]
                    // becomes [b, null, null] once the tail is cleared, with size 1.
                    for (index in 0 until newSize) {
                        items[index - removed] = items[index]
                        if ((items[index] as TransitionSeeker.Animation).isComplete) {
                            removed++
                        }
                    }
                    Arrays.fill(items, newSize - removed, newSize, null)
                    animations.size -= removed
                }
                // The current animation is stretched to the total duration and the seek follows
                // its value; it is dropped only when the value equals exactly 1.0f.
                val current = seeker.currentAnimation
                if (current != null) {
                    current.durationNanos = seeker.totalDurationNanos
                    TransitionSeeker.recalculate(current, playTimeDelta)
                    seeker.seekToFraction(current.value)
                    if (current.value == 1.0f) {
                        seeker.currentAnimation = null
                    }
                    seeker.updateProgress()
                }
                Unit
            }

            3 -> {
                val fragment = target as OrdersFragment
                val order = value as OrderDto
                val viewModel = fragment.viewModel()
                // The analytics event, with screen name and a clicked flag, is sent before the
                // order event is published.
                viewModel.analytics.track(
                    "order_button",
                    mapOf("screen_name" to viewModel.screen.name, "view_clicked" to true)
                )
                viewModel.openOrderEvent.value = Event(order)
                Unit
            }

            4 -> {
                val fragment = target as SelectionHostFragment
                val request = value as SelectionRequest
                val viewModel = fragment.hostViewModel()
                // The request's first and second go to select, and the returned data is registered
                // with the host's event observer.
                val data = fragment.contentViewModel().select(request.first, request.second)
                viewModel.eventObserver.value.observeEventSource(data)
                Unit
            }

            else -> {
                val model = target as ViewModel
                val data = value as LiveData<*>
                // Unlike the other branches, this returns whatever LiveDataExt.bind returns.
                LiveDataExt.bind(data, model.viewModelScope, 1000L)
            }
        }
    }
}
