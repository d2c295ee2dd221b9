/*
 * Property delegate that resolves a DataHolder. An explicitly set dataHolder of the requested type
 * wins; otherwise a Service's application context that acts as a DataHolderProvider supplies it,
 * and any other receiver throws.
 */
package ru.ralnotra.android.common.coupling

import android.app.Service
import kotlin.reflect.KProperty

class DataHolderInjector {

    var dataHolder: Any? = null

    inline operator fun <reified N : DataHolder> getValue(thisRef: Any, property: KProperty<*>): N {
        return dataHolder as? N
            ?: (thisRef as? Service)?.applicationContext?.let { context ->
                (context as? DataHolderProvider)?.getDataHolder(N::class.java)
            } ?: throw RuntimeException("Could not find DataHolderProvider for $thisRef.")
    }
}
