/*
 * Reads a nullable provider from a static composition local and returns null when there is none.
 * Otherwise it returns a DataSource remembered per provider, so getDataSource runs again only when
 * the provider changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

val LocalTokenProvider = staticCompositionLocalOf<DataSourceProvider?> { null }

@Composable
fun rememberToken(): DataSource? {
  val provider = LocalTokenProvider.current ?: return null
  return remember(provider) {
    provider.getDataSource()
  }
}
