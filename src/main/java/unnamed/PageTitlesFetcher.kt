/*
 * Use case that requests each agreement link, pulls a title from every successful response's
 * document and stores the url-to-title map in the repository. execute calls the API once per link,
 * in order, and skips failed responses. It hands the whole map over in one updateWebPageTitles
 * call. documentTitle supplies each title and adds missing html and head elements to the document
 * before it searches.
 */
package unnamed

class PageTitlesFetcher(
    val apiProvider: PageTitleApiProvider,
    val repository: ScreenState3,
) : UseCase<GetAgreementLinksTitlesUseCaseRequestParams, Unit>(0) {

    override suspend fun execute(params: GetAgreementLinksTitlesUseCaseRequestParams, context: g04) {
        val titles = mutableMapOf<String, String>()
        params.links.forEach { url ->
            val response = apiProvider.pageTitleApi.fetch(url)

            if (response.a.isSuccessful()) {
                // A successful response with no document, or no matching element, still records an
                // empty string for that url.
                val title = response.b?.document?.let { documentTitle(it) }.orEmpty()

                // A duplicate link overwrites the same key, so the later response wins.
                titles[url] = title
            }
        }

        // Runs even when every request failed, and then passes an empty map.
        repository.updateWebPageTitles(titles)
    }

    // Finds or creates the <html> and <head> elements, then returns the trimmed,
    // whitespace-normalised text of the first matching element below <head>.
    private fun documentTitle(document: b65): String {
        var html = document.P()
        while (html != null && !html.t("html")) {
            html = html.u()
        }
        if (html == null) {
            val baseUri = document.d.a
            val ownerDocument = document.H() as? kv4
            val parser = if (ownerDocument != null) ownerDocument.k else fhd(f88())
            val tagSet = parser.a()
            val settings = parser.c
            val tag = tagSet.d("html", uzb.b("html"), baseUri, settings.a)
            html = b65(tag, document.i(), null)
            document.I(html)
        }

        var head = html.P()
        while (head != null && !head.t("head")) {
            head = head.u()
        }
        if (head == null) {
            val baseUri = html.d.a
            val ownerDocument = html.H() as? kv4
            val parser = if (ownerDocument != null) ownerDocument.k else fhd(f88())
            val tagSet = parser.a()
            val settings = parser.c
            val tag = tagSet.d("head", uzb.b("head"), baseUri, settings.a)
            head = b65(tag, html.i(), null)
            html.c(0, head)
        }

        val headElement: b65 = head
        val evaluator = kv4.m
        val titleElement = ryb.a(headElement, b65::class.java)
            .filter { evaluator.b(headElement, it) }
            .findFirst()
            .orElse(null)

        return if (titleElement != null) {
            val text = titleElement.S()
            val builder = mvg.b()
            mvg.a(text, builder, false)
            // The trim drops every character up to and including a space, so control characters at
            // both ends go too.
            mvg.k(builder).trim { it <= ' ' }
        } else {
            ""
        }
    }
}
