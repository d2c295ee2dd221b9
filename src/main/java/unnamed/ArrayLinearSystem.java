/*
 * Holds a solver goal as an array of variables, each carrying nine strength levels. mergeRow
 * substitutes a solved row into the goal by adding that row variable's strengths, scaled per
 * coefficient, into the entries and dropping entries whose levels all cancel. pickPivot then scans
 * the entries for the smallest strength vector. Each variable's inGoal flag tracks membership:
 * addVariable sets it and removeVariable clears it.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayLinearSystem extends SolverRow {
    /**
     * Only indices below size are live; addVariable and removeVariable keep them in ascending id
     * order.
     */
    public SolverVar[] variables;
    /**
     * Sort scratch space, rebuilt at twice the new variables length whenever variables doubles.
     */
    public SolverVar[] tempVariables;
    public int size;
    /**
     * Reused pointer to one variable; each method overwrites it, so it holds the last variable
     * visited.
     */
    public SolverCursor cursor;

    public final class SolverCursor {
        public SolverVar variable;

        @Override
        public final String toString() {
            // Prints strengths 0 through 8 between brackets, then the variable; a null variable
            // skips the strengths.
            SolverVar solverVariable = this.variable;
            String str = "[ ";
            if (solverVariable != null) {
                for (int i = 0; i < 9; i++) {
                    str = StringBuilderFactory.create(str).append(this.variable.strengths[i]).append(" ").toString();
                }
            }
            return StringPairBuilder.create(str, "] ").append(this.variable).toString();
        }
    }

    public ArrayLinearSystem(EntryBuffer entryBuffer) {
        super(entryBuffer);
        this.cursor = new SolverCursor();
    }

    // Picks the candidate whose strength vector, read from the highest level down, is smallest.
    @Override
    public final SolverVar pickPivot(boolean[] excluded) {
        // Index of the best candidate so far; -1 means none has qualified yet.
        int i = -1;
        for (int i2 = 0; i2 < this.size; i2++) {
            SolverVar candidate = this.variables[i2];
            // excluded is indexed by variable id, so its length must exceed every id present.
            if (!excluded[candidate.id]) {
                this.cursor.variable = candidate;
                // Until one qualifies, each candidate is tested alone and taken only if its
                // highest nonzero level is negative: levels 8=0, 7=-2 qualify, while 8=0, 7=3 or
                // all zeros do not.
                if (i == -1) {
                    int i3 = 8;
                    while (true) {
                        if (i3 < 0) {
                            break;
                        }
                        float f = this.cursor.variable.strengths[i3];
                        if (f > 0.0f) {
                            break;
                        } else if (f < 0.0f) {
                            i = i2;
                            break;
                        } else {
                            i3--;
                        }
                    }
                } else {
                    // From then on there is no sign test: a candidate replaces the best when its
                    // value is smaller at the highest level where they differ; a full tie keeps
                    // the earlier, lower-id entry.
                    SolverVar current = this.variables[i];
                    int i4 = 8;
                    while (true) {
                        if (i4 >= 0) {
                            float f2 = current.strengths[i4];
                            float f3 = this.cursor.variable.strengths[i4];
                            if (f3 != f2) {
                                if (f3 < f2) {
                                    i = i2;
                                    break;
                                } else {
                                    break;
                                }
                            } else {
                                i4--;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        // Null means no non-excluded entry had a negative highest nonzero level.
        if (i == -1) {
            return null;
        }
        return this.variables[i];
    }

    public final void addVariable(SolverVar solverVariable) {
        int i = this.size + 1;
        SolverVar[] solverVariableArr = this.variables;
        // Capacity doubles when full, and tempVariables grows with it so the sort range always
        // fits.
        if (i > solverVariableArr.length) {
            SolverVar[] solverVariableArr2 = Arrays.copyOf(solverVariableArr, solverVariableArr.length * 2);
            this.variables = solverVariableArr2;
            this.tempVariables = Arrays.copyOf(solverVariableArr2, solverVariableArr2.length * 2);
        }
        SolverVar[] solverVariableArr3 = this.variables;
        int i2 = this.size;
        solverVariableArr3[i2] = solverVariable;
        this.size = i2 + 1;
        int i3 = i2 + 1;
        // A new id above the last one keeps the order; only a smaller one triggers copy, sort and
        // copy back, e.g. ids 2,5 plus 3 become 2,3,5.
        if (i3 > 1 && solverVariableArr3[i2 - 1].id > solverVariable.id) {
            for (int i4 = 0; i4 < i3; i4++) {
                this.tempVariables[i4] = this.variables[i4];
            }
            Arrays.sort(this.tempVariables, 0, i3, new VariableComparator());
            for (int i5 = 0; i5 < this.size; i5++) {
                this.variables[i5] = this.tempVariables[i5];
            }
        }
        // mergeRow reads inGoal to tell existing entries from new ones, so it must be set on every
        // add.
        solverVariable.inGoal = true;
        solverVariable.addToRow(this);
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void mergeRow(GuidelineSystem system, SolverRow row, boolean optimize) {
        SolverVar solverVariable = row.variable;
        if (solverVariable != null) {
            float[] strengths = solverVariable.strengths;
            SolverRow.Entries entries = row.entries;
            int count = entries.size();
            for (int i = 0; i < count; i++) {
                SolverVar entry = entries.variableAt(i);
                float value = entries.valueAt(i);
                this.cursor.variable = entry;
                // Existing entry: adds strength times coefficient level by level and snaps results
                // within 1e-4 of zero to exactly 0, e.g. 0.5 + (-1.0 × 0.5) = 0; if all nine
                // levels end at 0, the entry leaves the goal.
                if (entry.inGoal) {
                    boolean allZero = true;
                    for (int i2 = 0; i2 < 9; i2++) {
                        float[] current = this.cursor.variable.strengths;
                        current[i2] = current[i2] + (strengths[i2] * value);
                        float f2 = current[i2];
                        if (Math.abs(f2) < 1.0E-4f) {
                            this.cursor.variable.strengths[i2] = 0.0f;
                        } else {
                            allZero = false;
                        }
                    }
                    if (allZero) {
                        removeVariable(this.cursor.variable);
                    }
                } else {
                    // New entry: its strengths are overwritten with the scaled row strengths, with
                    // tiny products snapped to 0, before it is appended.
                    for (int i3 = 0; i3 < 9; i3++) {
                        float f3 = strengths[i3];
                        if (f3 != 0.0f) {
                            float f4 = f3 * value;
                            if (Math.abs(f4) < 1.0E-4f) {
                                f4 = 0.0f;
                            }
                            this.cursor.variable.strengths[i3] = f4;
                        } else {
                            this.cursor.variable.strengths[i3] = 0.0f;
                        }
                    }
                    addVariable(entry);
                }
                this.constant += row.constant * value;
            }
            // The substituted variable is then dropped; if it is not an entry, removeVariable
            // changes nothing.
            removeVariable(solverVariable);
        }
    }

    public final void removeVariable(SolverVar solverVariable) {
        // Shifts later entries left over the first match to keep id order, then shrinks size and
        // clears inGoal; an absent variable leaves both untouched.
        int i = 0;
        while (i < this.size) {
            if (this.variables[i] == solverVariable) {
                while (true) {
                    int i2 = this.size;
                    if (i < i2 - 1) {
                        SolverVar[] solverVariableArr = this.variables;
                        int i3 = i + 1;
                        solverVariableArr[i] = solverVariableArr[i3];
                        i = i3;
                    } else {
                        this.size = i2 - 1;
                        solverVariable.inGoal = false;
                        return;
                    }
                }
            } else {
                i++;
            }
        }
    }

    @Override
    public final String toString() {
        String sb = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            this.cursor.variable = this.variables[i];
            sb = sb + this.cursor + " ";
        }
        return sb;
    }
}
