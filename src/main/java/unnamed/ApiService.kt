/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method's annotation gives the
 * verb and path, and its parameters become path segments, query parameters, a converted JSON-style
 * request body or multipart parts. Retrofit generates the implementation at runtime. Every method
 * is a plain, non-suspend function returning Result<T>, so Retrofit can only build these methods
 * when a call adapter that produces Result is registered. That adapter decides whether a call
 * blocks and how failures surface. The interface holds no state of its own. Several methods share
 * a path and differ only in which query names they send, or share request and response types
 * across related endpoints.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody

import ru.ralnotra.android.common.model.LastOrderForRate
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.game.GameSession
import ru.ralnotra.android.common.model.loyalty.LoyaltyCode
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferCode
import ru.ralnotra.android.common.model.ordering.ChangePaymentMethodRequest
import ru.ralnotra.android.common.model.ordering.ChangePaymentMethodResponse
import ru.ralnotra.android.common.model.ordering.OrderCancelRequest
import ru.ralnotra.android.common.model.profile.EmailResponse
import ru.ralnotra.android.common.model.profile.ProfileResponse
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.common.model.subscription.SubscriptionCode
import ru.ralnotra.android.datasource.api.model.BannerResponse
import ru.ralnotra.android.datasource.api.model.FaqResponse
import ru.ralnotra.android.datasource.api.model.LastOrderAddressResponse
import ru.ralnotra.android.datasource.api.model.LoyaltyAwardsDto
import ru.ralnotra.android.datasource.api.model.LoyaltyLevelProgressDto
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
import ru.ralnotra.android.datasource.api.model.ordering.OfflineOrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.PricesResponse
import ru.ralnotra.android.datasource.api.model.ordering.RepeatOrderResponseDto
import ru.ralnotra.android.datasource.api.model.ordering.UserOrderFeedbackDomain
import ru.ralnotra.android.datasource.api.model.request.ActualOfferRequest
import ru.ralnotra.android.datasource.api.model.request.AdventSelectOfferDto
import ru.ralnotra.android.datasource.api.model.request.BigfestUserSpinRequest
import ru.ralnotra.android.datasource.api.model.request.CharitySettingsRequest
import ru.ralnotra.android.datasource.api.model.request.CheckoutPayRequest
import ru.ralnotra.android.datasource.api.model.request.CodeRequest
import ru.ralnotra.android.datasource.api.model.request.EmailRequest
import ru.ralnotra.android.datasource.api.model.request.ExtensionSettingsSaveRequest
import ru.ralnotra.android.datasource.api.model.request.ExternalProfileRequest
import ru.ralnotra.android.datasource.api.model.request.FavoriteProductChangeRequest
import ru.ralnotra.android.datasource.api.model.request.GameSessionRequest
import ru.ralnotra.android.datasource.api.model.request.IdRequest
import ru.ralnotra.android.datasource.api.model.request.LoyaltyAwardRequest
import ru.ralnotra.android.datasource.api.model.request.MonopolyPartnerClaimRequest
import ru.ralnotra.android.datasource.api.model.request.OrderAmountRequest
import ru.ralnotra.android.datasource.api.model.request.OrderCompleteRequest
import ru.ralnotra.android.datasource.api.model.request.OrderRequest
import ru.ralnotra.android.datasource.api.model.request.PhoneRequest
import ru.ralnotra.android.datasource.api.model.request.ProfileRequest
import ru.ralnotra.android.datasource.api.model.request.RepeatOrderRequest
import ru.ralnotra.android.datasource.api.model.request.SelectionStickerRequest
import ru.ralnotra.android.datasource.api.model.request.StickerRequest
import ru.ralnotra.android.datasource.api.model.request.StoreAndPartnerRequest
import ru.ralnotra.android.datasource.api.model.request.TicketCodeMetaRequest
import ru.ralnotra.android.datasource.api.model.request.TicketCodeRequest
import ru.ralnotra.android.datasource.api.model.request.TicketRequest
import ru.ralnotra.android.datasource.api.model.response.ActiveOrdersResponse
import ru.ralnotra.android.datasource.api.model.response.AdventInfoResponse
import ru.ralnotra.android.datasource.api.model.response.AdventUserActionsResponse
import ru.ralnotra.android.datasource.api.model.response.AwardResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestDailyOptionSelectDto
import ru.ralnotra.android.datasource.api.model.response.BigfestDistributionActionsResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestInfoResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestSecretOfferSelectDto
import ru.ralnotra.android.datasource.api.model.response.BigfestSecretStatusUpdateDto
import ru.ralnotra.android.datasource.api.model.response.BigfestSecretStatusUpdateResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestUserSpinResponse
import ru.ralnotra.android.datasource.api.model.response.CatalogPricesResponse
import ru.ralnotra.android.datasource.api.model.response.CatalogResponse
import ru.ralnotra.android.datasource.api.model.response.CharitySettingsResponse
import ru.ralnotra.android.datasource.api.model.response.CheckoutMobilePayResponse
import ru.ralnotra.android.datasource.api.model.response.CheckoutPayResponse
import ru.ralnotra.android.datasource.api.model.response.CitiesResponse
import ru.ralnotra.android.datasource.api.model.response.CodeResponse
import ru.ralnotra.android.datasource.api.model.response.DeleteCheckResponse
import ru.ralnotra.android.datasource.api.model.response.DeliveryAddressResponse
import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse
import ru.ralnotra.android.datasource.api.model.response.DeliveryInfoResponse
import ru.ralnotra.android.datasource.api.model.response.ExternalProfileResponse
import ru.ralnotra.android.datasource.api.model.response.FavoriteProductListResponse
import ru.ralnotra.android.datasource.api.model.response.FavoriteProductResponse
import ru.ralnotra.android.datasource.api.model.response.FeatureFlagsResponse
import ru.ralnotra.android.datasource.api.model.response.IdResponse
import ru.ralnotra.android.datasource.api.model.response.MonopolyStickersResponse
import ru.ralnotra.android.datasource.api.model.response.OffersSectionsResponse
import ru.ralnotra.android.datasource.api.model.response.OfflineOrdersResponse
import ru.ralnotra.android.datasource.api.model.response.OrderAmountResponse
import ru.ralnotra.android.datasource.api.model.response.OrderHistoryResponse
import ru.ralnotra.android.datasource.api.model.response.OrderingConfigResponse
import ru.ralnotra.android.datasource.api.model.response.OrdersResponse
import ru.ralnotra.android.datasource.api.model.response.PartnerCodeResponse
import ru.ralnotra.android.datasource.api.model.response.PaymentMethodsResponse
import ru.ralnotra.android.datasource.api.model.response.ProductsResponse
import ru.ralnotra.android.datasource.api.model.response.ReferralConfigResponse
import ru.ralnotra.android.datasource.api.model.response.ReferralPromocodeResponse
import ru.ralnotra.android.datasource.api.model.response.TicketResponse
import ru.ralnotra.android.datasource.api.model.response.TokenResponse
import ru.ralnotra.android.datasource.api.model.subscription.CheckoutInfoDto
import ru.ralnotra.android.datasource.api.model.subscription.ExtensionSettingsDto
import ru.ralnotra.android.datasource.api.model.subscription.FinishedSubscriptionsContainerDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionsInfoDto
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

