/*
 * Four review modes; their declaration order fixes their ordinals.
 */
package unnamed;

public enum ReviewMode {
    OTP_REVIEW_MODE,

    REVIEW_HINT_MODE,

    DENY_MODE,

    DENY_BLOCK_MODE;
}
