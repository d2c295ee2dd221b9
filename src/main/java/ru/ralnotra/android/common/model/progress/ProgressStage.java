/*
 * Source-only annotation that marks int values as one of three progress stages: start, end or
 * update.
 */
package ru.ralnotra.android.common.model.progress;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProgressStage {
    public static final int PROGRESS_END = 1;
    public static final int PROGRESS_START = 0;
    public static final int PROGRESS_UPDATE = 2;
}
