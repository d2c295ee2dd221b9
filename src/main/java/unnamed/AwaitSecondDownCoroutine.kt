package unnamed

class AwaitSecondDownCoroutine(private val firstDown: PointerChange) {

    suspend operator fun invoke(pointerScope: PointerAwaitScope): PointerChange {
        pointerScope.viewConfiguration
        // a second down only counts 40 ms after the first one
        val minUptime = firstDown.uptimeMillis + 40L
        var change: PointerChange
        // First down at 1000 ms: a down at 1030 is skipped, one at 1040 is returned.
        do {
            change = pointerScope.awaitFirstDown()
        } while (change.uptimeMillis < minUptime)
        return change
    }
}
