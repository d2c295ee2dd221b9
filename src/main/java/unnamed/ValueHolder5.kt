package unnamed

/** Holds one of two kinds of value. */
class ValueHolder5 {

    /**
     * Set only by the two constructors, so it always holds either a PrimaryValue or a
     * SecondaryValue.
     */
    @JvmField
    val value: Any

    constructor(value: PrimaryValue) {
        this.value = value
    }

    constructor(value: SecondaryValue) {
        this.value = value
    }
}
