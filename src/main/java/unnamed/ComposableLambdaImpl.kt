/*
 * Wraps a stored composable block so it can be called with zero to three extra arguments plus a
 * Composer and a changed mask. Each call opens a restart group under key, records the current
 * recompose scope, runs the block and registers itself to rerun on restart. When tracking is on
 * and a block was already set, update with a different block invalidates the recorded scopes. The
 * block must match the arity of the invoke used, because each overload casts it unchecked.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope

@OptIn(InternalComposeApi::class)
class ComposableLambdaImpl(
    val key: Int,
    private val tracked: Boolean,
    private var block: Any?
) : (Composer, Int) -> Any?,
    (Any?, Composer, Int) -> Any?,
    (Any?, Any?, Composer, Int) -> Any?,
    (Any?, Any?, Any?, Composer, Int) -> Any? {

    /**
     * Holds the latest scope; scopes gathers further ones that isReplaceableWith would not let
     * replace it.
     */
    private var scope: RecomposeScope? = null
    private var scopes: ArrayList<RecomposeScope>? = null

    override fun invoke(c: Composer, changed: Int): Any? {
        val composer = c.startRestartGroup(key)
        trackRead(composer)
        // Marks in the changed bits whether this lambda instance itself changed
        val dirty = changed or if (composer.changed(this)) bitsForSlot(2, 0) else bitsForSlot(1, 0)
        // The unchecked cast throws here if the stored block has a different arity.
        val result = (block as (Composer, Int) -> Any?)(composer, dirty)
        // A null result from endRestartGroup means there is no scope to update; otherwise a rerun
        // calls this same invoke with the new composer.
        composer.endRestartGroup()?.updateScope(this::invoke)
        return result
    }

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        val composer = c.startRestartGroup(key)
        trackRead(composer)
        val dirty = (if (composer.changed(this)) bitsForSlot(2, 1) else bitsForSlot(1, 1)) or changed
        val result = (block as (Any?, Composer, Int) -> Any?)(p1, composer, dirty)
        // The restart lambda captures p1 and ORs bit 0 into the original changed value rather than
        // reusing dirty.
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, nc, changed or 0b1) }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? {
        val composer = c.startRestartGroup(key)
        trackRead(composer)
        val dirty = (if (composer.changed(this)) bitsForSlot(2, 2) else bitsForSlot(1, 2)) or changed
        val result = (block as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, composer, dirty)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, nc, changed or 0b1) }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? {
        val composer = c.startRestartGroup(key)
        trackRead(composer)
        val dirty = (if (composer.changed(this)) bitsForSlot(2, 3) else bitsForSlot(1, 3)) or changed
        val result = (block as (Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, composer, dirty)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, p3, nc, changed or 0b1) }
        return result
    }

    /**
     * Does nothing unless tracked; otherwise it marks the current scope as used and stores it over
     * scope, over a replaceable list entry, or at the list's end, so update can reach each place
     * that read the block.
     */
    fun trackRead(composer: Composer) {
        if (tracked) {
            val newScope = composer.recomposeScope
            if (newScope != null) {
                composer.recordUsed(newScope)
                if (isReplaceableWith(scope, newScope)) {
                    scope = newScope
                    return
                }
                val lastScopes = scopes
                // The first scope that cannot replace scope starts the list.
                if (lastScopes == null) {
                    val newScopes = ArrayList<RecomposeScope>()
                    scopes = newScopes
                    newScopes.add(newScope)
                    return
                }
                for (index in 0 until lastScopes.size) {
                    if (isReplaceableWith(lastScopes[index], newScope)) {
                        lastScopes[index] = newScope
                        return
                    }
                }
                lastScopes.add(newScope)
            }
        }
    }

    /**
     * Passing the same block changes nothing, and replacing a null block never invalidates
     * anything.
     */
    fun update(block: Function<*>) {
        if (this.block != block) {
            val oldBlockNull = this.block == null
            this.block = block
            if (!oldBlockNull && tracked) {
                val currentScope = scope
                if (currentScope != null) {
                    currentScope.invalidate()
                    scope = null
                }
                val currentScopes = scopes
                if (currentScopes != null) {
                    for (index in 0 until currentScopes.size) {
                        currentScopes[index].invalidate()
                    }
                    // Clearing, like nulling scope, means a later update only invalidates scopes
                    // recorded after this one.
                    currentScopes.clear()
                }
            }
        }
    }
}
