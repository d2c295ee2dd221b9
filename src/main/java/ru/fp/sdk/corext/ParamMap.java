/*
 * Holds a map of parameters in one final field.
 */
package ru.fp.sdk.corext;

import java.util.Map;

public final class ParamMap {

    public final Map values;

    public ParamMap(Map values) {
        this.values = values;
    }
}
