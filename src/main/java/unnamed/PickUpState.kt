/*
 * Closed set of pickup states: three data-free singletons and four value classes holding an
 * opening time string or IDs of unavailable services. Each value class defines equals, hashCode
 * and toString over its own fields, so instances with equal fields compare equal and hash alike.
 */
package unnamed

sealed class PickUpState {

    object Open: PickUpState()
    class OpensAt(val time: String): PickUpState() {
        override fun equals(other: Any?) = other === this || other is OpensAt
                && time == other.time
        override fun hashCode() = time.hashCode()
        override fun toString() = "OpensAt(time=$time)"
    }
    object Closed: PickUpState()
    class PickUpUnavailable1(val unavailableService: Int): PickUpState() {
        override fun equals(other: Any?) = other === this || other is PickUpUnavailable1
                && unavailableService == other.unavailableService
        override fun hashCode() = unavailableService.hashCode()
        override fun toString() = "PickUpUnavailable1(unavailableService=$unavailableService)"
    }
    /**
     * The two IDs are compared by position, so (1, 2) and (2, 1) differ; hashCode weighs the first
     * by 31.
     */
    class PickUpUnavailable2(val unavailableService1: Int, val unavailableService2: Int): PickUpState() {
        override fun equals(other: Any?) = other === this || other is PickUpUnavailable2
                && unavailableService1 == other.unavailableService1
                && unavailableService2 == other.unavailableService2
        override fun hashCode() = unavailableService1.hashCode() * 31 + unavailableService2.hashCode()
        override fun toString() =
            "PickUpUnavailable2(unavailableService1=$unavailableService1, unavailableService2=$unavailableService2)"
    }
    /**
     * Equality follows Set equality, so the same IDs compare equal whatever their iteration order.
     */
    class PickUpUnavailableMany(val unavailableServices: Set<Int>): PickUpState() {
        override fun equals(other: Any?) = other === this || other is PickUpUnavailableMany
                && unavailableServices == other.unavailableServices
        override fun hashCode() = unavailableServices.hashCode()
        override fun toString() = "PickUpUnavailableMany(unavailableServices=$unavailableServices)"
    }
    object Unknown: PickUpState()
}
