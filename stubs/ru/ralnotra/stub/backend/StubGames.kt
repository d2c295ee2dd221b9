// Stand-in for the app's backend: the games and campaigns (job 11). The monopoly game's dates,
// its news line and the stickers a new player starts with are read from
// stubs/ru/ralnotra/stub/backend/data/games.json; its prizes (collection, type) from data/monopoly.json, the content
// the app syncs; the referral programme's terms and its codes' text and validity from games.json;
// the advent calendar's dates, texts and day offers from games.json, sent with the stand-in's clock
// (a test may move the calendar's days, adventStartsOn); a signed-in user chooses the day offer of
// today once, and it is theirs as an award (its card, and listed among their awards by StubAwards).
// The game's status is worked out from the stand-in's clock and those dates; each
// signed-in user holds stickers of their own, which they open, use and choose a delivery for.
// A partner prize's sticker is claimed with one of the partners (monopoly.json's prizes with a
// prize_partner_id) that still have codes (games.json's monopoly.partners); the claim issues the
// partner's next code and link.
// A major prize's sticker (type "major") opens a claim ("incomplete", with a claim id); the winner's
// form (prize_form) is checked and kept for it with the two passport scans sent before it
// (prize_form/passport, multipart), and the claim then goes "in-review".
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import java.util.UUID

internal class StubGames(dir: File) {

    private val games = JsonParser.parseString(File(dir, "games.json").readText()).asJsonObject
    private val monopoly = games.getAsJsonObject("monopoly")
    private val monopolyConfig = monopoly.getAsJsonObject("config")
    /** The prize of each collection (MonopolyPrize), as the synced content names them. */
    private val prizes: Map<String, JsonObject> =
        JsonParser.parseString(File(dir, "monopoly.json").readText()).asJsonObject.getAsJsonArray("prizes")
            .map { it.asJsonObject }.associateBy { it["collection_id"].asString }

    /** The partners' codes and links (games.json), with the codes each has left. */
    private val partners: Map<String, JsonObject> =
        monopoly.getAsJsonArray("partners").map { it.asJsonObject.deepCopy() }.associateBy { it["prize_partner_id"].asString }

    private val referral = games.getAsJsonObject("referral")
    /** The referral code issued to each user (by phone), which stays theirs. */
    private val referralCodes = mutableMapOf<String, JsonObject>()

    private class Sticker(val id: String, val ticketId: Long, val collectionId: String, val created: Long) {
        var opened = false
        var used = false
        var delivery: Int? = null
        var partnerId: String? = null
        var partnerCode: String? = null
        var claimId: String? = null
        var claimStatus: String? = null
        /** The form sent for the claim (MonopolyFormDto's fields) and the scans by image_type ({filename, size}). */
        var form: JsonObject? = null
        val scans = mutableMapOf<String, JsonObject>()
    }

    private val advent = games.getAsJsonObject("advent")
    /** Days the calendar is moved by from games.json's dates (adventStartsOn). */
    private var adventShift = 0L
    /** The day offer (template_id) each user chose, by the user's phone and the offer's day. */
    private val dayOffers = mutableMapOf<Pair<String, String>, Int>()

    /** Each user's stickers, by the user's phone. */
    private val stickers = mutableMapOf<String, MutableList<Sticker>>()
    private var lastTicket = 1000L

    /** True for the game calls this file answers. */
    fun serves(method: String, path: String): Boolean = "$method $path" in ROUTES

