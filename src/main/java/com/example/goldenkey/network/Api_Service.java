/*
 * Declares, as Retrofit annotations, the HTTP calls the app makes to its backend: accounts,
 * property listings, chats, favourites, ads, packages, notifications and card payments. Retrofit
 * builds an implementation at runtime, and each method returns an unstarted Call that the caller
 * runs with execute() or enqueue(); a Call runs only once, so a retry needs clone(). Relative
 * paths resolve against the base URL given when the Retrofit instance is built. The language
 * reaches the server as the leading {lang} path segment, as a lang query parameter, or not at all,
 * so each signature must be checked. JSON bodies, non-RequestBody multipart parts and responses
 * all pass through the converters registered on that instance.
 */
package com.example.goldenkey.network;

import com.example.goldenkey.models.AboutResponse;
import com.example.goldenkey.models.AdsResponse;
import com.example.goldenkey.models.BuyPackageResponse;
import com.example.goldenkey.models.ChatResponse;
import com.example.goldenkey.models.ChatsUserResponse;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.CheckPackageResponse;
import com.example.goldenkey.models.Check_Model;
import com.example.goldenkey.models.ContactResponse;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.CurrencyResponse;
import com.example.goldenkey.models.FacilitiesResponse;
import com.example.goldenkey.models.Fav_Response;
import com.example.goldenkey.models.LoginResponse;
import com.example.goldenkey.models.MyPackagesResponse;
import com.example.goldenkey.models.NotificationsResponse;
import com.example.goldenkey.models.PackagesResponse;
import com.example.goldenkey.models.PropertyChatsResponse;
import com.example.goldenkey.models.PropertyResponse;
import com.example.goldenkey.models.PropertyTypeResponse;
import com.example.goldenkey.models.TitleResponse;
import com.example.goldenkey.models.Unread_Messages_Response;
import com.example.goldenkey.models.UpdateUserResponse;
import com.example.goldenkey.paymentResponse.CreateTransactionResponse;
import com.example.goldenkey.paymentResponse.GetTokenResponse;
import com.example.goldenkey.paymentResponse.PayResponse;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit resolves each method on its own, so overloads such as editUser are separate endpoints
 * that share a URL. A malformed annotation fails when that method is first used or validated, not
 * at compile time.
 */
public interface Api_Service {


    /**
     * The JsonObject body is written by the registered converter as it is, so the keys the caller
     * puts in it must match what the server reads; nothing here checks them.
     */
    @PATCH("{lang}/chats/update?")
    Call<CheckModel> editChat(@Path("lang") String lang, @Body JsonObject json);

    @POST("{lang}/packageuser?")
    Call<BuyPackageResponse> buyPackage(@Path("lang") String lang, @Body JsonObject json);

    /**
     * Path values are URL-encoded by default, so an id containing "/" is sent as "%2F" instead of
     * adding a path segment. The language goes in the query string here, unlike the {lang}
     * endpoints.
     */
    @GET("chackpackage/{user_id}")
    Call<CheckPackageResponse> checkPackage(@Path("user_id") String user_id, @Query("lang") String lang);

    @GET("user-packages/{user_id}")
    Call<MyPackagesResponse> userPackages(@Path("user_id") String user_id, @Query("lang") String lang);

    /**
     * A POST whose only input is a path value sends an empty body, so the notification id alone
     * picks what is deleted.
     */
    @POST("delete-notification/{notification_id}")
    Call<CheckModel> delete_notification(@Path("notification_id") String notification_id);


    /**
     * register and login both map to LoginResponse and carry no language segment.
     */
    @POST("register")
    Call<LoginResponse> signUp(@Body JsonObject jsonObject);


    @POST("login")
    Call<LoginResponse> login(@Body JsonObject jsonObject);

    @FormUrlEncoded
    @POST("forgetpass?")
    Call<Check_Model> forget(@Query("lang") String lang, @Field("phone") String number, @Field("password") String password, @Field("code") String code);

    @GET("logout/{id}")
    Call<CheckModel> logout(@Path("id") String id);

    @POST("{lang}/save-transaction?")
    Call<CheckModel> updatePayment(@Path("lang") String lang ,@Body JsonObject jsonObject);

