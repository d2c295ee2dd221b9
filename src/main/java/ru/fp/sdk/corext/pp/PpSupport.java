package ru.fp.sdk.corext.pp;

import unnamed.MutableStateHolder;
import unnamed.ResultStates;

public abstract class PpSupport {

    /**
     * One static holder shared by every caller, built from a null initial value.
     */
    public static final MutableStateHolder handle = ResultStates.wrapNullable(null);

}