interface ApiService {

    /**
     * The Long is sent as its decimal string, so lastUpdateTime 0 gives ?modified=0. The same
     * required modified query also appears on getCities, getFaq, getRestaurants, getProducts and
     * getDeliveryConfig.
     */
    @GET("/api/v1/catalog/catalog")
    fun getCatalog(@Query("modified") lastUpdateTime: Long): Result<CatalogResponse>

    @GET("/api/v1/feature-flags")
    fun getFeatureFlags(): Result<FeatureFlagsResponse>

    /**
     * restaurantId goes out under the query name store_id, the same name getStorePrices uses.
     */
    @GET("/api/v1/dff/get-delivery-partner")
    fun getDeliveryPartnerCode(@Query("store_id") restaurantId: String): Result<PartnerCodeResponse>

    @GET("/api/v1/catalog/cities")
    fun getCities(@Query("modified") lastUpdateTime: Long): Result<CitiesResponse>

    /**
     * offerId is URL-encoded into a single path segment by Retrofit, so an id such as a/b becomes
     * a%2Fb rather than adding a segment. channel_type is the same required Int that
     * getOrderOffers sends.
     */
    @GET("/api/v1/order/offers/{offerId}/actual_offer")
    fun getOrderActualOffer(
        @Path("offerId") offerId: String,
        @Query("restaurant") restaurantId: String,
        @Query("channel_type") channelType: Int
    ): Result<IdResponse>

    /**
     * Despite its get prefix, this is a POST whose StoreAndPartnerRequest body is serialized by
     * the registered converter.
     */
    @POST("/api/v1/dff/delivery-info")
    fun getDeliveryInfo(@Body storeAndPartnerRequest: StoreAndPartnerRequest): Result<DeliveryInfoResponse>