    @Multipart
    @POST("{lang}/updateuser")
    Call<UpdateUserResponse> editUser(
            @Path("lang") String lang,
            @Part MultipartBody.Part image,
            @Part("phone") RequestBody phone,
            @Part("name") RequestBody name);
    /**
     * Same URL as the overload above but without an image part, for changing only phone and name;
     * Java picks the overload by its argument list.
     */
    @Multipart
    @POST("{lang}/updateuser")
    Call<UpdateUserResponse> editUser(
            @Path("lang") String lang,
            @Part("phone") RequestBody phone,
            @Part("name") RequestBody name);

    /**
     * Primitive int and double parts are always sent, so zero cannot mean "absent"; the registered
     * converter turns them into bodies. The String[] expands into one "other[]" part per element,
     * in array order, after the images.
     */
    @Multipart
    @POST("{lang}/properties")
    Call<CheckModel> addPropertyCommercial(
            @Path("lang") String lang,

            @Part("country_id") int countryId,
            @Part("title_en") RequestBody titleEn,
            @Part("title_ru") RequestBody titleRu,

            @Part("price") int price,
            @Part("sale_rent") RequestBody saleRent,
            @Part("type") int type,
            @Part("floor") int floor,

            @Part("renovation") int renovation,
            @Part("electric") int electric,
            @Part("water") int water,
            @Part("sewage") int sewage,
            @Part("parking") int parking,

            @Part("size") int size,
            @Part("lat_loc") double latLoc,
            @Part("long_loc") double longLoc,
            @Part("allow_chat") int allowChat,
            @Part("allow_phone") int allowPhone,
            @Part MultipartBody.Part[] images,
            @Part("other[]") String[] other);

    /**
     * Differs from addPropertyCommercial only at the end: an int[] expands into one "facilites[]"
     * part per value, written before the images, and no "other[]" parts are sent.
     */
    @Multipart
    @POST("{lang}/properties")
    Call<CheckModel> addPropertyCommercial1(
            @Path("lang") String lang,

            @Part("country_id") int countryId,
            @Part("title_en") RequestBody titleEn,
            @Part("title_ru") RequestBody titleRu,

            @Part("price") int price,
            @Part("sale_rent") RequestBody saleRent,
            @Part("type") int type,
            @Part("floor") int floor,

            @Part("renovation") int renovation,
            @Part("electric") int electric,
            @Part("water") int water,
            @Part("sewage") int sewage,
            @Part("parking") int parking,

            @Part("size") int size,
            @Part("lat_loc") double latLoc,
            @Part("long_loc") double longLoc,
            @Part("allow_chat") int allowChat,
            @Part("allow_phone") int allowPhone,
            @Part("facilites[]") int[] facilites,
            @Part MultipartBody.Part[] images);

    /**
     * Every add-property variant posts to this URL and shares country_id, both titles, price,
     * sale_rent, type, the two coordinates, allow_chat, allow_phone and images; only the remaining
     * parts differ. Here min_price and max_price follow the images and are always sent, even as 0.
     */
    @Multipart
    @POST("{lang}/properties")
    Call<CheckModel> addPropertyHostel(
            @Path("lang") String lang,

            @Part("country_id") int countryId,
            @Part("title_en") RequestBody titleEn,
            @Part("title_ru") RequestBody titleRu,

            @Part("price") int price,
            @Part("sale_rent") RequestBody saleRent,
            @Part("type") int type,
            @Part("number") String number,
            @Part("lat_loc") double latLoc,
            @Part("long_loc") double longLoc,
            @Part("allow_chat") int allowChat,
            @Part("allow_phone") int allowPhone,
            @Part MultipartBody.Part[] images, @Part("min_price") int min_price, @Part("max_price") int max_price);

        /**
         * Same parts as addPropertyHostel plus hotel_star, which sits between the images and the
         * price range.
         */
        @Multipart
    @POST("{lang}/properties")
    Call<CheckModel> addPropertyHotel(
            @Path("lang") String lang,

            @Part("country_id") int countryId,
            @Part("title_en") RequestBody titleEn,
            @Part("title_ru") RequestBody titleRu,

            @Part("price") int price,
            @Part("sale_rent") RequestBody saleRent,
            @Part("type") int type,
            @Part("number") String number,
            @Part("lat_loc") double latLoc,
            @Part("long_loc") double longLoc,
            @Part("allow_chat") int allowChat,
            @Part("allow_phone") int allowPhone,
            @Part MultipartBody.Part[] images, @Part("hotel_star") int hotelStar, @Part("min_price") int min_price, @Part("max_price") int max_price);

