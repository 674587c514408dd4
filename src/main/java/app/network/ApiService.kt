/*
 * Declares the calls a Retrofit instance turns into HTTP requests: each suspend method sends one
 * request and resumes with the decoded reply. Callers build their own query or form maps and pass
 * them in. Most methods return the shared BaseResponse wrapper, whose data type is the bean named
 * in the signature. getLoginInfo and getWxAccessToken instead decode the whole reply as their
 * bean. No method depends on another or on call order; endpoints are grouped by path prefix such
 * as user, topic, setting, jdt and shortplay.
 */
package app.network

import com.vellevik.lib_base.bean.BottomNaviGaSettingBean
import com.vellevik.lib_base.bean.CookieBean
import com.vellevik.lib_base.bean.LiveItemBean
import com.vellevik.lib_base.bean.MsgSettingBean
import com.vellevik.lib_base.bean.ShopSwitchBean
import com.vellevik.lib_base.bean.UserInfo
import com.vellevik.lib_base.network.BaseResponse
import com.norvovia.bean.AppMatchLinkBean
import com.norvovia.bean.BroadcastReminderSwitchBean
import com.norvovia.bean.BusinessManagerInfoBean
import com.norvovia.bean.HistoryTopicBean
import com.norvovia.bean.IsNewLoginBean
import com.norvovia.bean.JdtProjectListBean
import com.norvovia.bean.JdtShopLinkBean
import com.norvovia.bean.JoinJdtBean
import com.norvovia.bean.LoginInfoEntity
import com.norvovia.bean.NewUserBean
import com.norvovia.bean.WxAccessTokenBean
import com.norvovia.bean.WxTokenBean
import com.norvovia.uploadtool.SinkConfigInfoUrlBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import vzan.live.chuan_shan_jia.bean.QuavomexPointsConfigBean
import vzan.live.chuan_shan_jia.bean.QuavomexReportUnlockData
import vzan.live.chuan_shan_jia.bean.QuavomexSignBean
import vzan.live.chuan_shan_jia.bean.ShortPlayListBean
import vzan.live.chuan_shan_jia.bean.UpdateRecordsBean

/**
 * The app's server API, one endpoint per method. Reads send their parameters in the query and
 * posts send them as a form; beans, maps of mixed values and raw bodies go as the request body.
 */
@JvmSuppressWildcards
interface ApiService {

    // Session and login

    @GET("user/checkIsLogin")
    suspend fun checkIsLogin(): BaseResponse<Boolean>

    /**
     * The relative path has no leading slash, so Retrofit appends it to the base URL's own path.
     * Each map entry becomes one query parameter, and a null key or value makes Retrofit throw
     * before any request is sent.
     */
    @GET("user/fetchCookie")
    suspend fun fetchCookie(@QueryMap params: Map<String, String>): BaseResponse<CookieBean>

    @GET("user/refreshCookie")
    suspend fun refreshCookie(@QueryMap params: Map<String, String>): BaseResponse<CookieBean>

    /**
     * The code goes out as the single query parameter code, URL-encoded by Retrofit.
     */
    @GET("user/fetchCookieByCode")
    suspend fun fetchCookieByCode(@Query("code") code: String): BaseResponse<CookieBean>

    @GET("user/getCookie")
    suspend fun getCookie(@QueryMap params: Map<String, String>): BaseResponse<CookieBean>

    @GET("user/fetchCookieByMap")
    suspend fun fetchCookieByMap(@QueryMap params: Map<String, String>): BaseResponse<CookieBean>

    @GET("user/fetchCookieByToken")
    suspend fun fetchCookieByToken(@Query("token") token: String): BaseResponse<CookieBean>

    @GET("user/getCookieByLoginToken")
    suspend fun getCookieByLoginToken(@QueryMap params: Map<String, String>): BaseResponse<CookieBean>

    @POST("user/syncCookie")
    suspend fun syncCookie(@Body params: Map<String, Any?>): BaseResponse<CookieBean?>

    /**
     * Unlike the wrapped calls, the reply body is decoded straight into LoginInfoEntity, so the
     * caller gets no isSuccess or code to check.
     */
    @GET("user/getLoginInfo")
    suspend fun getLoginInfo(@QueryMap params: Map<String, String>): LoginInfoEntity

    /**
     * Likewise decoded without the BaseResponse wrapper.
     */
    @GET("user/getWxAccessToken")
    suspend fun getWxAccessToken(@QueryMap params: Map<String, String>): WxAccessTokenBean

    @GET("user/fetchWxAccessToken")
    suspend fun fetchWxAccessToken(@QueryMap params: Map<String, String>): BaseResponse<WxTokenBean>

    @GET("user/fetchWxToken")
    suspend fun fetchWxToken(@QueryMap params: Map<String, String>): BaseResponse<WxTokenBean>

