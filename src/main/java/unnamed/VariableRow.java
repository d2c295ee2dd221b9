/*
 * Freed slots are reused, and every insertion or removal also updates the variable's usage count
 * and its row membership in the linear system. While the arrays are not full, tail+1 supplies the
 * next fresh slot. Once full, the slot left by the latest removal or a linear scan for an id of -1
 * is used, and the arrays double when no slot is free. Every traversal starts at head and stops
 * after size nodes, even if no -1 link is reached.
 */
package unnamed;

import java.util.Arrays;

/** Coefficients of a row, kept as a linked list sorted by variable id over parallel arrays. */
public final class VariableRow implements LinearSystem.Row {
    /**
     * Number of linked nodes; it bounds every walk together with the -1 end marker.
     */
    public int size = 0;
    /**
     * Length used when the arrays double, starting at 8.
     */
    public int capacity = 8;
    /**
     * removeVariable sets a freed slot to -1. Slots never used hold 0, so the reuse scan finds
     * only removed slots.
     */
    public int[] variableIds = new int[8];
    /**
     * Slot of the next node in id order, with -1 ending the list.
     */
    public int[] nextIndices = new int[8];
    public float[] values = new float[8];
    /**
     * Slot of the node with the smallest id, or -1 when the row is empty.
     */
    public int head = -1;
    /**
     * While not full, the highest slot handed out so far. Once full, the slot of the latest
     * removal, offered as a reuse candidate.
     */
    public int tail = -1;
    /**
     * Set once tail reaches the array end; from then on, new slots come from tail or a scan
     * instead of tail+1.
     */
    public boolean isFull = false;
    public final LinearSystem system;
    public final VariableCache variableCache;

    public VariableRow(LinearSystem system, VariableCache cache) {
        this.system = system;
        this.variableCache = cache;
    }

    @Override
    public final boolean hasVariable(SolverVariable variable) {
        // A linear walk, so its cost grows with size.
        if (head == -1) {
            return false;
        }
        int h = head;
        int count = 0;
        while (h != -1 && count < size) {
            if (variableIds[h] == variable.id) {
                return true;
            }
            h = nextIndices[h];
            count++;
        }
        return false;
    }

    /**
     * The index is a position in id order, not an array slot. For example, ids 3 and 7 stored in
     * slots 1 and 0 give getVariable(0) = variable 3. An index at or past size returns null.
     */
    @Override
    public final SolverVariable getVariable(int index) {
        int i = head;
        int count = 0;
        while (i != -1 && count < size) {
            if (count == index) {
                return variableCache.items[variableIds[i]];
            }
            i = nextIndices[i];
            count++;
        }
        return null;
    }

    @Override
    public final void invertSigns() {
        int i = head;
        int count = 0;
        while (i != -1 && count < size) {
            values[i] = values[i] * -1.0f;
            i = nextIndices[i];
            count++;
        }
    }

    /**
     * Each variable is detached from the system, but ids stay in the arrays. Resetting tail to -1
     * makes the next insert start again at slot 0.
     */
    @Override
    public final void clear() {
        int i = head;
        int count = 0;
        while (i != -1 && count < size) {
            SolverVariable variable = variableCache.items[variableIds[i]];
            if (variable != null) {
                variable.removeFromRow(system);
            }
            i = nextIndices[i];
            count++;
        }
        head = -1;
        tail = -1;
        isFull = false;
        size = 0;
    }

    /**
     * Replaces linearSystem.variable in this row with linearSystem.variables scaled by its
     * coefficient. For example, this row 2x + y with x's row 3z - w gives c = 2: x is removed,
     * then 6z and -2w are added, giving y + 6z - 2w. The method returns c. Each getVariable call
     * walks the other row from its head.
     */
    @Override
    public final float updateFromRow(LinearSystem linearSystem, boolean updateRows) {
        float value = getVariableValue(linearSystem.variable);
        removeVariable(linearSystem.variable, updateRows);
        LinearSystem.Row row = linearSystem.variables;
        int rowSize = row.size();
        for (int i = 0; i < rowSize; i++) {
            SolverVariable variable = row.getVariable(i);
            float scaled = row.getVariableValue(variable) * value;
            addVariable(variable, scaled, updateRows);
        }
        return value;
    }