    /**
     * ceilingHigh is a boxed Float, so passing null leaves that part out, whereas the primitive
     * int parts around it always go out. The RequestBody parts let the caller choose each text
     * value's media type.
     */
    @Multipart
    @POST("{lang}/properties")
    Call<CheckModel> addPropertyHouse(
            @Path("lang") String lang,

            @Part("country_id") int countryId,
            @Part("title_en") RequestBody titleEn,
            @Part("title_ru") RequestBody titleRu,

            @Part("price") int price,
            @Part("sale_rent") RequestBody saleRent,
            @Part("type") int type,
            @Part("rooms") int rooms,
            @Part("sq_m") int sqM,

            @Part("land_sq_m") int landSqM,
            @Part("floor") int floor,
            @Part("ceiling_high") Float ceilingHigh,
            @Part("house_candition") RequestBody techCandition,
            @Part("type_of_house") RequestBody houseType,

            @Part("type_of_candition") RequestBody houseCandition,
            @Part("renavation") int renavation,
            @Part("ac") int ac,
            @Part("sewerage") RequestBody sewerage,
            @Part("electric") RequestBody electric,

            @Part("heater") RequestBody heater,
            @Part("gas") RequestBody gas,
            @Part("water") RequestBody water,


            @Part("bathrooms") int bathrooms,
            @Part("furnature") int furnature,
            @Part("year_of_building") int yearOfBuilding,
            @Part("lat_loc") double latLoc,
            @Part("long_loc") double longLoc,
            @Part("allow_chat") int allowChat,
            @Part("allow_phone") int allowPhone,
            @Part("facilites[]") int[] facilites,
            @Part MultipartBody.Part[] images);

    /**
     * Part names are sent exactly as written, capitalisation included, so editing one changes what
     * the server receives.
     */
    @Multipart
    @POST("{lang}/properties")
    Call<CheckModel> addPropertyCountryHouse(
            @Path("lang") String lang,

            @Part("country_id") int countryId,
            @Part("title_en") RequestBody titleEn,
            @Part("title_ru") RequestBody titleRu,

            @Part("price") int price,
            @Part("sale_rent") RequestBody saleRent,
            @Part("floor") int floor,
            @Part("type") int type,
            @Part("bed_rooms") int bedRooms,

            @Part("Lving_Rooms") int livingRooms,
            @Part("sq_m") int sqm,
            @Part("Revovation") RequestBody revovation,
            @Part("parking") int parking,
            @Part("kitchen") int kitchen,
            @Part("summer_kitchen") int summerKitchen,
            @Part("summer_pool") int summerPool,

            @Part("winter_swimming_pool") int winterSwimmingPool,
            @Part("sauna") int sauna,
            @Part("hammam") int hammam,

            @Part("lat_loc") double latLoc,
            @Part("long_loc") double longLoc,
            @Part("allow_chat") int allowChat,
            @Part("allow_phone") int allowPhone,
            @Part("facilites[]") int[] facilites,
            @Part MultipartBody.Part[] images);

    /**
     * ceilingHigh follows the same null rule as in addPropertyHouse. The construction type goes
     * out as two separate parts, type_of_building1 and type_of_building2.
     */
    @Multipart
    @POST("{lang}/properties")
    Call<CheckModel> addPropertyFlat(
            @Path("lang") String lang,

            @Part("country_id") int countryId,
            @Part("title_en") RequestBody titleEn,
            @Part("title_ru") RequestBody titleRu,

            @Part("price") int price,
            @Part("sale_rent") RequestBody saleRent,
            @Part("type") int type,
            @Part("type_of_building1") RequestBody construction_Type1,

@Part("type_of_building2") RequestBody construction_Type2,
            @Part("rooms") int rooms,
            @Part("sq_m") int sqm,
            @Part("floor_of_flat") int floorflat,
            @Part("building_floor") int buildingfloor,
            @Part("ceiling_high") Float ceilingHigh,

            @Part("flat_layout") RequestBody flat_layout,
            @Part("internet") int internet,
            @Part("ac") int ac,
            @Part("bathrooms") int bathrooms,
            @Part("furnature") int furnature,
            @Part("renavation") int renavation,
            @Part("year_of_building") int yearOfBuilding,
            @Part("balacone") int balacone,

            @Part("cable_tv") int cable_tv,
            @Part("lat_loc") double latLoc,
            @Part("long_loc") double longLoc,
            @Part("allow_chat") int allowChat,
            @Part("allow_phone") int allowPhone,
            @Part MultipartBody.Part[] images);

