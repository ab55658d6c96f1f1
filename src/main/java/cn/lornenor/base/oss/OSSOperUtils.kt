/*
 * Uploads a local file to Alibaba Cloud OSS and builds the object keys files are stored under.
 * putObjectMethod first asks the server for temporary STS credentials through OssApi and stores
 * the reply in ossSTSBean. It then builds an OSSClient from that reply's region and keys and hands
 * the bucket, object key and file path to PutObjectSamples. getPath derives the key from a SHA-1
 * of the file's absolute path plus a folder chosen by type, and getAliYunOSSURLFile reads the base
 * URL from whichever reply was stored last. Each callback this object makes goes through
 * ThreadUtils.runOnUiThread.
 */
package cn.lornenor.base.oss

import android.util.Log
import cn.lornenor.base.BaseApp
import cn.lornenor.base.bean.OssSTSBean
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.utils.Sha1Utils
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ThreadUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.Locale

object OSSOperUtils {

    private const val avatar = "avatar/"
    private const val img = "image/"
    private const val voice = "voice/"
    private const val video = "video/"

    /**
     * Holds the last credentials reply. It is overwritten on every successful HTTP response in
     * putObjectMethod, even when the body is null, and getAliYunOSSURLFile reads it; being
     * internal, other code in the module can also set it.
     */
    internal var ossSTSBean: OssSTSBean? = null

    /**
     * 从服务器上获取
     */
    fun getAliYunOSSURLFile(): String {
        // Appends a slash to the stored base URL, so a base URL of cdn gives cdn/; with no reply
        // stored yet, the result is a lone slash.
        return (ossSTSBean?.data?.baseUrl ?: "") + "/"
    }

    /**
     * 获取保存的路径
     */
    fun getPath(file: File, type: Int): String {
        // Hashing the absolute path means the same path always maps to the same object key.
        val fileName: String = Sha1Utils.sha1Code(file.absolutePath)
        var frmStr = ""
        // The extension is everything from the last dot, dot included, and a name with no dot gets
        // none; for IMG.Photo.JPEG, frmStr is .JPEG, which the check below turns into .jpg.
        if (file.name.contains(".")) {
            frmStr =
                file.name.substring((file.name.lastIndexOf(".")))
        }
        // 统一 jpeg 格式
        val frm = if (".jpeg" == frmStr.lowercase(Locale.getDefault())) {
            ".jpg"
        } else {
            // Any other extension is kept as it is here; lowercasing happens on the whole key at
            // the end, so .PNG becomes .png there.
            frmStr
        }
        var objectKey = ""
        // Types 0, 1 and 2 choose image/, voice/ and video/; every other value, negatives
        // included, falls to avatar/. For example, type 1 with hash abc and .MP3 gives
        // voice/abc.mp3.
        objectKey = when (type) {
            0 -> { //图片
                "$img$fileName$frm"
            }

            1 -> { //语音
                "$voice$fileName$frm"
            }

            2 -> { //视频
                "$video$fileName$frm"
            }

            else -> { //头像
                "$avatar$fileName$frm"
            }
        }
        // The whole key, folder and hash included, is lowercased with the device's default locale.
        return objectKey.lowercase(Locale.getDefault())
    }

    /**
     * Receives the outcome of putObjectMethod; both methods are invoked on the UI thread.
     */
    interface OssCallback {
        //上传成功
        fun onSuccess()

        //上传失败
        fun onFail(msg: String)
    }


    //主要用于文件
    fun putObjectMethod(
        uploadObject: String?,
        uploadFilePath: String?,
        ossCallback: OssCallback?
    ) {
        // A fresh Retrofit service is created for each upload, and the STS request is enqueued
        // asynchronously, so putObjectMethod returns before any callback fires.
        val ossApi: OssApi = RetrofitManager.getOssRetrofit().create(OssApi::class.java)
        ossApi.ossSTS.enqueue(object : Callback<OssSTSBean> {
            override fun onResponse(call: Call<OssSTSBean>, response: Response<OssSTSBean>) {
                // Non-2xx replies go to the else branch, which reports the status code and
                // message.
                if (response.isSuccessful) {
                    // If the body or its data is null, onFail is called and no upload is attempted.
                    ossSTSBean = response.body()
                    if (ossSTSBean?.data == null) {
                        ThreadUtils.runOnUiThread {
                            ossCallback?.onFail("response数据为空+" + response.code())
                        }
                    }
                    // When data is present, a new client is built for this call from the
                    // just-fetched token; only ossSTSBean outlives the call.
                    ossSTSBean?.let { bean ->
                        bean.data?.let {
                            Log.e("OSS", "devlog" + it.baseUrl)
                            //Oss上传
                            val credentialProvider: OSSCredentialProvider =
                                OSSStsTokenCredentialProvider(
                                    it.accessKeyId,
                                    it.accessKeySecret,
                                    it.securityToken
                                )
                            // 150 * 1000 is 150000 milliseconds, so both the connection and socket
                            // timeouts are 150 seconds.
                            val conf = ClientConfiguration()
                            conf.connectionTimeout = 150 * 1000 // 连接超时
                            conf.socketTimeout = 150 * 1000 // socket超时
                            conf.maxConcurrentRequest = 5 // 最大并发请求数
                            conf.maxErrorRetry = 2 // 失败后最大重试次数
                            OSSLog.enableLog() //开启OSS日志
                            //初始化OSS
                            val oss: OSS = OSSClient(
                                BaseApp.instance,
                                "https://" + it.region + ".aliyuncs.com",
                                credentialProvider,
                                conf
                            )
                            PutObjectSamples(
                                oss,
                                it.bucket,
                                uploadObject,
                                uploadFilePath
                            ).asyncPutObjectFromLocalFile(object :
                                OSSProgressCallback<PutObjectRequest?> {
                                // Progress is received but ignored, so callers learn only the
                                // final success or failure.
                                override fun onProgress(
                                    request: PutObjectRequest?,
                                    currentSize: Long,
                                    totalSize: Long
                                ) {
                                }
                            }, object :
                                OSSCompletedCallback<PutObjectRequest?, PutObjectResult> {
                                override fun onSuccess(
                                    request: PutObjectRequest?,
                                    result: PutObjectResult
                                ) {
                                    // The result is moved to the UI thread before it reaches
                                    // ossCallback.
                                    ThreadUtils.runOnUiThread {
                                        Log.e("OSS", "devlog:$result")
                                        ossCallback?.onSuccess()
                                    }
                                }

                                override fun onFailure(
                                    request: PutObjectRequest?,
                                    clientException: ClientException?,
                                    serviceException: ServiceException?
                                ) {
                                    ThreadUtils.runOnUiThread {
                                        // Either exception may be null, and Kotlin then
                                        // concatenates the text null. A failure with only a
                                        // service error yields "null   service:" followed by its
                                        // error code.
                                        ossCallback?.onFail(clientException?.message + "   service:" + serviceException?.errorCode)
                                    }
                                }
                            })
                            //Oss上传
                        }
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        ossCallback?.onFail(
                            "response失败+" + response.code() + response.message()
                        )
                    }
                }
            }

            // Network or conversion errors on the STS call report the throwable's toString, and no
            // upload is attempted.
            override fun onFailure(call: Call<OssSTSBean>, t: Throwable) {
                ThreadUtils.runOnUiThread {
                    ossCallback?.onFail("ossSTS:$t")
                }
            }
        })
    }

}
