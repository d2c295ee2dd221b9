/*
 * Handles values from the Event-carrying source. It bumps its own counter and, once the link
 * source has emitted, consumes the event. It then sets the target to the latest link, or to null
 * when consume returns null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Link

class FirstSourceObserver(
    @JvmField val ownVersion: IntHolder,
    @JvmField val otherVersion: IntHolder,
    @JvmField val target: MediatorLiveData<Link?>,
    @JvmField val otherSource: LiveData<*>
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        this.ownVersion.value++
        if (this.otherVersion.value >= 0) {
            val value = this.otherSource.value as Link?
            val link = if ((o as Event<*>).consume() as Unit? == null) null else value
            this.target.value = link
        }
    }
}
