/*
 * Declares the app's calls to the community backend as a Retrofit interface: each method is one
 * HTTP POST, mostly to the relative path "taoshequ" with an action query naming the server
 * operation, so Retrofit resolves it against its base URL. Arguments go out as form-encoded
 * fields, or as multipart parts for uploads, and each reply is parsed into the entity type the
 * method returns. Returning rx.Observable needs an RxJava 1 call adapter registered on the
 * Retrofit instance. Lists are paged by begin/plen or index/size. Some actions appear twice with
 * different fields and result types, so callers must pick the method matching the fields they
 * send.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 淘社区的api.
 */
public interface TaoshequApiService {

    /**
     * 请求官方频道分类列表.
     */
    @POST("taoshequ?action=pindao/pindao_api")
    Observable<OfficialChannelClass> getOfficialChannels();

    /**
     * 请求自定义频道分类列表.
     */
    @POST("taoshequ?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> getCustomChannelClasses();

    /**
     * 删除频道管理员.
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/pd_manager_del")
    Observable<ResultApi> deleteChannelManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid,
                                        @Field("kind_id") String kind_id);

    /**
     * 设置频道管理员.
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/pd_manager_set")
    Observable<ResultApi> setChannelManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid,
                                     @Field("kind_id") String kind_id);

    /**
     * 请求与对方的聊天内容列表.
     * 
     * @param uid 本人uid
     * @param to_uid 对方uid
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/get_msgs")
    Observable<ChatRecord> getChatMessages(@Field("uid") String uid, @Field("to_uid") String to_uid,
                                    @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 请求两个用户之间的聊天内容列表.
     *
     * @param from_uid 发送方uid
     * @param to_uid 接收方uid
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMessages(@Field("from_uid") String from_uid, @Field("to_uid") String to_uid,
                                     @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 请求应用的用户聊天列表.
     *
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getAppUserChatList(@Field("begin") int begin, @Field("plen") int plen);

    /**
     * 请求用户的全部聊天内容.
     *
     * @param to_uid 用户uid
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/user_all_msgs")
    Observable<AllChatRecord> getUserAllMessages(@Field("to_uid") String to_uid, @Field("begin") int begin,
                                          @Field("plen") int plen);

    /**
     * 发送聊天内容
     * 
     * @param uid 本人uid
     * @param to_uid 对方uid
     * @param msg 内容
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/send_msg")
    Observable<ChatMsg> sendChatMessage(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("msg") String msg,
                                 @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind,
                                 @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                 @Field("addr") String addr);

    /**
     * 修改用户密码
     * 
     * @param pwd 原密码
     * @param new_pwd 新密码
     * @param phone_uid 用户账号
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/mod_user_pwd")
    Observable<ResultApi> modifyUserPassword(@Field("pwd") String pwd, @Field("new_pwd") String new_pwd,
                                      @Field("phone_uid") String phone_uid);

    /**
     * 验证用户密码.
     *
     * @param app_kind APP的kind
     * @param user 用户
     * @param pwd 密码
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field("app_kind") String app_kind, @Field("user") String user,
                                  @Field("pwd") String pwd);

    /**
     * 修改用户信息(昵称)
     * 
     * @param phone 用户手机号
     * @param name 用户昵称
     * @param phone_uid 账号
     * @param code 验证码
     * @param app_kind app_kind
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/mod_user_info")
    Observable<ResultApi> modifyUserInfo(@Field("phone") String phone, @Field("name") String name,
                                  @Field("phone_uid") String phone_uid, @Field("code") String code, @Field("app_kind") String app_kind);

    /**
     * 发送应用消息.
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/send_msg")
    Observable<BatchSendResult> sendAppMessage(@Field("msg") String msg, @Field("xid") String xid, @Field("xlen") int xlen,
                                        @Field("xkind") String xkind, @Field("phone_uid") String phone_uid, @Field("uid") String uid);

    /**
     * 搜索用户
     * 
     * @param key 搜索的key
     * @param begin 开始
     * @param len 长度
     * @param app_kind app_kind
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len,
                                     @Field("app_kind") String app_kind);

    /**
     * 搜索用户,结果为成员列表.
     *
     * @param key 搜索的key
     * @param begin 开始
     * @param len 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/search_users")
    Observable<SectionMemsApi> searchUserMembers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

    /**
     * 发起好友请求
     * 
     * @param uid 本人uid
     * @param to_uid 要添加人的uid
     * @param flag 标记
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/make_friend_req")
    Observable<MakeFriendsApi> sendFriendRequest(@Field("uid") String uid, @Field("to_uid") String to_uid,
                                          @Field("flag") int flag);

    /**
     * 回应好友请求
     * 
     * @param uid 本人uid
     * @param mf_id 好友请求id
     * @param check 是否同意
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid, @Field("mf_id") String mf_id,
                                           @Field("check") int check);

    /**
     * 删除好友
     * 
     * @param uid 本人uid
     * @param to_uid 要删除人的uid
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * 按分类请求频道列表.
     * 
     * @param op 操作
     * @param class_id 分类ID
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getChannelClassPosts(@Field("op") String op, @Field("class_id") String class_id,
                                            @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 请求频道分类列表.
     *
     * @param op 操作
     * @param app_kind APP的kind
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getChannelClassList(@Field("op") String op, @Field("app_kind") String app_kind);

    /**
     * 按关键字查询频道.
     *
     * @param key 关键字
     * @param app_kind APP的kind
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> queryBbsKinds(@Field("key") String key, @Field("app_kind") String app_kind,
                                     @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获得用户信息
     * 
     * @param id 本人uid
     * @param to_uid 用户uid
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoDetail(@Field("uid") String id, @Field("to_uid") String to_uid,
                                           @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 推送帖子消息.
     */
    @FormUrlEncoded
    @POST("taoshequ?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String post_id, @Field("subject") String subject,
                              @Field("content") String content, @Field("app_kind") String app_kind, @Field("uid") String uid,
                              @Field("to_uid") String to_uid);

    /**
     * 获取应用的推送数量.
     *
     * @param app_kind APP的kind
     */
    @FormUrlEncoded
    @POST("taoshequ?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String app_kind);

    /**
     * 向指定地址请求提示信息.
     *
     * @param url 地址
     * @param verStr 版本
     */
    @FormUrlEncoded
    @POST
    Observable<TipsApi> fetchTips(@Url String url, @Field("ver") String verStr);

    /**
     * 获取聊天列表
     * 
     * @param uid 本人uid
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMessages(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 请求聊天的域名地址.
     *
     * @param key 密钥
     * @param appKind 应用KIND
     * @param uid 用户uid
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String appKind,
                                 @Field("uid") String uid);

    /**
     * 发表评论
     * 
     * @param post_id 帖子id
     * @param content 内容
     * @param uid 本人uid
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/new_reply_plus")
    Observable<ResultApi> replyToPost(@Field("post_id") String post_id, @Field("content") String content,
                               @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                               @Field("addr") String addr);

    /**
     * 自动注册或登录.
     * 
     * @param key key
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAuto(@Field("key") String key);

    /**
     * 网页登录.
     * 
     * @param user 用户ID
     * @param pwd 用户密码
     * @param app_kind app kind
     * @param imei IMEI
     * @param mac MAC
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd,
                                   @Field("app_kind") String app_kind, @Field("imei") String imei, @Field("mac") String mac);

    /**
     * 获取用户信息.
     * 
     * @param phone_uid 账号
     * @param all_info 是否获取全部信息
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Field("phone_uid") String phone_uid, @Field("all_info") String all_info);

    /**
     * 获取附近的用户.
     *
     * @param uid 用户uid
     * @param app_kind APP的kind
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Field("uid") String uid, @Field("app_kind") String app_kind,
                                     @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取app设置.
     *
     * @param appKind 应用KIND
     * @param isApp 是否APP
     * @param imei IMEI
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Field("app_kind") String appKind, @Field("is_app") String isApp,
                                          @Field("imei") String imei);

    /**
     * 获取应用信息.
     *
     * @param app_kind APP的kind
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String app_kind);

    /**
     * 更新应用计数.
     *
     * @param app_kind APP的kind
     * @param str 计数内容
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind, @Field("str") String str);

    /**
     * 获取首页图片.
     * 
     * @param s_ibg_kind APP的kind
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/app_main_img_post")
    Observable<HomeImgsApi> getHomeImages(@Field("s_ibg_kind") String s_ibg_kind);

    /**
     * 获取udid session_id
     * 
     * @param udid udid
     * @param safe_md5 安全MD5
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Field("udid") String udid, @Field("safe_md5") String safe_md5);

    /**
     * 获取设备的全部信息.
     * 
     * @param app_kind App Kind
     * @param imei IMEI
     * @param imsi IMSI
     * @param serial_num serial_num
     * @param android_id android_id
     * @param mac MAC
     * @param ibg_ver ibg_ver
     * @param m m
     * @param model model
     * @param sdk_ver sdk_ver
     * @param moudle moudle
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Field("ibg_kind") String app_kind, @Field("imei") String imei, @Field("imsi") String imsi,
                                 @Field("serial_num") String serial_num, @Field("android_id") String android_id, @Field("mac") String mac,
                                 @Field("ibg_ver") int ibg_ver, @Field("m") String m, @Field("model") String model, @Field("sdk_ver") String sdk_ver,
                                 @Field("moudle") String moudle);

    /**
     * 提交上传通讯录（通讯录好友）.
     * 
     * @param phone_uid 用户uid
     * @param app_kind APP的kind
     * @param list 通讯录内容
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/telephony_import")
    Observable<ResultApi> importTelephony(@Field("uid") String phone_uid, @Field("app_kind") String app_kind,
                                   @Field("list") String list);

    /**
     * 通讯录好友-可认识好友.
     * 
     * @param uid 我的账号
     * @param begin 开始
     * @param len 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 通讯录好友-网络好友.
     * 
     * @param uid 我的账号
     * @param begin 开始
     * @param len 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 通讯录好友-好友.
     * 
     * @param uid 我的账号
     * @param begin 开始
     * @param len 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 获取好友请求列表.
     * 
     * @param uid phone_uid
     * @param begin 开始
     * @param len 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 获取用户状态.
     * 
     * @param app APP
     * @param uid UID
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    /**
     * 请求应用的功能链接.
     * 
     * @param app_kind APP_KIND
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinks(@Field("app_kind") String app_kind);

    /**
     * 请求自己的频道.
     * 
     * @param uid UID
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserChannelListV2(@Field("uid") String uid);

    /**
     * 请求自己的频道.
     * 
     * @param uid UID
     * @param ver ver
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserChannelList(@Field("uid") String uid, @Field("ver") int ver);

    /**
     * 获取认证频道.
     * 
     * @param uid UID
     * @param begin 开始
     * @param plen 获取的长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthenticatedChannels(@Field("uid") String uid, @Field("begin") int begin,
                                                    @Field("plen") int plen);

    /**
     * 获取推荐频道.
     * 
     * @param s_ibg_kind APP的kind
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendedChannels(@Field("s_ibg_kind") String s_ibg_kind);

    /**
     * 请求兴趣分类.
     * 
     * @param app_kind App KIND
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String app_kind);

    /**
     * 保存自己的频道.
     * 
     * @param uid UID
     * @param list 列表
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserChannelList(@Field("uid") String uid, @Field("list") String list);

    /**
     * 保存图片ID.
     * 
     * @param uid UID
     * @param img_id 图片的ID
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/save_tx_imgid")
    Observable<ResultApi> saveImageId(@Field("uid") String uid, @Field("img_id") String img_id);

    /**
     * 向指定地址提交数据.
     * 
     * @param url url
     * @param data data
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postDataToUrl(@Url String url, @Field("data") String data);

    /**
     * 获取关注的频道列表.
     * 
     * @param uid 用户UID
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/follow_kind_list")
    Observable<SectionNewsApi> getFollowedKinds(@Field("uid") String uid);

    /**
     * 搜索应用.
     *
     * @param app_kind APP的kind
     * @param search 搜索内容
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/app_search")
    Observable<SearchApi> searchApps(@Field("ibg_kind") String app_kind, @Field("title") String search);

    /**
     * 请求APP的社群列表
     *
     * @param ibg_kind APP的kind
     * @param begin 开始
     * @param plen 获取的长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/app_shequn_list")
    Observable<MemberTab> getAppCommunityList(@Field("app_kind") String ibg_kind, @Field("begin") int begin,
                                       @Field("plen") int plen);

    /**
     * 请求APP的成员
     *
     * @param ibg_kind APP的kind
     * @param search 搜索内容
     * @param begin 开始
     * @param plen 获取的长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/app_shequn_search")
    Observable<MemberSearch> searchAppCommunities(@Field("app_kind") String ibg_kind, @Field("search") String search,
                                           @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 添加管理员.
     *
     * @param app_kind APP的kind
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    /**
     * 取消管理员.
     *
     * @param app_kind APP的kind
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/app_del_manager")
    Observable<ResultApi> deleteAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    /**
     * 设置用户的屏蔽类型.
     *
     * @param app_kind APP的kind
     * @param uid 当前用户的uid
     * @param to_uid 对方的uid
     * @param type 屏蔽类型
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/user_shielded")
    Observable<ResultApi> setUserShielded(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid,
                                   @Field("type") String type);

    /**
     * 检查手机号是否已注册.
     *
     * @param phone 手机号
     * @param ibg_kind APP的kind
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/is_registed")
    Observable<ResultApi> checkRegistered(@Field("phone") String phone, @Field("app_kind") String ibg_kind);

    /**
     * 获取短信验证码.
     *
     * @param phone 当前用户的phone(手机号)
     * @param ibg_kind APP的kind
     * @param type 短信类型
     * @param s_secret_key 密钥
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sms/send_c_sms")
    Observable<ResultApi> sendSmsCode(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind,
                               @Field("type") String type, @Field("s_secret_key") String s_secret_key);

    /**
     * 通过key获取短信验证码.
     *
     * @param key key
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCodeByKey(@Field("key") String key);

    /**
     * 提现短信验证码发送.
     *
     * @param phone 当前用户的phone(手机号)
     * @param ibg_kind APP的kind
     * @param type 短信类型
     * @param s_secret_key 密钥
     * @param from 来源
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendWithdrawSmsCode(@Field("phone") String phone,
                                                @Field("ibg_kind") String ibg_kind,
                                                @Field("type") String type,
                                                @Field("s_secret_key") String s_secret_key,
                                                @Field("from") String from);

    /**
     * 用户登录.
     *
     * @param key 当前用户的key
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginWithAppComm(@Field("key") String key);

    /**
     * 重置密码.
     *
     * @param phone 手机号
     * @param is_self 是否本人
     * @param new_pwd 新密码
     * @param app_kind APP的kind
     * @param sms_code 短信验证码
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone, @Field("is_self") String is_self,
                                     @Field("new_pwd") String new_pwd, @Field("app_kind") String app_kind,
                                     @Field("sms_code") String sms_code);

    /**
     * 审核帖子.
     *
     * @param post_id 帖子id
     * @param app_kind APP的kind
     * @param uid 当前用户的uid
     * @param reason 理由
     * @param auth_status 审核标识
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String post_id, @Field("app_kind") String app_kind, @Field("uid") String uid,
                            @Field("reason") String reason, @Field("auth_status") String auth_status);

    /**
     * 频道搜索.
     *
     * @param title 搜索内容
     * @param ibg_kind APP的kind
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title, @Field("app_kind") String ibg_kind,
                                        @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取用户的总PM.
     *
     * @param uid 当前用户的uid
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * 获取用户积分列表.
     *
     * @param uid 当前用户的uid
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * 获取用户积分任务.
     *
     * @param uid 当前用户的uid
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * 提交修改手机号.
     *
     * @param key key
     * @param app_kind APP的kind
     * @param uid 当前用户的uid
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/user_phone_mod")
    Observable<ResultApi> modifyUserPhone(@Field("key") String key, @Field("uid") String uid, @Field("app_kind") String app_kind);

    /**
     * 请求应用用户管理信息.
     *
     * @param app_kind APP的kind
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/app_user_manage")
    Observable<ManageApi> getAppUserManage(@Field("app_kind") String app_kind);

    /**
     * 禁言用户.
     *
     * @param app_kind APP的kind
     * @param app_uid 对方app_uid
     * @param uid 本人的uid
     * @param user_name 用户名
     * @param disable_time 禁言时间
     * @param msg 消息
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid,
                                 @Field("uid") String uid, @Field("user_name") String user_name,
                                 @Field("disable_time") long disable_time, @Field("msg") String msg);

    /**
     * 解除禁言.
     *
     * @param app_kind APP的kind
     * @param app_uid 对方app_uid
     * @param uid 本人的uid
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid,
                                   @Field("uid") String uid);

    /**
     * 获取帖子的访客记录.
     *
     * @param post_id 帖子的id
     * @param lng 经度
     * @param lat 纬度
     * @param addr 地址
     * @param begin 开始
     * @param plen 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Field("post_id") String post_id, @Field("gps_lng") String lng,
                                        @Field("gps_lat") String lat, @Field("addr") String addr, @Field("begin") int begin,
                                        @Field("plen") int plen);

    /**
     * 获取用户的访客记录.
     *
     * @param to_uid 用户uid
     * @param lng 经度
     * @param lat 纬度
     * @param addr 地址
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sns/get_visitors")
    Observable<SectionMemsApi> getUserVisitors(@Field("to_uid") String to_uid, @Field("gps_lng") String lng,
                                        @Field("gps_lat") String lat, @Field("addr") String addr, @Field("begin") int begin,
                                        @Field("plen") int plen);

    /**
     * 新版成员界面数据.
     *
     * @param id id
     * @param lng 经度
     * @param lat 纬度
     * @param addr 地址
     * @param begin 开始
     * @param plen 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getSectionMembers(@Field("id") String id, @Field("gps_lng") String lng,
                                          @Field("gps_lat") String lat, @Field("addr") String addr, @Field("begin") int begin,
                                          @Field("plen") int plen);

    /**
     * 新版访客界面数据.
     *
     * @param id id
     * @param lng 经度(可不填)
     * @param lat 纬度(可不填)
     * @param addr 地址(可不填)
     * @param begin 开始
     * @param plen 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getSectionVisitors(@Field("id") String id, @Field("gps_lng") String lng,
                                           @Field("gps_lat") String lat, @Field("addr") String addr, @Field("begin") int begin,
                                           @Field("plen") int plen);

    /**
     * 获取频道信息.
     *
     * @param id 频道id
     * @param uid 用户uid
     * @param lng 经度
     * @param lat 纬度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_info")
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id, @Field("uid") String uid, @Field("gps_lng") String lng,
                                   @Field("gps_lat") String lat);

    /**
     * 获取用户的操作记录列表.
     *
     * @param uid 用户uid
     * @param op 操作
     * @param act_kind 操作类型
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Field("uid") String uid, @Field("op") int op,
                            @Field("act_kind") String act_kind, @Field("index") int index, @Field("size") int size);

    /**
     * 删除操作记录.
     *
     * @param post_id 帖子id
     * @param uid 用户uid
     * @param op 操作
     * @param act_kind 操作类型
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op,
                                @Field("act_kind") int act_kind);

    /**
     * 最新帖子.
     *
     * @param ibg_kind APP的唯一标识符
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Field("app_kind") String ibg_kind, @Field("day") int day,
                                              @Field("flag") String flag, @Field("begin") int begin, @Field("plen") int plen,
                                              @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
                                              @Field("need_whs") String need_whs);

    /**
     * 带图片的最新帖子.
     *
     * @param ibg_kind APP的唯一标识符
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsWithImgs(@Field("app_kind") String ibg_kind, @Field("day") int day,
                                                @Field("flag") String flag, @Field("gps_lng") String gps_lng,
                                                @Field("gps_lat") String gps_lat, @Field("begin") int begin,
                                                @Field("plen") int plen, @Field("need_imgs") String need_imgs,
                                                @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs,
                                                @Field("addr") String addr);

    /**
     * Requests the app's hot posts with the same field set and PostsCollectionApi result as
     * getNewPostsAction, only a different action. day and flag narrow the selection, begin/plen
     * page it, and need_imgs, need_flag and need_whs ask for extra data per post. need_flag is a
     * boolean, so it is form-encoded as its text value. Retrofit leaves a field out of the body
     * when its argument is null, so a null String is not the same as an empty one.
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts(@Field("app_kind") String ibg_kind, @Field("day") int day,
                                        @Field("flag") String flag, @Field("begin") int begin, @Field("plen") int plen,
                                        @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
                                        @Field("need_whs") String need_whs);

    /**
     * 获取用户发表的帖子.
     *
     * @param uid 用户uid
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Field("uid") String uid, @Field("gps_lng") String gps_lng,
                                         @Field("gps_lat") String gps_lat, @Field("addr") String addr,
                                         @Field("begin") int begin, @Field("plen") int plen,
                                         @Field("need_imgs") String need_imgs);

    /**
     * 获取活动列表.
     *
     * @param ibg_kind APP的kind
     * @param index 开始
     * @param size 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Field("ibg_kind") String ibg_kind, @Field("index") int index,
                            @Field("size") int size, @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs);

    /**
     * 获取应用的cb信息.
     *
     * @param phone_uid 用户的phone_uid
     * @param app_kind APP的kind
     * @param is_app_req 是否是APP请求
     * @return 返回
     */
    @FormUrlEncoded
    @POST("taoshequ?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCallbackInfo(@Field("phone_uid") String phone_uid, @Field("app_kind") String app_kind,
                                      @Field("is_app_req") String is_app_req);

    /**
     * 频道的最新帖子列表.
     *
     * @param id 频道id
     * @param begin 开始
     * @param plen 切换长度
     * @return 返回
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                           @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
                                           @Field("need_whs") String need_whs);

    /**
     * 频道的最新帖子列表.
     *
     * @param id 频道id
     * @param begin 开始
     * @param plen 切换长度
     * @return 返回
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPostsV2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                             @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
                                             @Field("need_whs") String need_whs);

    /**
     * 频道的带图片的最新帖子列表.
     *
     * @param id 频道id
     * @param begin 开始
     * @param plen 切换长度
     * @return 返回
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostsWithImg(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                                  @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
                                                  @Field("need_whs") String need_whs);

    /**
     * 请求权威帖.
     *
     * @param id 帖子id
     * @param app_kind APP的唯一标示
     * @param begin 开始
     * @param plen 切换长度
     * @return 返回
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getAuthNoticePosts(@Field("id") String id, @Field("app_kind") String app_kind,
                                        @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 周边帖子.
     *
     * @param id 帖子id
     * @param begin 开始
     * @param plen 切换长度
     * @return 返回
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取权威帖信息.
     *
     * @param phone_uid 用户uid
     * @param app_kind APP的唯一标示
     * @param id 频道id
     * @param begin 开始
     * @param plen 长度
     * @return 返回
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getAuthPosts(@Field("uid") String phone_uid, @Field("app_kind") String app_kind,
                                  @Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 回复评论列表.
     *
     * @param phone_uid 用户uid
     * @param begin 开始
     * @param plen 长度
     * @return 返回
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/user_reply_aware")
    Observable<TrendsInfo> getReplyAlerts(@Field("uid") String phone_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 赞评论列表.
     *
     * @param phone_uid 用户uid
     * @param begin 开始
     * @param plen 长度
     * @return 返回
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/user_praise_aware")
    Observable<TrendsInfo> getPraiseAlerts(@Field("uid") String phone_uid, @Field("begin") int begin, @Field("plen") int plen);


    /**
     * 与我相关的动态.
     *
     * @param phone_uid 用户uid
     * @param begin 开始
     * @param plen 长度
     * @return 返回
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/user_feeds_me")
    Observable<TrendsInfo> getSourceFeeds(@Field("uid") String phone_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 源动态.
     *
     * @param phone_uid 用户uid
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Field("uid") String phone_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 朋友动态.
     *
     * @param phone_uid 用户uid
     * @param begin 开始
     * @param plen 长度
     * @return 返回
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getFriendFeeds(@Field("uid") String phone_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 我的动态.
     *
     * @param phone_uid 用户uid
     * @param begin 开始
     * @param plen 长度
     * @return 返回
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeeds(@Field("uid") String phone_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 将自定义频道分类列表作为分栏标签获取的频道列表.
     *
     * @param op 操作
     * @param class_id 频道分类ID
     * @param begin 开始
     * @param plen 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getChannelClassDetail(@Field("begin") int begin, @Field("plen") int plen,
                                             @Field("op") String op, @Field("class_id") String class_id);

    /**
     * 根据op[k_status]获取官方频道列表.
     *
     * @param op 操作
     * @param k_status k_status
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/pindao_api")
    Observable<ChannelDetail> getChannelDetailByOp(@Field("begin") int begin, @Field("plen") int plen,
                                            @Field("op") String op, @Field("k_status") String k_status);

    /**
     * 按标签获取帖子列表.
     *
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getBbsTagPosts(@Field("app_kind") String app_kind, @Field("kind_id") String kind_id,
                                           @Field("tag") int tag, @Field("begin") int begin, @Field("plen") int plen,
                                           @Field("need_flag") boolean need_flag);

    /**
     * 获取热门推荐帖子
     *
     * @param ibg_kind APP的kind
     * @param index 开始
     * @param size 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts(@Field("ibg_kind") String ibg_kind, @Field("need_img") boolean need_img,
                                           @Field("need_imgs") boolean need_imgs, @Field("need_whs") boolean need_whs, @Field("index") int index, @Field("size") int size);

    /**
     * 获取频道的热门帖子
     *
     * @param id 频道id
     * @param begin 开始
     * @param plen 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts(@Field("id") String id, @Field("begin") int begin,
                                           @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取频道的带图片的热门帖子
     *
     * @param id 频道id
     * @param begin 开始
     * @param plen 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewHotBbsPosts(@Field("id") String id, @Field("begin") int begin,
                                              @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取频道的热门和精华帖子
     *
     * @param id 频道id
     * @param begin 开始
     * @param plen 长度
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodBbsPosts(@Field("id") String id, @Field("begin") int begin,
                                                  @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取系统消息列表.
     *
     * @param uid uid
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getSystemInfoList(@Field("uid") String uid, @Field("app_kind") String app_kind,
                                         @Field("begin") int position, @Field("plen") int len);

    /**
     * 标签搜索.
     *
     * @param title title
     * @param app_kind app_kind
     * @param begin begin
     * @param plen plen
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title, @Field("app_kind") String app_kind,
                                        @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取支持币种.
     *
     * @param app_kind app_kind
     * @param currency_type 币种类型
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("http://api.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String app_kind, @Field("currency_type") String currency_type);

    /**
     * 上传图片.
     *
     * @param file 文件
     * @return 返回结果
     */
    @Multipart
    @POST("taoshequ?action=comm/comm_up_img&app_kind=ibuger_taoshequ")
    Observable<CommUpImgApi> uploadCommImg(@Part MultipartBody.Part file);

    /**
     * 上传音频.
     *
     * @param file 文件对象
     * @return 返回结果
     */
    @Multipart
    @POST("taoshequ?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part file);

    /**
     * 下载文件.
     *
     * @param url 文件地址
     */
    @POST
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 查询名片.
     *
     * @param uid 用户uid
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * 保存名片.
     *
     * @param uid uid
     * @param name name
     * @param qq qq
     * @param weixin weixin
     * @param phone phone
     * @param email email
     * @param home_addr home_addr
     * @param desc desc
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=circle/save_card")
    Observable<ResultApi> saveCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq,
                            @Field("weixin") String weixin, @Field("phone") String phone, @Field("email") String email,
                            @Field("home_addr") String home_addr, @Field("desc") String desc);

    /**
     * 获取社区页面.
     *
     * @param app_kind app_kind
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("taoshequ?action=app/app_shequn_page")
    Observable<CommunityPageApi> getAppCommunityPage(@Field("app_kind") String app_kind);
}
