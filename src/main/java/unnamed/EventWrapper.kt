/*
 * Function reference to the Event constructor. Its shared INSTANCE lets LiveData map wrap each
 * Link in a new Event, as linkEvents does.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Link

class EventWrapper(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Link, Any?> {

    override fun invoke(p0: Link): Event<Link> {
        return Event(p0)
    }

    companion object {
        @JvmField
        val INSTANCE = EventWrapper(1, Event::class.java, "<init>", "<init>(Ljava/lang/Object;)V", 0)
    }
}
