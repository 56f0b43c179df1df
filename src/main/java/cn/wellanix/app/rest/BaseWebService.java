/*
 * Retrofit interface for the app's REST calls. Each method returns its parsed response body
 * directly, so a call blocks the calling thread until the server answers. Placeholders in each
 * path are filled from the @Path arguments, and @Body objects are serialized as the request body.
 * Every call uses POST except the fencing lookup, which uses GET.
 */
package cn.wellanix.app.rest;

import cn.wellanix.app.rest.pojo.Feedback;
import cn.wellanix.app.rest.pojo.Fencing;
import cn.wellanix.app.rest.pojo.Setting;
import cn.wellanix.app.rest.pojo.User;

import java.util.List;
import java.util.Set;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.mime.TypedFile;

/**
 * 基本网络服务
 */
public interface BaseWebService {
    //获取验证码
    @POST("/app/users/phoneNo/{phoneNo}")
    User getVerify(@Path("phoneNo") String phoneNo);

    //登录
    @POST("/app/users/phoneNo/{phoneNo}/code/{code}")
    User login(@Path("phoneNo") String phoneNo, @Path("code") String code);

    //保存用户信息
    @POST("/app/users/save")
    User saveUserInfo(@Body User user);

    /**
     * Uploads the file as a multipart part named "file"; the id goes into the URL path to pick the
     * user.
     */
    @Multipart
    @POST("/app/users/save/headImg/{id}")
    User saveUserHeadImg(@Path("id") Long id, @Part("file") TypedFile file);

    //查询用户的通讯录列表
    @POST("/app/users/get/phoneNo")
    List<User> getFriends(@Body Set<String> phoneNos);

    //设置开关信息
    @POST("/app/switcher/save")
    Setting saveUserSetting(@Body Setting setting);

    @POST("/app/switcher/get/{id}")
    Setting getUserSetting(@Path("id") Long id);


    //意见反馈
    @POST("/app/feedback/save")
    Feedback saveFeedback(@Body Feedback feedback);

    @POST("/app/fencing/save")
    Fencing saveFencing(@Body Fencing fencing);

    /**
     * Both phone numbers go into the path in creator-then-observer order, matching the order of
     * the two arguments.
     */
    @GET("/app/fencing/get/{createrNo}/{observerNo}")
    Fencing getFencingByCreaterNumberAndObserverNumber(@Path("createrNo") String createrNo, @Path("observerNo") String observerNo);
}
