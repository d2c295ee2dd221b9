/*
 * Extends CallableBase, passing 2 to its constructor, and adds no members.
 */
package unnamed

internal class LambdaFunction2(source: androidx.compose.runtime.f) :
    CallableBase(2) {

}
