package unnamed

// The constructor argument is not stored; the value always starts at zero.
public class IntRefHolder(initial: Int = 0) {
    @JvmField
    public var value: Int = 0

    /**
     * The hash code is printed in hex: 255 shows as ff.
     */
    override fun toString(): String = "IntRef(element = $value)@${hashCode().toString(16)}"
}
