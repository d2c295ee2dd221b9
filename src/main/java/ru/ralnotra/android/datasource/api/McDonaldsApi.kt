/*
 * Declares the app's backend HTTP calls as a Retrofit service interface. Each method's annotation
 * gives the HTTP verb and path, and its parameters become path segments, query values, a request
 * body or multipart parts. The type argument of the return type names the model the response is
 * read into. Retrofit builds the implementation at runtime from these annotations, so the
 * interface holds no state and no ordering between calls is enforced here. Every method returns
 * the project's own Result wrapper rather than a Retrofit Call, so a call adapter registered when
 * the Retrofit instance is built decides how each request runs and how failures are reported.
 */
package ru.ralnotra.android.datasource.api

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.loyalty.LoyaltyCode
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferCode
import ru.ralnotra.android.common.model.profile.EmailResponse
import ru.ralnotra.android.common.model.profile.ProfileResponse
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.common.model.profile.SocialNetworks
import ru.ralnotra.android.common.model.subscription.SubscriptionCode
import ru.ralnotra.android.datasource.api.model.BannerResponse
import ru.ralnotra.android.datasource.api.model.response.ConfigResponse
import ru.ralnotra.android.datasource.api.model.FaqResponse
import ru.ralnotra.android.datasource.api.model.LoyaltyAwardsDto
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto
import ru.ralnotra.android.datasource.api.model.LoyaltyTransactionDto
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyFormDto
import ru.ralnotra.android.datasource.api.model.MonopolyFormResponse
import ru.ralnotra.android.datasource.api.model.MonopolyPrizesDto
import ru.ralnotra.android.datasource.api.model.RestaurantsResponse
import ru.ralnotra.android.datasource.api.model.VersionDto
import ru.ralnotra.android.datasource.api.model.consents.ConsentsDto
import ru.ralnotra.android.datasource.api.model.ordering.CityPricesResponse
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.PricesResponse
import ru.ralnotra.android.datasource.api.model.request.ActualOfferRequest
import ru.ralnotra.android.datasource.api.model.request.CaptchaRequest
import ru.ralnotra.android.datasource.api.model.request.CharityEmailChangeRequest
import ru.ralnotra.android.datasource.api.model.request.CheckoutMobilePayRequest
import ru.ralnotra.android.datasource.api.model.request.CheckoutPayRequest
import ru.ralnotra.android.datasource.api.model.request.CodeRequest
import ru.ralnotra.android.datasource.api.model.request.EmailRequest
import ru.ralnotra.android.datasource.api.model.request.ExtensionSettingsSaveRequest
import ru.ralnotra.android.datasource.api.model.request.IdRequest
import ru.ralnotra.android.datasource.api.model.request.LoyaltyAwardRequest
import ru.ralnotra.android.datasource.api.model.request.MonopolyPartnerClaimRequest
import ru.ralnotra.android.datasource.api.model.request.OrderAmountRequest
import ru.ralnotra.android.datasource.api.model.request.OrderCompleteRequest
import ru.ralnotra.android.datasource.api.model.request.OrderRequest
import ru.ralnotra.android.datasource.api.model.request.PhoneRequest
import ru.ralnotra.android.datasource.api.model.request.ProfileRequest
import ru.ralnotra.android.datasource.api.model.request.SelectionStickerRequest
import ru.ralnotra.android.datasource.api.model.request.SocialRequest
import ru.ralnotra.android.datasource.api.model.request.StickerRequest
import ru.ralnotra.android.datasource.api.model.request.StoreAndPartnerRequest
import ru.ralnotra.android.datasource.api.model.request.SurveyRequest
import ru.ralnotra.android.datasource.api.model.request.TicketCodeMetaRequest
import ru.ralnotra.android.datasource.api.model.request.TicketCodeRequest
import ru.ralnotra.android.datasource.api.model.request.TicketRequest
import ru.ralnotra.android.datasource.api.model.response.AdventInfoResponse
import ru.ralnotra.android.datasource.api.model.response.AdventUserActionsResponse
import ru.ralnotra.android.datasource.api.model.response.AwardResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestDailyOptionSelectDto
import ru.ralnotra.android.datasource.api.model.response.BigfestInfoResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestSecretOfferSelectDto
import ru.ralnotra.android.datasource.api.model.response.BigfestUserActionsResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestUserSpinResponse
import ru.ralnotra.android.datasource.api.model.response.CatalogPricesResponse
import ru.ralnotra.android.datasource.api.model.response.CatalogResponse
import ru.ralnotra.android.datasource.api.model.response.CharityEmailChangeResponse
import ru.ralnotra.android.datasource.api.model.response.CharityInfoResponse
import ru.ralnotra.android.datasource.api.model.response.CharityTransactionDto
import ru.ralnotra.android.datasource.api.model.response.CheckCaptchaResponse
import ru.ralnotra.android.datasource.api.model.response.CheckoutMobilePayResponse
import ru.ralnotra.android.datasource.api.model.response.CheckoutPayResponse
import ru.ralnotra.android.datasource.api.model.response.CitiesResponse
import ru.ralnotra.android.datasource.api.model.response.CodeResponse
import ru.ralnotra.android.datasource.api.model.response.DeleteCheckResponse
import ru.ralnotra.android.datasource.api.model.response.DeliveryAddressResponse
import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse
import ru.ralnotra.android.datasource.api.model.response.DeliveryPriceResponse
import ru.ralnotra.android.datasource.api.model.response.IdResponse
import ru.ralnotra.android.datasource.api.model.response.MonopolyImageTokenResponse
import ru.ralnotra.android.datasource.api.model.response.MonopolyStickersResponse
import ru.ralnotra.android.datasource.api.model.response.OffersSectionsResponse
import ru.ralnotra.android.datasource.api.model.response.OfflineOrdersResponse
import ru.ralnotra.android.datasource.api.model.response.OrderAmountResponse
import ru.ralnotra.android.datasource.api.model.response.OrderingConfigResponse
import ru.ralnotra.android.datasource.api.model.response.OrdersResponse
import ru.ralnotra.android.datasource.api.model.response.PartnerCodeResponse
import ru.ralnotra.android.datasource.api.model.response.ProductsResponse
import ru.ralnotra.android.datasource.api.model.response.ReferralConfigResponse
import ru.ralnotra.android.datasource.api.model.response.ReferralPromocodeResponse
import ru.ralnotra.android.datasource.api.model.response.StoreAndPartnerResponse
import ru.ralnotra.android.datasource.api.model.response.StoreConfigDto
import ru.ralnotra.android.datasource.api.model.response.SurveyResponse
import ru.ralnotra.android.datasource.api.model.response.TicketResponse
import ru.ralnotra.android.datasource.api.model.response.TokenResponse
import ru.ralnotra.android.datasource.api.model.response.TypeResponse
import ru.ralnotra.android.datasource.api.model.response.UserCardResponse
import ru.ralnotra.android.datasource.api.model.subscription.CheckoutInfoDto
import ru.ralnotra.android.datasource.api.model.subscription.ExtensionSettingsDto
import ru.ralnotra.android.datasource.api.model.subscription.FinishedSubscriptionsContainerDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionsInfoDto

/**
 * Paths with a leading slash replace any path in the base URL, while those without one, such as
 * api/v1/user/addCard, are appended to it. Both forms appear below, so they resolve to the same
 * prefix only when the base URL has no path of its own.
 */
interface McDonaldsApi {

    /**
     * No user id appears in the request, so which profile comes back depends on what the HTTP
     * client attaches beyond these annotations.
     */
    @GET("/api/v1/user")
    fun getProfile(): Result<ProfileResponse>

    /**
     * PATCH with the whole ProfileRequest as body; the Unit payload means the caller learns only
     * success or failure, not updated profile data.
     */
    @PATCH("/api/v1/user/profile")
    fun saveProfile(@Body profile: ProfileRequest): Result<Unit>

    /**
     * Sends the Settings model itself as the body, so the serialized field names of Settings are
     * the wire format for this call.
     */
    @PATCH("/api/v1/user/settings")
    fun saveSettings(@Body settings: Settings): Result<Unit>

    @POST("/api/v1/user/consent")
    fun saveUserConsent(@Body consentsRequest: ConsentsDto): Result<Unit>

    /**
     * Same verb, path and IdRequest body as saveCity further down, so the two methods produce
     * identical requests.
     */
    @POST("/api/v1/device/city")
    fun setDeviceCity(@Body request: IdRequest): Result<Unit>

    @PATCH("/api/v1/user/socialNetworks")
    fun saveSocialNetworks(@Body socialNetworks: SocialNetworks): Result<Unit>

    /**
     * Returns a TicketResponse, while the confirm call for a phone change takes a
     * TicketCodeRequest and returns a TokenResponse; resendPhone takes a TicketRequest and returns
     * a new TicketResponse.
     */
    @POST("/api/v1/user/phone")
    fun changePhone(@Body body: PhoneRequest): Result<TicketResponse>

