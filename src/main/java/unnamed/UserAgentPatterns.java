/*
 * Regex for text made of three space-separated parts, the first two shaped as name/version.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class UserAgentPatterns {
    public static final Regex USER_AGENT_PATTERN = new Regex(".+/[0-9.]+\\s.+/[0-9.]+\\s.+");
}
