package com.aliyun.emas.apm;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.aliyun.emas.apm.util.CommonUtils;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Apm Options for controlling the behavior of Apm.
 */
public class ApmOptions {
    // do not collect device data
    public static final int NO_DEVICE_DATA = 1 << 0;

    // do not collect os data
    public static final int NO_OS_DATA = 1 << 1;

    // do not collect network data
    public static final int NO_NETWORK_DATA = 1 << 2;

    /**
     * All fields are fixed at build time except onlineState, which isOnline fills in lazily.
     */
    private final Application application;
    private final String appKey;
    private final String appSecret;
    private final String appRsaSecret;
    private final List<Class<? extends BaseComponent>> components;
    private final String userId;
    private final String userNick;
    private final String channel;
    private final boolean openDebug;
    private final List<ApmProductOptions> productOptions;
    /**
     * Bit mask of the NO_* flags. 0 collects everything, and each set bit turns one kind of data
     * off.
     */
    private final int noCollectionDataType;
    /**
     * Stays null until the first isOnline call. After that the answer never changes for this
     * object.
     */
    private Boolean onlineState = null;

    /**
     * @return The Android package name of the application which Apm is associated with.
     */
    public String getApplicationId() {
        return application.getPackageName();
    }

    private ApmOptions(Application application,
                       String AppKey,
                       String AppSecret,
                       String appRsaSecret,
                       List<Class<? extends BaseComponent>> components,
                       String userId,
                       String userNick,
                       String channel,
                       boolean openDebug,
                       List<ApmProductOptions> productOptions,
                       int noCollectionDataType) {

        this.application = application;
        this.appKey = AppKey;
        this.appSecret = AppSecret;
        this.appRsaSecret = appRsaSecret;
        this.components = components;
        this.userId = userId;
        this.userNick = userNick;
        this.channel = channel;
        this.openDebug = openDebug;
        this.productOptions = productOptions;
        this.noCollectionDataType = noCollectionDataType;
    }


    /**
     * Online unless the manifest meta-data "emas_apm_pre_enable" is true; the result is cached.
     */
    public boolean isOnline() {
        // The cached answer is reused, so later edits to the manifest meta-data are not seen by
        // this object.
        if (onlineState != null) {
            return onlineState;
        }

        // Online is assumed before the lookup. A null PackageManager, a NameNotFoundException or a
        // missing key therefore all leave the app online.
        onlineState = Boolean.TRUE;
        final PackageManager packageManager = application.getPackageManager();
        if (packageManager != null) {
            try {
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                        application.getPackageName(),
                        PackageManager.GET_META_DATA);

                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey("emas_apm_pre_enable")) {
                    // The flag is inverted: "emas_apm_pre_enable" = true means not online.
                    // Bundle.getBoolean returns false for a non-boolean value, which counts as
                    // online.
                    onlineState = !applicationInfo.metaData.getBoolean("emas_apm_pre_enable");
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Keep the default online state.
            }
        }