    /** user: the signed-in caller, or null; a signed-out caller sees the game but holds no stickers. */
    fun answer(method: String, path: String, query: Map<String, String>, body: JsonElement?, user: StubAccounts.User?): JsonElement =
        when ("$method $path") {
            "GET /api/v1/referral_program/config" -> JsonObject().apply { add("config", referral["config"]) }
            "GET /api/v1/promocodes/generate_rp_code" -> referralCode(user.signedIn(), query["profileUuid"])
            "GET /api/v1/advent/config" -> adventInfo(user)
            "POST /api/v1/advent/select" -> selectDayOffer(user.signedIn())
            "GET /api/v1/monopoly/stickers" -> stickersResponse(user)
            "POST /api/v1/monopoly/stickers/open" -> changeSticker(user.signedIn(), body) { sticker ->
                if (!sticker.opened && prizes[sticker.collectionId]?.get("type")?.asString == "major") {
                    sticker.claimId = UUID.randomUUID().toString()
                    sticker.claimStatus = "incomplete"
                }
                sticker.opened = true
            }
            "POST /api/v1/monopoly/stickers/use" -> changeSticker(user.signedIn(), body) { check(it.opened); it.used = true }
            "POST /api/v1/monopoly/stickers/choose_delivery" -> changeSticker(user.signedIn(), body) {
                check(it.opened); it.delivery = body.field("chosen").toInt()
            }
            "GET /api/v1/monopoly/partners" -> JsonObject().apply {
                add("items", JsonArray().apply { partnersLeft().forEach { id -> add(JsonObject().apply { addProperty("prize_partner_id", id) }) } })
            }
            "POST /api/v1/monopoly/partners/claim" -> claimPartnerPrize(user.signedIn(), body)
            "GET /api/v1/monopoly/prize_form" -> JsonObject().apply {
                add("form", claimed(user.signedIn(), query["claim_id"]).form?.deepCopy() ?: throw badRequest("no form sent for claim ${query["claim_id"]}"))
            }
            "POST /api/v1/monopoly/prize_form" -> sendForm(user.signedIn(), body)
            "POST /api/v1/monopoly/prize_form/passport" -> sendScan(user.signedIn(), body)
            else -> throw Reply(404, message = "no route $method $path")
        }

    /**
     * ReferralPromocodeResponse: the code the user hands to friends, issued at the first call and
     * kept; good for the programme's days from then. Only for the signed-in user's own profile.
     */
    private fun referralCode(user: StubAccounts.User, profileUuid: String?): JsonObject {
        if (profileUuid != user.uuid) throw badRequest("profileUuid is not the signed-in user's")
        return referralCodes.getOrPut(user.phone) {
            val promocode = referral.getAsJsonObject("promocode")
            JsonObject().apply {
                addProperty("code", "FRIEND" + (100_000 + referralCodes.size * 7919 % 900_000))
                add("text", promocode["text"])
                add("appLink", promocode["appLink"])
                addProperty("endDate", System.currentTimeMillis() / 1000 + promocode["days"].asLong * 86_400)
            }
        }
    }

    /** Moves the calendar (its dates and its day offers' days) so that it starts on this day; null: as games.json has it. */
    fun adventStartsOn(day: LocalDate?) {
        adventShift = day?.let { it.toEpochDay() - advent["advent_start_ts"].asLong / 86_400 } ?: 0L
    }

    /** The day offer this phone's user chose for this day (yyyy-MM-dd). */
    fun dayOfferOf(phone: String, day: String): Int? = dayOffers[phone to day]

    /** games.json's calendar, moved by adventShift days. */
    private fun movedAdvent() = advent.deepCopy().apply {
        listOf("advent_teaser_ts", "advent_start_ts", "advent_end_ts").forEach { addProperty(it, this[it].asLong + adventShift * 86_400) }
        templates().forEach { it.addProperty("template_date", LocalDate.parse(it["template_date"].asString).plusDays(adventShift).toString()) }
    }

    private fun JsonObject.templates() = getAsJsonObject("mop").getAsJsonArray("action_templates").map { it.asJsonObject }