    /**
     * createOrder, completeOrder and getOrder all return OrderDto, so one model type describes the
     * order at creation, at completion and on later lookup.
     */
    @POST("/api/v2/order/create")
    fun createOrder(@Body orderRequest: OrderRequest): Result<OrderDto>

    @GET("/api/v1/advent/config")
    fun getAdventConfig(): Result<AdventInfoResponse>

    @GET("/api/v2/order/history/active")
    fun getActiveOrders(): Result<ActiveOrdersResponse>

    /**
     * There is no leading slash here. Retrofit resolves such a path against the base URL's own
     * path, while slash-prefixed paths replace that path. The two forms produce the same URL only
     * when the base URL has nothing beyond its root.
     */
    @GET("api/v1/subscriptions/user")
    fun getUserSubscriptions(): Result<UserSubscriptionsInfoDto>

    @GET("/api/v1/loyalty/favorite-products")
    fun getFavoriteProducts(@Query("position") position: Int?): Result<FavoriteProductListResponse>

    /**
     * ConsentsDto is both the body here and the response type of getUserConsents, so the same
     * model is read and written.
     */
    @POST("/api/v1/user/consent")
    fun saveUserConsent(@Body consentsRequest: ConsentsDto): Result<Unit>

    /**
     * PUT to the same relative path that getSubscriptionSettings reads with GET. The read returns
     * ExtensionSettingsDto, while this write takes ExtensionSettingsSaveRequest and returns Unit.
     */
    @PUT("api/v1/subscriptions/subscription/{subscription_id}/settings")
    fun updateSubscriptionSettings(
        @Path("subscription_id") subscriptionId: String,
        @Body settings: ExtensionSettingsSaveRequest
    ): Result<Unit>

    /**
     * Both city_id and restaurant are non-null and always sent.
     */
    @GET("/api/v1/catalog/banners")
    fun getBanners(
        @Query("city_id") cityId: String,
        @Query("restaurant") restaurantId: String
    ): Result<BannerResponse>

    @GET("/api/v1/subscriptions/subscription/{subscription_offer_id}/qr")
    fun getSubscriptionCode(@Path("subscription_offer_id") id: String): Result<SubscriptionCode>

    /**
     * offset and limit are required and passed through unchanged. repeated is optional: null sends
     * only offset and limit, while true appends &repeated=true.
     */
    @GET("/api/v2/order/history")
    fun getOrderHistory(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("repeated") repeated: Boolean?
    ): Result<OrderHistoryResponse>

    /**
     * submitActualOffer posts to this same path. This GET takes only the id, while the POST also
     * sends an ActualOfferRequest body. Both return IdResponse.
     */
    @GET("/api/v1/offers/actual_offer/{offer_id}")
    fun getActualOffer(@Path("offer_id") id: String): Result<IdResponse>

    /**
     * Returns the same CatalogPricesResponse as getLocationPrices, which queries by city_id
     * instead of store_id.
     */
    @GET("/api/v1/catalog/prices/store")
    fun getStorePrices(@Query("store_id") restaurantId: String): Result<CatalogPricesResponse>

    /**
     * This is a relative path without a leading slash. It is the read side of
     * updateSubscriptionSettings.
     */
    @GET("api/v1/subscriptions/subscription/{subscription_id}/settings")
    fun getSubscriptionSettings(@Path("subscription_id") subscriptionId: String): Result<ExtensionSettingsDto>

    /**
     * Shares its path with getSubscriptionOffersForRestaurant. This one sends city and the other
     * sends restaurant, and both return a bare list of Offer.
     */
    @GET("/api/v1/subscriptions/subscription/{subscription_id}/offers")
    fun getSubscriptionOffers(
        @Path("subscription_id") id: String,
        @Query("city") cityId: String
    ): Result<List<Offer>>

    /**
     * optionId goes out as the query named id, which is separate from the path id.
     * paySubscriptionCheckout posts to this same relative path with /pay appended.
     */
    @GET("api/v1/subscriptions/purchase/{subscription_id}/checkout")
    fun getSubscriptionCheckout(
        @Path("subscription_id") id: String,
        @Query("id") optionId: String
    ): Result<CheckoutInfoDto>

    /**
     * Posts a BigfestSecretStatusUpdateDto and receives its own response type, unlike the select
     * calls, which share BigfestDistributionActionsResponse.
     */
    @POST("/api/v1/bigfest/spin/status")
    fun updateBigfestSpinStatus(@Body payload: BigfestSecretStatusUpdateDto): Result<BigfestSecretStatusUpdateResponse>

