/*
 * Declares lifecycle calls (begin, pause, resume, commit, end, dispose), data setters and a
 * read-only entries set for a listener.
 */
package unnamed

interface ScopeListener {
    fun begin()
    fun reset()
    fun addAll(elements: Set<out ScopeElement>)
    fun resume()
    fun commit()
    fun setSource(source: ScopeSource)
    fun flush()
    fun end()
    fun addDescriptor(descriptor: NameFormatter)
    fun pause()
    fun setOrdered(ordered: LinkedHashSet<*>)
    fun dispose()
    val entries: Set<ScopeId>
}
