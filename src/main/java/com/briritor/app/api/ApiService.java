/*
 * Declares the app's REST endpoints as a Retrofit interface. Retrofit builds the implementation at
 * runtime, and each method turns its arguments into one HTTP request: @Path values fill URL
 * segments, @Query values go into the query string, @Header values become headers, and @Body,
 * @Field or @Part values become the request body. Most methods send the session token as the
 * Authorization header; the auth, app-version, content-mapping and location calls send none.
 * Observable methods are cold, so nothing is sent until a subscription and each new subscription
 * sends the request again. The few Call methods must be executed or enqueued by their caller, and
 * full URLs in annotations or @Url arguments bypass the configured base URL.
 */
package com.briritor.app.api;

import com.briritor.app.data.ActivitiesHome;
import com.briritor.app.data.Appreciate;
import com.briritor.app.data.Background;
import com.briritor.app.data.BadgeProfile;
import com.briritor.app.data.CalendarEvent;
import com.briritor.app.data.Comment;
import com.briritor.app.data.CommentRecommendation;
import com.briritor.app.data.Country;
import com.briritor.app.data.DashboardHome;
import com.briritor.app.data.Doa;
import com.briritor.app.data.Donation;
import com.briritor.app.data.DonationPost;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.DonationReport;
import com.briritor.app.data.Donatur;
import com.briritor.app.data.DzikirMenu;
import com.briritor.app.data.Faq;
import com.briritor.app.data.FloatingHomeButton;
import com.briritor.app.data.Gallery;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.GroupPostAction;
import com.briritor.app.data.Groups;
import com.briritor.app.data.GroupsMember;
import com.briritor.app.data.Invitation;
import com.briritor.app.data.InvitationContent;
import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.Leaderboard;
import com.briritor.app.data.LogKhataman;
import com.briritor.app.data.Mosque;
import com.briritor.app.data.Notification;
import com.briritor.app.data.Poin;
import com.briritor.app.data.Profile;
import com.briritor.app.data.Recommendation;
import com.briritor.app.data.ReferralProfile;
import com.briritor.app.data.ReferralResume;
import com.briritor.app.data.ReferralTransaction;
import com.briritor.app.data.ReportDonation;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.Slider;
import com.briritor.app.data.TafsirFile;
import com.briritor.app.data.TafsirItem;
import com.briritor.app.data.Tarikh;
import com.briritor.app.data.UserPointHistory;
import com.briritor.app.data.database.Qari;
import com.briritor.app.data.network.BankAccount;
import com.briritor.app.data.network.BookmarkResponse;
import com.briritor.app.data.network.CardDetail;
import com.briritor.app.data.network.CreateGroupPostResponse;
import com.briritor.app.data.network.DashboardResponse;
import com.briritor.app.data.network.DeviceApp;
import com.briritor.app.data.network.DoaAllowResponse;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.network.DoaAminResponse;
import com.briritor.app.data.network.DoaCategoryResponse;
import com.briritor.app.data.network.DoaResponse;
import com.briritor.app.data.network.DoaTemplateResponse;
import com.briritor.app.data.network.DonationCategoryResponse;
import com.briritor.app.data.network.DonationHistoryResponse;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.data.network.FaqResponse;
import com.briritor.app.data.network.GalleryCategoryResponse;
import com.briritor.app.data.network.GalleryResponse;
import com.briritor.app.data.network.GreetingCard;
import com.briritor.app.data.network.GroupChartResponse;
import com.briritor.app.data.network.GroupMemberResponse;
import com.briritor.app.data.network.GroupPostResponse;
import com.briritor.app.data.network.GroupSearchUserResponse;
import com.briritor.app.data.network.InfaqCategoryResponse;
import com.briritor.app.data.network.LocationSearch;
import com.briritor.app.data.network.MappingRegionResponse;
import com.briritor.app.data.network.MappingResponse;
import com.briritor.app.data.network.OrderResponse;
import com.briritor.app.data.network.PartnershipResponse;
import com.briritor.app.data.network.PembatasResponse;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.data.network.ProviderResponse;
import com.briritor.app.data.network.ReadQuran;
import com.briritor.app.data.network.RecommendationResponse;
import com.briritor.app.data.network.RefResponse;
import com.briritor.app.data.network.Result;
import com.briritor.app.data.network.SearchUserResponse;
import com.briritor.app.data.network.ShortLink;
import com.briritor.app.data.network.SliderResponse;
import com.briritor.app.data.network.StatisticReading;
import com.briritor.app.data.network.StatusResponse;
import com.briritor.app.data.network.TilawahResponse;
import com.briritor.app.data.network.UpdateMapping;
import com.briritor.app.data.network.WofResponse;
import com.briritor.app.data.network.request.AppreciateRequest;
import com.briritor.app.data.network.request.AuthRequest;
import com.briritor.app.data.network.request.BookmarkRequest;
import com.briritor.app.data.network.request.DoaCreateRequest;
import com.briritor.app.data.network.request.DoaFavoriteRequest;
import com.briritor.app.data.network.request.DoaTakeRequest;
import com.briritor.app.data.network.request.FaqRequest;
import com.briritor.app.data.network.request.GalleryRequest;
import com.briritor.app.data.network.request.GroupApprovalRequest;
import com.briritor.app.data.network.request.GroupCommentPostRequest;
import com.briritor.app.data.network.request.GroupCreateRequest;
import com.briritor.app.data.network.request.GroupRequest;
import com.briritor.app.data.network.request.GroupVerificationRequest;
import com.briritor.app.data.network.request.KenclengCreateRequest;
import com.briritor.app.data.network.request.LogQuranRequest;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.network.request.OrderRequest;
import com.briritor.app.data.network.request.PartnershipRequest;
import com.briritor.app.data.network.request.RecommendationCommentPostRequest;
import com.briritor.app.data.network.request.RedeemRequest;
import com.briritor.app.data.network.request.RefRequest;
import com.briritor.app.data.network.request.RegisterMosqueRequest;
import com.briritor.app.data.network.request.RegisterRequest;
import com.briritor.app.data.network.request.ReportMosqueRequest;
import com.briritor.app.data.network.request.TarikhRequest;
import com.briritor.app.data.network.request.TilawahProgressRequest;
import com.briritor.app.data.network.request.TilawahRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Each method only describes a request. The base URL, the converter that maps bodies to and from
 * the data classes, and the RxJava call adapter all come from the Retrofit instance that creates
 * this interface. A plain Observable of a data type emits the parsed body once and completes, or
 * signals an error for a non-2xx status. An Observable of Response emits the response for every
 * status, so its caller must check isSuccessful itself before reading the body.
 */
