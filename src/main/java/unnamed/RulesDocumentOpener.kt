/*
 * Opens a fixed rules PDF address through the LinkRouter whenever rules are requested.
 */
package unnamed

class RulesDocumentOpener(val navigator: LinkRouter) : RulesOpener {
    override fun openRules() {
        navigator.openUrl("https://promo.example/files/rules/stickermania.pdf")
    }
}
