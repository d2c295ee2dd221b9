package unnamed

import java.util.UUID

object RandomUuidFactory : LambdaBase(0),() -> UUID{

    /**
     * Returns a new random version-4 UUID on every call.
     */
    override fun invoke(): UUID {
        return UUID.randomUUID()
    }
}
