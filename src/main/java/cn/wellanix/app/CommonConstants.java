/*
 * Collects shared keys, result strings, storage paths and activity request codes, plus the lookup
 * of the backend address.
 */
package cn.wellanix.app;

/**
 * 一些常量的处理
 *
 */
public final class CommonConstants {

    public static final String LOGIN_ERROR = "error";
    public static final String SUCCESS = "success";
    public static final String SEMICOLON = ":";//冒号
    public static final String COMMA = ",";//逗号
    public static final String SLASH = "/";//斜杠
    public static final String NOT_EXIST = "-1";//不存在
    public static final String GOTO_CONTACTS = "GOTO_CONTACTS";//登陆成功后的目的地

    public static final String DEVICE_ID = "deviceId";//设备ID
    public static final String USER_PHONE = "userPhone";//用户电话
    public static final String USER_ID = "userId";//用户ID
    public static final String HomeTypeStr = "HomeTypeStr";//导航类型

    //服务器地址：系统属性 hcc.endpoint，未设置时用正式地址
    public static String getEndpoint() {
        // Reads the JVM system property hcc.endpoint and falls back to the built-in address when
        // it is unset. It is called each time a RestAdapter is built.
        return System.getProperty("hcc.endpoint", "http://203.0.113.10/hcc-service");
    }

    //首页导航类型
    public static enum HomeType {
        HEALTH, LOCATION, MY
    }

    /**
     * These four paths are public and not final, so any code can reassign them at runtime.
     */
    public static String tempDir = "/sdcard/hcc/temp/";//裁剪头像的零时地址
    public static String MyAvatarDir = "/sdcard/hcc/avatar/";//个人头像地址
    public static String MyAvatarDirLoc = "file:///mnt/sdcard/hcc/avatar/";//个人头像地址
    public static String tempDirLoc = "file:///mnt/sdcard/hcc/temp/";//裁剪头像的零时地址
    /**
     * The three request codes must stay distinct so a result handler can tell the three upload
     * paths apart.
     */
    public static final int REQUESTCODE_UPLOADAVATAR_CAMERA = 1;//用户选择上传照片类型判断
    public static final int REQUESTCODE_UPLOADAVATAR_LOCATION = 2;//用户选择上传照片类型判断
    public static final int REQUESTCODE_UPLOADAVATAR_CROP = 3;//用户选择上传照片类型判断
    public static final String CAPTURE_RETURN = "CAPTURE_RETURN";//拍照的时候返回的地址
}
