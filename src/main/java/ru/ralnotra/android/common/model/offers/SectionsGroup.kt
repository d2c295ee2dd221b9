/*
 * Wraps a nullable list of sections behind a read-only getter.
 */
package ru.ralnotra.android.common.model.offers

class SectionsGroup {

    private var sections: List<Section>? = null

    fun getSections() = sections
}
