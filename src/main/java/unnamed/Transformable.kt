/*
 * Extends TransformBase, with a nested Scoped type extending the same base.
 */
package unnamed

interface Transformable : TransformBase {
    interface Scoped : TransformBase
}