    /**
     * kind is a RequestBody and size a primitive int, so only kind can be left out by passing
     * null.
     */
    @Multipart
    @POST("{lang}/properties")
    Call<CheckModel> addPropertyLand(
            @Path("lang") String lang,

            @Part("country_id") int countryId,
            @Part("title_en") RequestBody titleEn,
            @Part("title_ru") RequestBody titleRu,

            @Part("price") int price,
            @Part("sale_rent") RequestBody saleRent,
            @Part("type") int type,
            @Part("size") int size,
            @Part("kind") RequestBody kind,

            @Part("lat_loc") double latLoc,
            @Part("long_loc") double longLoc,
            @Part("allow_chat") int allowChat,
            @Part("allow_phone") int allowPhone,
            @Part MultipartBody.Part[] images);

    /**
     * type and the four title and description values are plain Strings that the converter
     * serializes. user_id, url, name, email and phone are RequestBody values the caller has
     * already encoded.
     */
    @Multipart
    @POST("{lang}/ads")
    Call<CheckModel> addAdvertisement(
            @Path("lang") String lang,

            @Part("user_id") RequestBody user_id,
            @Part("type") String type,
            @Part("desc_en") String desc_en,

            @Part("title_en") String title_en,
            @Part("desc_ru") String desc_ru,
            @Part("title_ru") String title_ru,
            @Part("url") RequestBody url,
            @Part("name") RequestBody name,
            @Part("email") RequestBody email,
            @Part("phone") RequestBody phone,
            @Part MultipartBody.Part[] images);


    /**
     * Edits an ad without sending images; both lang and ad_id fill path segments.
     */
    @Multipart
    @POST("{lang}/update_ad/{ad_id}")
    Call<CheckModel> editAdd(
            @Path("lang") String lang, @Path("ad_id") String ad_id,
            @Part("user_id") RequestBody user_id,
            @Part("type") String type,
            @Part("desc_en") String desc_en,

            @Part("title_en") String title_en,
            @Part("desc_ru") String desc_ru,
            @Part("title_ru") String title_ru,
            @Part("url") RequestBody url,
            @Part("name") RequestBody name,
            @Part("email") RequestBody email,
            @Part("phone") RequestBody phone);
    /**
     * Same request as editAdd plus one unnamed image part written last, for when the ad's picture
     * changes.
     */
    @Multipart
    @POST("{lang}/update_ad/{ad_id}")
    Call<CheckModel> editAddImage(
            @Path("lang") String lang, @Path("ad_id") String ad_id,
            @Part("user_id") RequestBody user_id,
            @Part("type") String type,
            @Part("desc_en") String desc_en,

            @Part("title_en") String title_en,
            @Part("desc_ru") String desc_ru,
            @Part("title_ru") String title_ru,
            @Part("url") RequestBody url,
            @Part("name") RequestBody name,
            @Part("email") RequestBody email,
            @Part("phone") RequestBody phone,
            @Part MultipartBody.Part image);

    @GET("{lang}/countries")
    Call<Country_Response> getCountries(@Path("lang") String lang, @Query("type") String type);

    @GET("{lang}/types")
    Call<PropertyTypeResponse> getPropertiesType(@Path("lang") String lang, @Query("user_id") String user_id);

    /**
     * A null String filter is left out of the query, so passing null clears that filter. lat_loc,
     * long_loc and page are primitives and always appear. Query order follows parameter order, so
     * lang "en", both coordinates 0.0, page 2 and only search "villa" set gives
     * en/properties?lat_loc=0.0&long_loc=0.0&page=2&search=villa.
     */
    @GET("{lang}/properties")
    Call<PropertyResponse> getProperties(
            @Path("lang") String lang,
            @Query("user_id") String user_id,
            @Query("country_id") String countryID,
            @Query("type") String catID,
            @Query("sort") String sort,
            @Query("lat_loc") double latLoc,
            @Query("long_loc") double longLoc,
            @Query("min_price") String minPrice,
            @Query("max_price") String maxPrice, @Query("user_type") String user_type,
            @Query("sale_rent") String sale_rent, @Query("rooms") String rooms,
            @Query("bathrooms") String bathrooms, @Query("page") int page, @Query("search") String search);

