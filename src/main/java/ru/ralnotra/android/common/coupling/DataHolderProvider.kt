/*
 * Supplies a DataHolder instance for a requested Java class.
 */
package ru.ralnotra.android.common.coupling

interface DataHolderProvider {
    fun <T : DataHolder> getDataHolder(clazz: Class<T>): T
}