    /**
     * This DELETE carries everything in the path and the query and sends no body. type is a
     * required string.
     */
    @DELETE("/api/v1/user/deleteCard/{id}")
    fun deleteCard(
        @Path("id") id: String,
        @Query("type") type: String
    ): Result<Unit>

    /**
     * Same IdResponse type as getActualOffer and getOrderActualOffer, which resolve offers instead
     * of subscriptions.
     */
    @GET("/api/v1/subscriptions/subscription/{subscription_id}/actual")
    fun getActualSubscription(@Path("subscription_id") id: String): Result<IdResponse>

    @GET("/api/v1/user")
    fun getUserProfile(): Result<ProfileResponse>

    /**
     * cityId and modified are both required, so there is no call form without a city.
     */
    @GET("/api/v1/catalog/faq")
    fun getFaq(
        @Query("city_id") cityId: String,
        @Query("modified") lastUpdateTime: Long
    ): Result<FaqResponse>

    @GET("/api/v1/catalog/restaurants")
    fun getRestaurants(@Query("modified") lastUpdateTime: Long): Result<RestaurantsResponse>

    /**
     * This is a relative v2 path keyed by the claim_id query. submitMonopolyPrizeForm posts a
     * MonopolyFormDto to the v1 prize_form path.
     */
    @GET("api/v2/monopoly/prize_form")
    fun getMonopolyPrizeForm(@Query("claim_id") claimId: String): Result<MonopolyFormResponse>

    /**
     * versionPos is optional, and null omits version_pos. getOrder takes the same order_id and
     * version_pos pair. This call shares PaymentMethodsResponse with getPaymentMethods.
     */
    @GET("/api/v2/order/payment_method_change_availability")
    fun getPaymentMethodChangeAvailability(
        @Query("order_id") orderId: String,
        @Query("version_pos") versionPos: Int?
    ): Result<PaymentMethodsResponse>

    /**
     * getExternalProfile reads this path as ExternalProfileResponse, and this POST writes an
     * ExternalProfileRequest.
     */
    @POST("/api/v1/external/profile")
    fun updateExternalProfile(@Body externalProfileRequest: ExternalProfileRequest): Result<Unit>

    /**
     * Returns a sticker list, as do chooseMonopolyStickerDelivery, submitMonopolyPrizeForm,
     * claimMonopolyPartner and useMonopolySticker. This call and useMonopolySticker take the same
     * StickerRequest body on different paths.
     */
    @POST("api/v1/monopoly/stickers/open")
    fun openMonopolyStickers(@Body request: StickerRequest): Result<List<MonopolySticker>>

    @GET("/api/v1/loyalty/awards")
    fun getLoyaltyAwards(): Result<LoyaltyAwardsDto>

    /**
     * Shares its path with getLoyaltyOffersForRestaurant. This sends city and that sends
     * restaurant, and both return OffersSectionsResponse.
     */
    @GET("/api/v1/loyalty/offers")
    fun getLoyaltyOffers(@Query("city") id: String): Result<OffersSectionsResponse>

    /**
     * offer_id goes in the path, while city and restaurant are both required queries.
     */
    @GET("/api/v1/offers/offer/{offer_id}")
    fun getOffer(
        @Path("offer_id") id: String,
        @Query("city") cityId: String,
        @Query("restaurant") restaurantId: String
    ): Result<Offer>

    /**
     * The feedback body type is UserOrderFeedbackDomain, and the call returns no body.
     * getLastOrderForRate reads from a path under the same feedback prefix.
     */
    @POST("/api/v2/order/feedback")
    fun submitOrderFeedback(@Body userOrderFeedbackDomain: UserOrderFeedbackDomain): Result<Unit>

    /**
     * setUserPhone, loginWithPhone and resendPhoneCode all answer with TicketResponse.
     * setUserPhone and loginWithPhone take the same PhoneRequest body on different paths.
     */
    @POST("/api/v1/user/phone")
    fun setUserPhone(@Body body: PhoneRequest): Result<TicketResponse>

    @POST("/api/v1/offers/actual_offer/{offer_id}")
    fun submitActualOffer(@Path("offer_id") id: String, @Body request: ActualOfferRequest): Result<IdResponse>

    @GET("/api/v1/catalog/products")
    fun getProducts(@Query("modified") lastUpdateTime: Long): Result<ProductsResponse>