    /**
     * Same URL as addPropertyView, but no device_id is sent.
     */
    @GET("{lang}/properties/{id}")
    Call<PropertyResponse> getProperty(@Path("lang") String lang, @Path("id") String pro_id);

    /**
     * Same parameters and null-omission rules as getProperties, sent to a different path.
     */
    @GET("{lang}/myproperties")
    Call<PropertyResponse> myProperties(
            @Path("lang") String lang,
            @Query("user_id") String user_id,
            @Query("country_id") String countryID,
            @Query("type") String catID,
            @Query("sort") String sort,
            @Query("lat_loc") double latLoc,
            @Query("long_loc") double longLoc,
            @Query("min_price") String minPrice,
            @Query("max_price") String maxPrice, @Query("user_type") String user_type,
            @Query("sale_rent") String sale_rent, @Query("rooms") String rooms,
            @Query("bathrooms") String bathrooms, @Query("page") int page, @Query("search") String search);

    @GET("{lang}/mypropchats")
    Call<PropertyChatsResponse> getPropertyMessages(@Path("lang") String lang);

    /**
     * All three values, the language included, go in the query string.
     */
    @GET("propchats?")
    Call<ChatsUserResponse> getAllChats(@Query("property_id") String id,@Query("to") String toId,@Query("lang") String lang);

    /**
     * from and to name the two sides of the conversation. Any of them may be null, and a null one
     * is then left out of the URL.
     */
    @GET("{lang}/chats?")
    Call<ChatResponse> getChats(@Path("lang") String lang ,@Query("property_id") String id,@Query("from") String fromId,@Query("to") String toId);
@POST("{lang}/chats?")
    Call<CheckModel> add_Chat(@Path("lang") String lang , @Body JsonObject jsonObject);

@POST("{lang}/reports?")
    Call<CheckModel> addReport(@Path("lang") String lang , @Body JsonObject jsonObject);

/**
 * DELETE with no body: the chat id is in the path and the two participants are in the query
 * string.
 */
@DELETE("{lang}/chats/{id}")
    Call<CheckModel> delete_Chat(@Path("lang") String lang,@Path("id") String id ,@Query("from") String fromId,@Query("to") String toId);

@DELETE("{lang}/properties/{id}")
    Call<CheckModel> deleteProperty(@Path("lang") String lang,@Path("id") String id);

    @DELETE("{lang}/users/{id}")
    Call<CheckModel> deleteUser(@Path("lang") String lang,@Path("id") String id);
    /**
     * No language, user id or other parameter goes in the URL.
     */
    @GET("myads")
    Call<AdsResponse> getMyAds();

@DELETE("{lang}/favorate/{id}")
    Call<CheckModel> removeFav(@Path("lang") String lang,@Path("id") String id);

/**
 * Form-encoded POST: property_id and user_id go in the body, not the URL.
 */
@FormUrlEncoded
    @POST("{lang}/upgrade_user_package_properties?")
    Call<CheckModel> showAd(@Path("lang") String lang, @Field("property_id") String id, @Field("user_id") String user_id);

    /**
     * Same form layout as showAd, sending a package id instead of a property id.
     */
    @FormUrlEncoded
    @POST("{lang}/upgrade_user_package_type?")
    Call<CheckModel> upgradeUser(@Path("lang") String lang, @Field("package_id") String id, @Field("user_id") String user_id);

    /**
     * This GET changes state; status is passed as a String.
     */
    @GET("changestatus?")
    Call<CheckModel> changeStatus(@Query("property_id") String id,@Query("status") String status);

/**
 * The message id is in the path, and anything else the server needs goes in the JSON body.
 */
@POST("delete-message/{message_id}?")
    Call<CheckModel> delete_message(@Path("message_id") String id,@Body JsonObject jsonObject);

/**
 * POST with no body; the property id goes in the query string.
 */
@POST("{lang}/favorate?")
    Call<CheckModel> addToFav(@Path("lang") String lang,@Query("property_id") String id);
@GET("{lang}/favorate")
    Call<Fav_Response> getFav(@Path("lang") String lang,@Query("user_id") String id);

