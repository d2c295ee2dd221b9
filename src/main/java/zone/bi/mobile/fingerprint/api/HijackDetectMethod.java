/*
 * Defines bit flags for signs of a rooted or tampered environment, plus a choice of scan depth;
 * each flag is a distinct power of two, so several findings combine with bitwise OR into one int.
 */
package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Collection of flags to detect the environment with hacking software.
 */
@Public
public final class HijackDetectMethod {
    private HijackDetectMethod() {
        // NOP
    }

    /**
     * Zero means no flag is set; test a result with (result & FLAG) != 0, e.g. 129 (bits 0 and 7)
     * holds SUSPICIOUS_FIRMWARE_INFO and FOUND_MAGISK.
     */
    public static final int NOT_FOUND = 0;

    public static final int SUSPICIOUS_FIRMWARE_INFO = 1 << 0;

    public static final int FOUND_SUPERUSER_FILES = 1 << 1;

    public static final int FOUND_SUPERUSER_COMMAND = 1 << 2;

    public static final int FOUND_SUPERUSER_PROCESS = 1 << 3;

    public static final int FOUND_SUPERUSER_MANAGER_APP = 1 << 4;

    public static final int FOUND_XPOSED_FRAMEWORK = 1 << 5;

    public static final int FOUND_HOOK_IN_CODE = 1 << 6;

    public static final int FOUND_MAGISK = 1 << 7;

    public static final int FOUND_FRIDA = 1 << 8;

    @Public
    public enum ScanLevel {
        Basic,
        Deep
    }
}