    /**
     * This POST to the checkout path plus /pay has the same subscription_id placeholder as
     * getSubscriptionCheckout. The option is carried in the CheckoutPayRequest body here rather
     * than in a query.
     */
    @POST("api/v1/subscriptions/purchase/{subscription_id}/checkout/pay")
    fun paySubscriptionCheckout(
        @Path("subscription_id") id: String,
        @Body request: CheckoutPayRequest
    ): Result<CheckoutPayResponse>

    /**
     * IdRequest is also the body type of updateSubscriptionProduct.
     */
    @POST("/api/v1/device/city")
    fun setDeviceCity(@Body request: IdRequest): Result<Unit>

    /**
     * Its body is a SelectionStickerRequest rather than the StickerRequest used by open and use.
     */
    @POST("api/v1/monopoly/stickers/choose_delivery")
    fun chooseMonopolyStickerDelivery(@Body request: SelectionStickerRequest): Result<List<MonopolySticker>>

    @POST("/api/v2/order/cancel")
    fun cancelOrder(@Body request: OrderCancelRequest): Result<Unit>

    /**
     * Takes the MonopolyFormDto type, which differs from the MonopolyFormResponse returned by
     * getMonopolyPrizeForm.
     */
    @POST("api/v1/monopoly/prize_form")
    fun submitMonopolyPrizeForm(@Body request: MonopolyFormDto): Result<List<MonopolySticker>>

    @GET("/api/v1/dff/config")
    fun getDeliveryConfig(@Query("modified") lastUpdateTime: Long): Result<DeliveryConfigResponse>

    /**
     * Uses PATCH with a ProfileRequest body and no response body. getUserProfile reads the profile
     * as the different ProfileResponse type.
     */
    @PATCH("/api/v1/user/profile")
    fun patchUserProfile(@Body profile: ProfileRequest): Result<Unit>

    /**
     * selectBigfestDailyOption and selectBigfestBreakfast take the same
     * BigfestDailyOptionSelectDto and differ only by path. Both, like selectBigfestSecretOffer and
     * getBigfestUserActions, return BigfestDistributionActionsResponse.
     */
    @POST("/api/v1/bigfest/select/daily")
    fun selectBigfestDailyOption(@Body payload: BigfestDailyOptionSelectDto): Result<BigfestDistributionActionsResponse>

    @POST("/api/v1/bigfest/select/secret")
    fun selectBigfestSecretOffer(@Body payload: BigfestSecretOfferSelectDto): Result<BigfestDistributionActionsResponse>

    @GET("/api/v1/bigfest/user_actions")
    fun getBigfestUserActions(): Result<BigfestDistributionActionsResponse>

    /**
     * Takes a TicketCodeRequest and answers with TokenResponse. confirmUserDeletion returns that
     * same response type for its TicketCodeMetaRequest.
     */
    @POST("/api/v1/user/login/phone/confirm")
    fun confirmPhoneLogin(@Body body: TicketCodeRequest): Result<TokenResponse>

    /**
     * Although it has a generate prefix, this is a GET. The id goes out as the query profileUuid.
     */
    @GET("/api/v1/promocodes/generate_rp_code")
    fun generateReferralPromocode(@Query("profileUuid") id: String): Result<ReferralPromocodeResponse>

    @GET("api/v1/monopoly/stickers")
    fun getMonopolyStickers(): Result<MonopolyStickersResponse>

    /**
     * This PUT sends an IdRequest body, and the path id selects the subscription.
     */
    @PUT("/api/v1/subscriptions/subscription/{subscription_id}/product")
    fun updateSubscriptionProduct(
        @Path("subscription_id") id: String,
        @Body request: IdRequest
    ): Result<Unit>