  /**
   * amount is a String, so the caller formats the number before sending.
   */
  @GET("{lang}/payment/trans_mony?")
    Call<CurrencyResponse> getAmount(@Path("lang") String lang,@Query("amount") String amount);

    /**
     * expiry and pan are query parameters, so they become part of the request URL.
     */
    @GET("{lang}/payment/get_card_token?")
    Call<GetTokenResponse> getCardToken(@Path("lang") String lang, @Query("expiry") String expiry, @Query("pan") String pan);

    /**
     * The payment endpoints share the {lang}/payment/ prefix and take their inputs as JSON bodies
     * that the caller builds.
     */
    @POST("{lang}/payment/create_transaction?")
    Call<CreateTransactionResponse> createTransaction(@Path("lang") String lang, @Body JsonObject jsonObject);

    /**
     * pay and checkTransaction both map to PayResponse, so the same response handling can read
     * either.
     */
    @POST("{lang}/payment/pay_transaction?")
    Call<PayResponse> pay(@Path("lang") String lang, @Body JsonObject jsonObject);

    @POST("{lang}/payment/check_transaction?")
    Call<PayResponse> checkTransaction(@Path("lang") String lang, @Body JsonObject jsonObject);

@GET("{lang}/packages?")
    Call<PackagesResponse> getPackeges(@Path("lang") String lang,@Query("type") String type);

/**
 * Facilities and business types both map to FacilitiesResponse, so one list model serves both.
 */
@GET("{lang}/facilties?")
    Call<FacilitiesResponse> getFacilities(@Path("lang") String lang,@Query("type") String type);
@GET("{lang}/typeofbuss?")
    Call<FacilitiesResponse> getTypesOfBussniess(@Path("lang") String lang);

    /**
     * GET with id and token in the query string; a null token is left out, not sent as an empty
     * value.
     */
    @GET("update-token?")
    Call<CheckModel> updateToken(@Query("id") String id,@Query("token") String token);

    @GET("{lang}/ads")
    Call<AdsResponse> getAds(@Path("lang") String lang);

/**
 * Multipart POST to the updateuser path used by editUser, but its response maps to LoginResponse.
 * All four parts are caller-built RequestBody values, and a null one is omitted.
 */
@Multipart
    @POST("{lang}/updateuser?")
    Call<LoginResponse> editPassword(@Path("lang") String lang, @Part("password") RequestBody password, @Part("confirm_password") RequestBody confirm_password, @Part("phone") RequestBody phone,@Part("name") RequestBody name);


    @GET("{lang}/about")
    Call<AboutResponse> getAbout(@Path("lang") String lang);

/**
 * POST with the phone number in the query string and an empty body.
 */
@POST("{lang}/sendotp?")
    Call<Check_Model> verifyPhone(@Path("lang") String lang,@Query("phone") String phone);
/**
 * Terms, privacy policy and about all map to AboutResponse, so one page model shows any of them.
 */
@GET("{lang}/terms")
    Call<AboutResponse> getTerms(@Path("lang") String lang);
@GET("{lang}/privacy_policy")
    Call<AboutResponse> getPrivacy(@Path("lang") String lang);

/**
 * getContact is followed directly by addPropertyView, which hits the property detail URL again and
 * adds device_id as a query parameter.
 */
@GET("{lang}/contact")
    Call<ContactResponse> getContact(@Path("lang") String lang);@GET("{lang}/properties/{property_id}?")
    Call<PropertyResponse> addPropertyView(@Path("lang") String lang,@Path("property_id") String property_id,@Query("device_id") String device_id);


/**
 * No parameters, and no language is sent.
 */
@GET("project-title?")
    Call<TitleResponse> getTitle();

/**
 * POST with nothing but the path, so the new language is the {lang} segment itself.
 */
@POST("{lang}/updatelang")
    Call<UpdateUserResponse> editLang(@Path("lang") String lang);

/**
 * The user id is in the path and the language in the query string.
 */
@GET("notification-messages/{user_id}")
    Call<NotificationsResponse> getNotifications(@Path("user_id") String user_id,@Query("lang") String lang);

/**
 * No parameters, so no user id or language appears in the URL.
 */
@GET("unread-messages?")
    Call<Unread_Messages_Response> unread_Messages();
}