    /**
     * AdventInfoResponse: the calendar's dates and the pick-up channel's (mop) texts and day offers,
     * with the stand-in's time now (local_server_ts), against which the app places the calendar;
     * user_actions: the day offer the signed-in user chose today.
     */
    private fun adventInfo(user: StubAccounts.User?) = JsonObject().apply {
        val advent = movedAdvent()
        listOf("advent_teaser_ts", "advent_start_ts", "advent_end_ts").forEach { add(it, advent[it]) }
        val now = System.currentTimeMillis() / 1000
        addProperty("local_server_ts", now)
        add("mop", advent.getAsJsonObject("mop").apply {
            user?.let { dayOffers[it.phone to LocalDate.ofEpochDay(now / 86_400).toString()] }?.let { addProperty("user_actions", it) }
        })
    }

    /**
     * AdventUserActionsResponse: today's day offer (by the stand-in's clock) chosen for the user and
     * kept; asked again the same day, the offer chosen then. Only while the calendar is on.
     */
    private fun selectDayOffer(user: StubAccounts.User): JsonObject {
        val advent = movedAdvent()
        val now = System.currentTimeMillis() / 1000
        val today = LocalDate.ofEpochDay(now / 86_400).toString()
        if (now < advent["advent_start_ts"].asLong || now >= advent["advent_end_ts"].asLong) throw badRequest("the advent calendar is not on")
        val offer = advent.templates().firstOrNull { it["template_date"].asString == today } ?: throw badRequest("no advent day offer on $today")
        val id = dayOffers.getOrPut(user.phone to today) { offer["template_id"].asInt }
        return JsonObject().apply { addProperty("user_actions", id) }
    }

    /** Offer: a day offer the user chose, as their award's card (GET /api/v1/offers/offer/{id}); null for other calls. */
    fun dayOfferAward(method: String, path: String, user: StubAccounts.User?): JsonObject? {
        val id = Regex("/api/v1/offers/offer/(\\d+)").matchEntire(path)?.groupValues?.get(1)?.toInt() ?: return null
        if (method != "GET" || user == null || dayOffers.none { (key, chosen) -> key.first == user.phone && chosen == id }) return null
        return awardOf(id)
    }

    /** The day offers this user chose, each as their award (Offer), for GET /api/v1/awards. */
    fun dayOfferAwards(user: StubAccounts.User): List<JsonObject> =
        dayOffers.filterKeys { it.first == user.phone }.values.distinct().map(::awardOf)

    /** Offer: the day offer (template_id) as an info award with its title. */
    private fun awardOf(id: Int): JsonObject {
        val offer = advent.templates().first { it["template_id"].asInt == id }
        return JsonObject().apply {
            addProperty("id", "$id")
            addProperty("type", "info")
            add("title", offer["title_public"])
            addProperty("isActive", true)
            addProperty("isHot", false)
            addProperty("award", true)
        }
    }

    private fun StubAccounts.User?.signedIn() = this ?: throw Reply(401, message = "not signed in")

    /** MonopolyStickersResponse: the game's config now, and the user's stickers not used yet. */
    private fun stickersResponse(user: StubAccounts.User?) = JsonObject().apply {
        add("config", config(System.currentTimeMillis() / 1000))
        add("items", user?.let(::stickerList) ?: JsonArray())
    }

    /** MonopolyConfig with the status its dates give at this server time. */
    private fun config(now: Long) = monopolyConfig.deepCopy().apply {
        fun date(name: String) = this[name].asLong
        val status = when {
            now < date("start_teaser_date") -> "inactive"
            now < date("start_monopoly_date") -> "teaser"
            now < date("end_monopoly_date") -> "active"
            now < date("end_prize_receiving_date") -> "prizesReceiving"
            else -> "inactive"
        }
        addProperty("status", status)
        addProperty("server_time", now)
    }

    /** The user's stickers; a new player gets the starter stickers of the game's data. */
    private fun stickersOf(user: StubAccounts.User): MutableList<Sticker> = stickers.getOrPut(user.phone) {
        monopoly.getAsJsonArray("starterStickers").mapTo(mutableListOf()) {
            Sticker(UUID.randomUUID().toString(), ++lastTicket, it.asString, System.currentTimeMillis() / 1000)
        }
    }