    @GET("user/fetchNewUser")
    suspend fun fetchNewUser(@QueryMap params: Map<String, String>): BaseResponse<NewUserBean>

    /**
     * With the default, a call with no arguments sends an empty map, which Retrofit turns into a
     * request with no query string.
     */
    @GET("user/fetchIsNewLogin")
    suspend fun fetchIsNewLogin(@QueryMap params: Map<String, String> = emptyMap()): BaseResponse<IsNewLoginBean>

    @GET("user/getUserInfo")
    suspend fun getUserInfo(): BaseResponse<UserInfo>

    // Content

    @GET("topic/fetchHistoryTopic")
    suspend fun fetchHistoryTopic(@QueryMap params: Map<String, String>): BaseResponse<HistoryTopicBean>

    @GET("topic/getHistoryTopic")
    suspend fun getHistoryTopic(@QueryMap params: Map<String, String>): BaseResponse<HistoryTopicBean>

    @GET("topic/fetchHistoryTopicDetail")
    suspend fun fetchHistoryTopicDetail(@QueryMap params: Map<String, String>): BaseResponse<HistoryTopicBean>

    /**
     * Both the list and its elements may be null, so callers must handle a missing page as well as
     * missing entries.
     */
    @GET("topic/fetchHistoryTopicList")
    suspend fun fetchHistoryTopicList(@QueryMap params: Map<String, String>): BaseResponse<List<HistoryTopicBean?>?>

    @GET("topic/fetchHistoryTopicPage")
    suspend fun fetchHistoryTopicPage(@QueryMap params: Map<String, String>): BaseResponse<List<HistoryTopicBean?>?>

    @GET("topic/getHistoryTopics")
    suspend fun getHistoryTopics(@QueryMap params: Map<String, String>): BaseResponse<List<HistoryTopicBean>>

    @GET("live/fetchLiveItems")
    suspend fun fetchLiveItems(@QueryMap params: Map<String, String>): BaseResponse<List<LiveItemBean>>

    @GET("live/getLiveItems")
    suspend fun getLiveItems(@QueryMap params: Map<String, String>): BaseResponse<List<LiveItemBean>>

    @GET("app/fetchMatchLink")
    suspend fun fetchMatchLink(@QueryMap params: Map<String, String>): BaseResponse<AppMatchLinkBean>

    @GET("app/getAppMatchLink")
    suspend fun getAppMatchLink(@QueryMap params: Map<String, String>): BaseResponse<AppMatchLinkBean>

    /**
     * Retrofit URL-encodes the id before putting it in place of {id}, so a slash in the id becomes
     * %2F rather than a new path segment. The map is appended as query parameters.
     */
    @GET("app/fetchSinkConfigUrl/{id}")
    suspend fun fetchSinkConfigUrl(@Path("id") id: String, @QueryMap params: Map<String, String>): BaseResponse<SinkConfigInfoUrlBean>

    @GET("app/getSinkConfig/{key}")
    suspend fun getSinkConfig(@Path("key") key: String, @QueryMap params: Map<String, String>): BaseResponse<SinkConfigInfoUrlBean>

    @GET("app/fetchBusinessManagerInfo")
    suspend fun fetchBusinessManagerInfo(): BaseResponse<BusinessManagerInfoBean>

    @GET("app/fetchBottomNaviSetting")
    suspend fun fetchBottomNaviSetting(@Query("compid") compid: String): BaseResponse<BottomNaviGaSettingBean>

    @GET("app/getBottomNaviGaSetting")
    suspend fun getBottomNaviGaSetting(@QueryMap params: Map<String, String>): BaseResponse<BottomNaviGaSettingBean>

    // Settings and switches

    @GET("setting/fetchMsgSettings")
    suspend fun fetchMsgSettings(@QueryMap params: Map<String, String>): BaseResponse<MsgSettingBean>

    @GET("setting/fetchMsgSettingsById")
    suspend fun fetchMsgSettingsById(@Query("id") id: String): BaseResponse<MsgSettingBean>

    /**
     * The map is sent as an application/x-www-form-urlencoded body, one name=value pair per entry.
     * msgSetting below instead sends its map through the converter.
     */
    @FormUrlEncoded
    @POST("setting/updateMsgSettings")
    suspend fun updateMsgSettings(@FieldMap params: Map<String, String>): BaseResponse<MsgSettingBean>

    @POST("setting/msgSetting")
    suspend fun msgSetting(@Body params: Map<String, Any?>): BaseResponse<MsgSettingBean>

    @FormUrlEncoded
    @POST("setting/postGeneralParams")
    suspend fun postGeneralParams(@FieldMap params: Map<String, String>): BaseResponse<MsgSettingBean>

    /**
     * A RequestBody is sent exactly as given, with its own content type and no converter, so the
     * caller chooses the encoding.
     */
    @POST("setting/postJsonBody")
    suspend fun postJsonBody(@Body body: RequestBody): BaseResponse<MsgSettingBean>

