/*
 * A shared, stateless function that ignores the given Context and always returns an empty list.
 */
package unnamed

import android.content.Context

internal class EmptyContextItems : Function1<Context, List<Any>> {
    companion object {
        val INSTANCE = EmptyContextItems()
    }

    override fun invoke(context: Context): List<Any> {
        return emptyList()
    }
}
