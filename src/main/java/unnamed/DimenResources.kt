/*
 * Reads a dimension resource in pixels and returns it as a plain dp float.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources

@Composable
fun dimenToDp(id: Int) = with(LocalDensity.current) {
    LocalResources.current.getDimension(id).toDp().value
}
