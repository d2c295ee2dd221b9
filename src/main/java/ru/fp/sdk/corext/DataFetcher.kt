/*
 * Collects the owner's network-source updates, passing them to an Emitter.
 */
package ru.fp.sdk.corext

public class DataFetcher(
    public val owner: RefreshController,
) {

    public suspend fun invoke() {
        owner.networkSource.updates.collect(Emitter(owner))
    }
}
