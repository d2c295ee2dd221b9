/*
 * Declares a repository accessor, a request builder and a suspending lookup by flow name.
 */
package unnamed

public interface RemoteApi {
    public val repository: ErrorCatchingFlow

    public fun createRequest(httpMethod: String, path: String, repositoryId: String, jsonData: String): ChannelFlowBlock

    public suspend fun requestData(flowName: String): Any?
}
