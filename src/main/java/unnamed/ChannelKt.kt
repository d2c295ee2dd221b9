/*
 * Maps a capacity code and overflow strategy to a mailbox: SUSPEND gives a BufferedMailbox and
 * other strategies give a ConflatedMailbox, with 0, -1, -2 and Int.MAX_VALUE as special codes.
 */
package unnamed

public fun <E> newChannel(
    capacity: Int = 0,
    onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND
): BufferedMailbox<E> =
    when (capacity) {
        // rendezvous
        0 -> {
            // Only SUSPEND keeps a zero-slot buffer; any other strategy gets a one-slot
            // ConflatedMailbox instead.
            if (onBufferOverflow == OverflowStrategy.SUSPEND)
                BufferedMailbox(0)
            else
                ConflatedMailbox(1, onBufferOverflow)
        }
        // conflated
        -1 -> {
            require(onBufferOverflow == OverflowStrategy.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            // Conflated means one slot with DROP_OLDEST, which is why a caller-supplied strategy
            // is rejected above.
            ConflatedMailbox(1, OverflowStrategy.DROP_OLDEST)
        }
        // unlimited
        Int.MAX_VALUE -> BufferedMailbox(Int.MAX_VALUE)
        // buffered with the default capacity
        -2 -> {
            if (onBufferOverflow == OverflowStrategy.SUSPEND)
                BufferedMailbox(ChannelSettings.defaultCapacity)
            else
                ConflatedMailbox(1, onBufferOverflow)
        }
        else -> {
            // For example, capacity 5 with SUSPEND gives BufferedMailbox(5); any other strategy
            // gives ConflatedMailbox(5, strategy).
            if (onBufferOverflow == OverflowStrategy.SUSPEND)
                BufferedMailbox(capacity)
            else ConflatedMailbox(capacity, onBufferOverflow)
        }
    }
