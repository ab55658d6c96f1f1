package cn.lornenor.base.net

import cn.lornenor.base.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the Retrofit instances of the backend. Every request goes through AccessTokenInterceptor.
 * baseUrl starts as BuildConfig.BASE_URL; after it changes (ChangeHostManager),
 * setResetRetrofitManager() builds the instances again on the new address.
 */
object RetrofitManager {

    /** Address every relative path is resolved against; must end with "/". */
    @JvmStatic
    var baseUrl: String = BuildConfig.BASE_URL

    private var retrofit: Retrofit = build()

    /** Same address and client, kept apart for the storage credentials call (no envelope). */
    private var ossRetrofit: Retrofit = build()

    @JvmStatic
    val baseRetrofit: Retrofit
        get() = retrofit

    /**
     * A service on the base instance; type selects the instance and every caller uses 0 (the base
     * address).
     */
    @JvmStatic
    fun <T> service(clazz: Class<T>, type: Int): T = baseRetrofit.create(clazz)

    @JvmStatic
    fun getOssRetrofit(): Retrofit = ossRetrofit

    /** Builds the instances again from the current baseUrl. */
    @JvmStatic
    fun setResetRetrofitManager() {
        retrofit = build()
        ossRetrofit = build()
    }

    private fun build(): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(AccessTokenInterceptor())
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
