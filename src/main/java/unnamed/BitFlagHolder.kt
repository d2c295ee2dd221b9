package unnamed

abstract class BitFlagHolder : StateRecordHolder {

    val flags = AtomicBitFlags(0)

    // Sets the bits only while none of them is set yet.
    fun addFlags(bits: Int) {
        var current: Int
        do {
            current = flags.get()
        } while ((current and bits) == 0 && !flags.compareAndSet(current, current or bits))
    }

    fun hasFlags(bits: Int): Boolean = (flags.get() and bits) != 0
}
