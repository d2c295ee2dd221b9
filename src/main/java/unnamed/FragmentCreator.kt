/*
 * A singleton factory function whose every invoke() returns a new CreatedFragment.
 */
package unnamed

object FragmentCreator : () -> Any {

    override fun invoke(): Any = CreatedFragment()
}