    @POST("/api/v1/user/phone/resend")
    fun resendPhone(@Body body: TicketRequest): Result<TicketResponse>

    /**
     * The phone-change confirmation returns the same TokenResponse type as the login confirmation
     * in verifyPhone.
     */
    @POST("/api/v1/user/phone/confirm")
    fun verifyChangePhone(@Body body: TicketCodeRequest): Result<TokenResponse>

    /**
     * Unlike the phone change, no confirm endpoint for email is declared here; the EmailResponse
     * is the only result handed back.
     */
    @POST("/api/v1/user/email")
    fun changeEmail(@Body email: EmailRequest): Result<EmailResponse>

    @GET("/api/v1/catalog/config")
    fun getConfig(): Result<ConfigResponse>

    @GET("/api/v1/user/delivery_address")
    fun getDeliveryAddresses(): Result<DeliveryAddressResponse>

    /**
     * socialAuth and socialBind both take a SocialRequest. The login path returns a TokenResponse,
     * while the binding path returns a TypeResponse.
     */
    @POST("/api/v1/user/login/social")
    fun socialAuth(@Body body: SocialRequest): Result<TokenResponse>

    @POST("/api/v1/user/social")
    fun socialBind(@Body body: SocialRequest): Result<TypeResponse>

    /**
     * Retrofit percent-encodes the path value, so an id such as 12/3 is sent as deleteCard/12%2F3
     * rather than as two segments. The type is always sent because the parameter is non-null.
     */
    @DELETE("/api/v1/user/deleteCard/{id}")
    fun deleteCard(@Path("id") id: String, @Query("type") type: String): Result<Unit>

    /**
     * Login confirmation: the TicketCodeRequest body yields a TokenResponse, the same type
     * returned by verifyChangePhone and deleteConfirm.
     */
    @POST("/api/v1/user/login/phone/confirm")
    fun verifyPhone(@Body body: TicketCodeRequest): Result<TokenResponse>

    /**
     * Starts phone login with the same PhoneRequest body and TicketResponse result as changePhone,
     * but on the login path.
     */
    @POST("/api/v1/user/login/phone")
    fun phoneAuth(@Body body: PhoneRequest): Result<TicketResponse>

    /**
     * POST with no parameters; Retrofit sends an empty request body because POST requires one.
     */
    @POST("/api/v1/user/logout")
    fun logout(): Result<Unit>

    @POST("/api/v1/user/check_captcha")
    fun checkCaptcha(@Body body: CaptchaRequest): Result<CheckCaptchaResponse>

    /**
     * POST without parameters, so Retrofit sends an empty body. The response reuses
     * CheckoutMobilePayResponse, the same type as subscription mobile checkout.
     */
    @POST("api/v1/user/addCard")
    fun addCardForUser(): Result<CheckoutMobilePayResponse>

    /**
     * The argument is sent as store_id. Its default of null lets callers omit it, and Retrofit
     * then drops the query, requesting /api/v2/payment/user/cards with no parameters.
     */
    @GET("/api/v2/payment/user/cards")
    fun getUserCards(@Query("store_id") orderId: String? = null): Result<UserCardResponse>

    @POST("/api/v1/device/city")
    fun saveCity(@Body request: IdRequest): Result<Unit>

    /**
     * Each catalog sync call passes the caller's lastUpdateTime as the modified query; for
     * example, 12345 becomes ?modified=12345. The Long is sent as its decimal text.
     */
    @GET("/api/v1/catalog/restaurants")
    fun getRestaurants(@Query(value = "modified") lastUpdateTime: Long): Result<RestaurantsResponse>

    /**
     * Returns a bare list of Offer rather than a wrapper response, like getOrderingAwardsByCity
     * and getSubscriptionOffersByCity.
     */
    @GET("/api/v1/awards")
    fun getAwards(): Result<List<Offer>>

    @GET("/api/v1/catalog/products")
    fun getProducts(@Query(value = "modified") lastUpdateTime: Long): Result<ProductsResponse>

    @GET("/api/v1/catalog/catalog")
    fun getCatalog(@Query(value = "modified") lastUpdateTime: Long): Result<CatalogResponse>

    @GET("/api/v1/catalog/cities")
    fun getCities(@Query(value = "modified") lastUpdateTime: Long): Result<CitiesResponse>

