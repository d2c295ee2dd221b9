/*
 * Single-method contract that turns a ResolveInput into a Resolution.Result, or null.
 */
package unnamed

interface Resolver {
    
    fun resolve(input: ResolveInput): Resolution.Result?
    
}