    /**
     * Returns 0 when the variable is absent. addVariable never keeps a near-zero sum, and
     * putVariable removes on 0.
     */
    @Override
    public final float getVariableValue(SolverVariable variable) {
        int i = head;
        int count = 0;
        while (i != -1 && count < size) {
            if (variableIds[i] == variable.id) {
                return values[i];
            }
            i = nextIndices[i];
            count++;
        }
        return 0.0f;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void addVariable(SolverVariable variable, float amount, boolean updateRows) {
        // Amounts strictly inside ±0.001 are ignored. Because the test is written negated, NaN
        // fails both comparisons and is added.
        if (!(amount > -0.001f) || !(amount < 0.001f)) {
            int first = head;
            int previous = -1;
            LinearSystem system = this.system;
            // An empty row always starts at slot 0.
            if (first == -1) {
                head = 0;
                values[0] = amount;
                variableIds[0] = variable.id;
                nextIndices[0] = -1;
                variable.usageInRowCount++;
                variable.addToRow(system);
                size++;
                if (!isFull) {
                    tail++;
                    if (tail >= variableIds.length) {
                        isFull = true;
                        tail = variableIds.length - 1;
                        return;
                    }
                }
                return;
            }
            // An existing id has the amount added to it. A sum strictly inside ±0.001 snaps to 0
            // and unlinks the node; for example, 0.5 + -0.4995 = 0.0005 becomes 0 and is removed.
            int h = first;
            int count = 0;
            while (true) {
                int currentSize = size;
                if (h != -1 && count < currentSize) {
                    if (variableIds[h] == variable.id) {
                        float sum = values[h] + amount;
                        float[] valueArray = values;
                        if (sum > -0.001f && sum < 0.001f) {
                            sum = 0.0f;
                        }
                        valueArray[h] = sum;
                        if (sum == 0.0f) {
                            if (h == head) {
                                head = nextIndices[h];
                            } else {
                                // previous is the node just before the match here, because in
                                // sorted order every earlier node has a smaller id.
                                nextIndices[previous] = nextIndices[h];
                            }
                            // The system link is dropped only when updateRows is true, but the
                            // usage count always goes down.
                            if (updateRows) {
                                variable.removeFromRow(system);
                            }
                            if (isFull) {
                                tail = h;
                            }
                            variable.usageInRowCount--;
                            size--;
                            return;
                        }
                        return;
                    } else {
                        // previous ends as the last node with a smaller id, which is where a new
                        // node is linked in.
                        if (variableIds[h] < variable.id) {
                            previous = h;
                        }
                        h = nextIndices[h];
                        count++;
                    }
                } else {
                    // Slot choice: tail+1 while not full. When full, tail is reused only if its id
                    // is -1; otherwise a scan for -1 runs while fewer nodes than slots are in use.
                    int lastIndex = tail;
                    int availableIndex = lastIndex + 1;
                    if (isFull) {
                        if (variableIds[lastIndex] != -1) {
                            availableIndex = variableIds.length;
                        } else {
                            availableIndex = lastIndex;
                        }
                    }
                    if (availableIndex >= variableIds.length && currentSize < variableIds.length) {
                        int index = 0;
                        while (true) {
                            if (index >= variableIds.length) {
                                break;
                            } else if (variableIds[index] == -1) {
                                availableIndex = index;
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    // Growth doubles all three arrays and takes the old length as the new slot.
                    // For example, 8 used slots grow to 16, the node goes into slot 8, and tail
                    // goes from 7 to 8.
                    if (availableIndex >= variableIds.length) {
                        int length = variableIds.length;
                        capacity *= 2;
                        isFull = false;
                        tail = length - 1;
                        values = Arrays.copyOf(values, capacity);
                        variableIds = Arrays.copyOf(variableIds, capacity);
                        nextIndices = Arrays.copyOf(nextIndices, capacity);
                        availableIndex = length;
                    }
                    variableIds[availableIndex] = variable.id;
                    values[availableIndex] = amount;
                    // With no smaller id found, the new node becomes the head.
                    if (previous != -1) {
                        int[] next = nextIndices;
                        next[availableIndex] = next[previous];
                        next[previous] = availableIndex;
                    } else {
                        nextIndices[availableIndex] = head;
                        head = availableIndex;
                    }
                    variable.usageInRowCount++;
                    variable.addToRow(system);
                    size++;
                    if (!isFull) {
                        tail++;
                    }
                    // When tail passes the array end, the row is marked full and tail is clamped
                    // to the last index.
                    if (tail >= variableIds.length) {
                        isFull = true;
                        tail = variableIds.length - 1;
                        return;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Uses the same id-order position as getVariable, returning 0 past the end.
     */
    @Override
    public final float getValueAt(int index) {
        int i = head;
        int count = 0;
        while (i != -1 && count < size) {
            if (count == index) {
                return values[i];
            }
            i = nextIndices[i];
            count++;
        }
        return 0.0f;
    }

    /**
     * Returns the removed coefficient, or 0 when the variable is absent. The slot is marked -1,
     * and when the arrays are full it becomes tail so the next insert can take it directly.
     */
    @Override
    public final float removeVariable(SolverVariable variable, boolean updateRows) {
        int first = head;
        if (first == -1) {
            return 0.0f;
        }
        int h = first;
        int prev = -1;
        int count = 0;
        while (h != -1 && count < size) {
            if (variableIds[h] == variable.id) {
                if (h == head) {
                    head = nextIndices[h];
                } else {
                    nextIndices[prev] = nextIndices[h];
                }
                if (updateRows) {
                    variable.removeFromRow(system);
                }
                variable.usageInRowCount--;
                size--;
                variableIds[h] = -1;
                if (isFull) {
                    tail = h;
                }
                return values[h];
            }
            prev = h;
            h = nextIndices[h];
            count++;
        }
        return 0.0f;
    }

    /**
     * An amount of 0 gives infinite or NaN coefficients by float rules.
     */
    @Override
    public final void divideByAmount(float amount) {
        int i = head;
        int count = 0;
        while (i != -1 && count < size) {
            values[i] = values[i] / amount;
            i = nextIndices[i];
            count++;
        }
    }

    /**
     * Unlike addVariable, this sets the coefficient rather than adding to it. Exact 0 removes the
     * variable with updateRows true, while tiny nonzero values are still stored.
     */
    @Override
    public final void putVariable(SolverVariable variable, float value) {
        if (value == 0.0f) {
            removeVariable(variable, true);
            return;
        }
        int first = head;
        int previous = -1;
        LinearSystem system = this.system;
        if (first == -1) {
            head = 0;
            values[0] = value;
            variableIds[0] = variable.id;
            nextIndices[0] = -1;
            variable.usageInRowCount++;
            variable.addToRow(system);
            size++;
            if (!isFull) {
                tail++;
                if (tail >= variableIds.length) {
                    isFull = true;
                    tail = variableIds.length - 1;
                    return;
                }
            }
            return;
        }
        int h = first;
        int count = 0;
        while (h != -1 && count < size) {
            // Overwriting an existing id leaves the usage count and system links unchanged.
            if (variableIds[h] == variable.id) {
                values[h] = value;
                return;
            }
            if (variableIds[h] < variable.id) {
                previous = h;
            }
            h = nextIndices[h];
            count++;
        }
        int lastIndex = tail;
        int availableIndex = lastIndex + 1;
        if (isFull) {
            if (variableIds[lastIndex] != -1) {
                availableIndex = variableIds.length;
            } else {
                availableIndex = lastIndex;
            }
        }
        if (availableIndex >= variableIds.length && size < variableIds.length) {
            int index = 0;
            while (true) {
                if (index >= variableIds.length) {
                    break;
                } else if (variableIds[index] == -1) {
                    availableIndex = index;
                    break;
                } else {
                    index++;
                }
            }
        }
        if (availableIndex >= variableIds.length) {
            int length = variableIds.length;
            capacity *= 2;
            isFull = false;
            tail = length - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
            availableIndex = length;
        }
        variableIds[availableIndex] = variable.id;
        values[availableIndex] = value;
        if (previous != -1) {
            int[] next = nextIndices;
            next[availableIndex] = next[previous];
            next[previous] = availableIndex;
        } else {
            nextIndices[availableIndex] = head;
            head = availableIndex;
        }
        variable.usageInRowCount++;
        variable.addToRow(system);
        int newSize = size + 1;
        size = newSize;
        if (!isFull) {
            tail++;
        }
        // Here the row is also marked full once size reaches the array length, even if tail has
        // not.
        if (newSize >= variableIds.length) {
            isFull = true;
        }
        if (tail >= variableIds.length) {
            isFull = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public final String toString() {
        // Builds " -> value : variable" for each node, in id order.
        String str = "";
        int i = this.head;
        int count = 0;
        while (i != -1 && count < this.size) {
            str = TextUtils2.builderOf(TextUtils2.builderOf(str.concat(" -> ")).append(this.values[i]).append(" : ").toString())
                    .append(this.variableCache.items[this.variableIds[i]]).toString();
            i = this.nextIndices[i];
            count++;
        }
        return str;
    }
}