    /** List<MonopolySticker>: the stickers not used yet, each with its prize once opened. */
    private fun stickerList(user: StubAccounts.User) = JsonArray().apply {
        stickersOf(user).filterNot { it.used }.forEach { sticker ->
            add(JsonObject().apply {
                addProperty("id", sticker.id)
                addProperty("is_opened", sticker.opened)
                addProperty("ticket_id", sticker.ticketId)
                addProperty("collection_id", sticker.collectionId)
                addProperty("created", sticker.created)
                if (sticker.opened) {
                    val prize = prizes[sticker.collectionId]
                    prize?.get("prize_id")?.let { add("prize_id", it) }
                    sticker.claimId?.let { addProperty("claim_id", it) }
                    addProperty("claim_status", when (prize?.get("type")?.asString) {
                        "food" -> "food-unclaimed"
                        "partner" -> if (sticker.partnerId == null) "prize-partner-unclaimed" else "prize-partner-claimed"
                        "major" -> sticker.claimStatus
                        else -> "minor-prize-unclaimed"
                    })
                    val meta = JsonObject()
                    sticker.delivery?.let { delivery -> meta.addProperty("delivery", delivery) }
                    sticker.partnerId?.let { partnerId ->
                        meta.addProperty("prize_partner_id", partnerId)
                        meta.addProperty("prize_partner_code", sticker.partnerCode)
                        meta.add("prize_partner_url", partners.getValue(partnerId)["url"])
                    }
                    if (meta.size() > 0) add("meta", meta)
                }
            })
        }
    }

    /** Changes the sticker the request names (StickerRequest.sticker_id) and answers the user's stickers. */
    private fun changeSticker(user: StubAccounts.User, body: JsonElement?, change: (Sticker) -> Unit): JsonArray {
        val id = body.field("sticker_id")
        val sticker = stickersOf(user).firstOrNull { it.id == id && !it.used } ?: throw badRequest("no sticker $id")
        try {
            change(sticker)
        } catch (e: IllegalStateException) {
            throw badRequest("sticker $id is not opened")
        }
        return stickerList(user)
    }

    /** The partners (prize_partner_id) the synced content offers a prize of and that have codes left. */
    private fun partnersLeft(): List<String> =
        prizes.values.mapNotNull { it["prize_partner_id"]?.asString }.distinct().filter { (partners[it]?.get("codes")?.asInt ?: 0) > 0 }

    /**
     * MonopolyPartnerClaimRequest: the user's opened, unclaimed partner-prize sticker takes the
     * named partner's next code; answers the user's stickers.
     */
    private fun claimPartnerPrize(user: StubAccounts.User, body: JsonElement?): JsonArray {
        val id = body.field("sticker_id")
        val partnerId = body.field("prize_partner_id")
        val sticker = stickersOf(user).firstOrNull { it.id == id && !it.used } ?: throw badRequest("no sticker $id")
        if (!sticker.opened || prizes[sticker.collectionId]?.get("type")?.asString != "partner") {
            throw badRequest("sticker $id holds no partner prize")
        }
        if (sticker.partnerId != null) throw badRequest("sticker $id is claimed already")
        if (partnerId !in partnersLeft()) throw badRequest("no codes of partner $partnerId")
        val partner = partners.getValue(partnerId)
        val left = partner["codes"].asInt
        partner.addProperty("codes", left - 1)
        sticker.partnerId = partnerId
        sticker.partnerCode = partner["code_prefix"].asString + left
        return stickerList(user)
    }

    /** The signed-in user's sticker of this claim (400 for a claim not theirs). */
    private fun claimed(user: StubAccounts.User, claimId: String?): Sticker =
        stickersOf(user).firstOrNull { it.claimId != null && it.claimId == claimId } ?: throw badRequest("unknown claim $claimId")

