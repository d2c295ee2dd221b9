/*
 * Writes a catalog into the disk cache entry for cacheKey. It returns null when
 * cache.diskLruCache.i yields no editor, the editor once the write has been finished, and Unit
 * when an IOException escapes.
 */
package unnamed

import java.io.IOException

import ru.ralnotra.android.common.model.ordering.CatalogData

suspend fun savePrices(cache: DiskCatalogCache, cacheKey: String, catalog: CatalogData): Any? {
    try {
        val editor = cache.diskLruCache.i(cacheKey)
        if (editor == null) {
            return null
        }
        val json = cache.getCityLiveData.a(catalog)
        var writer: java.io.OutputStreamWriter? = null
        try {
            writer = java.io.OutputStreamWriter(editor.b(), dei.b)
            writer.write(json)
        } catch (e: IOException) {
            // On a write failure xs4.b is called with false before rethrowing, so the outer catch
            // turns the error into a Unit result.
            xs4.b(cache.diskLruCache, editor, false)
            throw e
        } finally {
            // Runs on every path, including when the writer was never created and is still null.
            dei.a(writer)
        }
        val owner = cache.diskLruCache
        // When editor.c is set, the entry is finished with false and owner.A is called with
        // editor.a.a; otherwise it is finished with true.
        if (editor.c) {
            xs4.b(owner, editor, false)
            owner.A(editor.a.a)
            return editor
        }
        xs4.b(owner, editor, true)
        return editor
    } catch (e: IOException) {
        return Unit
    }
}
