/*
 * Adds the linear-solver rows that lay out chains of constraint widgets along one orientation. For
 * each chain the container stores (horizontal lists for orientation 0, vertical otherwise), a
 * first pass that runs once per list follows mutual begin/end anchor links. It caches on the
 * WidgetConstraints object the chain's first and last visible widgets, its end, its head, and its
 * match widgets and weights. A second pass feeds the SolverBuilder begin constraints for each
 * widget, end and wrap-content bounds, and weight ratios between match widgets. It then adds
 * centering rows chosen by the head's chain style: spread, spread inside or packed.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintChainHelper {

    /**
     * Anchors are stored in begin/end pairs, so offset 0 picks anchors 0 and 1 and offset 2 picks
     * anchors 2 and 3. When widgets is null every chain gets constraints. Otherwise only chains
     * whose parent is in the list get them, although the collection pass still runs for each chain
     * and marks it visited.
     */
    public static void applyChain(ConstraintWidgetContainer container, SolverBuilder solverBuilder,
                                  ArrayList<ConstraintWidget> widgets, int orientation) {
        int offset;
        WidgetConstraints[] lists;
        int count;
        if (orientation == 0) {
            count = container.horizontalConstraintCount;
            lists = container.horizontalConstraints;
            offset = 0;
        } else {
            count = container.verticalConstraintCount;
            lists = container.verticalConstraints;
            offset = 2;
        }
        for (int i = 0; i < count; i++) {
            WidgetConstraints list = lists[i];
            boolean visited = list.visited;
            ConstraintWidget parent = list.parent;
            ConstraintAnchor[] parentAnchors = parent.anchors;
            ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            // The collection pass runs only while visited is false, so visits, matchCount,
            // totalWeight, matchWidgets, chainStart and the other cached fields are filled once
            // per list object. Later calls reuse them.
            if (!visited) {
                // Walk the chain once to collect its widgets, match widgets and weights.
                int anchorCount = list.anchorCount;
                // The walk indexes by list.anchorCount rather than by orientation. anchorIndex is
                // the begin anchor of that pair, e.g. anchorCount 1 gives begin anchor 2 and end
                // anchor 3.
                int anchorIndex = anchorCount * 2;
                ConstraintWidget widget = parent;
                ConstraintWidget previous = widget;
                boolean done = false;
                while (!done) {
                    list.visits++;
                    ConstraintWidget[] nextChainWidgets = widget.nextChainWidgets;
                    ConstraintAnchor[] anchors = widget.anchors;
                    // This widget's next and previous links for this orientation are cleared
                    // before being rebuilt, so links from an earlier run don't survive. The next
                    // link is set again when the walk reaches the following widget.
                    nextChainWidgets[anchorCount] = null;
                    widget.previousChainWidgets[anchorCount] = null;
                    // Widgets with visibility 8 still count in visits and stay linked, but they
                    // never become chainStart, lastWidget or match widgets.
                    if (widget.visibility != 8) {
                        widget.resetAnchor(anchorCount);
                        anchors[anchorIndex].getMargin();
                        int nextIndex = anchorIndex + 1;
                        anchors[nextIndex].getMargin();
                        anchors[anchorIndex].getMargin();
                        anchors[nextIndex].getMargin();
                        // chainStart becomes the first visible widget and lastWidget the last
                        // visible one. Both are set together, so they are both null only when no
                        // widget in the chain is visible.
                        if (list.chainStart == null) {
                            list.chainStart = widget;
                        }
                        list.lastWidget = widget;
                        ConstraintWidget.DimensionBehaviour behaviour = widget.dimensionBehaviors[anchorCount];
                        if (behaviour == matchConstraint) {
                            int matchDefault = widget.matchConstraintDefault[anchorCount];
                            // Only match-constraint widgets with default 0, 2 or 3 count toward
                            // matchCount, and only positive weights add to totalWeight. For
                            // example, weights -1, 2 and 3 give totalWeight 5.
                            if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                list.matchCount++;
                                float weight = widget.weights[anchorCount];
                                if (weight > 0.0F) {
                                    list.totalWeight += weight;
                                }
                                // Only defaults 0 and 3 enter matchWidgets, which drives the
                                // weight ratios later. A negative weight sets hasNegativeWeight,
                                // and a zero or positive weight sets hasPositiveWeight.
                                if (widget.visibility != 8 && behaviour == matchConstraint && (matchDefault == 0 || matchDefault == 3)) {
                                    if (weight < 0.0F) {
                                        list.hasNegativeWeight = true;
                                    } else {
                                        list.hasPositiveWeight = true;
                                    }
                                    if (list.matchWidgets == null) {
                                        list.matchWidgets = new ArrayList<>();
                                    }
                                    list.matchWidgets.add(widget);
                                }
                                // firstMatch and lastMatch thread the match widgets of all three
                                // defaults together. Each earlier match widget's
                                // previousChainWidgets entry points forward to the next match
                                // widget, skipping widgets that are not match widgets.
                                if (list.firstMatch == null) {
                                    list.firstMatch = widget;
                                }
                                ConstraintWidget lastMatch = list.lastMatch;
                                if (lastMatch != null) {
                                    lastMatch.previousChainWidgets[anchorCount] = widget;
                                }
                                list.lastMatch = widget;
                            }
                            if (anchorCount == 0) {
                                if (widget.leftMargin == 0 && widget.rightMargin == 0) {
                                    int width = widget.width;
                                }
                            } else if (widget.topMargin == 0 && widget.bottomMargin == 0) {
                                int height = widget.height;
                            }
                        }
                    }
                    if (previous != widget) {
                        previous.nextChainWidgets[anchorCount] = widget;
                    }
                    // The walk moves on only across a mutual link: this widget's end anchor
                    // targets the next widget, and that widget's begin anchor targets back to this
                    // one. A one-way link or a missing target ends the walk, and the last widget
                    // reached becomes chainEnd.
                    ConstraintAnchor target = anchors[anchorIndex + 1].target;
                    ConstraintWidget next;
                    if (target != null) {
                        next = target.owner;
                        ConstraintAnchor backTarget = next.anchors[anchorIndex].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                ConstraintWidget chainStart = list.chainStart;
                if (chainStart != null) {
                    chainStart.anchors[anchorIndex].getMargin();
                }
                ConstraintWidget lastWidget = list.lastWidget;
                if (lastWidget != null) {
                    lastWidget.anchors[anchorIndex + 1].getMargin();
                }
                list.chainEnd = widget;
                // Chain style and bias are read from chainHead. That is the parent, except for a
                // horizontal list flagged wrapContent, where it is the chain end.
                if (anchorCount == 0 && list.wrapContent) {
                    list.chainHead = widget;
                } else {
                    list.chainHead = parent;
                }
                // isWeighted is true only when the default-0/3 match widgets mix negative and
                // non-negative weights. It decides below how negative weights are handled.
                list.isWeighted = list.hasPositiveWeight && list.hasNegativeWeight;
            }
            list.visited = true;
            if (widgets == null || widgets.contains(parent)) {
                ConstraintWidget chainEnd = list.chainEnd;
                ConstraintWidget chainStart = list.chainStart;
                ConstraintWidget lastWidget = list.lastWidget;
                ConstraintWidget chainHead = list.chainHead;
                float totalWeight = list.totalWeight;
                ConstraintWidget.DimensionBehaviour[] containerBehaviours = container.dimensionBehaviors;
                ConstraintAnchor[] containerAnchors = container.anchors;
                // This wrapContent refers to the container's own dimension in this orientation,
                // not to list.wrapContent, which only chose the head.
                boolean wrapContent = containerBehaviours[orientation] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                boolean spread;
                boolean spreadInside;
                boolean packed;
                // Style 0 sets spread, 1 spread inside and 2 packed. Any other value sets none of
                // the three flags, which skips the style-specific centering except for a chain
                // with a single visible widget.
                if (orientation == 0) {
                    int horizontalChainStyle = chainHead.horizontalChainStyle;
                    spread = horizontalChainStyle == 0;
                    spreadInside = horizontalChainStyle == 1;
                    packed = horizontalChainStyle == 2;
                } else {
                    int verticalChainStyle = chainHead.verticalChainStyle;
                    spread = verticalChainStyle == 0;
                    spreadInside = verticalChainStyle == 1;
                    packed = verticalChainStyle == 2;
                }
                ConstraintWidget widget = parent;
                boolean done = false;
                // The second walk repeats the mutual-link traversal from the parent without
                // skipping hidden widgets, and ties each widget's begin anchor to its target.
                while (!done) {
                    ConstraintAnchor[] anchors = widget.anchors;
                    ConstraintWidget.DimensionBehaviour[] behaviours = widget.dimensionBehaviors;
                    ConstraintAnchor begin = anchors[offset];
                    // The equality strength starts at 1 for packed chains and 4 otherwise. Packed
                    // widgets after the chain start get 8, non-packed default-0 match widgets get
                    // 5, and a packed chain start with a fixed dimension gets 5.
                    int strength = packed ? 1 : 4;
                    int margin = begin.getMargin();
                    boolean matchSpread = behaviours[orientation] == matchConstraint && widget.matchConstraintDefault[orientation] == 0;
                    ConstraintAnchor beginTarget = begin.target;
                    // Except on the parent, the margin includes the target anchor's own margin, so
                    // a begin margin of 8 facing a target margin of 4 gives 12.
                    if (beginTarget != null && widget != parent) {
                        margin = beginTarget.getMargin() + margin;
                    }
                    if (packed && widget != parent && widget != chainStart) {
                        strength = 8;
                    }
                    ConstraintAnchor target = begin.target;
                    if (target != null) {
                        SolverVariable beginVariable = begin.solverVariable;
                        SolverVariable targetVariable = target.solverVariable;
                        // The inequality keeps the begin anchor at or beyond target plus margin,
                        // at strength 6 for the chain start and 8 for the other widgets. The
                        // equality then pulls it to exactly that distance at the strength chosen
                        // above.
                        if (widget == chainStart) {
                            solverBuilder.addGreaterThan(beginVariable, targetVariable, margin, 6);
                        } else {
                            solverBuilder.addGreaterThan(beginVariable, targetVariable, margin, 8);
                        }
                        if (matchSpread && !packed) {
                            strength = 5;
                        }
                        int beginStrength = widget == chainStart && packed && widget.fixedDimension[orientation] ? 5 : strength;
                        solverBuilder.addEquality(begin.solverVariable, begin.target.solverVariable, margin, beginStrength);
                    }
                    // When the container wraps content, each visible match widget must keep its
                    // end at or after its begin. Every widget's begin must also stay at or after
                    // the container's begin.
                    if (wrapContent) {
                        if (widget.visibility != 8 && behaviours[orientation] == matchConstraint) {
                            solverBuilder.addGreaterThan(anchors[offset + 1].solverVariable, anchors[offset].solverVariable, 0, 5);
                        }
                        solverBuilder.addGreaterThan(anchors[offset].solverVariable, containerAnchors[offset].solverVariable, 0, 8);
                    }
                    // The same mutual-link test as in the first pass ends this walk at the first
                    // widget with no two-way link.
                    ConstraintAnchor endTarget = anchors[offset + 1].target;
                    ConstraintWidget next;
                    if (endTarget != null) {
                        next = endTarget.owner;
                        ConstraintAnchor backTarget = next.anchors[offset].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = true;
                    }
                }
                // The end side is constrained only when the chain end's end anchor has a target.
                // The last visible widget's end is kept at most its margin before that target. It
                // is also pulled to its own end target when that target belongs to the container:
                // at strength 5 for a non-packed default-0 match widget, or at 4 in a packed
                // chain.
                if (lastWidget != null) {
                    ConstraintAnchor[] chainEndAnchors = chainEnd.anchors;
                    int endIndex = offset + 1;
                    if (chainEndAnchors[endIndex].target != null) {
                        ConstraintAnchor end = lastWidget.anchors[endIndex];
                        ConstraintAnchor endTarget;
                        if (lastWidget.dimensionBehaviors[orientation] == matchConstraint && lastWidget.matchConstraintDefault[orientation] == 0 && !packed && (endTarget = end.target).owner == container) {
                            solverBuilder.addEquality(end.solverVariable, endTarget.solverVariable, -end.getMargin(), 5);
                        } else if (packed) {
                            ConstraintAnchor packedTarget = end.target;
                            if (packedTarget.owner == container) {
                                solverBuilder.addEquality(end.solverVariable, packedTarget.solverVariable, -end.getMargin(), 4);
                            }
                        }
                        solverBuilder.addLowerThan(end.solverVariable, chainEnd.anchors[endIndex].target.solverVariable, -end.getMargin(), 6);
                    }
                }
                // Under wrap content, the container's end must be at least the chain end's end
                // anchor plus its margin, so the chain fits inside it.
                if (wrapContent) {
                    int endIndex = offset + 1;
                    SolverVariable containerEnd = containerAnchors[endIndex].solverVariable;
                    ConstraintAnchor end = chainEnd.anchors[endIndex];
                    solverBuilder.addGreaterThan(containerEnd, end.solverVariable, end.getMargin(), 8);
                }
                ArrayList<ConstraintWidget> matchWidgets = list.matchWidgets;
                // Weight ratios need at least two default-0/3 match widgets. When weights are
                // negative but not mixed, totalWeight becomes matchCount. For example, three
                // widgets all weighted -1 give totalWeight 3, and each is then treated as weight
                // 1.
                if (matchWidgets != null) {
                    int size = matchWidgets.size();
                    if (size > 1) {
                        if (list.hasNegativeWeight && !list.isWeighted) {
                            totalWeight = list.matchCount;
                        }
                        ConstraintWidget previousMatch = null;
                        float previousWeight = 0.0F;
                        for (int k = 0; k < size; k++) {
                            ConstraintWidget match = matchWidgets.get(k);
                            ConstraintAnchor[] matchAnchors = match.anchors;
                            float weight = match.weights[orientation];
                            // In a mixed chain, a negatively weighted widget is pinned to zero
                            // size at strength 4 and left out of the ratios. Otherwise it counts
                            // as weight 1. A weight of exactly 0 pins zero size at strength 8 and
                            // is also left out, so previousMatch only ever carries a non-zero
                            // weight.
                            if (weight < 0.0F) {
                                if (list.isWeighted) {
                                    solverBuilder.addEquality(matchAnchors[offset + 1].solverVariable, matchAnchors[offset].solverVariable, 0, 4);
                                    continue;
                                }
                                weight = 1.0F;
                            }
                            if (weight == 0.0F) {
                                solverBuilder.addEquality(matchAnchors[offset + 1].solverVariable, matchAnchors[offset].solverVariable, 0, 8);
                            } else {
                                if (previousMatch != null) {
                                    // Keep the sizes of consecutive match widgets proportional to their weights.
                                    ConstraintAnchor[] previousAnchors = previousMatch.anchors;
                                    SolverVariable previousBegin = previousAnchors[offset].solverVariable;
                                    int endIndex = offset + 1;
                                    SolverVariable previousEnd = previousAnchors[endIndex].solverVariable;
                                    SolverVariable begin = matchAnchors[offset].solverVariable;
                                    SolverVariable end = matchAnchors[endIndex].solverVariable;
                                    LinearSystem row = solverBuilder.createRow();
                                    row.constant = 0.0F;
                                    // The row states previousEnd - previousBegin = ratio × (end -
                                    // begin). With weights 1 and 2 and totalWeight 3, ratio =
                                    // (1/3)/(2/3) = 0.5, so the earlier widget gets half the size.
                                    // Equal weights, or a totalWeight of 0, give the 1:1 row in
                                    // the else branch.
                                    if (totalWeight != 0.0F && previousWeight != weight) {
                                        if (previousWeight == 0.0F) {
                                            row.row.addTerm(previousBegin, 1.0F);
                                            row.row.addTerm(previousEnd, -1.0F);
                                        } else if (weight == 0.0F) {
                                            row.row.addTerm(begin, 1.0F);
                                            row.row.addTerm(end, -1.0F);
                                        } else {
                                            float ratio = previousWeight / totalWeight / (weight / totalWeight);
                                            row.row.addTerm(previousBegin, 1.0F);
                                            row.row.addTerm(previousEnd, -1.0F);
                                            row.row.addTerm(end, ratio);
                                            row.row.addTerm(begin, -ratio);
                                        }
                                    } else {
                                        row.row.addTerm(previousBegin, 1.0F);
                                        row.row.addTerm(previousEnd, -1.0F);
                                        row.row.addTerm(end, 1.0F);
                                        row.row.addTerm(begin, -1.0F);
                                    }
                                    solverBuilder.addConstraint(row);
                                }
                                previousMatch = match;
                                previousWeight = weight;
                            }
                        }
                    }
                }
                // The label lets the spread walk leave through break centering, which skips the
                // spread-inside section.
                centering:
                {
                    // A chain with exactly one visible widget, and any packed chain, is centered
                    // as a group. chainStart's begin and the end anchor sit between the parent's
                    // begin target and the chain end's end target, placed by the head's bias at
                    // strength 7. If either outer target is missing, no row is added.
                    if (chainStart != null && (chainStart == lastWidget || packed)) {
                        ConstraintAnchor begin = parentAnchors[offset];
                        int endIndex = offset + 1;
                        ConstraintAnchor end = chainEnd.anchors[endIndex];
                        ConstraintAnchor beginTarget = begin.target;
                        SolverVariable beginVariable;
                        if (beginTarget != null) {
                            beginVariable = beginTarget.solverVariable;
                        } else {
                            beginVariable = null;
                        }
                        ConstraintAnchor endTarget = end.target;
                        SolverVariable endVariable;
                        if (endTarget != null) {
                            endVariable = endTarget.solverVariable;
                        } else {
                            endVariable = null;
                        }
                        ConstraintAnchor first = chainStart.anchors[offset];
                        if (lastWidget != null) {
                            // The end anchor switches to the last visible widget after endVariable
                            // was taken from the chain end's target. The centered span therefore
                            // ends at the last visible widget while its outer bound still comes
                            // from the chain end.
                            end = lastWidget.anchors[endIndex];
                        }
                        if (beginVariable != null && endVariable != null) {
                            float bias = orientation == 0 ? chainHead.horizontalBias : chainHead.verticalBias;
                            int beginMargin = first.getMargin();
                            int endMargin = end.getMargin();
                            solverBuilder.addCentering(first.solverVariable, beginVariable, beginMargin, bias, endVariable, end.solverVariable, endMargin, 7);
                        }
                    } else {
                        // Each visible widget is centered with bias 0.5 between the previous
                        // visible widget's end (the parent's begin target for the chain start) and
                        // the next visible widget's begin (the chain end's end target after the
                        // last one). Strength is 8 when every visited widget is a counted match
                        // widget, otherwise 5.
                        if (spread && chainStart != null) {
                            int matchCount = list.matchCount;
                            boolean allMatch = matchCount > 0 && list.visits == matchCount;
                            ConstraintWidget current = chainStart;
                            ConstraintWidget previousVisible = current;
                            while (true) {
                                ConstraintAnchor[] previousAnchors = previousVisible.anchors;
                                if (current == null) {
                                    break centering;
                                }
                                ConstraintAnchor[] currentAnchors = current.anchors;
                                ConstraintWidget next;
                                // next skips widgets with visibility 8, so hidden widgets are
                                // never centered and never become previousVisible.
                                for (next = current.nextChainWidgets[orientation]; next != null && next.visibility == 8; next = next.nextChainWidgets[orientation]) {}
                                if (next != null || current == lastWidget) {
                                    ConstraintAnchor begin = currentAnchors[offset];
                                    SolverVariable beginVariable = begin.solverVariable;
                                    ConstraintAnchor beginTarget = begin.target;
                                    SolverVariable beginTargetVariable;
                                    if (beginTarget != null) {
                                        beginTargetVariable = beginTarget.solverVariable;
                                    } else {
                                        beginTargetVariable = null;
                                    }
                                    if (previousVisible != current) {
                                        beginTargetVariable = previousAnchors[offset + 1].solverVariable;
                                    } else if (current == chainStart) {
                                        ConstraintAnchor parentTarget = parentAnchors[offset].target;
                                        if (parentTarget != null) {
                                            beginTargetVariable = parentTarget.solverVariable;
                                        } else {
                                            beginTargetVariable = null;
                                        }
                                    }
                                    int beginMargin = begin.getMargin();
                                    int endIndex = offset + 1;
                                    int endMargin = currentAnchors[endIndex].getMargin();
                                    ConstraintAnchor nextAnchor;
                                    SolverVariable nextVariable;
                                    if (next != null) {
                                        nextAnchor = next.anchors[offset];
                                        nextVariable = nextAnchor.solverVariable;
                                    } else {
                                        nextAnchor = chainEnd.anchors[endIndex].target;
                                        if (nextAnchor != null) {
                                            nextVariable = nextAnchor.solverVariable;
                                        } else {
                                            nextVariable = null;
                                        }
                                    }
                                    SolverVariable endVariable = currentAnchors[endIndex].solverVariable;
                                    if (nextAnchor != null) {
                                        endMargin += nextAnchor.getMargin();
                                    }
                                    // Between two widgets each side's gap adds both facing
                                    // margins, e.g. a previous end margin of 4 plus a begin margin
                                    // of 8 gives 12. At the chain start and at the last widget,
                                    // only that widget's own outer margin is used.
                                    int totalBeginMargin = previousAnchors[endIndex].getMargin() + beginMargin;
                                    // A row is added only when all four variables exist, so a
                                    // chain start whose parent's begin anchor has no target gets
                                    // no centering here.
                                    if (beginVariable != null && beginTargetVariable != null && nextVariable != null && endVariable != null) {
                                        if (current == chainStart) {
                                            totalBeginMargin = chainStart.anchors[offset].getMargin();
                                        }
                                        if (current == lastWidget) {
                                            endMargin = lastWidget.anchors[endIndex].getMargin();
                                        }
                                        solverBuilder.addCentering(beginVariable, beginTargetVariable, totalBeginMargin, 0.5F, nextVariable, endVariable, endMargin, allMatch ? 8 : 5);
                                    }
                                }
                                if (current.visibility != 8) {
                                    previousVisible = current;
                                }
                                current = next;
                            }
                        }
                        // In a spread-inside chain only the interior visible widgets are centered
                        // between their neighbours, at strength 8 when every visited widget is a
                        // counted match widget, otherwise 4. The first and last visible widgets
                        // are pinned to the outer targets afterwards.
                        if (spreadInside && chainStart != null) {
                            int matchCount = list.matchCount;
                            boolean allMatch = matchCount > 0 && list.visits == matchCount;
                            ConstraintWidget previousVisible = chainStart;
                            ConstraintWidget current = previousVisible;
                            while (true) {
                                ConstraintAnchor[] previousAnchors = previousVisible.anchors;
                                if (current == null) {
                                    break;
                                }
                                ConstraintAnchor[] currentAnchors = current.anchors;
                                ConstraintWidget next;
                                for (next = current.nextChainWidgets[orientation]; next != null && next.visibility == 8; next = next.nextChainWidgets[orientation]) {}
                                // When the next visible widget is the last one, next is cleared.
                                // The right side is then measured against the last widget's begin
                                // and this widget's own end, and the walk ends after this widget.
                                if (current != chainStart && current != lastWidget && next != null) {
                                    if (next == lastWidget) {
                                        next = null;
                                    }
                                    ConstraintAnchor begin = currentAnchors[offset];
                                    SolverVariable beginVariable = begin.solverVariable;
                                    int endIndex = offset + 1;
                                    SolverVariable beginTargetVariable = previousAnchors[endIndex].solverVariable;
                                    int beginMargin = begin.getMargin();
                                    int endMargin = currentAnchors[endIndex].getMargin();
                                    ConstraintAnchor nextAnchor;
                                    SolverVariable nextVariable;
                                    SolverVariable endVariable;
                                    if (next != null) {
                                        nextAnchor = next.anchors[offset];
                                        nextVariable = nextAnchor.solverVariable;
                                        ConstraintAnchor nextTarget = nextAnchor.target;
                                        if (nextTarget != null) {
                                            endVariable = nextTarget.solverVariable;
                                        } else {
                                            endVariable = null;
                                        }
                                    } else {
                                        nextAnchor = lastWidget.anchors[offset];
                                        if (nextAnchor != null) {
                                            nextVariable = nextAnchor.solverVariable;
                                        } else {
                                            nextVariable = null;
                                        }
                                        endVariable = currentAnchors[endIndex].solverVariable;
                                    }
                                    if (nextAnchor != null) {
                                        endMargin += nextAnchor.getMargin();
                                    }
                                    int totalBeginMargin = previousAnchors[endIndex].getMargin() + beginMargin;
                                    int strength = allMatch ? 8 : 4;
                                    if (beginVariable != null && beginTargetVariable != null && nextVariable != null && endVariable != null) {
                                        solverBuilder.addCentering(beginVariable, beginTargetVariable, totalBeginMargin, 0.5F, nextVariable, endVariable, endMargin, strength);
                                    }
                                }
                                if (current.visibility != 8) {
                                    previousVisible = current;
                                }
                                current = next;
                            }
                            // With two or more visible widgets, chainStart's begin is set equal to
                            // the parent's begin target plus its margin, and lastWidget's end is
                            // set equal to the chain end's target minus its margin, both at
                            // strength 5. A single visible widget is instead centered between
                            // those targets.
                            ConstraintAnchor begin = chainStart.anchors[offset];
                            ConstraintAnchor parentTarget = parentAnchors[offset].target;
                            int endIndex = offset + 1;
                            // lastWidget cannot be null here because it is set whenever chainStart
                            // is.
                            ConstraintAnchor end = lastWidget.anchors[endIndex];
                            ConstraintAnchor chainEndTarget = chainEnd.anchors[endIndex].target;
                            if (parentTarget != null) {
                                if (chainStart != lastWidget) {
                                    solverBuilder.addEquality(begin.solverVariable, parentTarget.solverVariable, begin.getMargin(), 5);
                                } else if (chainEndTarget != null) {
                                    solverBuilder.addCentering(begin.solverVariable, parentTarget.solverVariable, begin.getMargin(), 0.5F, end.solverVariable, chainEndTarget.solverVariable, end.getMargin(), 5);
                                }
                            }
                            if (chainEndTarget != null && chainStart != lastWidget) {
                                solverBuilder.addEquality(end.solverVariable, chainEndTarget.solverVariable, -end.getMargin(), 5);
                            }
                        }
                    }
                }
                // In spread and spread-inside chains with two or more visible widgets, the whole
                // span from chainStart's begin to lastWidget's end is also centered between the
                // outer targets at strength 5.
                if ((spread || spreadInside) && chainStart != null && chainStart != lastWidget) {
                    ConstraintAnchor[] startAnchors = chainStart.anchors;
                    ConstraintAnchor begin = startAnchors[offset];
                    if (lastWidget == null) {
                        lastWidget = chainStart;
                    }
                    ConstraintAnchor[] lastAnchors = lastWidget.anchors;
                    int endIndex = offset + 1;
                    ConstraintAnchor end = lastAnchors[endIndex];
                    ConstraintAnchor beginTarget = begin.target;
                    SolverVariable beginVariable;
                    if (beginTarget != null) {
                        beginVariable = beginTarget.solverVariable;
                    } else {
                        beginVariable = null;
                    }
                    ConstraintAnchor endTarget = end.target;
                    SolverVariable endVariable;
                    if (endTarget != null) {
                        endVariable = endTarget.solverVariable;
                    } else {
                        endVariable = null;
                    }
                    // When hidden widgets follow the last visible one, the outer end bound comes
                    // from the chain end's target rather than from the last visible widget's own
                    // target. If that target is missing, no row is added.
                    if (chainEnd != lastWidget) {
                        ConstraintAnchor chainEndTarget = chainEnd.anchors[endIndex].target;
                        SolverVariable chainEndVariable = null;
                        if (chainEndTarget != null) {
                            chainEndVariable = chainEndTarget.solverVariable;
                        }
                        endVariable = chainEndVariable;
                    }
                    if (chainStart == lastWidget) {
                        end = startAnchors[endIndex];
                    }
                    if (beginVariable != null && endVariable != null) {
                        int beginMargin = begin.getMargin();
                        int endMargin = lastAnchors[endIndex].getMargin();
                        solverBuilder.addCentering(begin.solverVariable, beginVariable, beginMargin, 0.5F, endVariable, end.solverVariable, endMargin, 5);
                    }
                }
            }
        }
    }
}
