/*
 * Abstract base that lets subclasses report a change by passing themselves to one replaceable
 * listener; if no listener is set, notifyChanged does nothing.
 */
package unnamed

abstract class ChangeNotifier {
    var changeListener: Function1<ChangeNotifier, Unit>? = null

    abstract fun bindState(scope: DrawScope)

    open fun currentListener(): Function1<ChangeNotifier, Unit>? {
        return changeListener
    }

    fun notifyChanged() {
        currentListener()?.invoke(this)
    }

    open fun setChangeListener(listener: ChangeCallback) {
        changeListener = listener
    }
}
