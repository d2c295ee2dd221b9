/*
 * Holds one shared, process-wide MutableStateFlow whose starting value is null.
 */
package ru.fp.sdk.corext.pp;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class PpSupport {

    public static final MutableStateFlow handle = StateFlowKt.MutableStateFlow(null);

}
