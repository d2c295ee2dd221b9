/*
 * Implements the A.BW checks over a stored target. a1 returns the target's d() and a4 tests the
 * debuggable flag in its application info. Both cast the target to oc, so they require an oc even
 * though a BridgeDelegate is accepted. a2 and a3 each rebuild a string by picking bytes from a
 * fixed array with a list of skip steps and decoding them with AppCharsets.DEFAULT.
 */
package unnamed

import java.util.ArrayList
import ru.fp.sdk.corext.bridge.global.A
import ru.fp.sdk.corext.oc

class SecurityCheckerImpl : A.BW {

    val target: Any

    constructor(target: BridgeDelegate) {
        this.target = target
    }

    constructor(target: oc) {
        this.target = target
    }

    override fun a1(): Boolean {
        return (target as oc).d()
    }

    override fun a2(): String {
        val bytes = byteArrayOf(84, 29, 75, 76, -10, 123, -25, 83, -116, 116, -54)
        val steps = listOf(2, 3, 3)
        val collected = ArrayList<Byte>()
        var index = 0
        var stepIndex = 0
        // Takes one byte, then skips ahead by the next step while steps remain.
        while (index < 11) {
            collected.add(bytes[index])
            index += 1
            // The loop bound equals the array length, so a step that jumps past the end simply
            // ends the loop.
            if (stepIndex < steps.size) {
                index += steps[stepIndex]
                stepIndex++
            }
        }
        return String(collected.toByteArray(), AppCharsets.DEFAULT)
    }

    override fun a3(): String {
        val bytes = byteArrayOf(70, -100, 62, 80, -31, -114, 83, 37, -38, -30, 105, 68, -127, -3, 74, 75, -109, 114)
        val steps = listOf(2, 2, 4, 3, 2)
        val collected = ArrayList<Byte>()
        var index = 0
        var stepIndex = 0
        while (index < 18) {
            collected.add(bytes[index])
            index += 1
            // Once every step has been used, each remaining byte is taken in order up to the end
            // of the array.
            if (stepIndex < steps.size) {
                index += steps[stepIndex]
                stepIndex++
            }
        }
        return String(collected.toByteArray(), AppCharsets.DEFAULT)
    }

    override fun a4(): Boolean {
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE.
        return ((target as oc).a.applicationInfo.flags and 2) != 0
    }
}
