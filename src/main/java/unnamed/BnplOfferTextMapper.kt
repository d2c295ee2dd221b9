/*
 * Parses a BNPL plan's offer text into a Candidate and queues a titles request for its links; a
 * null body or text yields null.
 */
package unnamed

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

class BnplOfferTextMapper(
    private val repository: PageTitlesFetcher
) {
    suspend fun mapOfferText(body: PaymentPlanBnplResponseBody?): Candidate? =
        body?.offerText?.parseCandidate()?.also {
            repository.titleRequests.send(TitlesRequest(it.links))
        }
}
