/*
 * Holds one shared Symbol marker, RESUME_TOKEN, exposed as a static field.
 */
package unnamed

class ResumeTokenHolder {

    companion object {
        @JvmField
        val RESUME_TOKEN = Symbol("RESUME_TOKEN")
    }
}