public interface ApiService {
    /**
     * Pages greeting cards for one tag. start and limit are ints, so both are sent on every call,
     * even when zero, while a null tag is dropped from the query. For example tag "x", start 20
     * and limit 10 give /cards/?tag=x&start=20&limit=10, in parameter order.
     */
    @GET("/cards/")
    Observable<List<GreetingCard>> getCardBYTag(
            @Header("Authorization") String token,
            @Query("tag") String tag,
            @Query("start") int start,
            @Query("limit") int limit
    );
    /**
     * Fetches the card tags as a flat list of strings; only the token is sent, with no paging.
     */
    @GET("/cards/tags")
    Observable<List<String>> getCardTag(
            @Header("Authorization") String token
    );

    @GET("/cards/{id}")
    Observable<CardDetail> getCardDetail(
            @Header("Authorization") String token,
            @Path("id") String id
            );

    /**
     * Takes no token, so no Authorization header is sent. The whole content-mapping list comes
     * back in one response with no paging.
     */
    @GET("/app/content")
    Observable<List<UpdateMapping>> getContents();

    /**
     * Uses the same /galleries/ endpoint as getGallery but filters only by recommended. Because
     * recommended is an int it is always sent, so 0 yields recommended=0 rather than leaving the
     * filter off.
     */
    @GET("/galleries/")
    Observable<GalleryResponse> getEditorGallery(
            @Header("Authorization") String token,
            @Query("start") int start,
            @Query("limit") int limit,
            @Query("recommended") int recommended
    );