    /**
     * Both values are non-null, so the request always carries city_id and modified together.
     */
    @GET("/api/v1/catalog/faq")
    fun getFaq(
        @Query(value = "city_id") cityId: String,
        @Query(value = "modified") lastUpdateTime: Long
    ): Result<FaqResponse>

    /**
     * The restaurant query is omitted when restaurantId is null, leaving a city-only banner
     * request.
     */
    @GET("/api/v1/catalog/banners")
    fun getBanners(
        @Query(value = "city_id") cityId: String,
        @Query(value = "restaurant") restaurantId: String?
    ): Result<BannerResponse>

    /**
     * Catalog prices come either by store_id or by city_id on separate paths. Both methods share
     * the CatalogPricesResponse model.
     */
    @GET("/api/v1/catalog/prices/store")
    fun getCatalogPricesByRestaurant(@Query("store_id") restaurantId: String): Result<CatalogPricesResponse>

    @GET("/api/v1/catalog/prices/location")
    fun getCatalogPricesByCity(@Query("city_id") cityId: String): Result<CatalogPricesResponse>

    /**
     * Three methods target /api/v1/offers and differ only in which query keys they send:
     * restaurant, city, or restaurant plus restaurant_dff.
     */
    @GET("/api/v1/offers")
    fun getOffersByRestaurant(@Query("restaurant") id: String): Result<OffersSectionsResponse>

    @GET("/api/v1/offers")
    fun getOffersByCity(@Query("city") id: String): Result<OffersSectionsResponse>

    /**
     * Each null argument is dropped from the URL. Passing null for restaurantIdDff sends only
     * restaurant, and passing null for both requests /api/v1/offers with no query.
     */
    @GET("/api/v1/offers")
    fun getOffersByRestaurants(
        @Query("restaurant") restaurantIdMop: String?,
        @Query("restaurant_dff") restaurantIdDff: String?
    ): Result<OffersSectionsResponse>

    /**
     * Neither query has a default, so callers must pass both. Any null among them is left out of
     * the URL, letting one method serve city, restaurant or unscoped lookups.
     */
    @GET("/api/v1/offers/offer/{offer_id}")
    fun getOffer(
        @Path("offer_id") id: String,
        @Query("city") cityId: String?,
        @Query("restaurant") restaurantId: String?
    ): Result<Offer>

    /**
     * The offer id is encoded into the path just before the /qr suffix.
     */
    @GET("/api/v1/offers/offer/{offer_id}/qr")
    fun getOfferCode(@Path("offer_id") id: String): Result<OfferCode>

    /**
     * Loyalty offers mirror the plain offers endpoints: the same path is scoped either by city or
     * by restaurant query.
     */
    @GET("/api/v1/loyalty/offers")
    fun getLoyaltyOffersByCity(@Query("city") id: String): Result<OffersSectionsResponse>

    @GET("/api/v1/loyalty/offers")
    fun getLoyaltyOffersByRestaurant(@Query("restaurant") id: String): Result<OffersSectionsResponse>

    @GET("/api/v1/loyalty/offers/{offer_id}")
    fun getLoyaltyOffer(@Path("offer_id") id: String): Result<Offer>

    @GET("/api/v1/loyalty/user")
    fun getLoyaltyStatus(): Result<LoyaltyStatusDto>

    @GET("/api/v1/loyalty/qr")
    fun getLoyaltyCode(): Result<LoyaltyCode>

    @GET("/api/v1/loyalty/awards")
    fun getLoyaltyAwards(): Result<LoyaltyAwardsDto>

    /**
     * The body is a LoyaltyAwardRequest and the answer an AwardResponse. Nothing in this interface
     * ties it to the award list from getLoyaltyAwards.
     */
    @POST("/api/v1/loyalty/awards/apply")
    fun exchangeLoyaltyBonuses(@Body request: LoyaltyAwardRequest): Result<AwardResponse>

    @GET("/api/v1/order/config")
    fun getOrderingConfig(): Result<OrderingConfigResponse>

    /**
     * City prices live on v1 with CityPricesResponse, while store prices live on v2 with
     * PricesResponse. The two scopes therefore differ in version and in model.
     */
    @GET("/api/v1/order/prices/city")
    fun getOrderingPricesByCity(@Query("city_id") cityId: String): Result<CityPricesResponse>

    @GET("/api/v2/order/prices")
    fun getOrderingPricesByRestaurant(@Query("store_id") storeId: String): Result<PricesResponse>

