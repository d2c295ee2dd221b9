/*
 * Wraps the section in ContentWrapper and passes content through rememberUpdatedState, so the
 * inner composable reads the newest lambda.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

@Composable
fun LazyListSection(
    content: () -> Unit,
    modifier: Modifier,
    state: po9,
    actions: SectionActions
) {
    val currentContent = rememberUpdatedState(content)
    ContentWrapper {
        LazyListSectionContent(state, modifier, actions, currentContent)
    }
}
