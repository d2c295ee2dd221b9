/*
 * Describes one Compose layout node to Android autofill by filling a ViewStructure. A first pass
 * reads the node's own configuration into locals. If the node is a merging root, its descendants'
 * configurations are merged into a copy, and a second pass reads the disabled flag and text list
 * from that result. The collected values then set the id, type, hints, bounds, checked state,
 * sensitivity, text and class name, and later class-name calls override earlier ones.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillStructureApplier {
    @JvmStatic
    fun applyAutofill(
        structure: ViewStructure,
        layoutNode: ComposeLayoutNode,
        rootAutofillId: AutofillId,
        packageName: String,
        positionedOwner: PositionedOwner
    ) {
        // These locals come only from the node's own configuration, before any merge, so
        // descendants never supply role, hints, checked state or editability.
        var contentDataType: ContentDataType? = null
        var isEditable = false
        var isSensitive = false
        var hints: AutofillHintsHolder? = null
        var editableText: AnnotatedString? = null
        var selected: Boolean? = null
        var maxLength: Int? = null
        var navigation: NoOpCallback? = null
        var checked: ToggleState? = null
        // Unlisted keys are ignored, and a value not of its key's cast type throws.
        layoutNode.layoutState?.config?.forEach { key, value ->
            when (key) {
                AutofillKeys.Role -> contentDataType = value as ContentDataType
                AutofillKeys.ContentDescription -> {
                    val description = (value as List<String?>).first()
                    if (description != null) {
                        structure.setContentDescription(description)
                    }
                }
                AutofillKeys.AutofillHints -> hints = value as AutofillHintsHolder
                AutofillKeys.EditableText -> editableText = value as AnnotatedString
                AutofillKeys.Focused -> structure.setFocused(value as Boolean)
                AutofillKeys.MaxLength -> maxLength = value as Int
                AutofillKeys.IsSensitive -> isSensitive = true
                AutofillKeys.Navigation -> navigation = value as NoOpCallback
                AutofillKeys.Selected -> selected = value as Boolean
                AutofillKeys.Checked -> checked = value as ToggleState
                ClickableKey.Clickable -> structure.setClickable(true)
                ClickableKey.LongClickable -> structure.setLongClickable(true)
                ClickableKey.Focusable -> structure.setFocusable(true)
                ClickableKey.IsEditable -> isEditable = true
            }
        }

        // Merge the configurations of descendants into a copy of this node's configuration
        var layoutState = layoutNode.layoutState
        // Merging happens only for a merging root that does not clear its ancestors; otherwise the
        // second pass reads the node's own configuration.
        if (layoutState != null && layoutState.isMergingRoot && !layoutState.isClearingAncestors) {
            val merged = layoutState.merge()
            val pending = ObjectList<ComposeLayoutNode>(layoutNode.children.size)
            pending.addAll(layoutNode.children)
            while (pending.isNotEmpty()) {
                val child = pending.removeAt(pending.size - 1)
                val childState = child.layoutState
                // Children are taken from the end of the list, so the walk is depth-first; a child
                // with no state, or one that is itself a merging root, is skipped with its whole
                // subtree.
                if (childState != null && !childState.isMergingRoot) {
                    merged.mergeWith(childState)
                    // A child that clears ancestors still contributes its own configuration, but
                    // its descendants are not visited.
                    if (!childState.isClearingAncestors) {
                        pending.addAll(child.children)
                    }
                }
            }
            layoutState = merged
        }
        var editableTexts: List<AnnotatedString>? = null
        layoutState?.config?.forEach { key, value ->
            when (key) {
                AutofillKeys.Disabled -> structure.setEnabled(false)
                AutofillKeys.EditableTextList -> editableTexts = value as List<AnnotatedString>
            }
        }

        // A node whose node field is null gets virtual id -1 even when it has a semantics id.
        var semanticsId: Int? = layoutNode.semanticsId()
        if (layoutNode.node == null) {
            semanticsId = null
        }
        val virtualId = semanticsId ?: -1
        structure.setAutofillId(rootAutofillId, virtualId)
        structure.setId(virtualId, packageName, null, null)

        // 1 = text, 2 = toggle
        var autofillType: Int? = 1
        // A role keeps the text type; without one, an editable node is text, a non-editable
        // checked node is a toggle, and otherwise no type is set.
        if (contentDataType != null) {
            contentDataType as AndroidContentDataType
        } else if (!isEditable) {
            autofillType = if (checked != null) 2 else null
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType)
        }
        hints?.let { holder ->
            val hintArray = toStringArray(holder)
            if (hintArray != null) {
                structure.setAutofillHints(hintArray)
            }
        }
        // Bounds are looked up by semantics id with scroll 0, so a rect from 10 to 50 horizontally
        // gives width 40.
        positionedOwner.rects.withRect(layoutNode.semanticsId()) { left: Int, top: Int, right: Int, bottom: Int ->
            structure.setDimens(left, top, 0, 0, right - left, bottom - top)
        }
        selected?.let { structure.setSelected(it) }
        // A checked state wins over selection; a selected node counts as checkable only when
        // navigation is absent or its value is not 4.
        if (checked != null) {
            structure.setCheckable(true)
            structure.setChecked(checked == ToggleState.On)
        } else if (selected != null && navigation?.value != 4) {
            structure.setCheckable(true)
            structure.setChecked(selected == true)
        }

        // Data is sensitive when explicitly flagged or when the hints contain the first Password
        // hint string.
        val passwordHint = toStringArray(AutofillHintsHolder.Password.contentType)!!.first()
        val hasPasswordHint = hints?.let { toStringArray(it) }?.contains(passwordHint) ?: false
        val isSensitiveData = isSensitive || hasPasswordHint
        if (isSensitiveData) {
            structure.setDataIsSensitive(true)
        }
        // VISIBLE or INVISIBLE
        structure.setVisibility(if (!layoutNode.isAttached()) 0 else 4)
        // Each text gets a trailing newline, so ["a", "b"] becomes "a\nb\n".
        editableTexts?.let { texts ->
            var text = ""
            for (i in 0 until texts.size) {
                text = text + texts[i].text + '\n'
            }
            structure.setText(text)
            structure.setClassName("android.widget.TextView")
        }
        // Only a leaf node takes a class name from its navigation role, and an unmapped role
        // leaves the current class name in place.
        if (layoutNode.children.isEmpty()) {
            navigation?.let { role ->
                val className: String? = ClassNameMapper.classNameFor(role.value)
                if (className != null) {
                    structure.setClassName(className)
                }
            }
        }
        // Running last, this overrides any TextView or role class name for editable nodes.
        if (isEditable) {
            structure.setClassName("android.widget.EditText")
            maxLength?.let { structure.setMaxTextLength(it) }
            editableText?.let { structure.setAutofillValue(AutofillValue.forText(it.text)) }
            if (isSensitiveData) {
                // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
                structure.setInputType(129)
            }
        }
    }
}
