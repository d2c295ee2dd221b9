/*
 * Runs a pre-draw callback on a view and keeps it registered until a predicate asks for removal or
 * the view leaves its window. The factory registers one instance as both the pre-draw and the
 * attach-state listener, and removal undoes both registrations.
 */
package ru.ralnotra.android.common.ui

import android.view.View
import android.view.ViewTreeObserver

class OneShotPreDrawListener private constructor(
    private val view: View,
    private val removeOnPreDraw: (View) -> Boolean,
    private val needDrawCallback: (View) -> Boolean
) : ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    /**
     * The view's ViewTreeObserver can be replaced, so this is refreshed on attach; removing a
     * listener from an observer that is no longer alive throws.
     */
    private var mViewTreeObserver = view.viewTreeObserver

    override fun onPreDraw(): Boolean {
        if (removeOnPreDraw(view)) {
            removeListener()
        }
        // Returning false from needDrawCallback cancels the current frame.
        return needDrawCallback(view)
    }

    fun removeListener() {
        if (mViewTreeObserver.isAlive) {
            mViewTreeObserver.removeOnPreDrawListener(this)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(this)
        }
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewAttachedToWindow(v: View) {
        mViewTreeObserver = v.viewTreeObserver
    }

    override fun onViewDetachedFromWindow(v: View) {
        removeListener()
    }

    companion object {
        fun add(
            view: View,
            removeOnPreDraw: (View) -> Boolean,
            runnable: (View) -> Boolean
        ) = OneShotPreDrawListener(view, removeOnPreDraw, runnable).also {
            view.viewTreeObserver.addOnPreDrawListener(it)
            view.addOnAttachStateChangeListener(it)
        }
    }
}
