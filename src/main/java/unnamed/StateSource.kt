/*
 * Contract whose implementers expose a SqlDatabase through a property named flow.
 */
package unnamed

public interface StateSource {
    public val flow: SqlDatabase
}
