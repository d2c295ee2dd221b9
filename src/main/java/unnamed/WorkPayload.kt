/*
 * Pairs a name with WorkManager input Data; both are fixed when the payload is built.
 */
package unnamed

class WorkPayload(
        val name: String,
        val data: androidx.work.Data
) {
}
