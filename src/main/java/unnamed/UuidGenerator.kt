/*
 * Function object that returns a new random UUID string on each call.
 */
package unnamed

import java.util.UUID

object UuidGenerator : Function0<String> {

    override fun invoke(): String {
        return UUID.randomUUID().toString()
    }
}