    /**
     * Searches bookmark cover images. A null keyword is omitted, leaving only start and limit in
     * the query.
     */
    @GET("/bookmarks/covers")
        Observable<List<Background>> getBackground(
            @Header("Authorization") String token,
            @Query("keyword") String keyword,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Returns the signed-in user's bookmarks; "me" in the path stands for the user, so no id
     * argument is needed.
     */
    @GET("/users/me/bookmarks")
        Observable<List<BookmarkResponse>> getBookmark(
            @Header("Authorization") String token
    );

    /**
     * The whole ArrayList is serialized by the converter as one body. The reply is parsed into the
     * same BookmarkResponse list type that getBookmark returns.
     */
    @POST("/users/me/bookmarks")
    Observable<List<BookmarkResponse>> addBookmark(
            @Header("Authorization") String token,
            @Body ArrayList<BookmarkRequest> bookmarkRequest
    );

    /**
     * Registration sends no Authorization header. On success the parsed Profile is emitted; any
     * non-2xx status arrives as an error.
     */
    @POST("/auth/register")
    Observable<Profile> postAuthRegister(
            @Body RegisterRequest request
    );

    /**
     * Sends the AuthRequest as the JSON body and the access token as an access_token query
     * parameter rather than a header. A null accessToken is dropped from the URL.
     */
    @POST("/auth/anonymous")
    Observable<Profile>postAuthAnonym(
        @Body AuthRequest authRequest,
        @Query("access_token") String accessToken
    );

    /**
     * Reuses the LoginRequest body type, but the reply is parsed as a StatusResponse rather than a
     * Profile.
     */
    @POST("/auth/forgot-password")
    Observable<StatusResponse> postAuthForgot(
        @Body LoginRequest request
    );

    /**
     * Like the other auth calls, this sends no Authorization header; the whole sign-in payload
     * travels in the body.
     */
    @POST("/auth/google")
     Observable<Profile> postAuthGoogle(
        @Body AuthRequest authRequest
        );

    /**
     * Sends credentials in the body with no token header and parses the reply into the same
     * Profile type the other sign-in calls return.
     */
    @POST("/auth/login")
    Observable<Profile> postAuthLogin(
        @Body LoginRequest authRequest
        );

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * while slash-prefixed paths resolve from the host root. With a base URL ending in /api/, this
     * reaches /api/groups/... but "/groups" reaches /groups; the two forms only meet when the base
     * URL has no path.
     */
    @POST("groups/{groupId}/postings/{postId}/comment")
    Observable<Comment> postComment(
            @Header("Authorization") String token,
            @Path("groupId") String groupId,
            @Path("postId") String postId,
            @Body GroupCommentPostRequest request
    );

    /**
     * Comments on a standalone posting come back as CommentRecommendation, a different type from
     * the Comment returned for group-post comments.
     */
    @POST("/postings/{id}/comment")
    Observable<CommentRecommendation> postRecommendationComment(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body RecommendationCommentPostRequest request
    );

    /**
     * Fetches one donation by id and emits the parsed Donation.
     */
    @GET("/donations/{id}")
    Observable<Donation> getDonationDetail(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * The full URL fixes the host, so this call ignores the Retrofit base URL. The Java parameter
     * uid fills the {id} segment. start_date and end_date are passed as the caller formatted them,
     * and either is omitted when null.
     */
    @GET("https://api.service.example/users/{id}/statistics/reading/graph")
    Observable<List<ReadQuran>> getStatisticReadingGraph(
            @Header("Authorization") String token,
            @Path("id") String uid,
            @Query("start_date") String start_date,
            @Query("end_date") String endDate
        );


    /**
     * Takes the same start_date and end_date pair as the reading graph, but uses a relative path,
     * so it goes to the base URL's host.
     */
    @GET("/groups/{id}/statistics")
    Observable<GroupChartResponse> getGroupStatistic(
        @Header("Authorization") String token,
        @Path("id") String id,
        @Query("start_date") String start_date,
        @Query("end_date") String endDate
     );


    /**
     * period is a free string that is omitted when null; the statistics type comes back as a
     * single object, not a list.
     */
    @GET("/users/{id}/statistics/reading")
    Observable<StatisticReading> getStatisticReading(
        @Header("Authorization") String authorization,
        @Path("id") String uid,
        @Query("period") String period
    );

    /**
     * Full URL, so the base URL is bypassed. limit and start are ints and always sent, while a
     * null keyword is left out.
     */
    @GET("https://api.service.example/leaderboards/search")
    Observable<SearchUserResponse> getSearchLeaderboard(
        @Header("Authorization") String authorization,
        @Query("limit") int limit,
        @Query("start") int start,
        @Query("keyword") String keyword
    );


    /**
     * Also pinned to its own host. sort_by, order_by and keyword are each dropped when null; limit
     * and start always appear.
     */
    @GET("https://api.service.example/users")
    Observable<SearchUserResponse> getSearchUser(
        @Header("Authorization") String authorization,
        @Query("sort_by") String sort_by,
        @Query("order_by") String order_by,
        @Query("limit") int limit,
        @Query("start") int start,
        @Query("keyword") String keyword
    );

    /**
     * Parsed directly into the Qari type from the database package. A null type is omitted from
     * the query.
     */
    @GET("/audios")
    Observable<List<Qari>> getAudios(
        @Header("Authorization") String authorization,
        @Query("type") String type
    );

    /**
     * Overload of getGroups with int filters, so is_admin and has_place are always sent. The
     * String overload below can omit has_place instead: passing 0 here gives has_place=0, while
     * passing null to the other version sends no has_place at all.
     */
    @GET("/groups")
    Observable<List<Groups>> getGroups(
            @Header("Authorization") String authorization,
            @Query("start") int start,
            @Query("limit") int limit,
            @Query("is_admin") int isAdmin,
            @Query("has_place") int hasPlace
    );

    /**
     * Overload of the one above. Its String hasPlace is dropped when null and it has no is_admin
     * parameter; Java picks the overload by argument count and types.
     */
    @GET("/groups")
    Observable<List<Groups>> getGroups(
            @Header("Authorization") String authorization,
            @Query("start") int start,
            @Query("limit") int limit,
            @Query("has_place") String hasPlace
    );

    /**
     * member is an int and always sent, so the caller decides on every call whether member data is
     * requested.
     */
    @GET("/groups/{id}")
    Observable<Groups> getGroupDetail(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Query("member") int member
    );

    /**
     * The DELETE reply body is parsed as a Groups object; a non-2xx status signals an error.
     */
    @DELETE("/groups/{id}")
    Observable<Groups> deleteGroup(
            @Header("Authorization") String authorization,
            @Path("id") String id
    );

    /**
     * Pages recent posts across groups rather than within one group, so no group id is taken.
     */
    @GET("/groups/posts")
    Observable<List<GroupPost>> getGroupsPostLatest(
            @Header("Authorization") String authorization,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Shares groups/most and the exact signature with getGroupsTrending; only the mode string the
     * caller passes tells the two requests apart. The relative path resolves against the base
     * URL's path.
     */
    @GET("groups/most")
    Observable<List<Groups>> getGroupsRecommended(
            @Header("Authorization") String authorization,
            @Query("mode") String mode,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Identical request to getGroupsRecommended apart from the method name, so the mode value
     * decides what the server returns.
     */
    @GET("groups/most")
    Observable<List<Groups>> getGroupsTrending(
            @Header("Authorization") String authorization,
            @Query("mode") String mode,
            @Query("start") int start,
            @Query("limit") int limit
    );


    /**
     * Mixes primitive and boxed types. lat and lng are primitive doubles and always sent, so a
     * missing location still goes out as lat=0.0&lng=0.0. The boxed distance is omitted when null,
     * and sort, start and limit are ints that always appear.
     */
    @GET("groups/postings/list")
    Observable<List<GroupPost>> getGroupPostList(
            @Header("Authorization") String authorization,
            @Query("category_id") String categoryId,
            @Query("keyword") String keyword,
            @Query("start") int start,
            @Query("limit") int limit,
            @Query("sort") int sort,
            @Query("lat") double latitude,
            @Query("lng") double longitude,
            @Query("distance") Double distance
    );


    /**
     * mode and tag are each dropped when null. The result is the GroupPostResponse wrapper rather
     * than a bare list like getGroupsPostLatest returns.
     */
    @GET("/groups/{id}/postings")
    Observable<GroupPostResponse> getGroupsPost(
            @Header("Authorization")String authorization,
            @Path("id") String id,
            @Query("mode") String mode,
            @Query("tag") String tag,
            @Query("start") int start,
            @Query("limit") int limit
    );


    /**
     * Relative path, so it resolves under the base URL's path. A null keyword lists members
     * without a search filter.
     */
    @GET("groups/{id}/members")
    Observable<GroupMemberResponse> getGroupMembers(
        @Header("Authorization") String authorization,
        @Path("id") String id,
        @Query("keyword") String keyword,
        @Query("start") int start,
        @Query("limit") int limit
    );

    /**
     * Hits the same groups/most path as the recommended and trending calls but sends no mode, only
     * paging and an optional keyword.
     */
    @GET("groups/most")
    Observable<List<Groups>> getGroupsRecent(
            @Header("Authorization") String authorization,
            @Query("start") int start,
            @Query("limit") int limit,
            @Query("keyword") String keyword
    );


    /**
     * Returns the user's tilawah state as one TilawahResponse object.
     */
    @GET("/users/me/tilawah")
    Observable<TilawahResponse> getTilawah(
            @Header("Authorization") String authorization
    );

    /**
     * Posts the whole list in one body. The reply is parsed back into the same TilawahRequest type
     * that was sent.
     */
    @POST("/users/me/tilawah")
    Observable<List<TilawahRequest>> postTilawah(
            @Header("Authorization") String authorization,
            @Body ArrayList<TilawahRequest> params
    );

    /**
     * Lists the donors of one group posting. is_admin, start and limit are ints and therefore
     * always present in the URL.
     */
    @GET("/groups/{id}/postings/{postId}/history")
    Observable<List<Donatur>> getDonaturGroupList(
            @Header("Authorization") String authorization,
            @Path("id") String groupId,
            @Path("postId") String postId,
            @Query("is_admin") int isAdmin,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Has no paging parameters, so the full report list for the posting comes back in one
     * response.
     */
    @GET("/groups/{id}/postings/{postId}/report")
    Observable<List<DonationReport>> getGroupDonationReportList(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Path("postId") String post_id
    );

    /**
     * Form-encoded PUT, so the boolean is written as text: false becomes the field
     * is_published=false in the body.
     */
    @FormUrlEncoded
    @PUT("/doa/{id}/status")
    Observable<Doa> updateDoaVisibility(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Field("is_published") boolean isPublished
    );

    /**
     * A null partner sends no query at all, giving the unfiltered tag list.
     */
    @GET("/postings/tags")
    Observable<List<String>> getRecommendationTags(
        @Header("Authorization") String token,
        @Query("partner") String partner
    );

    /**
     * Fetches one posting by id and parses it as a Recommendation.
     */
    @GET("/postings/{id}")
    Observable<Recommendation> getDetailRecommendation(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Fetches one article-calendar entry by id.
     */
    @GET("/article-calendar/{id}")
    Observable<Tarikh> getDetailTarikh(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * The caller's status string becomes the last path segment, so one method serves whichever
     * action that segment names. The reply is the updated Tarikh.
     */
    @POST("/article-calendar/{id}/{status}")
    Observable<Tarikh> likeUnlikeTarikh(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Path("status") String status
    );

    @FormUrlEncoded
    @PUT("/users/{id}")
    Observable<Profile> postProfileFcmToken(
        @Header("Authorization") String token,
        @Field("fcm_token") String fcmToken,
        @Path("id") String id
    );

    /**
     * Same endpoint as postProfileFcmToken. The only field sent is aliasing, as the text true or
     * false.
     */
    @FormUrlEncoded
    @PUT("/users/{id}")
    Observable<Profile> postProfileAliasing(
            @Header("Authorization") String token,
            @Field("aliasing") boolean aliasing,
            @Path("id") String id
    );

    /**
     * Wrapped in Response, so a non-2xx reply is emitted rather than signalled as an error, and
     * the caller must check the status before using the parsed list.
     */
    @POST("/users/me/khataman")
    Observable<Response<List<LogKhataman>>> postKhataman(
            @Header("Authorization") String token,
            @Body ArrayList<LogKhataman> params
    );

    /**
     * version is an int and always sent; type and os are each omitted when null.
     */
    @GET("/contents")
    Observable<List<TafsirFile>> getQuranContents(
            @Header("Authorization") String token,
            @Query("type") String type,
            @Query("os") String os,
            @Query("version") int version
    );

    /**
     * Pages the user's own khataman progress entries.
     */
    @GET("/users/me/khataman")
    Observable<List<KhatamanProgress>> getMyKhataman(
            @Header("Authorization") String token,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Pages the leaderboard; start and limit are always sent.
     */
    @GET("/leaderboards")
    Observable<List<Leaderboard>> getLeaderboard(
            @Header("Authorization") String token,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Issues exactly the same GET /users/{id} as getProfile and parses the same Profile type.
     */
    @GET("/users/{id}")
    Observable<Profile> getReadText(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Full URL, so the base URL is bypassed. The reply is a raw ResponseBody in a Response,
     * emitted for every status, and the caller must close the body after reading it.
     */
    @POST("https://api.service.example/users/me/readings")
    Observable<Response<ResponseBody>> postReadQuran(
            @Header("Authorization") String token,
            @Body List<LogQuranRequest> params
    );

    @Streaming @GET
    Call<ResponseBody> downloadFileByUrl(@Url String fileUrl);

    /**
     * tag and partner are omitted when null. limit and start always go out, in that order.
     */
    @GET("/postings")
    Observable<RecommendationResponse> getRecommendation(
            @Header("Authorization") String token,
            @Query("tag") String tag,
            @Query("partner") String partner,
            @Query("limit") int limit,
            @Query("start") int start
    );

    /**
     * Sends the same request as the other getFaq overload called with a null category, because a
     * null query value is left out.
     */
    @GET("/faq")
    Observable<FaqResponse> getFaq(@Header("Authorization") String token);

    /**
     * Adds a category filter to the FAQ request; null behaves like the one-argument overload.
     */
    @GET("/faq")
    Observable<FaqResponse> getFaq(
            @Header("Authorization") String token,
            @Query("category") String category
    );

    /**
     * The {faqID} placeholder is filled from faqId, and the vote itself is in the FaqRequest body.
     */
    @POST("/faq/{faqID}/vote")
    Observable<Faq> postFaqVote(
            @Header("Authorization") String token,
            @Path("faqID") String faqId,
            @Body FaqRequest request
    );

    /**
     * Third form PUT to /users/{id}. bio and name are each omitted when null, so a bio of null and
     * a name of "A" sends only name=A and leaves bio as it was on the request side.
     */
    @FormUrlEncoded
    @PUT("/users/{id}")
    Observable<Profile> updateProfile(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Field("bio") String bio,
            @Field("name") String name
    );

    @Multipart
    @POST("/users/me/photo")
    Observable<Profile> updatePic(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file
    );

    /**
     * Favorite state travels in the DoaFavoriteRequest body. The reply uses the same
     * DoaAminPostResponse type as the amin and report calls.
     */
    @POST("/doa/{id}/set-favorite")
    Observable<DoaAminPostResponse> postDoaFavorite(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body DoaFavoriteRequest params
    );

    /**
     * Shares PUT /groups/{id} with updateGroupShareLink. The boolean is sent as private=true or
     * private=false, and a null name is skipped.
     */
    @FormUrlEncoded
    @PUT("/groups/{id}")
    Observable<Groups> updateGroupName(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Field("name") String name,
            @Field("private") boolean isPrivate
    );

    /**
     * category, sort, price and type are strings, each omitted when null, so any combination of
     * filters can be left off; start and limit always go out.
     */
    @GET("/galleries/")
    Observable<GalleryResponse> getGallery(
        @Header("Authorization") String token,
        @Query("category") String category,
        @Query("sort") String sort,
        @Query("price") String price,
        @Query("type") String type,
        @Query("start") int start,
        @Query("limit") int limit
    );

    /**
     * Returns all gallery categories in one wrapper, with no paging.
     */
    @GET("/gallery-categories")
    Observable<GalleryCategoryResponse> getGalleryCategory(
        @Header("Authorization") String token
    );

    /**
     * Posts a gallery item as a converter-serialized body and returns the created Gallery.
     */
    @POST("/gallery-users")
    Observable<Gallery> postGallery(
        @Header("Authorization") String token,
        @Body GalleryRequest request
    );

    /**
     * Same filter scheme as getGallery, minus category, applied to the current user's items.
     */
    @GET("/gallery-users/me")
    Observable<List<Gallery>> getGalleryUser(
        @Header("Authorization") String token,
        @Query("sort") String sort,
        @Query("price") String price,
        @Query("type") String type,
        @Query("start") int start,
        @Query("limit") int limit
    );

    /**
     * Fetches the point balance for the user id in the path.
     */
    @GET("/users/{id}/poin")
    Observable<Poin> getPoin(
        @Header("Authorization") String token,
        @Path("id") String id
    );

    /**
     * year is an int and always sent; a null country is omitted.
     */
    @GET("/event-calendar")
    Observable<List<CalendarEvent>> getEventCalendar(
        @Header("Authorization") String token,
        @Query("year") int year,
        @Query("country") String country
    );

    /**
     * month is an int, so a value is always sent.
     */
    @GET("/article-calendar")
    Observable<List<Tarikh>> getTarikh(
            @Header("Authorization") String accessToken,
            @Query("month") int month
    );

    /**
     * Returns the raw Response, so the caller sees the status of the create call even when it is
     * not 2xx.
     */
    @POST("/article-calendar")
    Observable<Response<ResponseBody>> createTarikh(
        @Header("Authorization") String accessToken,
        @Body TarikhRequest request
    );

    /**
     * Fetches today's invitation content with only the token.
     */
    @GET("/invitation-contents/today")
    Observable<InvitationContent> getContentToday(
            @Header("Authorization") String token
    );

    @POST("/invitation-contents/{id}")
    Observable<InvitationContent> saveHitContentToday(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Pages the user's referral invitations into one Invitation object.
     */
    @GET("/users/me/referral/invitation")
    Observable<Invitation> getReferralInvitationList(
            @Header("Authorization") String token,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Wrapped in Response, so non-2xx replies are emitted and must be checked by the caller.
     */
    @POST("/users/me/invitations")
    Observable<Response<List<TilawahProgressRequest>>> postJoinInvitationTilawah(
            @Header("Authorization") String token,
            @Body ArrayList<TilawahProgressRequest> params
    );

    /**
     * Both redeem calls take the same RedeemRequest but parse different reply types.
     */
    @POST("/vouchers/redeem/donation")
    Observable<InvitationTilawah> redeemDonation(
            @Header("Authorization") String token,
            @Body RedeemRequest params
    );

    /**
     * Reply type matches getSponsor and confirmPartnership, so a successful redeem yields the same
     * shape.
     */
    @POST("/vouchers/redeem/sponsor")
    Observable<PartnershipResponse> redeemSponsor(
            @Header("Authorization") String token,
            @Body RedeemRequest params
    );

    /**
     * Reads the current partnership with the token only.
     */
    @GET("/users/me/partnership/")
    Observable<PartnershipResponse> getSponsor(
            @Header("Authorization") String token
    );

    /**
     * DELETE with no body; the reply is parsed into the network package's Result type.
     */
    @DELETE("/users/me/partnership/")
    Observable<Result> exitSponsor(
            @Header("Authorization") String token
    );

    /**
     * Appreciates the user in the path and returns that user's updated Profile.
     */
    @POST("/users/{id}/appreciates")
    Observable<Profile> postAppreciate(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body AppreciateRequest params
    );

    /**
     * Lists viewers of the current user's profile.
     */
    @GET("/users/me/views")
    Observable<List<Appreciate>> getViewers(
            @Header("Authorization") String token
    );

    /**
     * Lists appreciations for the user id in the path.
     */
    @GET("/users/{id}/appreciates")
    Observable<List<Appreciate>> getAppreciate(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * The path already carries os=android, and Retrofit appends the partner query after it, giving
     * /sliders?os=android&partner=p. A null partner leaves only os.
     */
    @GET("/sliders?os=android")
    Observable<SliderResponse> getSlider(@Header("Authorization") String token, @Query("partner") String partner);

    /**
     * Fetches one slider by id.
     */
    @GET("/sliders/{id}")
    Observable<Slider> getSliderDetail(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Lists a user's badges; there is no paging.
     */
    @GET("/users/{id}/badges")
    Observable<List<BadgeProfile>> getListBadge(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Fetches the public view of one doa.
     */
    @GET("/doa/{id}/public")
    Observable<Doa> getDoa(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * keyword and type are omitted when null; start and limit always appear.
     */
    @GET("/doa")
    Observable<DoaResponse> getDoaList(
        @Header("Authorization") String token,
        @Query("keyword") String keyword,
        @Query("start") int start,
        @Query("limit") int limit,
        @Query("type") String type
    );

    /**
     * Pages doa categories; a null keyword lists them unfiltered.
     */
    @GET("/doa-categories")
    Observable<DoaCategoryResponse> getDoaCategories(
            @Header("Authorization") String token,
            @Query("start") int start,
            @Query("limit") int limit,
            @Query("keyword") String keyword
    );

    /**
     * category and keyword are each independent and dropped when null.
     */
    @GET("/doa-templates")
    Observable<DoaTemplateResponse> getDoaTemplates(
            @Header("Authorization") String token,
            @Query("start") int start,
            @Query("limit") int limit,
            @Query("keyword") String keyword,
            @Query("category") String category
    );

    /**
     * Only a limit, with no start, so this returns a single top slice rather than pages.
     */
    @GET("/doa/top")
    Observable<DoaResponse> getTopDoaList(
            @Header("Authorization") String token,
            @Query("limit") int limit
    );

    /**
     * Reads the rule object that answers whether the user may post a doa.
     */
    @GET("/doa/rule")
    Observable<DoaAllowResponse> getAllowPostDoa(
        @Header("Authorization") String token
    );
    /**
     * Creates a doa from the request body and returns the created Doa.
     */
    @POST("/doa")
    Observable<Doa> postDoaCreate(
            @Header("Authorization") String token,
            @Body DoaCreateRequest request
    );

    /**
     * The Java userId fills the {id} segment.
     */
    @GET("/doa/{id}/user")
    Observable<DoaResponse> getDoaListByUser(
        @Header("Authorization") String token,
        @Path("id") String userId,
        @Query("start") int start,
        @Query("limit") int limit
    );

    /**
     * Both the group id and the post id are needed to address a post.
     */
    @GET("/groups/{id}/postings/{postId}")
    Observable<GroupPost> getDetailGroupPost(
        @Header("Authorization") String token,
        @Path("id") String id,
        @Path("postId") String postId
    );

    /**
     * Returns Response, so a failed delete is emitted with its status instead of as an error.
     */
    @DELETE("/groups/{id}/postings/{postId}")
    Observable<Response<Groups>> deleteGroupPost(
        @Header("Authorization") String token,
        @Path("id") String id,
        @Path("postId") String postId
    );

    /**
     * Lists referral profiles with only the token.
     */
    @GET("/users/referrals")
    Observable<List<ReferralProfile>> getProfileReferral(
            @Header("Authorization") String token
    );

    /**
     * Same body and reply types as clickReferralInvitation; only the path segment differs.
     */
    @POST("/users/me/referral/campaign")
    Observable<Response<RefResponse>> clickReferralCampaign(
            @Header("Authorization") String token,
            @Body RefRequest params
    );

    /**
     * Response-wrapped like the campaign call, so the caller checks the status.
     */
    @POST("/users/me/referral/invitation")
    Observable<Response<RefResponse>> clickReferralInvitation(
            @Header("Authorization") String token,
            @Body RefRequest params
    );

    /**
     * Uses the v2 readings path and pages a user's reading activities.
     */
    @GET("/users/{id}/v2/readings")
    Observable<List<ProfileActivities>> getProfileActivity(
        @Header("Authorization") String token,
        @Path("id") String id,
        @Query("start") int start,
        @Query("limit") int limit
    );

    /**
     * partner and category are dropped when null; start and limit are always sent.
     */
    @GET("/users/me/notifications")
    Observable<List<Notification>> getNotification(
            @Header("Authorization") String token,
            @Query("start") int start,
            @Query("limit") int limit,
            @Query("partner") String partner,
            @Query("category") String category
    );


    /**
     * Detail of one v2 reading, returned as a single ProfileActivities.
     */
    @GET("/users/me/v2/readings/{id}")
    Observable<ProfileActivities> getDetailReading(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * A null partner fetches the unfiltered khataman list.
     */
    @GET("/khataman")
    Observable<List<Khataman>> getKhataman(
            @Header("Authorization") String token,
            @Query("partner") String partner
    );

    /**
     * Relative path, resolved under the base URL's path; the reply reuses the ProfileActivities
     * type.
     */
    @GET("groups/{id}/activities")
    Observable<List<ProfileActivities>> getGroupActivities(
        @Header("Authorization") String token,
        @Path("id") String id,
        @Query("start") int start,
        @Query("limit") int limit
    );

    /**
     * Creates a group from the request body and returns the new Groups.
     */
    @POST("/groups")
    Observable<Groups> postGroupCreate(
        @Header("Authorization") String token,
        @Body GroupCreateRequest request
    );

    /**
     * Multipart PUT. The text fields are prebuilt RequestBody parts, while action, donation and
     * recommendation are turned into part bodies by the converter. Null parts are skipped, so a
     * text-only edit can pass null for file, action and donation; recommendation is a primitive
     * boolean and is always sent.
     */
    @Multipart
    @PUT("/groups/{id}/postings/{postId}")
    Observable<GroupPost> updateGroupPost(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Path("postId") String postId,
            @Part("type") RequestBody type,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("tags") RequestBody tags,
            @Part("action") GroupPostAction action,
            @Part("donation") DonationPost donation,
            @Part MultipartBody.Part file,
            @Part("recommendation") boolean recommendation
    );

    /**
     * Shares PUT /groups/{id} with updateGroupName but sends only share_link, omitted when null.
     */
    @FormUrlEncoded
    @PUT("/groups/{id}")
        Observable<Groups> updateGroupShareLink(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Field("share_link") String share_link
    );

    /**
     * Relative path. The unnamed part must be a prebuilt MultipartBody.Part.
     */
    @Multipart
    @POST("groups/{id}/cover")
        Observable<Groups> updateGroupCover(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Part MultipartBody.Part file
    );

    /**
     * recommended, highlighted and pop_after are ints and always sent, so 0 still appears in the
     * URL; partner is dropped when null.
     */
    @GET("/donations")
    Observable<DonationResponse> getDonation(
            @Header("Authorization") String token,
            @Query("recommended") int recommended,
            @Query("highlighted") int highlighted,
            @Query("pop_after") int popAfter,
            @Query("partner") String partner
    );

    /**
     * Searches donations that include recipient data; keyword and partner are optional.
     */
    @GET("/donations/list-with-recipient")
    Observable<DonationResponse> getDonationWithRecipient(
            @Header("Authorization") String token,
            @Query("keyword") String keyword,
            @Query("partner") String partner,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Pages dzikir menus; a null keyword is omitted.
     */
    @GET("/zikir")
    Observable<List<DzikirMenu>> getZikirMenu(
      @Header("Authorization") String token,
      @Query("keyword") String keyword,
      @Query("start") int start,
      @Query("limit") int limit
    );

    /**
     * Group-posting version of getDonationReport. The Java postId fills the {id} segment.
     */
    @GET("/groups/{groupId}/postings/{id}/updates")
    Observable<List<ReportDonation>> getDonationGroupReport(
            @Header("Authorization") String token,
            @Path("groupId") String groupId,
            @Path("id") String postId,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Pages update reports for one donation.
     */
    @GET("/donations/{id}/updates")
    Observable<List<ReportDonation>> getDonationReport(
            @Header("Authorization") String token,
            @Path("id") String donationId,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Same URL as postDonationGroupUpdates. The first part is named donation_id here and
     * posting_id there, which is the only difference between the two requests.
     */
    @Multipart
    @POST("/donation-updates/updates")
    Observable<List<ReportDonation>> postDonationUpdates(
            @Header("Authorization") String token,
            @Part("donation_id") RequestBody donation_id,
            @Part("category") RequestBody category,
            @Part("type") RequestBody type,
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file
    );

    /**
     * The Java parameter group_id is sent as the part named posting_id. A null file part is left
     * out, so the request can carry text parts only.
     */
    @Multipart
    @POST("/donation-updates/updates")
    Observable<List<ReportDonation>> postDonationGroupUpdates(
            @Header("Authorization") String token,
            @Part("posting_id") RequestBody group_id,
            @Part("category") RequestBody category,
            @Part("type") RequestBody type,
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file
    );

    /**
     * is_admin is an int and always sent, like start and limit.
     */
    @GET("/donations/{id}/history")
    Observable<List<Donatur>> getDonaturList(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Query("is_admin") int isAdmin,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Streaming download with the token header. from and to are always appended to the given URL;
     * if the URL already has a query, they are added after it with &. The caller must close the
     * body.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadDonaturByUrl(
            @Header("Authorization") String token,
            @Url String fileUrl,
            @Query("from") long from,
            @Query("to") long to
    );

    /**
     * Overload of downloadFileByUrl that adds the Authorization header; Java chooses it by
     * argument count.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFileByUrl(@Header("Authorization") String token, @Url String fileUrl);
    /**
     * Same part set as updateGroupPost, but POSTed to the postings collection to create a post.
     * Null optional parts are skipped, while recommendation is always present.
     */
    @Multipart
    @POST("/groups/{id}/postings")
    Observable<GroupPost> postGroupsPost(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Part("type") RequestBody type,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("tags") RequestBody tags,
            @Part("action") GroupPostAction action,
            @Part("donation") DonationPost donation,
            @Part MultipartBody.Part file,
            @Part("recommendation") boolean recommendation
    );

    /**
     * The like string becomes the final path segment, so the caller's value selects the action on
     * the post.
     */
    @POST("/groups/{id}/postings/{postId}/{like}")
    Observable<GroupPost> likeUnlikeGroupPost(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Path("postId") String postId,
            @Path("like") String like
    );

    /**
     * POST with an empty body that only needs the two path ids.
     */
    @POST("/groups/{id}/postings/{postId}/view")
    Observable<GroupPost> postViewGroupPost(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Path("postId") String postId
    );

    /**
     * POST with no body; the reply is the updated Recommendation.
     */
    @POST("/postings/{id}/like")
    Observable<Recommendation> postLike(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Same shape as postLike, aimed at the view segment.
     */
    @POST("/postings/{id}/view")
    Observable<Recommendation> postView(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Counterpart of postLike with the unlike segment.
     */
    @POST("/postings/{id}/unlike")
    Observable<Recommendation> postUnlike(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Relative path. A null parent leaves the parent filter off, so only paging is sent.
     */
    @GET("groups/{groupId}/postings/{postId}/comment")
    Observable<List<Comment>> getPostComment(
            @Header("Authorization") String token,
            @Path("groupId") String groupId,
            @Path("postId") String postId,
            @Query("parent") String parent,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Same paging and optional parent as the group comment list, but for standalone postings.
     */
    @GET("/postings/{id}/comment")
    Observable<List<CommentRecommendation>> getRecommendationComment(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Query("parent") String parent,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Returns the related postings in the same wrapper type as getRecommendation.
     */
    @GET("/postings/{id}/related")
    Observable<RecommendationResponse> getRecommendationRelated(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Response-wrapped, so a failed delete arrives as a response with its status.
     */
    @DELETE("/postings/{id}/comment/{commentId}")
    Observable<Response<Comment>> deleteRecommendationComment(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Path("commentId") String commentId
    );

    /**
     * Relative path with three ids; the result is wrapped in Response like the other comment
     * delete.
     */
    @DELETE("groups/{groupId}/postings/{postId}/comment/{commentId}")
    Observable<Response<Comment>> deleteComment(
            @Header("Authorization") String token,
            @Path("groupId") String groupId,
            @Path("postId") String postId,
            @Path("commentId") String commentId
    );

    /**
     * Joins with an empty POST body; the reply is the group.
     */
    @POST("/groups/{id}/join")
    Observable<Groups> postGroupJoin(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Add, remove and the admin call all share the GroupRequest body type.
     */
    @POST("/groups/{id}/add")
    Observable<Groups> postGroupAdd(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body GroupRequest request
    );

    /**
     * Unlike the other group actions, the reply is parsed as GroupsMember.
     */
    @POST("/groups/{id}/leave")
    Observable<GroupsMember> postGroupLeave(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Sends the approval decision in the body and returns the group.
     */
    @POST("/groups/{id}/approval")
    Observable<Groups> postGroupApproval(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body GroupApprovalRequest params
    );

    /**
     * The admin string becomes the segment right after the group id, so the caller's value decides
     * which /groups/{id}/... action is called.
     */
    @POST("/groups/{id}/{admin}")
    Observable<Groups> postGroupAdmin(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Path("admin") String admin,
            @Body GroupRequest params
    );

    /**
     * Relative path, resolved under the base URL's path.
     */
    @POST("groups/{id}/verifications")
    Observable<Groups> postGroupVerification(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body GroupVerificationRequest params
    );

    /**
     * Same body type as postGroupAdd, sent to the remove segment.
     */
    @POST("/groups/{id}/remove")
    Observable<Groups> postGroupRemove(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body GroupRequest params
    );

    /**
     * The Java memberId is sent as the query id and dropped when null.
     */
    @GET("/groups/users")
    Observable<GroupSearchUserResponse> getGroupSearchUser(
            @Header("Authorization") String token,
            @Query("id") String memberId,
            @Query("limit") int limit,
            @Query("start") int start,
            @Query("keyword") String keyword
    );

    /**
     * Video variant of updateGroupPost. image and video are plain RequestBody parts under those
     * names instead of a file part, so they carry no filename.
     */
    @Multipart
    @PUT("/groups/{id}/postings/{postId}")
    Observable<GroupPost> updateGroupsPostVideo(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Path("postId") String postId,
            @Part("type") RequestBody type,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("tags") RequestBody tags,
            @Part("action") GroupPostAction action,
            @Part("donation") DonationPost donation,
            @Part("image") RequestBody image,
            @Part("recommendation") boolean recommendation,
            @Part("video") RequestBody video
    );

    /**
     * Video variant of postGroupsPost with the same image and video parts as
     * updateGroupsPostVideo.
     */
    @Multipart
    @POST("/groups/{id}/postings")
    Observable<GroupPost> postGroupsPostVideo(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Part("type") RequestBody type,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("tags") RequestBody tags,
            @Part("action") GroupPostAction action,
            @Part("donation") DonationPost donation,
            @Part("image") RequestBody image,
            @Part("recommendation") boolean recommendation,
            @Part("video") RequestBody video
    );

    /**
     * Each element of tags becomes its own tags[] query pair, so a list of two tags sends two
     * tags[] entries; a null or empty list sends none. published, start and limit are ints and
     * always sent.
     */
    @GET("/donations/list")
    Observable<DonationResponse> getDonationList(
            @Header("Authorization") String token,
            @Query("keyword") String keyword,
            @Query("partner") String partner,
            @Query("provider") String provider,
            @Query("start") int start,
            @Query("limit") int limit,
            @Query("tags[]") List<String> tags,
            @Query("sort") String sort,
            @Query("published") int published
    );

    /**
     * Pages donation providers; a null keyword lists them unfiltered.
     */
    @GET("/providers")
    Observable<ProviderResponse> getDonationProviders(
            @Header("Authorization") String token,
            @Query("keyword") String keyword,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Pages donation tags with only the token.
     */
    @GET("/donation-tags/list")
    Observable<InfaqCategoryResponse> getDonationTags(
            @Header("Authorization") String token,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * A null group_id is omitted from the query.
     */
    @GET("/group-posting-donation-categories/list")
    Observable<DonationCategoryResponse> getDonationCategories(
            @Header("Authorization") String token,
            @Query("group_id") String group_id,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Lists the user's providers with no paging.
     */
    @GET("/users/providers")
    Observable<List<DonationProvider>> getProfileProviders(
            @Header("Authorization") String token
    );

    /**
     * Pages the donations of one provider by id.
     */
    @GET("/users/providers/{id}")
    Observable<List<Donation>> getProfileProvidersList(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Here sort is an int, unlike the String sort of getDonationList, so it is always sent.
     */
    @GET("/donations/masjid")
    Observable<DonationResponse> getProgramMosque(
            @Header("Authorization") String token,
            @Query("keyword") String keyword,
            @Query("sort") int sort,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Same request as getReadText.
     */
    @GET("/users/{id}")
    Observable<Profile> getProfile(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * The whole report list for one donation in a single response.
     */
    @GET("/donations/{id}/report")
    Observable<List<DonationReport>> getDonationReportList(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Response-wrapped, so the caller reads the status and any error body itself.
     */
    @POST("/midtrans/init")
    Observable<Response<OrderResponse>> initDonationMidtrans(
            @Header("Authorization") String token,
            @Body OrderRequest request
    );

    /**
     * The service segment selects which payment init path is called; the OrderRequest body is the
     * same as in initDonationMidtrans.
     */
    @POST("/payments/{service}/init")
    Observable<Response<OrderResponse>> initDonationPayment(
            @Header("Authorization") String token,
            @Path("service") String service,
            @Body OrderRequest request
    );

    /**
     * A null partner omits the filter.
     */
    @GET("/payments/transfer/banks")
    Observable<List<BankAccount>> getBankList(
            @Header("Authorization") String token,
            @Query("partner") String partner
    );
    /**
     * Returns a list of CreateGroupPostResponse for a single request.
     */
    @POST("/groups/postings/propose")
    Observable<List<CreateGroupPostResponse>> postKenclengCreateRequest(
            @Header("Authorization") String token,
            @Body KenclengCreateRequest request
    );

    /**
     * The declared type is ArrayList rather than List, so the converter must produce that concrete
     * class.
     */
    @GET("/users/me/history-poin")
    Observable<ArrayList<UserPointHistory>> getPointHistory(
            @Header("Authorization") String token,
            @Query("sort") String sort,
            @Query("limit") int limit,
            @Query("start") int start
    );


    /**
     * Posts the ShareBody and parses the reply into the network package's Result type.
     */
    @POST("/users/me/activities/share_content")
    Observable<Result> postShare(
            @Header("Authorization") String token,
             @Body ShareBody params
            );

    /**
     * type and level are omitted when null; start and limit are always sent.
     */
    @GET("/customer-donatur/wall-of-fame")
    Observable<WofResponse> getWof(
            @Header("Authorization") String token,
            @Query("type") String type,
            @Query("level") String level,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Fetches the floating home button config; partner is optional.
     */
    @GET("/fab")
    Observable<FloatingHomeButton> getFloatButton(
            @Header("Authorization") String token,
            @Query("partner") String partner
            );

    /**
     * Same partner-only query as getDashboardHome, but a different path and reply type.
     */
    @GET("/customer-donatur/dashboard")
    Observable<DashboardResponse> getDashboard(
            @Header("Authorization") String token,
            @Query("partner") String partner
            );

    /**
     * Returns the customer-donatur stats as DashboardHome.
     */
    @GET("/customer-donatur/stats")
    Observable<DashboardHome> getDashboardHome(
            @Header("Authorization") String token,
            @Query("partner") String partner
            );

    /**
     * Pages the activity list.
     */
    @GET("/activities")
    Observable<List<ActivitiesHome>> getActivities(
            @Header("Authorization") String token,
            @Query("start") int start,
            @Query("limit") int limit
            );

    /**
     * Reuses the OrderRequest body from the payment init calls, posted under the user's donations
     * with the donation id.
     */
    @POST("/users/me/donations/{id}")
    Observable<Donation> userDonateSend(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body OrderRequest request
    );
    /**
     * A null type is dropped from the query.
     */
    @GET("/users/me/donations")
    Observable<DonationHistoryResponse> getDonationHistory(
            @Header("Authorization") String token,
            @Query("start") int start,
            @Query("limit") int limit,
            @Query("type") String type
            );

    /**
     * The reply is parsed into the app's own generic Result of String; a non-2xx status still
     * signals an error.
     */
    @POST("/payments/cancel")
    Observable<Result<String>> cancelDonation(
            @Header("Authorization") String token,
            @Body OrderRequest request
    );

    /**
     * Takes no token, and os=android is fixed in the path with version appended after it, for
     * example /app/version?os=android&version=42.
     */
    @GET("/app/version?os=android")
    Observable<DeviceApp> getVersion(
            @Query("version") int version
    );

    /**
     * Fetches the items of one content file by id.
     */
    @GET("/contents/{id}")
    Observable<List<TafsirItem>> getQuranContentItem(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * No token. version is an int and always sent; a null type is omitted.
     */
    @GET("/app/content/checkupdate")
    Observable<UpdateMapping> getVersionMapping(
            @Query("type") String type,
            @Query("version") int version
    );

    @GET
    Observable<MappingResponse> getMapping(
            @Header("Authorization") String token,
            @Url String url
    );

    @GET
    Observable<MappingRegionResponse> getMappingBlock(
            @Header("Authorization") String token,
            @Url String url
    );

    /**
     * Returns a Call, so the caller must execute or enqueue it. ShortLink is both the body sent
     * and the type parsed back.
     */
    @POST("/sharelink/create")
    Call<ShortLink> postShortLink(
            @Header("Authorization") String token,
            @Body ShortLink params
    );


    /**
     * The reply type is shared with the redeem and sponsor calls.
     */
    @POST("/users/me/referral/partnership/confirm")
    Observable<PartnershipResponse> confirmPartnership(
            @Header("Authorization") String token,
            @Body PartnershipRequest request
            );

    /**
     * Response-wrapped, so the caller checks the status and closes the raw body.
     */
    @DELETE("/users/me/notifications/{id}")
    Observable<Response<ResponseBody>> deleteNotification(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Fetches the country list with no paging.
     */
    @GET("/country")
    Observable<List<Country>> getCountry(
            @Header("Authorization") String token
    );

    /**
     * POST with an empty body; the report rides on the path.
     */
    @POST("/doa/{id}/report")
    Observable<DoaAminPostResponse> postDoaReport(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Same empty-body shape and reply type as postDoaReport.
     */
    @POST("/doa/{id}/amin")
    Observable<DoaAminPostResponse> postDoaAmin(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Pages the amin entries of one doa.
     */
    @GET("/doa/{id}/amin")
    Observable<DoaAminResponse> getDoaAminList(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Query("start") int start,
            @Query("limit") int limit
    );

    /**
     * Sends the take request body for the doa in the path and gets a DoaResponse back.
     */
    @POST("/doa/{id}/make-my-doa")
    Observable<DoaResponse> postDoaTake(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body DoaTakeRequest params
            );

    /**
     * Fetches all markers with only the token.
     */
    @GET("/markers")
    Observable<List<PembatasResponse>> getPembatas(
            @Header("Authorization") String token
    );

    /**
     * With a null distance this sends the same query as the four-argument overload, since a null
     * boxed Double is omitted; lat and lng always go out.
     */
    @GET("/places")
    Observable<List<Mosque>> getListMosque(
            @Header("Authorization") String token,
            @Query("lat") double latitude,
            @Query("lng") double longitude,
            @Query("distance") Double distance,
            @Query("keyword") String keyword
    );

    /**
     * Overload without distance. A null keyword leaves just lat and lng.
     */
    @GET("/places")
    Observable<List<Mosque>> getListMosque(
            @Header("Authorization") String token,
            @Query("lat") double latitude,
            @Query("lng") double longitude,
            @Query("keyword") String keyword
    );

    /**
     * lat, lng and limit are primitives, so all three are always sent.
     */
    @GET("/places/recommendation")
    Observable<List<Mosque>> getListMosqueRecommendation(
            @Header("Authorization") String token,
            @Query("lat") double latitude,
            @Query("lng") double longitude,
            @Query("limit") int limit
    );

    /**
     * Response-wrapped, so a non-2xx status is emitted for the caller to check.
     */
    @POST("/places/{id}/report")
    Observable<Response<ResponseBody>> reportMosque(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body ReportMosqueRequest request
    );

    /**
     * POST with an empty body; the outcome is read from the returned Response.
     */
    @POST("/places/{id}/recommend")
    Observable<Response<ResponseBody>> recommendMosque(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Each map entry becomes a part named by its key. A null map, key or value fails the request,
     * while a null photo part is simply left out.
     */
    @PUT("/places/{id}")
    @Multipart
    Observable<Response<ResponseBody>> claimMosque(
            @Header("Authorization") String token,
            @Path("id") String id,
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part photo
    );

    /**
     * Registers a new place from the request body and returns the raw Response.
     */
    @POST("/places")
    Observable<Response<ResponseBody>> registerMosque(
            @Header("Authorization") String token,
            @Body RegisterMosqueRequest request
    );

    /**
     * from and to are longs and always sent; a null id is omitted.
     */
    @GET("/posting-referrals/resume")
    Observable<ReferralResume> getReferralResume(
            @Header("Authorization") String token,
            @Query("from") long from,
            @Query("to") long to,
            @Query("id") String userId
    );
    /**
     * Same range and id parameters as getReferralResume, plus paging.
     */
    @GET("/posting-referrals/transaction")
    Observable<List<ReferralTransaction>> getReferralTransaction(
            @Header("Authorization") String token,
            @Query("from") long from,
            @Query("to") long to,
            @Query("id") String userId,
            @Query("start") int start,
            @Query("limit") int limit
    );


    /**
     * No token header. limit is a String here, so a null limit is omitted, unlike the int limits
     * elsewhere.
     */
    @GET("/locations")
    Observable<List<LocationSearch>> getLokasi(
            @Query("q") String q,
            @Query("limit") String limit
    );

}