    /**
     * group, offset and limit are all required Ints. The response is a bare list rather than a
     * wrapper object.
     */
    @GET("api/v1/loyalty/transactions")
    fun getLoyaltyTransactions(
        @Query("group") group: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Result<List<LoyaltyTransactionDto>>

    @GET("/api/v1/loyalty/user")
    fun getLoyaltyStatus(): Result<LoyaltyStatusDto>

    /**
     * Shares its path with getCityOrderAwards and is told apart by the restaurant query versus the
     * city query.
     */
    @GET("/api/v1/order/awards")
    fun getOrderAwards(@Query("restaurant") restaurantId: String): Result<List<Offer>>

    @GET("/api/v1/user/consent")
    fun getUserConsents(): Result<ConsentsDto>

    @GET("/api/v1/order/config")
    fun getOrderingConfig(): Result<OrderingConfigResponse>

    @GET("/api/v1/info/force-update")
    fun getForceUpdateInfo(): Result<VersionDto>

    @GET("/api/v1/bigfest/config")
    fun getBigfestConfig(): Result<BigfestInfoResponse>

    @GET("api/v1/subscriptions/finished/{subscriptionId}")
    fun getFinishedSubscriptionTransactions(
        @Path("subscriptionId") subscriptionId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Result<List<SubscriptionTransactionsHistoryItemDto>>

    /**
     * Returns CityPricesResponse, a different type from the CatalogPricesResponse that
     * getLocationPrices returns for the same city_id query.
     */
    @GET("/api/v1/order/prices/city")
    fun getCityPrices(@Query("city_id") cityId: String): Result<CityPricesResponse>

    @POST("/api/v1/bigfest/spin")
    fun spinBigfest(@Body payload: BigfestUserSpinRequest): Result<BigfestUserSpinResponse>

    /**
     * serialId fills {serial_id}. This returns the same item type as
     * getFinishedSubscriptionTransactions and is paged by required offset and limit.
     */
    @GET("api/v1/subscriptions/subscription/{serial_id}/transactionHistory")
    fun getSubscriptionTransactionHistory(
        @Path("serial_id") serialId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Result<List<SubscriptionTransactionsHistoryItemDto>>

    @GET("/api/v2/order/feedback/last_order_for_rate")
    fun getLastOrderForRate(): Result<LastOrderForRate>

    @GET("/api/v1/loyalty/qr")
    fun getLoyaltyCode(): Result<LoyaltyCode>

    /**
     * Unlike the transaction lists, this paged call returns a container object rather than a bare
     * list.
     */
    @GET("api/v1/subscriptions/finished")
    fun getFinishedSubscriptions(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Result<FinishedSubscriptionsContainerDto>

    @GET("/api/v2/order/list/short")
    fun getShortOrderList(): Result<OrdersResponse>

    /**
     * orderId fills the path, and the RepeatOrderRequest body carries the rest.
     */
    @POST("/api/v2/order/{orderId}/repeat")
    fun repeatOrder(@Path("orderId") orderId: String, @Body request: RepeatOrderRequest): Result<RepeatOrderResponseDto>

    @GET("/api/v1/subscriptions/subscription/{subscription_id}")
    fun getSubscription(@Path("subscription_id") id: String): Result<SubscriptionActiveDto>

    @Multipart
    @POST("/api/v1/utilities/supportEmail")
    fun sendSupportEmail(
        @Part("firstName") firstName: RequestBody,
        @Part("email") email: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("message") message: RequestBody,
        @Part("feedbackType") feedbackType: RequestBody,
        @Part("restaurantId") restaurantId: RequestBody,
        @Part logsFile: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Result<Unit>

    /**
     * restaurantIdDff is optional, and null drops restaurant_dff. For example, getOffers("r1",
     * null) requests /api/v1/offers?restaurant=r1, the same URL that getOffersByRestaurant("r1")
     * builds. getOffersForCity uses this path with city instead.
     */
    @GET("/api/v1/offers")
    fun getOffers(
        @Query("restaurant") restaurantIdMop: String,
        @Query("restaurant_dff") restaurantIdDff: String?
    ): Result<OffersSectionsResponse>

    /**
     * This is a relative GET. requestUserDeletion and confirmUserDeletion use the neighbouring
     * user/delete paths.
     */
    @GET("api/v1/user/delete/check")
    fun checkUserDeletion(): Result<DeleteCheckResponse>

    /**
     * The value passed as orderId is sent as the query store_id. sale_channel is a required
     * string.
     */
    @GET("/api/v2/payment/payment_methods")
    fun getPaymentMethods(
        @Query("store_id") orderId: String,
        @Query("sale_channel") saleChannel: String
    ): Result<PaymentMethodsResponse>

    /**
     * offset and limit are both required and are sent unchanged.
     */
    @GET("/api/v2/order/list/history/offline")
    fun getOfflineOrders(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Result<OfflineOrdersResponse>

    @POST("api/v1/user/addCard")
    fun addCard(): Result<CheckoutMobilePayResponse>

    @GET("/api/v1/offers")
    fun getOffersByRestaurant(@Query("restaurant") id: String): Result<OffersSectionsResponse>

    @GET("/api/v1/order/awards")
    fun getCityOrderAwards(@Query("city") cityId: String): Result<List<Offer>>

    @GET("/api/v1/subscriptions/subscription/{subscription_id}/offers")
    fun getSubscriptionOffersForRestaurant(
        @Path("subscription_id") id: String,
        @Query("restaurant") restaurantId: String
    ): Result<List<Offer>>

    @GET("/api/v1/catalog/prices/location")
    fun getLocationPrices(@Query("city_id") cityId: String): Result<CatalogPricesResponse>

    @GET("/api/v1/loyalty/favorite-product/current")
    fun getCurrentFavoriteProduct(): Result<FavoriteProductResponse>

    /**
     * total is a Number, which Retrofit turns into a query string through toString, so 150 gives
     * total=150 and 150.5 gives total=150.5. updateCharitySettings posts to the same path and
     * returns the same type.
     */
    @GET("/api/v1/user/charity")
    fun getCharitySettings(@Query("total") total: Number): Result<CharitySettingsResponse>

    /**
     * Shares its path with getOrderOfferForCity and sends restaurant, where that method sends
     * city.
     */
    @GET("/api/v1/order/offers/{offerId}")
    fun getOrderOffer(
        @Path("offerId") offerId: String,
        @Query("restaurant") restaurantId: String
    ): Result<Offer>

    @PATCH("/api/v1/user/settings")
    fun patchUserSettings(@Body settings: Settings): Result<Unit>

    /**
     * Returns GameSession, a common model type, rather than a datasource DTO.
     */
    @POST("/api/v1/game/session")
    fun createGameSession(@Body request: GameSessionRequest): Result<GameSession>

    /**
     * Posts a TicketCodeMetaRequest to the relative delete/confirm path and returns TokenResponse.
     */
    @POST("api/v1/user/delete/confirm")
    fun confirmUserDeletion(@Body body: TicketCodeMetaRequest): Result<TokenResponse>

    @POST("/api/v1/user/logout")
    fun logout(): Result<Unit>

    /**
     * A CodeRequest body is answered by CodeResponse.
     */
    @POST("/api/v1/promocodes")
    fun submitPromocode(@Body request: CodeRequest): Result<CodeResponse>

    /**
     * Takes a TicketRequest, the same body type as requestUserDeletion, and returns
     * TicketResponse.
     */
    @POST("/api/v1/user/phone/resend")
    fun resendPhoneCode(@Body body: TicketRequest): Result<TicketResponse>

    @POST("api/v1/monopoly/partners/claim")
    fun claimMonopolyPartner(@Body request: MonopolyPartnerClaimRequest): Result<List<MonopolySticker>>

    /**
     * The offerId path is encoded as in getOrderOffer, and only the city query differs.
     */
    @GET("/api/v1/order/offers/{offerId}")
    fun getOrderOfferForCity(
        @Path("offerId") offerId: String,
        @Query("city") cityId: String
    ): Result<Offer>

    @POST("/api/v1/user/login/phone")
    fun loginWithPhone(@Body body: PhoneRequest): Result<TicketResponse>

    @POST("/api/v1/user/charity")
    fun updateCharitySettings(@Body request: CharitySettingsRequest): Result<CharitySettingsResponse>

    /**
     * This relative POST has no body, so Retrofit sends an empty one. Note that the placeholder is
     * camel-case subscriptionId.
     */
    @POST("api/v1/subscriptions/subscription/{subscriptionId}/cancel")
    fun cancelSubscription(@Path("subscriptionId") subscriptionId: String): Result<Unit>

    @GET("api/v1/monopoly/partners")
    fun getMonopolyPartners(): Result<MonopolyPrizesDto>

    /**
     * A LoyaltyAwardRequest is answered by AwardResponse. getLoyaltyAwards lists awards under the
     * neighbouring path.
     */
    @POST("/api/v1/loyalty/awards/apply")
    fun applyLoyaltyAward(@Body request: LoyaltyAwardRequest): Result<AwardResponse>

    @GET("/api/v1/external/profile")
    fun getExternalProfile(): Result<ExternalProfileResponse>

    @GET("/api/v1/referral_program/config")
    fun getReferralConfig(): Result<ReferralConfigResponse>

    @GET("api/v1/monopoly/info")
    fun getMonopolyInfo(): Result<MonopolyContentDto>

    /**
     * storeId is optional. With null, the request goes to /api/v2/order/prices with no query at
     * all.
     */
    @GET("/api/v2/order/prices")
    fun getOrderPrices(@Query("store_id") storeId: String?): Result<PricesResponse>

    @POST("api/v1/user/delete")
    fun requestUserDeletion(@Body body: TicketRequest): Result<TicketResponse>

    @GET("/api/v1/awards")
    fun getAwards(): Result<List<Offer>>

    /**
     * offer_id is path-encoded, and no city or restaurant is sent.
     */
    @GET("/api/v1/loyalty/offers/{offer_id}")
    fun getLoyaltyOffer(@Path("offer_id") id: String): Result<Offer>

    /**
     * restaurant variant of getLoyaltyOffers on the same path.
     */
    @GET("/api/v1/loyalty/offers")
    fun getLoyaltyOffersForRestaurant(@Query("restaurant") id: String): Result<OffersSectionsResponse>

    /**
     * Returns the updated FavoriteProductResponse, the same type as getCurrentFavoriteProduct.
     */
    @POST("/api/v1/loyalty/favorite-product/change")
    fun changeFavoriteProduct(@Body body: FavoriteProductChangeRequest): Result<FavoriteProductResponse>

    /**
     * An OrderCompleteRequest is answered by an OrderDto, as in createOrder.
     */
    @POST("/api/v2/order/complete")
    fun completeOrder(@Body request: OrderCompleteRequest): Result<OrderDto>

    @GET("/api/v1/offers")
    fun getOffersForCity(@Query("city") id: String): Result<OffersSectionsResponse>

    /**
     * This GET takes no parameters and returns LastOrderAddressResponse.
     */
    @GET("/api/v2/order/check-modal")
    fun getOrderCheckModal(): Result<LastOrderAddressResponse>

    /**
     * Both restaurant and channel_type are required.
     */
    @GET("/api/v1/order/offers")
    fun getOrderOffers(
        @Query("restaurant") restaurantId: String,
        @Query("channel_type") channelType: Int
    ): Result<OffersSectionsResponse>

    /**
     * Relative path. It returns AdventUserActionsResponse, unlike getAdventConfig, which returns
     * AdventInfoResponse.
     */
    @POST("api/v1/advent/select")
    fun selectAdventOffer(@Body payload: AdventSelectOfferDto): Result<AdventUserActionsResponse>

    @GET("/api/v1/subscriptions/purchase/{subscription_id}")
    fun getSubscriptionPurchase(@Path("subscription_id") id: String): Result<SubscriptionDto>

    /**
     * versionPos null omits version_pos, so only ?order_id= is sent.
     */
    @GET("/api/v2/order/get")
    fun getOrder(@Query("order_id") orderId: String, @Query("version_pos") versionPos: Int?): Result<OrderDto>

    /**
     * Pairs in type with getPaymentMethodChangeAvailability, which takes order_id. This sends a
     * ChangePaymentMethodRequest body instead.
     */
    @POST("/api/v2/order/change_payment_method")
    fun changePaymentMethod(@Body request: ChangePaymentMethodRequest): Result<ChangePaymentMethodResponse>

    @GET("/api/v1/offers/offer/{offer_id}/qr")
    fun getOfferQrCode(@Path("offer_id") id: String): Result<OfferCode>

    /**
     * An EmailRequest body is answered by an EmailResponse.
     */
    @POST("/api/v1/user/email")
    fun updateUserEmail(@Body email: EmailRequest): Result<EmailResponse>

    /**
     * Takes the same StickerRequest as openMonopolyStickers and returns the resulting sticker
     * list.
     */
    @POST("api/v1/monopoly/stickers/use")
    fun useMonopolySticker(@Body request: StickerRequest): Result<List<MonopolySticker>>

    /**
     * Posts an OrderAmountRequest and returns OrderAmountResponse without creating an order. Order
     * creation goes through createOrder.
     */
    @POST("/api/v2/order/total")
    fun calculateOrderTotal(@Body request: OrderAmountRequest): Result<OrderAmountResponse>

    @POST("/api/v1/bigfest/select/breakfast")
    fun selectBigfestBreakfast(@Body payload: BigfestDailyOptionSelectDto): Result<BigfestDistributionActionsResponse>

    @GET("/api/v1/user/delivery_address")
    fun getDeliveryAddresses(): Result<DeliveryAddressResponse>

    /**
     * The id is sent as the query id. The response is OfflineOrderDto, while the paged
     * getOfflineOrders returns OfflineOrdersResponse.
     */
    @GET("/api/v2/order/offline/get")
    fun getOfflineOrder(@Query("id") id: String): Result<OfflineOrderDto>

    @GET("/api/v1/loyalty/level")
    fun getLoyaltyLevel(): Result<LoyaltyLevelProgressDto>
}
