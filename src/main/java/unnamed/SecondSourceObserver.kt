/*
 * Handles values from the link source. It bumps its own counter and, once the event source has
 * emitted, consumes that source's current Event. It then sets the target to this link, or to null
 * when consume returns null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Link

class SecondSourceObserver(
    @JvmField val ownVersion: IntHolder,
    @JvmField val otherVersion: IntHolder,
    @JvmField val target: MediatorLiveData<Link?>,
    @JvmField val otherSource: LiveData<*>
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        this.ownVersion.value++
        if (this.otherVersion.value >= 0) {
            val value = this.otherSource.value
            val link = o as Link?
            val link1 = if ((value as Event<*>).consume() as Unit? == null) null else link
            this.target.value = link1
        }
    }
}
