/*
 * Holds one shared ComposableBlock, built when the object is first accessed.
 */
package unnamed

public object DefaultPolicyHolder {
    public val defaultPolicy: ComposableBlock = ComposableBlock(217114066, false, IndexedComposable(1))
}
