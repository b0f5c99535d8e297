package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;

import rx.Observable;

public interface ForumApi {

    /**
     * 获取上传文件的凭证
     * 
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    /**
     * 上传文件
     * 
     * @param file
     * @param app_kind
     * @param uid
     * @param fileName
     * @param fileMd5
     * @return
     */
    @Multipart
    @POST("taoshequ?action=upload/files")
    Observable<UploadFileResult> uploadFiles(@Part MultipartBody.Part file, @Part("app_kind") RequestBody app_kind, @Part("uid") RequestBody uid,
            @Part("file_name") RequestBody fileName, @Part("file_md5") RequestBody fileMd5);

    /**
     * 获取可创建的聊吧值
     * @param app_kind 
     * @param kStatus 频道状态
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/get_create_kind_limit")
    Observable<CreateLimitResult> getCreateKindLimit(@Field("app_kind") String app_kind, @Field("k_status") int kStatus);

    /**
     * 根据id获取频道信息
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getBbsInfo(@Field("id") String id);

    /**
     * 获取指定状态的频道下所有父类
     *
     * @param kStatus 频道状态
     * @param appKind 所属应用
     * @param kindId  频道id
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> fetchKindsByStatus(@Field("k_status") int kStatus, @Field("app_kind") String appKind, @Field("kind_id") String kindId);

    /**
     * 分割创建频道的得分
     * 
     * @param kStatus
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/get_pindao_split")
    Observable<CreateLimitResult> fetchChannelSplit(@Field("k_status") int kStatus);

    /**
     * 创建频道
     *
     * @param uid          uid
     * @param name         频道名称
     * @param desc         频道描述
     * @param imgId        头像id
     * @param kStatus      频道状态
     * @param rates        频道额外参数费率
     * @param labelName    标签名称
     * @param labelColor   标签颜色
     * @param kindAuth     身份认证
     * @param refundTime   退款期限
     * @param remittanceTime 提现期限
     * @param approves     信用认证
     * @param groups       参与项
     * @param creditLevel  发布权限
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String app_kind, @Field("uid") String uid,
            @Field("name") String name, @Field("desc") String desc, @Field("img_id") String imgId, @Field("k_status") int kStatus,
            @Field("rates") String rates, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("loc_addr") String locAddr, 
            @Field("label_name") String labelName, @Field("label_color") String labelColor, @Field("kind_auth") int kindAuth,
            @Field("refund_time") int refundTime, @Field("remittance_time") int remittanceTime, @Field("approves") String approves,
            @Field("groups") String groups, @Field("credit_level") String creditLevel, @Field("permit") int permit);

    /**
     * 编辑频道
     *
     * @param id  频道id
     * @param uid 作者id
     * @param name 频道名称
     * @param desc 描述内容
     * @param imgId 封面
     * @param needEdit 是否编辑地址
     * @param gpsLng 经度
     * @param gpsLat 纬度
     * @param address 地址
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(@Field("id") String id, @Field("uid") String uid,
            @Field("name") String name, @Field("desc") String desc, @Field("img_id") String imgId, @Field("gps_edit") boolean needEdit,
            @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String address, @Field("k_status") int kStatus,
                           @Field("rates") String rates, @Field("label_name") String labelName, @Field("label_color") String labelColor, @Field("kind_auth") int kindAuth,
                           @Field("refund_time") int refundTime, @Field("remittance_time") int remittanceTime, @Field("approves") String approves,
                           @Field("groups") String groups, @Field("credit_level") String creditLevel, @Field("permit") int permit);

    /**
     * 获取帖子详情
     * 
     * @param postId
     * @param uid
     * @param needOwnerDetail
     * @param begin
     * @param len
     * @param isToubao
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Field("post_id") String postId, @Field("uid") String uid, @Field("need_pm") boolean needOwnerDetail, @Field("begin") int begin,
                                        @Field("len") int len, @Field("need_flag") boolean isToubao, @Field("need_imgs") String need_img_detail,
                                        @Field("need_whs") String need_wh_detail, @Field("need_file") String need_files, @Field("post_view") String post_view);

    /**
     * 发帖接口
     *
     * @param uid
     * @param subject
     * @param content    内容
     * @param kindId     应用id
     * @param gpsLng     gps经度
     * @param gpsLat     gps纬度
     * @param addr       发布地址
     * @param imgIds     图片，多个图片用","隔开
     * @param xid        业务标识
     * @param xkind      业务类型
     * @param xlen       业务长度
     * @param nmPost     是否匿名
     * @param content_simple  预览内容
     * @param pay_value       支付金额
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/new_post_plus")
    Observable<PublicPostResult> newPost(@Field("uid") String uid, @Field("subject") String subject,
            @Field("content") String content, @Field("kind_id") String kindId, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat,
            @Field("addr") String addr, @Field("img_id") String imgIds, @Field("xid") String xid, @Field("xkind") String xkind,
            @Field("xlen") long xlen, @Field("nm_post") String nmPost, @Field("simple") String content_simple,
            @Field("pay_value") String pay_value, @Field("img_ids") String imgJson, @Field("post_num") int post_num, @Field("files_info") String files_info);

    /**
     * 编辑帖子
     *
     * @param userId   作者id
     * @param uid
     * @param subject    标题
     * @param content    内容
     * @param postId     帖子id
     * @param xid        业务标识
     * @param xkind      业务类型
     * @param xlen       业务长度
     * @param content_simple      预览内容
     * @param pay_value      支付金额
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(@Field("user_id") String userId, @Field("uid") String uid,
                                   @Field("subject") String subject, @Field("content") String content, @Field("post_id") String postId,
                                   @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("simple") String content_simple,
                                   @Field("pay_value") String pay_value, @Field("preImgs") String preImgs, @Field("post_num") int post_num);

    /**
     * 评论接口
     *
     * @param postId
     * @param content
     * @param uid
     * @param xid     业务标识
     * @param xkind   业务类型
     * @param xlen    业务长度
     * @param gpsLng  gps经度
     * @param gpsLat  gps纬度
     * @param addr    发布地址
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> newReply(@Field("post_id") String postId, @Field("content") String content,
            @Field("uid") String uid, @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("gps_lng") String gpsLng,
            @Field("gps_lat") String gpsLat, @Field("addr") String addr);

    /**
     * 评论回复接口
     *
     * @param replyId  评论ID
     * @param content  内容
     * @param uid      uid
     * @param gpsLng   gps经度
     * @param gpsLat   gps纬度
     * @param addr     发布地址
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> postSubReply(@Field("reply_id") String replyId, @Field("content") String content, @Field("uid") String uid,
                                         @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr);

    /**
     * 获取最新的评论回复内容
     * 
     * @param postId
     * @param begin
     * @param len
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> getLastReplys(@Field("post_id") String postId, @Field("begin") int begin, @Field("len") int len);
    
    /**
     * 获取评论回复内容
     *
     * @param postId
     * @param begin
     * @param len
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplys(@Field("post_id") String postId, @Field("begin") int begin, @Field("len") int len);

    /**
     * 删除评论
     * 
     * @param replyId
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/del_reply")
    Observable<ResultApi> deleteReply(@Field("reply_id") String replyId, @Field("uid") String uid);

    /**
     * 删除回复
     * 
     * @param subId
     * @param replyId
     * @param uid
     * @param sId
     * @param sUdid
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/del_sub_reply")
    Observable<ResultApi> deleteSubReply(@Field("sub_id") String subId, @Field("reply_id") String replyId,
            @Field("uid") String uid, @Field("s_id") String sId, @Field("s_udid") String sUdid);

    /**
     * 删除帖子
     *
     * @param postId 帖子id
     * @param uid 作者id
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/del_post")
    Observable<ResultApi> deletePost(@Field("post_id") String postId, @Field("uid") String uid);

    /**
     * 移动帖子
     *
     * @param postId 帖子id
     * @param oldKindId 频道id
     * @param newKindId 频道id
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String postId, @Field("old_kind_id") String oldKindId, @Field("app_kind") String appKind, @Field("new_kind_id") String newKindId);

    /**
     * 设置帖子底纹
     *
     * @param postId 帖子ID
     * @param uid    uid
     * @param type   底纹类型
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> setTopPostRecommend(@Field("post_id") String postId,
                                       @Field("uid") String uid,
                                       @Field("type") int type,
                                       @Field("top_flag") int topFlag,
                                       @Field("sort_num") int sortNum,
                                       @Field("subject") String subject,
                                       @Field("begin_time") String beginTime,
                                       @Field("end_time") String endTime,
                                       @Field("tips") String tips,
                                       @Field("url") String url,
                                       @Field("img_id") String imgId);

    /**
     * 底纹排序和取消内容
     *
     * @param postId  帖子ID
     * @param uid     uid
     * @param type    底纹类型
     * @param op      排序操作
     * @param sortNum 底纹序号
     * @param topFlag 底纹信息
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/top_post_sort")
    Observable<ResultApi> sortTopPosts(@Field("post_id") String postId,
                                @Field("uid") String uid,
                                @Field("type") int type,
                                @Field("op") String op,
                                @Field("sort_num") int sortNum,
                                @Field("top_flag") int topFlag);

    /**
     * 取消底纹
     *
     * @param postId  帖子ID
     * @param uid     uid
     * @param type    底纹类型
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/top_post_cancel")
    Observable<ResultApi> cancelTopPost(@Field("post_id") String postId, @Field("uid") String uid, @Field("type") int type);

    /**
     * 取消HOT
     *
     * @param hotId  帖子ID
     * @param uid    uid
     * @param type   热点类型
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/hot_cancel")
    Observable<ResultApi> cancelHot(@Field("hot_id") String hotId, @Field("uid") String uid, @Field("hot_kind") int type);

    /**
     * 获取帖子操作(查询帖子是否喜欢)
     *
     * @param postId  帖子ID
     * @param uid     uid
     * @param actKind 操作类型
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String postId, @Field("uid") String uid, @Field("act_kind") int actKind);

    /**
     * 删除帖子点赞/点踩
     *
     * @param postId  帖子ID
     * @param uid     uid
     * @param op      操作类型  点赞
     * @param actKind 帖子赞标记
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_act_del")
    Observable<ResultApi> deletePostAct(@Field("post_id") String postId, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int actKind);

    /**
     * 点赞和点踩帖子
     *
     * @param postId  帖子ID
     * @param uid     uid
     * @param owner_uid 帖子作者uid
     * @param op      操作
     * @param reason  赞/踩类型
     * @param actKind 帖子赞标记
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_act_add")
    Observable<ResultApi> addPostAct(@Field("post_id") String postId, @Field("uid") String uid,
                                @Field("owner_uid") String owner_uid, @Field("op") int op,
                                @Field("reason") String reason, @Field("act_kind") int actKind);

    /**
     * 删除喜欢
     *
     * @param supportId  赞id
     * @param beUid      被赞用户uid
     * @param uid        uid
     * @param supportWay 赞类型
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_praise_del")
    Observable<ResultApi> deletePraise(@Field("support_id") String supportId, @Field("be_praised_uid") String beUid, @Field("praise_uid") String uid, @Field("praise_kind") int supportWay);

    /**
     * 添加喜欢
     *
     * @param supportId  赞id
     * @param beUid      被赞用户uid
     * @param uid        uid
     * @param supportWay 赞类型
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_praise_add")
    Observable<ResultApi> addPraise(@Field("support_id") String supportId, @Field("be_praised_uid") String beUid, @Field("praise_uid") String uid,
                             @Field("praise_kind") int supportWay, @Field("addr") String addr, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat);

    /**
     * 获取分享数据
     *
     * @param appKind 所属应用
     * @param postId  帖子id
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=post_wap/share_post")
    Observable<SharePostApi> getSharePost(@Field("app_kind") String appKind, @Field("post_id") String postId);

    /**
     * 分享次数统计
     *
     * @param uid     分享人
     * @param appKind 所属应用
     * @param kindId  频道id
     * @param postId  帖子id
     * @param postUid 帖子作者
     * @param flag    分享类型
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=c/share_post")
    Observable<LevelPointsResultApi> sharePost(@Field("uid") String uid, @Field("app_kind") String appKind,
            @Field("kind_id") String kindId, @Field("post_id") String postId, @Field("post_uid") String postUid,
            @Field("flag") int flag);

    /**
     * 获取最低楼层
     * @param kindId
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String kindId);
    
    /**
     * 更新最低楼层
     * @param appKind
     * @param uid
     * @param kindId
     * @param postId
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setKindPostTemp(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("kind_id") String kindId, @Field("post_id")String postId);
    
    /**
     * 下载文件
     */
    @FormUrlEncoded
    @Streaming
    @POST("taoshequ?action=sns/get_audio")
    Observable<ResponseBody> downloadAudio(@Field("id") String id);
    
    /**
     * 获取支付列表
     * @param postId
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/post_pay_list")
    Observable<PayHistory> getPayList(@Field("post_id") String postId, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 设置帖子标签
     *
     * @param uid  uid
     * @param post_id  设置帖子标签ID
     * @param flag  标签值
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);

    /**
     * 取消帖子标签
     *
     * @param uid  uid
     * @param post_id  取消帖子标签ID
     * @param flag     标签值
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);

    /**
     * 获取购物列表
     *
     * @param app_kind
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("taoshequ?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> getShoppingPosts(@Field("app_kind") String app_kind, @Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);
}