    /**
     * Relative path (no leading slash). offset and limit are always sent as plain integers because
     * both parameters are non-null.
     */
    @GET("api/v1/subscriptions/finished")
    fun getFinishedSubscriptions(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Result<FinishedSubscriptionsContainerDto>

    /**
     * Combines a path id with the same offset and limit paging pair as the list of finished
     * subscriptions.
     */
    @GET("api/v1/subscriptions/finished/{subscriptionId}")
    fun getFinishedSubscriptionTransactions(
        @Path("subscriptionId") subscriptionId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Result<List<SubscriptionTransactionsHistoryItemDto>>

    /**
     * Same path as getOrderingAwardsByRestaurant; only the query key, city or restaurant, differs.
     */
    @GET("/api/v1/order/awards")
    fun getOrderingAwardsByCity(@Query("city") cityId: String): Result<List<Offer>>

    @GET("/api/v1/order/awards")
    fun getOrderingAwardsByRestaurant(@Query("restaurant") restaurantId: String): Result<List<Offer>>

    /**
     * channel_type is an Int sent as its decimal text. The same pair of restaurant and
     * channel_type is also required by getActualOrderingOffer.
     */
    @GET("/api/v1/order/offers")
    fun getOrderingOffers(
        @Query("restaurant") restaurantId: String,
        @Query("channel_type") channelType: Int
    ): Result<OffersSectionsResponse>

    /**
     * The ordering-offer lookup is declared twice on one path, once scoped by city and once by
     * restaurant.
     */
    @GET("/api/v1/order/offers/{offerId}")
    fun getOrderingOfferByCity(
        @Path("offerId") offerId: String,
        @Query("city") cityId: String
    ): Result<Offer>

    @GET("/api/v1/order/offers/{offerId}")
    fun getOrderingOfferByRestaurant(
        @Path("offerId") offerId: String,
        @Query("restaurant") restaurantId: String
    ): Result<Offer>

    /**
     * Returns only an IdResponse, not an Offer, so callers need a further lookup to get offer
     * details.
     */
    @GET("/api/v1/order/offers/{offerId}/actual_offer")
    fun getActualOrderingOffer(
        @Path("offerId") offerId: String,
        @Query("restaurant") restaurantId: String,
        @Query("channel_type") channelType: Int
    ): Result<IdResponse>

    /**
     * GET and POST share this path. The POST variant adds an ActualOfferRequest body, and both
     * return an IdResponse.
     */
    @GET("/api/v1/offers/actual_offer/{offer_id}")
    fun getActualOffer(@Path("offer_id") id: String): Result<IdResponse>

    @POST("/api/v1/offers/actual_offer/{offer_id}")
    fun postActualOffer(
        @Path("offer_id") id: String,
        @Body request: ActualOfferRequest
    ): Result<IdResponse>

    /**
     * Relative path, unlike the neighbouring subscription calls, which start with a slash.
     */
    @GET("api/v1/subscriptions/user")
    fun getUserSubscriptions(): Result<UserSubscriptionsInfoDto>

    /**
     * The purchase path returns SubscriptionDto, while the subscription path in
     * getActiveSubscription returns SubscriptionActiveDto for the same kind of id.
     */
    @GET("/api/v1/subscriptions/purchase/{subscription_id}")
    fun getSubscription(
        @Path(value = "subscription_id") id: String
    ): Result<SubscriptionDto>

    @GET("/api/v1/subscriptions/subscription/{subscription_id}")
    fun getActiveSubscription(
        @Path(value = "subscription_id") id: String
    ): Result<SubscriptionActiveDto>

    /**
     * The placeholder is named subscription_offer_id, and the annotation must match the name in
     * the template, or Retrofit rejects the method when building the service.
     */
    @GET("/api/v1/subscriptions/subscription/{subscription_offer_id}/qr")
    fun getSubscriptionCode(
        @Path(value = "subscription_offer_id") id: String
    ): Result<SubscriptionCode>

    /**
     * Subscription offers, like the other offer endpoints, come in a city-scoped and a
     * restaurant-scoped form of one path.
     */
    @GET("/api/v1/subscriptions/subscription/{subscription_id}/offers")
    fun getSubscriptionOffersByCity(
        @Path(value = "subscription_id") id: String,
        @Query("city") cityId: String
    ): Result<List<Offer>>

    @GET("/api/v1/subscriptions/subscription/{subscription_id}/offers")
    fun getSubscriptionOffersByRestaurant(
        @Path(value = "subscription_id") id: String,
        @Query("restaurant") restaurantId: String
    ): Result<List<Offer>>

    @GET("/api/v1/subscriptions/subscription/{subscription_id}/actual")
    fun getActualSubscription(
        @Path(value = "subscription_id") id: String
    ): Result<IdResponse>

    /**
     * Keyed by serial_id rather than subscription id, with the same offset and limit paging as the
     * other history calls.
     */
    @GET("api/v1/subscriptions/subscription/{serial_id}/transactionHistory")
    fun getSubscriptionHistory(
        @Path(value = "serial_id") serialId: String,
        @Query(value = "offset") offset: Int,
        @Query(value = "limit") limit: Int
    ): Result<List<SubscriptionTransactionsHistoryItemDto>>

    /**
     * PUT replaces the chosen product with the id carried in an IdRequest, and no response data is
     * returned.
     */
    @PUT("/api/v1/subscriptions/subscription/{subscription_id}/product")
    fun setSubscriptionProduct(
        @Path(value = "subscription_id") id: String,
        @Body request: IdRequest
    ): Result<Unit>

    /**
     * optionId defaults to null and is then omitted; when given, it is sent as the id query, for
     * example ?id=7.
     */
    @GET("api/v1/subscriptions/purchase/{subscription_id}/checkout")
    fun getSubscriptionCheckoutInfo(
        @Path(value = "subscription_id") id: String,
        @Query("id") optionId: String? = null
    ): Result<CheckoutInfoDto>

    /**
     * Both checkout variants POST to the purchase path of the subscription: MobilePay with
     * CheckoutMobilePayRequest, and pay with CheckoutPayRequest. Each returns its own response
     * type.
     */
    @POST("api/v1/subscriptions/purchase/{subscription_id}/checkout/MobilePay")
    fun getSubscriptionMobilePaymentInfo(
        @Path(value = "subscription_id") id: String,
        @Body request: CheckoutMobilePayRequest
    ): Result<CheckoutMobilePayResponse>

    @POST("api/v1/subscriptions/purchase/{subscription_id}/checkout/pay")
    fun getSubscriptionPaymentInfo(
        @Path(value = "subscription_id") id: String,
        @Body request: CheckoutPayRequest
    ): Result<CheckoutPayResponse>

    /**
     * POST with no body parameter, so Retrofit sends an empty body; the subscription id travels
     * only in the path.
     */
    @POST("api/v1/subscriptions/subscription/{subscriptionId}/cancel")
    fun cancelSubscription(
        @Path(value = "subscriptionId") subscriptionId: String
    ): Result<Unit>

    @GET("api/v1/subscriptions/subscription/{subscription_id}/settings")
    fun getSubscriptionSettings(
        @Path(value = "subscription_id") subscriptionId: String
    ): Result<ExtensionSettingsDto>

    /**
     * Reads and writes of the extension settings share one path, with GET returning
     * ExtensionSettingsDto and PUT taking ExtensionSettingsSaveRequest.
     */
    @PUT("api/v1/subscriptions/subscription/{subscription_id}/settings")
    fun saveSubscriptionExtensionSettings(
        @Path(value = "subscription_id") subscriptionId: String,
        @Body settings: ExtensionSettingsSaveRequest
    ): Result<Unit>

    /**
     * getLinkForSurvey sends the same SurveyRequest body and expects the same SurveyResponse, but
     * on a different path.
     */
    @POST("/api/v1/utilities/survey")
    fun getSurveyUrl(@Body request: SurveyRequest): Result<SurveyResponse>

    /**
     * versionPos defaults to null, and the version_pos query is then left out, so getOrder("abc")
     * requests ?order_id=abc only.
     */
    @GET("/api/v2/order/get")
    fun getOrder(
        @Query("order_id") orderId: String,
        @Query(value = "version_pos") versionPos: Int? = null
    ): Result<OrderDto>

    /**
     * Total, create and complete are three separate POSTs. The create and complete calls both
     * return an OrderDto, while the total call has its own amount response.
     */
    @POST("/api/v2/order/total")
    fun getOrderTotalAmount(@Body request: OrderAmountRequest): Result<OrderAmountResponse>

    @POST("/api/v2/order/create")
    fun createOrder(@Body request: OrderRequest): Result<OrderDto>

    @POST("/api/v2/order/complete")
    fun completeOrder(@Body request: OrderCompleteRequest): Result<OrderDto>

    /**
     * Retrofit repeats the key for each list element, so ["a","b"] becomes status=a&status=b. An
     * empty list adds no status query at all.
     */
    @GET("/api/v2/order/list/full")
    fun getOrdersFull(
        @Query("status") status: List<String>,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Result<OrdersResponse>

    /**
     * The short history takes no paging parameters, unlike the history call and the full list.
     */
    @GET("/api/v2/order/list/short")
    fun getOrdersHistoryShort(): Result<OrdersResponse>

    @GET("/api/v2/order/list/history")
    fun getOrdersHistory(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Result<OrdersResponse>

    /**
     * Looks up a partner by store_id alone, while getStoreAndPartner sends its lookup data as a
     * POST body.
     */
    @GET("/api/v1/dff/get-delivery-partner")
    fun getDeliveryPartner(
        @Query(value = "store_id") restaurantId: String
    ): Result<PartnerCodeResponse>

    @POST("/api/v1/dff/get-store-and-delivery-partner")
    fun getStoreAndPartner(@Body request: StoreAndPartnerRequest): Result<StoreAndPartnerResponse>

    /**
     * The store id is a Long placed in the path of a relative URL, so it resolves against the base
     * URL's path.
     */
    @GET("api/v1/dff/stores/{store_id}/config")
    fun getStoreConfig(@Path("store_id") storeId: Long): Result<StoreConfigDto>

    /**
     * All four queries default to null, and each null is omitted. Calling it with only storeId = 5
     * requests ?store_id=5, and calling it with no arguments sends no query.
     */
    @GET("/api/v1/dff/delivery-prices")
    fun getDeliveryPrice(
        @Query(value = "partner_code") partnerCode: Int? = null,
        @Query(value = "store_id") storeId: Long? = null,
        @Query(value = "lat") lat: Double? = null,
        @Query(value = "lon") lon: Double? = null
    ): Result<DeliveryPriceResponse>

    /**
     * Uses the same modified timestamp query as the catalog sync endpoints.
     */
    @GET("/api/v1/dff/config")
    fun getDeliveryConfig(@Query(value = "modified") lastUpdateTime: Long): Result<DeliveryConfigResponse>

    /**
     * Relative path; paged like the other history lists, it returns a bare list of
     * LoyaltyTransactionDto.
     */
    @GET("api/v1/loyalty/transactions")
    fun getLoyaltyTransactions(
        @Query(value = "offset") offset: Int,
        @Query(value = "limit") limit: Int
    ): Result<List<LoyaltyTransactionDto>>

    @POST("api/v1/surveys/linkForVchyas")
    fun getLinkForSurvey(
        @Body request: SurveyRequest
    ): Result<SurveyResponse>

    @GET("/api/v1/referral_program/config")
    fun getReferralConfig(): Result<ReferralConfigResponse>

    /**
     * The profile id goes out under the camel-case query key profileUuid, unlike the snake-case
     * keys elsewhere.
     */
    @GET("/api/v1/promocodes/generate_rp_code")
    fun getReferralPromocode(@Query("profileUuid") id: String): Result<ReferralPromocodeResponse>

    @POST("/api/v1/promocodes")
    fun applyPromoCode(@Body request: CodeRequest): Result<CodeResponse>

    /**
     * Relative path with offset and limit paging, returning OfflineOrdersResponse rather than the
     * OrdersResponse used by the other order lists.
     */
    @GET("api/v1/aggregation/ordersForVchyas")
    fun getOfflineOrdersHistory(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Result<OfflineOrdersResponse>

    @GET("/api/v1/advent/config")
    fun getAdventInfo(): Result<AdventInfoResponse>

    /**
     * POST with no body, so Retrofit sends an empty body; the result reuses the user-actions
     * response type of the advent calls.
     */
    @POST("api/v1/advent/select")
    fun selectAdventDayOffer(): Result<AdventUserActionsResponse>

    @GET("/api/v1/info/force-update")
    fun getAvailableVersion(): Result<VersionDto>

    @GET("/api/v1/bigfest/config")
    fun getBigfestInfo(): Result<BigfestInfoResponse>

    @GET("/api/v1/bigfest/user_actions")
    fun getBigfestUserActions(): Result<BigfestUserActionsResponse>

    /**
     * The daily and breakfast selections send the same BigfestDailyOptionSelectDto body to
     * different paths. Like the secret selection, both return BigfestUserActionsResponse.
     */
    @POST("/api/v1/bigfest/select/daily")
    fun selectBigfestDaily(
        @Body payload: BigfestDailyOptionSelectDto
    ): Result<BigfestUserActionsResponse>

    @POST("/api/v1/bigfest/select/breakfast")
    fun selectBigfestMorning(
        @Body payload: BigfestDailyOptionSelectDto
    ): Result<BigfestUserActionsResponse>

    @POST("/api/v1/bigfest/select/secret")
    fun selectBigfestSecret(
        @Body payload: BigfestSecretOfferSelectDto
    ): Result<BigfestUserActionsResponse>

    /**
     * POST without parameters, so Retrofit sends an empty body, and it returns its own spin
     * response type.
     */
    @POST("/api/v1/bigfest/spin")
    fun getBigfestUserSpin(): Result<BigfestUserSpinResponse>

    @GET("/api/v1/charity/config")
    fun getCharityConfig(): Result<CharityInfoResponse>

    /**
     * config_id is a Long, sent as its decimal text.
     */
    @GET("/api/v1/charity/transactions")
    fun getCharityTransactions(@Query("config_id") configId: Long): Result<List<CharityTransactionDto>>

    @POST("/api/v1/charity/email")
    fun updateCharityEmail(@Body request: CharityEmailChangeRequest): Result<CharityEmailChangeResponse>

    /**
     * Account deletion runs through three endpoints. delete takes a TicketRequest and returns a
     * TicketResponse, deleteConfirm takes a TicketCodeMetaRequest and returns a TokenResponse, and
     * deleteCheck takes no input.
     */
    @POST("api/v1/user/delete")
    fun delete(@Body body: TicketRequest): Result<TicketResponse>

    @POST("api/v1/user/delete/confirm")
    fun deleteConfirm(@Body body: TicketCodeMetaRequest): Result<TokenResponse>

    @GET("api/v1/user/delete/check")
    fun deleteCheck(): Result<DeleteCheckResponse>

    @GET("api/v1/monopoly/info")
    fun getMonopolyInfo(): Result<MonopolyContentDto>

    @GET("api/v1/monopoly/stickers")
    fun getMonopolyStickers(): Result<MonopolyStickersResponse>

    /**
     * The open, use, delivery-choice, partner-claim and form-submit calls all return a list of
     * MonopolySticker rather than a single item.
     */
    @POST("api/v1/monopoly/stickers/open")
    fun openMonopolySticker(@Body request: StickerRequest): Result<List<MonopolySticker>>

    @POST("api/v1/monopoly/stickers/use")
    fun deleteMonopolySticker(@Body request: StickerRequest): Result<List<MonopolySticker>>

    @POST("api/v1/monopoly/stickers/choose_delivery")
    fun selectDeliveryMonopolySticker(
        @Body request: SelectionStickerRequest
    ): Result<List<MonopolySticker>>

    @GET("api/v1/monopoly/partners")
    fun getMonopolyPartnerPrizes(): Result<MonopolyPrizesDto>

    @POST("api/v1/monopoly/partners/claim")
    fun selectPartnerPrize(@Body request: MonopolyPartnerClaimRequest): Result<List<MonopolySticker>>

    /**
     * One path serves both directions: GET reads the form by claim_id query, and POST sends a
     * MonopolyFormDto body.
     */
    @GET("api/v1/monopoly/prize_form")
    fun getMonopolyForm(@Query("claim_id") claimId: String): Result<MonopolyFormResponse>

    @POST("api/v1/monopoly/prize_form")
    fun sendMonopolyForm(@Body request: MonopolyFormDto): Result<List<MonopolySticker>>

    @Multipart
    @POST("/api/v1/monopoly/prize_form/passport")
    fun sendMonopolyFormFile(
        @Part("claim_id") claimId: RequestBody,
        @Part("image_type") imageType: RequestBody,
        @Part file: MultipartBody.Part
    ): Result<MonopolyImageTokenResponse>

    /**
     * Every text field is a prebuilt RequestBody. A null restaurantId, logsFile or file is
     * skipped, so that part is absent from the multipart body rather than sent empty.
     */
    @Multipart
    @POST("/api/v1/utilities/supportEmail")
    fun sendFeedback(
        @Part("firstName") firstName: RequestBody,
        @Part("lastName") lastName: RequestBody,
        @Part("email") email: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("message") message: RequestBody,
        @Part("feedbackType") feedbackType: RequestBody,
        @Part("restaurantId") restaurantId: RequestBody?,
        @Part logsFile: MultipartBody.Part?,
        @Part file: MultipartBody.Part?
    ): Result<Unit>

}
