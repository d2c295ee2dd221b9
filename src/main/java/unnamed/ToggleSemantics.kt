/*
 * Derives accessibility text and flags for Compose semantics nodes from their semantics
 * configuration. describeState builds a state phrase with a fixed precedence. shouldAnnounce
 * combines that phrase with hasCheckedState, findValueNode and the content description to decide
 * whether a node is spoken. findAncestor walks a chain of layout nodes.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.ui.node.LayoutNode
import com.apegroup.mcdonaldsrussia.R

object ToggleSemantics {

    @JvmStatic
    fun describeState(node: SemanticsNode, resources: Resources): String? {
        val rangeStart = 0.0f
        // An explicit StateDescription wins, because each later branch fills stateText only while
        // it is still null; the editable-text step at the end is the one exception.
        var stateText = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.StateDescription)
        val toggleableState = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.ToggleableState)
        val checkedState = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.Role)

        if (toggleableState != null) {
            when (toggleableState) {
                ToggleableState.On -> {
                    // On and Off add text only when the role passes the check shown, while
                    // Indeterminate adds text for any role.
                    if (checkedState != null && checkedState.a == 2 && stateText == null) {
                        stateText = resources.getString(R.string.state_on)
                    }
                }
                ToggleableState.Off -> {
                    if (checkedState != null && checkedState.a == 2 && stateText == null) {
                        stateText = resources.getString(R.string.state_off)
                    }
                }
                ToggleableState.Indeterminate -> {
                    if (stateText == null) {
                        stateText = resources.getString(R.string.indeterminate)
                    }
                }
            }
        }

        val isSelected = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.Selected)
        if (isSelected != null) {
            // Selection text is skipped when the role check against 4 matches, and hasCheckedState
            // uses the same test.
            if ((checkedState == null || checkedState.a != 4) && stateText == null) {
                stateText = if (isSelected) {
                    resources.getString(R.string.selected)
                } else {
                    resources.getString(R.string.not_selected)
                }
            }
        }

        val progress = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.ProgressBarRangeInfo)
        if (progress != null) {
            if (progress !== ProgressBarRangeInfo.Indeterminate) {
                if (stateText == null) {
                    val end = progress.b.a
                    // A zero-width range gives a fraction of 0 instead of dividing by zero, and
                    // the result is clamped to 0..1.
                    val percent = (if (end - rangeStart == 0.0f) {
                        0.0f
                    } else {
                        (progress.a - rangeStart) / (end - rangeStart)
                    }).coerceIn(0.0f, 1.0f)

                    stateText = resources.getString(
                        R.string.template_percent,
                        if (percent == 0.0f) {
                            0
                        } else if (percent == 1.0f) {
                            100
                        } else {
                            // Only the exact ends show 0 or 100. A fraction of 0.004 rounds to 0
                            // and is raised to 1, 0.996 rounds to 100 and is lowered to 99, and
                            // 0.37 gives 37.
                            Math.round(percent * 100.0f).coerceIn(1, 99)
                        }
                    )
                }
            } else if (stateText == null) {
                stateText = resources.getString(R.string.in_progress)
            }
        }

        // For editable nodes this replaces any earlier result: it gives the empty-state string
        // when content description, text and editable text are all empty in the config from k(),
        // and null otherwise.
        if (node.d.a.b(SemanticsProperties.EditableText)) {
            val config = SemanticsNode(node.a, true, node.c, node.d).k()
            stateText = if (
                SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.ContentDescription).isNullOrEmpty() &&
                SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.Text).isNullOrEmpty() &&
                SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.EditableText).isNullOrEmpty()
            ) {
                resources.getString(R.string.state_empty)
            } else {
                null
            }
        }

        return stateText
    }

    @JvmStatic
    fun findAncestor(start: LayoutNode, predicate: (LayoutNode) -> Boolean): LayoutNode? {
        // Tests each node returned by successive H() calls, never start itself, and returns null
        // when the chain ends without a match.
        var node: LayoutNode? = start.H()
        while (node != null) {
            if (predicate(node)) return node
            node = node.H()
        }
        return null
    }

    @JvmStatic
    fun hasCheckedState(node: SemanticsNode): Boolean {
        val toggleableState = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.ToggleableState)
        val role = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.Role)
        val hasToggleableState = toggleableState != null
        // True when Selected is set and the role check passes, or whenever ToggleableState is set.
        if (SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.Selected) != null &&
            (role == null || role.a != 4)
        ) {
            return true
        }
        return hasToggleableState
    }

    @JvmStatic
    fun isUnavailable(node: SemanticsNode): Boolean {
        // True exactly when the configuration from k() has no Disabled entry.
        return !node.k().a.b(SemanticsProperties.Disabled)
    }

    @JvmStatic
    fun shouldAnnounce(node: SemanticsNode, resources: Resources): Boolean {
        val contentDescription = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.ContentDescription)
        val hasDescription = contentDescription?.firstOrNull() != null ||
                findValueNode(node) != null ||
                describeState(node, resources) != null ||
                hasCheckedState(node)
        // Excluded nodes are never announced. Otherwise node.d.c alone is enough, or o() together
        // with any description, value, state or checked state.
        return !SemanticsNodeChecks.isExcluded(node) &&
                (node.d.c || (node.o() && hasDescription))
    }

    @JvmStatic
    fun findValueNode(node: SemanticsNode): AnnotatedString? {
        val value = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.EditableText)
        val subtreeText = SemanticsConfigurationKt.getOrNull(node.d, SemanticsProperties.Text)
            ?.firstOrNull()

        // Editable text takes priority; otherwise this returns the first Text entry, or null when
        // neither exists.
        return if (value == null) subtreeText else value
    }
}