        return onlineState;
    }

    /**
     * @return The value of AppKey
     */
    public String getAppKey() {
        return appKey;
    }

    /**
     * 读取 AppRSASecret
     *
     * @return The value of AppRSASecret
     */
    public String getAppRsaSecret() {
        return appRsaSecret;
    }

    /**
     * 读取 AppSecret
     *
     * @return The value of AppSecret
     */
    public String getAppSecret() {
        return appSecret;
    }


    /**
     * @return The Android {@link Application} associated with Apm.
     */
    public Application getApplication() {
        return application;
    }

    /**
     * @return 此 apk 包发布的渠道标识，自定义字段
     */
    public String getChannel() {
        return channel;
    }

    /**
     * Returns the stored list itself. A Builder made from these options shares it, so addComponent
     * on that builder also changes this list.
     */
    public List<Class<? extends BaseComponent>> getComponents() {
        return components;
    }

    /**
     * @return A type mask, a bitwise OR of {@link #NO_DEVICE_DATA}, {@link #NO_OS_DATA} and {@link #NO_NETWORK_DATA}
     */
    public int getNoCollectionDataType() {
        return noCollectionDataType;
    }

    /**
     * @return A list of {@link ApmProductOptions} in which each option represents a different product.
     */
    public List<ApmProductOptions> getProductOptions() {
        return productOptions;
    }

    /**
     * @return 用户 ID ，自定义字段
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @return 用户昵称 ，自定义字段
     */
    public String getUserNick() {
        return userNick;
    }

    /**
     * Returns if this is an debug options.
     */
    public boolean isOpenDebug() {
        return openDebug;
    }

    /**
     * Builder for constructing a ApmOptions object.
     *
     */
    public static final class Builder {
        private Application application;
        private String appKey;
        private String appSecret;
        private String appRsaSecret;
        /**
         * Starts empty. addComponent appends with no duplicate check.
         */
        List<Class<? extends BaseComponent>> components = new ArrayList<>();
        private String userId;
        private String userNick;
        private String channel;
        /**
         * 0 means no data type is excluded.
         */
        private int noCollectionDataType = 0;
        private List<ApmProductOptions> productOptions = new ArrayList<>();
        private boolean openDebug = false;

        public Builder() {
        }

        public Builder addComponent(Class<? extends BaseComponent> component) {
            components.add(component);
            return this;
        }

        /**
         * Use this method to register a new {@link ApmProductOptions}; each options class may be added once.
         */
        public <T extends ApmProductOptions> Builder addProductOptions(T productOptions) {
            // Duplicates are accepted here and only detected in build().
            this.productOptions.add(productOptions);
            return this;
        }

        public ApmOptions build() {
            // Limit is 128 chars. A debuggable app fails fast, while any other app silently drops
            // the value. For example, a 129-char userId becomes null in a release build.
            if (!TextUtils.isEmpty(userId) && userId.length() > 128) {
                if (CommonUtils.isDebuggable(application)) {
                    throw new IllegalArgumentException("userId is longer than 128 char");
                }
                // This also clears the builder field, so later build() calls on this builder keep
                // the null.
                userId = null;
            }

            if (!TextUtils.isEmpty(userNick) && userNick.length() > 128) {
                if (CommonUtils.isDebuggable(application)) {
                    throw new IllegalArgumentException("userNick is longer than 128 char");
                }
                userNick = null;
            }

            if (!TextUtils.isEmpty(channel) && channel.length() > 128) {
                if (CommonUtils.isDebuggable(application)) {
                    throw new IllegalArgumentException("channel is longer than 128 char");
                }
                channel = null;
            }

            // Check for duplicate entries in productOptions
            Set<Class<?>> productOptionsClasses = new HashSet<>();
            // Classes are compared by exact runtime class, so a subclass counts as different.
            // Outside debug builds a repeat is removed from the list that is passed on.
            for (Iterator<ApmProductOptions> it = productOptions.iterator(); it.hasNext(); ) {
                ApmProductOptions option = it.next();
                if (productOptionsClasses.contains(option.getClass())) {
                    if (CommonUtils.isDebuggable(application)) {
                        throw new IllegalArgumentException(
                                option.getClass() + " added more than once");
                    }
                    it.remove();
                    continue;
                }
                productOptionsClasses.add(option.getClass());
            }

            // The lists are handed over by reference. Further addComponent or addProductOptions
            // calls on this builder show up in the built options.
            return new ApmOptions(
                    application,
                    appKey,
                    appSecret,
                    appRsaSecret,
                    components,
                    userId,
                    userNick,
                    channel,
                    openDebug,
                    productOptions,
                    noCollectionDataType);
        }

        /**
         * Sets AppKey for identifying your service. AppKey cannot be empty.
         */
        public Builder setAppKey(String appKey) {
            // Rejects null or empty values when the setter is called. build() does not check
            // appKey, so a builder that never calls this yields a null key.
            this.appKey = Preconditions.checkNotEmpty(appKey, "AppKey must be set.");
            return this;
        }

        /**
         * Sets AppSecret. AppSecret cannot be empty.
         */
        public Builder setAppSecret(String appSecret) {
            this.appSecret = Preconditions.checkNotEmpty(appSecret, "AppSecret must be set.");
            return this;
        }

        /**
         * Sets AppRSASecret. AppRSASecret cannot be empty.
         */
        public Builder setAppRsaSecret(String appRsaSecret) {
            this.appRsaSecret = Preconditions.checkNotEmpty(appRsaSecret, "AppRsaSecret must be set.");
            return this;
        }

        /**
         * 通过现有的 {@code ApmOptions} 对象初始化新的 Builder 对象。
         */
        public Builder(ApmOptions options) {
            this.application = options.application;
            this.appKey = options.appKey;
            this.appSecret = options.appSecret;
            this.appRsaSecret = options.appRsaSecret;
            this.components = options.components;
            this.userId = options.userId;  // 用户 ID 可为空
            this.userNick = options.userNick;  // 用户昵称可为空
            this.channel = options.channel;
            this.noCollectionDataType = options.noCollectionDataType;
            this.productOptions = options.productOptions;
            this.openDebug = options.openDebug;  // 是否打开 DEBUG 日志
        }

        /**
         * 设置应用程序 debug 模式
         */
        public Builder openDebug(boolean isDebug) {
            openDebug = isDebug;
            return this;
        }

        /**
         * 设置一个应用程序上下文
         */
        public Builder setApplication(Application application) {
            // build() uses this application to decide between throwing and silently dropping
            // oversized values, so set it before build().
            this.application = application;
            return this;
        }

        /**
         * Sets the Channel-ID for the application bundle distribution. This is an optional property.
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * Set the type of data NOT to be collected in order to support limited data collection.
         */
        public Builder setNoCollectionDataType(int noCollectionDataType) {
            // Combine flags with OR. For example, NO_DEVICE_DATA | NO_NETWORK_DATA = 5 skips
            // device and network data but keeps OS data.
            this.noCollectionDataType = noCollectionDataType;
            return this;
        }

        /**
         * 设置用户 ID
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * 设置用户昵称
         */
        public Builder setUserNick(String userNick) {
            this.userNick = userNick;
            return this;
        }
    }
}
