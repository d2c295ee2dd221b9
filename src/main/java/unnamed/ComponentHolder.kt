/*
 * Process-wide holder of three late-initialized dependencies; reading one before assignment
 * throws.
 */
package unnamed

public object ComponentHolder {

    public lateinit var sessionStore: AndroidCanvas
    public lateinit var cacheManager: CacheManager
    public lateinit var networkClient: DrawContext
	
}
