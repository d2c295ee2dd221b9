package unnamed

public object PackedIntRangeMath {
    // Adjusts the packed range [a] against the packed range [b]: overlapping parts are cut out,
    // and a range lying after [b] is moved back by the length of [b].
    public fun intersect(a: Long, b: Long): Long {
        var start_: Int = PackedTextRange.min(a)
        var end_: Int = PackedTextRange.max(a)
        val start: Int = PackedTextRange.min(b)
        val end: Int = PackedTextRange.max(a)
        if ((start < end) and (PackedTextRange.min(a) < PackedTextRange.max(b))) {
            if ((PackedTextRange.min(b) <= PackedTextRange.min(a)) and (PackedTextRange.max(a) <= PackedTextRange.max(b))) {
                // a inside b collapses to an empty range at b's start. a=[3,5], b=[2,6] gives
                // [2,2].
                start_ = PackedTextRange.min(b)
                end_ = start_
            } else if ((PackedTextRange.min(a) <= PackedTextRange.min(b)) and (PackedTextRange.max(b) <= PackedTextRange.max(a))) {
                // b inside a shrinks a by b's length. a=[2,10], b=[4,6] gives [2,8].
                end_ -= PackedTextRange.length(b)
            } else {
                val start_2: Int = PackedTextRange.min(b)
                // If a starts first, it is cut at b's start: a=[2,5], b=[4,8] gives [2,4].
                // Otherwise a=[5,10], b=[2,7] gives [2,5].
                if (start_ >= PackedTextRange.max(b) || start_2 > start_) {
                    end_ = PackedTextRange.min(b)
                } else {
                    start_ = PackedTextRange.min(b)
                    end_ -= PackedTextRange.length(b)
                }
            }
        } else if (end_ > PackedTextRange.min(b)) {
            // A range after b moves back by b's length. a=[10,12], b=[2,5] gives [7,9]. A range
            // before b is unchanged.
            start_ -= PackedTextRange.length(b)
            end_ -= PackedTextRange.length(b)
        }
        return TextRanges.pack(start_, end_)
    }
}
