/*
 * Stateless singleton UiState with no data; every reference shares one instance.
 */
package unnamed

import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.UiState

object EmptyState : UiState
