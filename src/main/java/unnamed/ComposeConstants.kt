/*
 * Holds one ng3 value, built from fixed arguments when the object is first accessed.
 */
package unnamed

public object ComposeConstants {
    public val composableLambda: ng3 = ng3(-1517961406, false, pe(1))
}
