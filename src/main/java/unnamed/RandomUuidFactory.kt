package unnamed

import kotlin.jvm.internal.Lambda
import java.util.UUID

object RandomUuidFactory : Lambda<Any?>(0),() -> UUID{

    /**
     * Returns a new random version-4 UUID on every call.
     */
    override fun invoke(): UUID {
        return UUID.randomUUID()
    }
}
