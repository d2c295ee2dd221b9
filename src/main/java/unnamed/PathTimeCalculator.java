/*
 * Finds the least and greatest times reachable from a TimeNode. It walks edges to nodes of other
 * items, adds each node's value to the running time and stops at BarrierRun items. An item's own
 * start and end are linked through its duration instead of through an edge.
 */
package unnamed;

import java.util.ArrayList;

public final class PathTimeCalculator {
    public ArrayList<TimeItem> nodes;
    public TimeItem rootNode;

    // Smallest time over the linked nodes of other items; from an item's end it also walks back to its start.
    public static long minPathTime(TimeNode node, long currTime) {
        TimeItem item = node.item;
        ArrayList edges = node.edges;
        // At a barrier, the running time itself is the answer.
        if (item instanceof BarrierRun) {
            return currTime;
        }
        int edgeCount = edges.size();
        long minTime = currTime;
        for (int i = 0; i < edgeCount; i++) {
            NodeEdge edge = (NodeEdge) edges.get(i);
            if (edge instanceof TimeNode) {
                TimeNode next = (TimeNode) edge;
                // Edges into the node's own item are skipped; the start-end link is handled after
                // the loop.
                if (next.item != item) {
                    minTime = Math.min(minTime, minPathTime(next, next.value + currTime));
                }
            }
        }
        TimeNode end = item.end;
        TimeNode start = item.start;
        if (node == end) {
            // For currTime 100 and duration 30, the start is walked at 70; with start.value 5, the
            // value 65 is also a candidate.
            long startCurrTime = currTime - item.getDuration();
            return Math.min(Math.min(minTime, minPathTime(start, startCurrTime)), startCurrTime - start.value);
        }
        return minTime;
    }

    // Largest time over the linked nodes of other items; from an item's start it also walks on to its end.
    public static long maxPathTime(TimeNode node, long currTime) {
        TimeItem item = node.item;
        ArrayList edges = node.edges;
        if (item instanceof BarrierRun) {
            return currTime;
        }
        int edgeCount = edges.size();
        long val = currTime;
        for (int i = 0; i < edgeCount; i++) {
            NodeEdge edge = (NodeEdge) edges.get(i);
            if (edge instanceof TimeNode) {
                TimeNode next = (TimeNode) edge;
                if (next.item != item) {
                    val = Math.max(val, maxPathTime(next, next.value + currTime));
                }
            }
        }
        TimeNode start = item.start;
        TimeNode end = item.end;
        if (node == start) {
            // For currTime 100 and duration 30, the end is walked at 130; with end.value 5, the
            // value 125 is also a candidate.
            long lastToFirstTime = item.getDuration() + currTime;
            return Math.max(Math.max(val, maxPathTime(end, lastToFirstTime)), lastToFirstTime - end.value);
        }
        return val;
    }
}
