package cn.lornenor.news;

/** Build constants (a Gradle build generates this class). The backend addresses come from the build's
 *  backend.host / backend.port setting (pom.xml): the replacement backend on this machine. */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.qinghua.party";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    public static final String BASE_URL = "http://${backend.host}:${backend.port}/";
    public static final String H5_BASE_URL = "http://${backend.host}:${backend.port}/h5";
    public static final String GUILD_H5_BASE_URL = "http://${backend.host}:${backend.port}/guild";
    public static final String ROOM_BASE_URL = "http://${backend.host}:${backend.port}/";
    public static final String RONG_APP_KEY = "local-im-app-key";
    public static final String ZEGO_APP_ID = "1";
    public static final String ZEGO_APP_SIGN = "local-rtc-app-sign";

    private BuildConfig() {}
}
