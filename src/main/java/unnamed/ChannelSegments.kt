package unnamed

class ChannelSegments {

    fun now(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        @JvmField
        val CLOSED_SEND_TOKEN =
            SendToken("CLOSED")

        /**
         * Walks from [startFrom] along the next references until it reaches a segment
         * whose id is at least [id] and which is not removed, appending missing segments
         * made by [createNewSegment]. Returns [CLOSED_SEND_TOKEN] if the list is closed.
         */
        @JvmStatic
        fun findSegment(
            startFrom: Segment,
            id: Long,
            createNewSegment: (id: Long, prev: Segment?) -> Segment
        ): Any {
            var cur = startFrom
            while (true) {
                // Removed segments are passed over even when their id is high enough.
                if (cur.id >= id && !cur.isRemoved) return cur
                val next = cur.getNext()
                // A failed CAS means another thread linked a segment first; null restarts the
                // loop, which rereads next.
                cur = if (next === CLOSED_SEND_TOKEN) return CLOSED_SEND_TOKEN else (next as Segment? ?: createNewSegment(cur.id + 1, cur).let {
                    if (cur.casNext(null, it)) {
                        // If cur was removed during the append, its removal is repeated now that
                        // it has a successor.
                        if (cur.isRemoved) cur.remove()
                        it
                    } else null
                }) ?: continue
            }
        }
    }
}
