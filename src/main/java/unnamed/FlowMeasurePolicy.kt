/*
 * Measures and places the children of a constraint-based Compose layout by driving the solver
 * state held in measureState. Each pass writes the incoming constraints into the root's width and
 * height. It rebuilds the reference and widget tree only when the content is dirty or a child's
 * parent data changed. It then solves rootWidget and re-measures the children whose solved size
 * differs from their cached placeable. The placement block copies each widget's solved frame into
 * contentMeasures and places the matching placeable there. placeablesByWidget, measureCache and
 * contentMeasures are cleared at the start of every measure, so their entries only describe the
 * current pass.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * measureState holds the solver state and the per-child caches shared between measure and
 * placement. content supplies the constraint tasks, the read observer, the dirty flag and the
 * parent data tracked from the last rebuild.
 */
class FlowMeasurePolicy(
    val measureState: ConstraintLayoutMeasurer,
    val content: MainThreadDispatcher2,
    val dirtyFlag: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val layoutDirection = this.layoutDirection
        val placeables = measureState.placeablesByWidget
        val rootWidget = measureState.rootWidget
        val trackedParentData = content.trackedParentData
        // Stored before any solving, so the shared measureState refers to this pass's density and
        // scope.
        measureState.density = this
        measureState.measureScope = this

        // Root width: fixed when the constraints fix it, otherwise wrap content with the minimum width.
        val widthState = measureState.state
        val hasFixedWidth = constraints.hasFixedWidth
        val wrap = SizeDimension.WRAP
        val fixed = SizeDimension.FIXED
        val widthDimension: SizeDimension
        // Example: constraints with width 320..320 give FIXED 320, while 100..320 give WRAP with
        // min 100.
        if (hasFixedWidth) {
            val maxWidth = constraints.maxWidth
            widthDimension = SizeDimension(fixed)
            widthDimension.initialValue = null
            widthDimension.value = maxWidth
        } else {
            widthDimension = SizeDimension(wrap)
            val minWidth = constraints.minWidth
            if (minWidth >= 0) {
                widthDimension.min = minWidth
            }
        }
        widthState.root.width = widthDimension

        // Root height, same rules as the width.
        val heightState = measureState.state
        val heightDimension: SizeDimension
        if (constraints.hasFixedHeight) {
            val maxHeight = constraints.maxHeight
            heightDimension = SizeDimension(fixed)
            heightDimension.initialValue = null
            heightDimension.value = maxHeight
        } else {
            heightDimension = SizeDimension(wrap)
            val minHeight = constraints.minHeight
            if (minHeight >= 0) {
                heightDimension.min = minHeight
            }
        }
        heightState.root.height = heightDimension

        measureState.state.rootIncomingConstraints = constraints
        val layoutState = measureState.state
        layoutState.layoutDirection = layoutDirection
        // The per-pass caches are emptied before solving, so a child that is gone from this pass
        // cannot keep a stale placeable or position.
        placeables.clear()
        measureState.measureCache.clear()
        measureState.contentMeasures.clear()

        // The constraints only need rebuilding when the content is dirty or the children's parent data changed.
        var needsRebuild = true
        // A size mismatch forces a rebuild at once. Otherwise parent data is compared index by
        // index, and a child without ChildParentData compares as null, so it only matches a null
        // tracked entry.
        if (!content.isDirty && measurables.size == trackedParentData.size) {
            needsRebuild = false
            for (index in measurables.indices) {
                val parentData = measurables[index].parentData
                if ((parentData as? ChildParentData) != trackedParentData[index]) {
                    needsRebuild = true
                    break
                }
            }
        }

        if (!needsRebuild) {
            // Without a rebuild the existing references and widgets are reused, and only the
            // layout keys of the current measurables are registered.
            ComposeHelpers.registerLayoutKeys(measureState.state, measurables)
        } else {
            // Rebuild: every existing widget is reset, the reference map is cut back to the root
            // under key 0, pending ids, helpers and tags are dropped, and needsUpdate is set.
            val resetState = measureState.state
            val root = resetState.root
            val parentKey = 0
            val references = resetState.references
            for ((_, reference) in references) {
                reference?.widget()?.reset()
            }
            references.clear()
            references[parentKey] = root
            resetState.pendingIds.clear()
            resetState.needsUpdate = true
            for (key in references.keys) {
                references[key]!!.widget()!!.reset()
            }
            references.clear()
            references[parentKey] = root
            resetState.helpers.clear()
            resetState.helperIds.clear()
            resetState.tagMap.clear()

            val scopeState = measureState.state
            val constraintScope = content.scope
            // Each queued task of content.scope is applied to the fresh state before the
            // children's constraints are read.
            for (task in constraintScope.tasks) {
                task(scopeState)
            }
            // Cleared before observeReads runs ApplyConstraintsBlock. The block's state reads are
            // observed with content.onChanged as the change callback.
            trackedParentData.clear()
            content.observer.observeReads(
                Unit,
                content.onChanged,
                ApplyConstraintsBlock(measurables, scopeState, content)
            )
            // Clearing the flag here means the next pass skips the rebuild unless it is set again
            // or the parent data differs.
            content.isDirty = false
            ComposeHelpers.registerLayoutKeys(measureState.state, measurables)

            val solverState = measureState.state
            val layoutReferences = solverState.references
            // The root's child list is rebuilt from the references, after the root reference's
            // width and height are applied to rootWidget.
            rootWidget.children.clear()
            val rootReference = solverState.root
            rootReference.width.applyTo(rootWidget, 0)
            rootReference.height.applyTo(rootWidget, 1)
            val helpers = solverState.helpers
            for (key in helpers.keys) {
                helpers[key]!!
            }
            for (key in layoutReferences.keys) {
                val reference = layoutReferences[key]!!
                if (reference !== rootReference && reference.facade() is HelperFacade) {
                    reference.facade() as HelperFacade
                }
            }
            // Attach every child widget to the root container.
            for (key in layoutReferences.keys) {
                val reference = layoutReferences[key]!!
                if (reference !== rootReference) {
                    val widget = reference.widget()!!
                    widget.debugName = reference.key.toString()
                    widget.parent = null
                    if (reference.facade() is GuidelineFacade) {
                        // Guideline references are applied before their widget joins the root.
                        reference.apply()
                    }
                    rootWidget.children.add(widget)
                    val previousParent = widget.parent
                    if (previousParent != null) {
                        previousParent.children.remove(widget)
                        widget.reset()
                    }
                    widget.parent = rootWidget
                    continue
                }
                // The root reference is bound to rootWidget instead of being added as a child of
                // itself.
                reference.setWidget(rootWidget)
            }
            for (key in helpers.keys) {
                helpers[key]!!
            }
            for (key in layoutReferences.keys) {
                val reference = layoutReferences[key]!!
                if (reference !== rootReference && reference.facade() is HelperFacade) {
                    reference.facade() as HelperFacade
                }
            }
            // The last loop applies every reference, the root included, and tags each widget with
            // its key as a string id.
            for (key in layoutReferences.keys) {
                val reference = layoutReferences[key]!!
                reference.apply()
                val widget = reference.widget()
                if (widget != null && key != null) {
                    widget.stringId = key.toString()
                }
            }
        }

        // The root is sized to the maximum constraints and its dependency graph is refreshed
        // before the solver runs.
        rootWidget.setWidth(constraints.maxWidth)
        rootWidget.setHeight(constraints.maxHeight)
        rootWidget.dependencyGraph.update(rootWidget)
        rootWidget.optimizationLevel = 257
        // SolverFlags is global, so this assignment also holds for any later layout that reads it.
        SolverFlags.useDirectResolution = rootWidget.optimizeFor(512)
        rootWidget.layout(rootWidget.optimizationLevel, 0, 0, 0, 0, 0, 0)

        // Re-measure every child whose solved size differs from its current placeable.
        for (widget in rootWidget.children) {
            val companion = widget.companion
            // Only widgets whose companion is a Measurable have a child to measure.
            if (companion !is Measurable) {
                continue
            }
            val placeable = placeables[companion] as Placeable?
            val currentWidth: Int? = placeable?.width
            val currentHeight: Int? = placeable?.height
            val measuredWidth = widget.width
            // Example: a cached 100x40 and a solved 100x40 are skipped, a solved 100x48 is
            // re-measured, and a child with no cached placeable is always measured.
            if (currentWidth != null && measuredWidth == currentWidth) {
                val measuredHeight = widget.height
                if (currentHeight != null && measuredHeight == currentHeight) {
                    continue
                }
            }
            val width = widget.width
            val height = widget.height
            // A negative solved size stops the pass here, because Constraints cannot be built from
            // it.
            if (!((width >= 0) and (height >= 0))) {
                CoroutineErrors.throwIllegalArgument("width and height must be >= 0")
            }
            // Measured with exact constraints so the placeable takes the solved size, e.g. 100x48
            // gives Constraints(100, 100, 48, 48).
            placeables[companion] = companion.measure(Constraints(width, width, height, height))
        }

        // The reported size is the root widget's size after solving.
        val size = IntSize(rootWidget.width, rootWidget.height)
        // Read so that the layout is observed for changes of the flag.
        dirtyFlag.value
        // The block runs later, in the placement phase, after measure has returned.
        return layout(size.width, size.height, emptyMap()) {
            val placeablesByWidget = measureState.placeablesByWidget
            val contentMeasures = measureState.contentMeasures
            // Positions are collected once per pass. measure cleared contentMeasures, so the first
            // placement fills it from the solved frames and repeated placements reuse those
            // entries.
            if (contentMeasures.isEmpty()) {
                for (widget in measureState.rootWidget.children) {
                    val companion = widget.companion
                    if (companion !is Measurable) {
                        continue
                    }
                    val frame = widget.frame
                    val frameWidget = frame.widget
                    if (frameWidget != null) {
                        // The frame takes the solved widget's x and y as its left and top.
                        frame.left = frameWidget.x
                        frame.top = frameWidget.y
                        frameWidget.x
                        frameWidget.y
                        frame.updateAttributes(frameWidget.frame)
                    }
                    // Keyed by the Measurable companion, so the loop below can look up each
                    // child's position directly.
                    contentMeasures[companion] = ConstraintSetState(frame)
                }
            }
            // Children are placed in measurables order. The first one with no recorded position
            // stops placement of itself and every later child.
            for (index in measurables.indices) {
                val measurable = measurables[index]
                if (contentMeasures[measurable] as ConstraintSetState? == null) {
                    break
                }
                var zIndex = Float.NaN
                // All transform values are NaN here, so the plain placement branch is always taken.
                if (Float.NaN.isNaN() && Float.NaN.isNaN() && Float.NaN.isNaN() && Float.NaN.isNaN()
                    && Float.NaN.isNaN() && Float.NaN.isNaN() && Float.NaN.isNaN()
                    && Float.NaN.isNaN() && Float.NaN.isNaN()
                ) {
                    val left = (contentMeasures[measurable] as ConstraintSetState?)!!.left
                    val top = (contentMeasures[measurable] as ConstraintSetState?)!!.top
                    // A child with no placeable recorded this pass is skipped rather than placed.
                    val placeable = placeablesByWidget[measurable] as Placeable?
                    if (placeable != null) {
                        placeable.place(IntOffset(left, top))
                    }
                } else {
                    val layerBlock = FrameLayerBlock(1)
                    val left = (contentMeasures[measurable] as ConstraintSetState?)!!.left
                    val top = (contentMeasures[measurable] as ConstraintSetState?)!!.top
                    if (Float.NaN.isNaN()) {
                        zIndex = 0.0f
                    }
                    val placeable = placeablesByWidget[measurable] as Placeable?
                    if (placeable != null) {
                        placeable.placeWithLayer(left, top, zIndex, layerBlock)
                    }
                }
            }
        }
    }
}
