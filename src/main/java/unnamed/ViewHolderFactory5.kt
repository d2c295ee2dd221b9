package unnamed

import android.view.ViewGroup

/**
 * Возвращает результат [ViewInflaterUtils.inflaterFor] для родительского [ViewGroup].
 */
internal object ViewHolderFactory5 : Function1<ViewGroup, Any?> {
    /**
     * Holds no state. Every call depends only on the given parent.
     */
    override fun invoke(p1: ViewGroup): Any? {
        return ViewInflaterUtils.inflaterFor(p1)
    }

}
