/*
 * The Externalizable form of a Uuid. writeExternal writes the most significant half and then the
 * least significant half as two longs, and readExternal reads them back in that order. After
 * deserialization, readResolve returns a Uuid in place of this object.
 */
package unnamed

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput

@Suppress("SpellCheckingInspection")
class UuidWrapper : Externalizable {
    var mostSignificant: Long = 0
    var leastSignificant: Long = 0

    constructor(mostSignificant: Long, leastSignificant: Long) {
        this.mostSignificant = mostSignificant
        this.leastSignificant = leastSignificant
    }

    // Used by serialization
    constructor() : this(0L, 0L)

    private fun readResolve(): Any {
        // When both halves are zero, the shared Uuid.NIL is returned instead of a new instance.
        return if (mostSignificant == 0L && leastSignificant == 0L) Uuid.NIL else Uuid(mostSignificant, leastSignificant)
    }

    @Throws(IOException::class)
    override fun writeExternal(out: ObjectOutput) {
        out.writeLong(mostSignificant)
        out.writeLong(leastSignificant)
    }

    @Throws(IOException::class)
    override fun readExternal(`in`: ObjectInput) {
        mostSignificant = `in`.readLong()
        leastSignificant = `in`.readLong()
    }
}
