/*
 * Lays out section content in a Column whose modifier is built from Modifier with 0.0F and 8.0F
 * arguments and then passed through decorate with the given decoration. The content lambda runs in
 * that Column's scope.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable fun SectionContent(decoration: SectionDecoration, content: @Composable ColumnScope.() -> Unit) {
    Column(decorate(androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.f.f(Modifier, 0.0F, 8.0F, 1)), decoration), fu0.b, s60.a.m, content)
}
