package unnamed

import android.graphics.drawable.Drawable

class DrawableRequestListener(private val callback: (DataSource) -> Unit) :
    EventHandler3<Drawable> {
    /**
     * Only the data source is reported to callback; target is ignored.
     */
    override fun dispatch(dataSource: DataSource, target: RequestTarget) {
        callback(dataSource)
    }

    override fun handle(source: Drawable, message: Any, key: Key) {
        // Nothing to do once the drawable is delivered.
    }
}