    @GET("setting/fetchBroadcastReminderSwitch")
    suspend fun fetchBroadcastReminderSwitch(@QueryMap params: Map<String, String>): BaseResponse<BroadcastReminderSwitchBean>

    @GET("setting/getBroadcastReminderSwitch")
    suspend fun getBroadcastReminderSwitch(@QueryMap params: Map<String, String>): BaseResponse<BroadcastReminderSwitchBean>

    @GET("setting/fetchShopSwitch")
    suspend fun fetchShopSwitch(@QueryMap params: Map<String, String>): BaseResponse<ShopSwitchBean>

    @GET("setting/checkSwitch")
    suspend fun checkSwitch(@QueryMap params: Map<String, String>): BaseResponse<Boolean>

    @GET("setting/checkStatus")
    suspend fun checkStatus(@Query("code") code: String): BaseResponse<Boolean>

    /**
     * The map type allows null keys and values, yet Retrofit rejects either at call time, so
     * callers must leave such entries out.
     */
    @GET("setting/zbidTerminal")
    suspend fun zbidTerminal(@QueryMap params: Map<String?, String?>): BaseResponse<Boolean>

    @GET("setting/fetchBoolean")
    suspend fun fetchBoolean(): BaseResponse<Boolean>

    // JDT

    @GET("jdt/fetchJdtProjectList")
    suspend fun fetchJdtProjectList(@QueryMap params: Map<String, String>): BaseResponse<JdtProjectListBean>

    @POST("jdt/projectList")
    suspend fun projectList(@Body params: Map<String, Any?>): BaseResponse<JdtProjectListBean>

    @GET("jdt/fetchJdtShopLink")
    suspend fun fetchJdtShopLink(): BaseResponse<JdtShopLinkBean>

    @GET("jdt/shopLink")
    suspend fun shopLink(): BaseResponse<JdtShopLinkBean>

    @FormUrlEncoded
    @POST("jdt/joinJdt")
    suspend fun joinJdt(@Field("jdtId") jdtId: String): BaseResponse<JoinJdtBean>

    /**
     * This overloads joinJdt on its parameter type, so the argument decides the endpoint. A single
     * String goes to jdt/joinJdt as field jdtId; a map goes to the invite-code path.
     */
    @FormUrlEncoded
    @POST("jdt/joinJdtByInviteCode")
    suspend fun joinJdt(@FieldMap params: Map<String, String>): BaseResponse<JoinJdtBean>

    // Plain posts

    @FormUrlEncoded
    @POST("common/postForString")
    suspend fun postForString(@FieldMap params: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST("common/submitForString")
    suspend fun submitForString(@FieldMap params: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST("common/postForResult")
    suspend fun postForResult(@FieldMap params: Map<String, String>): BaseResponse<Any>

    @POST
    suspend fun postRawBody(@Url url: String, @Body body: RequestBody): BaseResponse<String>

    @FormUrlEncoded
    @POST("common/postHttpParamsString")
    suspend fun postHttpParamsString(@FieldMap params: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST("common/postHttpParamsObject")
    suspend fun postHttpParamsObject(@FieldMap params: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("common/requestString")
    suspend fun requestString(@FieldMap params: Map<String, String>): BaseResponse<String>

    // Short play

    @GET("shortplay/fetchQuavomexData")
    suspend fun fetchQuavomexData(@QueryMap params: Map<String, String>): BaseResponse<Any>

    @GET("shortplay/fetchRecordIds")
    suspend fun fetchRecordIds(): BaseResponse<ArrayList<Long>>

    @GET("shortplay/fetchPointsConfig")
    suspend fun fetchPointsConfig(@QueryMap params: Map<String, String>): BaseResponse<QuavomexPointsConfigBean>

    @GET("shortplay/fetchSignInfo")
    suspend fun fetchSignInfo(): BaseResponse<QuavomexSignBean>

    @GET("shortplay/fetchNames")
    suspend fun fetchNames(@QueryMap params: Map<String, String>): BaseResponse<ArrayList<String>>

    /**
     * The bean itself is the body, serialized by the converter; the Any data type leaves the
     * reply's payload untyped.
     */
    @POST("shortplay/uploadUpdateRecords")
    suspend fun uploadUpdateRecords(@Body bean: UpdateRecordsBean): BaseResponse<Any>

    @POST("shortplay/reportUnlock")
    suspend fun reportUnlock(@Body data: QuavomexReportUnlockData): BaseResponse<Any>

    @POST("shortplay/fetchShortPlayList")
    suspend fun fetchShortPlayList(@Body body: Map<String, String>): BaseResponse<ShortPlayListBean>

    @GET("shortplay/fetchShortPlayDetail")
    suspend fun fetchShortPlayDetail(@QueryMap params: Map<String, String>): BaseResponse<ShortPlayListBean>
}