    /**
     * A passport scan (multipart: claim_id, image_type passport_1 or passport_2, image_file) for a
     * claim whose form is still to be sent; kept by its type, a new one replaces the old.
     */
    private fun sendScan(user: StubAccounts.User, body: JsonElement?): JsonObject {
        val sticker = claimed(user, body.field("claim_id"))
        val type = body.field("image_type")
        if (type !in SCANS) throw badRequest("unknown image_type $type")
        if (sticker.claimStatus !in OPEN_CLAIMS) throw badRequest("claim ${sticker.claimId} is ${sticker.claimStatus}")
        val file = body.obj()["image_file"]?.takeIf { it.isJsonObject }?.asJsonObject ?: throw badRequest("image_file is missing")
        if (file["size"].asLong == 0L) throw badRequest("image_file is empty")
        sticker.scans[type] = file
        return JsonObject().apply { addProperty("image_token", "${sticker.claimId}/$type") }
    }

    /**
     * MonopolyFormDto for the user's claim that is incomplete (or rejected): every field the form
     * requires (all but the patronymic and the flat numbers) and both scans; the form is kept
     * and the claim goes in review. Answers the user's stickers.
     */
    private fun sendForm(user: StubAccounts.User, body: JsonElement?): JsonArray {
        val sticker = claimed(user, body.field("claim_id"))
        if (sticker.claimStatus !in OPEN_CLAIMS) throw badRequest("claim ${sticker.claimId} is ${sticker.claimStatus}")
        FORM_TEXTS.filterNot { it in OPTIONAL }.forEach { body.field(it) }
        FORM_FLAGS.forEach { if (body.obj()[it]?.takeIf { f -> f.isJsonPrimitive && f.asJsonPrimitive.isBoolean } == null) throw badRequest("$it is missing") }
        SCANS.forEach { if (it !in sticker.scans) throw badRequest("the scan $it is missing") }
        sticker.form = JsonObject().apply { (FORM_TEXTS + FORM_FLAGS).forEach { name -> body.obj()[name]?.let { add(name, it) } } }
        sticker.claimStatus = "in-review"
        return stickerList(user)
    }

    /** The claim of this user's sticker of this collection: claim_id, claim_status, form and scans (null without one). */
    fun claimOf(phone: String, collectionId: String): JsonObject? =
        stickers[phone]?.firstOrNull { it.collectionId == collectionId && it.claimId != null }?.let { sticker ->
            JsonObject().apply {
                addProperty("claim_id", sticker.claimId)
                addProperty("claim_status", sticker.claimStatus)
                sticker.form?.let { add("form", it) }
                add("scans", JsonObject().apply { sticker.scans.forEach { (type, file) -> add(type, file) } })
            }
        }

    private companion object {
        val SCANS = listOf("passport_1", "passport_2")
        val OPEN_CLAIMS = listOf("incomplete", "rejected")
        val FORM_TEXTS = listOf(
            "first_name", "last_name", "fathers_name", "dob", "phone_number", "email", "tax_number",
            "passport_num", "issue_date", "issue_auth"
        ) + listOf("rego", "resi").flatMap { place ->
            listOf("postal", "country", "town", "street", "house_num", "apt_num").map { "${place}_address_$it" }
        }
        val OPTIONAL = listOf("fathers_name", "rego_address_apt_num", "resi_address_apt_num")
        val FORM_FLAGS = listOf("tax_residential", "citizenship", "over_18")
        val ROUTES = setOf(
            "GET /api/v1/referral_program/config",
            "GET /api/v1/promocodes/generate_rp_code",
            "GET /api/v1/advent/config",
            "POST /api/v1/advent/select",
            "GET /api/v1/monopoly/stickers",
            "POST /api/v1/monopoly/stickers/open",
            "POST /api/v1/monopoly/stickers/use",
            "POST /api/v1/monopoly/stickers/choose_delivery",
            "GET /api/v1/monopoly/partners",
            "POST /api/v1/monopoly/partners/claim",
            "GET /api/v1/monopoly/prize_form",
            "POST /api/v1/monopoly/prize_form",
            "POST /api/v1/monopoly/prize_form/passport"
        )
    }
}
