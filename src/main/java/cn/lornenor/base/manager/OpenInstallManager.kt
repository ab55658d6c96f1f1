/*
 * Wraps the OpenInstall install-attribution SDK, mostly through reflection, so the app still runs
 * when the SDK classes are not on the classpath. parseInstall and handleWakeUp register a
 * dynamic-proxy listener with the SDK, and its callback passes the returned AppData into
 * handleAppData. handleAppData fills the shared savedChannelCode, savedInviteCode, latestBindData
 * and flag fields, saves the result in the "openinstall_sp" preferences file, and posts the invite
 * code on LiveEventBus. fetchSavedInviteCode and isHasValidDeepLink read the in-memory value first
 * and fall back to that file. checkSexAndJumpImproveInfo uses the saved code when it opens the
 * profile-completion screen.
 */
package cn.lornenor.base.manager

import android.content.Context
import android.content.Intent
import android.util.Log
import com.fm.openinstall.OpenInstallHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

object OpenInstallManager {
        private const val TAG = "OpenInstallManager"

    /**
     * Checked at the start of init, reportRegister, parseInstall, handleWakeUp, isHasValidDeepLink
     * and fetchSavedInviteCode. When it is false, those calls return empty or null results without
     * touching the SDK or the preferences file, so it has to be set before they run.
     */
    var isOpenInstallEnabled = true

    fun init(context: Context) {
        if (!isOpenInstallEnabled) {
            Log.i(TAG, "OpenInstall 避审开关当前为关闭状态 (isOpenInstallEnabled = false)，彻底跳过 SDK 初始化以规避应用市场审核")
            return
        }
        try {
            // Loading the class by name means a missing SDK shows up as a ClassNotFoundException,
            // which the outer catch turns into a warning instead of a crash.
            val clazz = Class.forName("com.fm.openinstall.OpenInstall")
            // 1. 关闭 OpenInstall SDK 的剪贴板读取
            try {
                // The method is static, so null is passed as the receiver. If this call fails, the
                // error is swallowed and initialisation goes on.
                clazz.getMethod("clipBoardEnabled", java.lang.Boolean.TYPE).invoke(null, false)
                Log.d(TAG, "已安全关闭 OpenInstall 剪贴板读取功能 (clipBoardEnabled=false)")
            } catch (e: Exception) {}

            // 2. 通过反射调用 serialNumber("") 禁用设备序列号采集
            val configInstance = try {
                // The escaped dollar sign gives the binary name of the nested Builder class. Any
                // failure while building falls back to null, which selects the plain one-argument
                // init below.
                val configClazz = Class.forName("com.fm.openinstall.Configuration\$Builder")
                val builderInstance = configClazz.getDeclaredConstructor().newInstance()
                configClazz.getMethod("serialNumber", String::class.java).invoke(builderInstance, "")
                val config = configClazz.getMethod("build").invoke(builderInstance)
                Log.d(TAG, "成功反射配置 OpenInstall serialNumber(\"\") 禁用设备序列号主动采集")
                config
            } catch (e: Exception) {
                Log.w(TAG, "构建 Configuration 反射设置 serialNumber 失败，降级默认初始化", e)
                null
            }

            // A successful configured init returns early. If it throws, control falls through to
            // the one-argument init, so the SDK still gets initialised.
            if (configInstance != null) {
                try {
                    val configClassForInit = Class.forName("com.fm.openinstall.Configuration")
                    // Only the application context is passed, so whatever the SDK keeps is not the
                    // short-lived component that called init.
                    clazz.getMethod("init", Context::class.java, configClassForInit).invoke(null, context.applicationContext, configInstance)
                    Log.d(TAG, "OpenInstall SDK 带 Configuration 配置反射初始化成功")
                    return
                } catch (e: Exception) {}
            }

            // 3. 常规初始化兜底
            clazz.getMethod("init", Context::class.java).invoke(null, context.applicationContext)
            Log.d(TAG, "OpenInstall SDK 常规反射初始化成功")
        } catch (e: ClassNotFoundException) {
            Log.w(TAG, "提示: 当前未检测到 OpenInstall SDK 包，已自动跳过 OpenInstall 初始化")
        } catch (e: Exception) {
            Log.e(TAG, "OpenInstall SDK 初始化异常", e)
        }
    }

    /**
     * 在用户完成注册时调用 (对应 com.fm.openinstall.OpenInstall.reportRegister())
     */
    fun reportRegister() {
        if (!isOpenInstallEnabled) {
            return
        }
        try {
            // Uses the same static reflective call pattern as init. A missing SDK only logs a
            // warning.
            val clazz = Class.forName("com.fm.openinstall.OpenInstall")
            val method = clazz.getMethod("reportRegister")
            method.invoke(null)
            Log.d(TAG, "==> 成功触发 OpenInstall.reportRegister() 反射上报注册量！")
        } catch (e: ClassNotFoundException) {
            Log.w(TAG, "reportRegister 提示: 未检测到 OpenInstall SDK 依赖")
        } catch (e: Exception) {
            Log.e(TAG, "调用 OpenInstall.reportRegister 异常", e)
        }
    }

    /**
     * Holds the last valid invite code from AppData, in memory only, which is why
     * fetchSavedInviteCode falls back to the preferences file after a process restart.
     */
    var savedInviteCode: String = ""

    /**
     * parseSchemeUrl overwrites this only with a valid code. handleAppData also resets it to ""
     * when the AppData channel is invalid.
     */
    var savedChannelCode: String = ""

    var latestBindData: String? = null
        private set

    /**
     * Set when handleAppData runs or when parseInstall is skipped because the switch is off.
     * Nothing in this object ever sets it back to false.
     */
    var hasRunParseInstall: Boolean = false



    /**
     * Set as soon as a scheme URI or non-null AppData arrives. handleAppData then overwrites it
     * with whether the invite code is valid.
     */
    var isFromDeepLink: Boolean = false

    /**
     * 解析 Intent 携带的 Scheme URL 中的渠道号
     */
    fun parseSchemeUrl(intent: Intent?) {
        if (intent == null || intent.data == null) {
            Log.d("OpenInstallTrace", "==> parseSchemeUrl: intent 或 intent.data 为 null")
            return
        }
        try {
            val uri = intent.data ?: return
            // Set before any parameter is checked, so any data URI counts as a deep link even when
            // it carries no channel.
            isFromDeepLink = true
            val uriString = uri.toString()
            Log.d("OpenInstallTrace", "==> parseSchemeUrl 拦截到 Scheme URL: $uriString")
            // The first parameter that is present wins, even when it is empty. For example,
            // ?channel=&user_no=A1 yields "" from channel, which is rejected, and user_no is never
            // consulted.
            val channelCode = uri.getQueryParameter("channelCode")
                ?: uri.getQueryParameter("channel")
                ?: uri.getQueryParameter("channel_code")
                ?: uri.getQueryParameter("user_no")

            // Validation runs on the untrimmed value; only the stored copy is trimmed.
            if (!channelCode.isNullOrEmpty() && isValidCode(channelCode)) {
                savedChannelCode = channelCode.trim()
                Log.d("OpenInstallTrace", "==> parseSchemeUrl 成功解析出渠道号 channelCode = [$savedChannelCode]")
            } else {
                Log.d("OpenInstallTrace", "==> parseSchemeUrl 未包含有效的 channelCode 参数")
            }
        } catch (e: Exception) {
            Log.e("OpenInstallTrace", "==> parseSchemeUrl 异常: ${e.message}", e)
        }
    }

    /**
     * 内部公共处理：解析 OpenInstall AppData 结果
     */
    private fun handleAppData(appData: Any?, callback: ((String?, String?) -> Unit)?) {
        // Set on entry, so a null appData still counts as a completed parse.
        hasRunParseInstall = true
        Log.d("OpenInstallTrace", "==> handleAppData 触发! appData是否为空: ${appData == null}")
        // With no data, the callback gets (null, null). Saved codes, stored preferences and the
        // event bus are all left untouched.
        if (appData == null) {
            Log.w("OpenInstallTrace", "==> handleAppData: appData == null (可能为纯自然用户 或 模拟器/越狱设备被 OpenInstall 云端拦截)")
            callback?.invoke(null, null)
            return
        }
        try {
            isFromDeepLink = true
            try {
                // The lookup uses the runtime class. If it fails, only an error is logged, the
                // previous channel is kept, and getData is still read.
                val getChannelMethod = appData.javaClass.getMethod("getChannel")
                val channel = (getChannelMethod.invoke(appData) as? String)?.trim() ?: ""
                // Unlike parseSchemeUrl, an invalid channel here clears any channel saved earlier.
                // For example, "null" becomes "".
                if (isValidCode(channel)) {
                    savedChannelCode = channel
                } else {
                    savedChannelCode = ""
                }
                Log.d("OpenInstallTrace", "==> OpenInstall AppData 提取到 channel = [$savedChannelCode]")
            } catch (e: Exception) {
                Log.e("OpenInstallTrace", "==> 反射 getChannel 失败", e)
            }
            // A failure here goes to the outer catch and gives callback(null, null) with no
            // preference write and no event, although savedChannelCode may already have changed.
            val method = appData.javaClass.getMethod("getData")
            val bindData = method.invoke(appData) as? String
            latestBindData = bindData
            Log.d("OpenInstallTrace", "==> OpenInstall AppData 提取到 bindData = [$bindData]")
            // Returns "" when no key holds a valid value, so an earlier invite code is overwritten
            // with "".
            val inviteCode = extractInviteCodeFromJSON(bindData)
            savedInviteCode = inviteCode
            hasRunParseInstall = true
            val isValidDeepLink = isValidCode(inviteCode)
            // This replaces the true set above, so AppData only counts as a deep link when it
            // carries a valid invite code.
            isFromDeepLink = isValidDeepLink
            
            try {
                if (isValidDeepLink) {
                    // Both the flag and the code are saved so they survive a restart. An invalid
                    // result clears whatever an earlier run stored.
                    com.blankj.utilcode.util.SPUtils.getInstance("openinstall_sp").put("SP_HAS_VALID_DEEP_LINK", true)
                    com.blankj.utilcode.util.SPUtils.getInstance("openinstall_sp").put("SP_INVITE_CODE", inviteCode)
                    Log.d("OpenInstallTrace", "==> 成功判定为【超链用户】，写入 inviteCode = [$inviteCode]")
                } else {
                    com.blankj.utilcode.util.SPUtils.getInstance("openinstall_sp").put("SP_HAS_VALID_DEEP_LINK", false)
                    com.blankj.utilcode.util.SPUtils.getInstance("openinstall_sp").put("SP_INVITE_CODE", "")
                    Log.d("OpenInstallTrace", "==> 判定为【自然用户】(data 为空)")
                }
            } catch (e: Exception) {
                Log.e("OpenInstallTrace", "==> 保存 SP 异常", e)
            }
            Log.d("OpenInstallTrace", "==> OpenInstall.getInstall 异步回调完成，inviteCode = [$inviteCode], isDeepLink = $isValidDeepLink")
            // Observers of KEY_OPEN_INSTALL_FINISH get the invite code, possibly "", before the
            // callback runs. The null-data and exception paths post nothing.
            LiveEventBus.get<Any>("KEY_OPEN_INSTALL_FINISH").post(inviteCode)
            callback?.invoke(inviteCode, bindData)
        } catch (e: Exception) {
            Log.e("OpenInstallTrace", "==> 解析 OpenInstall AppData 属性异常", e)
            callback?.invoke(null, null)
        }
    }

    /**
     * 判断当前用户是否有有效的邀请码或邀请码文本（即带邀请信息的超链用户）
     */
    fun isHasValidDeepLink(): Boolean {
        if (!isOpenInstallEnabled) {
            return false
        }
        // After a restart, savedInviteCode is "" while the stored flag may still be true, so the
        // preference is the deciding source.
        if (isValidCode(savedInviteCode)) {
            return true
        }
        return try {
            // Errors while reading storage are treated as no deep link.
            com.blankj.utilcode.util.SPUtils.getInstance("openinstall_sp").getBoolean("SP_HAS_VALID_DEEP_LINK", false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 主动触发安装参数解析
     */
    fun parseInstall(callback: ((String?, String?) -> Unit)? = null) {
        if (!isOpenInstallEnabled) {
            // Callers waiting on the callback still get a (null, null) answer immediately, and the
            // parse is marked as done.
            hasRunParseInstall = true
            callback?.invoke(null, null)
            return
        }
        try {
            val openInstallClass = Class.forName("com.fm.openinstall.OpenInstall")
            
            // 探测 AppInstallListener 或 AppInstallAdapter 接口类
            val listenerClassNames = arrayOf(
                "com.fm.openinstall.listener.AppInstallListener",
                "com.fm.openinstall.listener.AppInstallAdapter"
            )
            var listenerClass: Class<*>? = null
            // Names are tried in order, and the first class that loads is used.
            for (name in listenerClassNames) {
                try {
                    listenerClass = Class.forName(name)
                    break
                } catch (e: ClassNotFoundException) {
                    // 尝试下一个可能类名
                }
            }
            // If no interface is found, getInstall is never called and the caller gets (null,
            // null).
            if (listenerClass == null) {
                Log.w(TAG, "未找到 OpenInstall AppInstallListener 回调接口")
                callback?.invoke(null, null)
                return
            }

            // 使用动态代理拦截回调方法
            val proxyInstance = Proxy.newProxyInstance(
                listenerClass.classLoader,
                arrayOf(listenerClass),
                object : InvocationHandler {
                    override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
                        val methodName = method.name
                        val argsStr = args?.contentToString()
                        Log.d(TAG, "OpenInstall parseInstall 回调: $methodName, args=$argsStr")
                        if (methodName.startsWith("onInstall", ignoreCase = true) ||
                            methodName.contains("Finish", ignoreCase = true) ||
                            methodName.contains("Result", ignoreCase = true)
                        ) {
                            // Arguments are read by position: the first is AppData and the second
                            // an error object. When no arguments are given, both are null.
                            val appDataObj = args?.firstOrNull()
                            val errorObj = args?.getOrNull(1)
                            if (errorObj != null) {
                                val errorDesc = try {
                                    // 尝试调用 getErrorMsg、getMsg 或 getMessage 方法来提取详细报错
                                    val getErrorMsgMethod = errorObj.javaClass.methods.find { it.name == "getErrorMsg" || it.name == "getMsg" || it.name == "getMessage" }
                                    val errMsg = getErrorMsgMethod?.invoke(errorObj)?.toString()
                                    if (!errMsg.isNullOrEmpty()) {
                                        "Error: $errorObj\n详细信息: $errMsg"
                                    } else {
                                        "Error: $errorObj"
                                    }
                                } catch (e: Exception) {
                                    "Error: $errorObj"
                                }
                                Log.w(TAG, "==> OpenInstall 回调返回 Error: $errorDesc")
                                
                                // 自动发起重试逻辑
                                try {
                                    val shouldRetryMethod = errorObj.javaClass.getMethod("shouldRetry")
                                    // A retry needs the error to expose shouldRetry returning
                                    // true, and the counter to be below 2. The counter is never
                                    // reset, so at most two retries happen per process: after
                                    // errors one and two it reaches 2, and a third error goes to
                                    // handleAppData.
                                    val shouldRetry = shouldRetryMethod.invoke(errorObj) as? Boolean ?: false
                                    Log.w(TAG, "==> shouldRetry 判定结果 = $shouldRetry")
                                    if (shouldRetry && parseInstallRetryCount < 2) {
                                        parseInstallRetryCount++
                                        Log.d(TAG, "==> 网络波动触发自动重试获取 (第 $parseInstallRetryCount 次重试)...")
                                        // 延迟 1 秒后重新发起获取
                                        com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed({
                                            // Runs on the main thread after 1000 ms and registers
                                            // a fresh proxy with the same callback. Returning null
                                            // below drops the current result.
                                            parseInstall(callback)
                                        }, 1000)
                                        return null // 不立即回调原数据，等待重试结果
                                    }
                                } catch (ex: Exception) {
                                    Log.e(TAG, "解析 error.shouldRetry 异常", ex)
                                }
                            }
                            // Errors that are not retried still go through handleAppData with
                            // whatever came in the first argument.
                            handleAppData(appDataObj, callback)
                        }
                        return null
                    }
                }
            )

            // 反射调用第一个带参数的 getInstall 方法
            val getInstallMethod = openInstallClass.methods.find { it.name == "getInstall" && it.parameterTypes.isNotEmpty() }
            getInstallMethod?.invoke(null, proxyInstance)
            Log.d(TAG, "调用 OpenInstall.getInstall 成功")
        } catch (e: ClassNotFoundException) {
            Log.w(TAG, "parseInstall 提示: 项目尚未导入 OpenInstall SDK 依赖")
            callback?.invoke(null, null)
        } catch (e: Exception) {
            Log.e(TAG, "parseInstall 执行异常: ${e.message}", e)
            callback?.invoke(null, null)
        }
    }

    /**
     * Shared by every parseInstall call; only the retry branch changes it.
     */
    private var parseInstallRetryCount = 0

    /**
     * 解析唤醒 Intent（对应 com.fm.openinstall.OpenInstall.getWakeUp）
     */
    fun handleWakeUp(intent: Intent?, callback: ((String?, String?) -> Unit)? = null) {
        if (!isOpenInstallEnabled) {
            callback?.invoke(null, null)
            return
        }
        // A null intent gives (null, null) without parsing the scheme URL.
        if (intent == null) {
            callback?.invoke(null, null)
            return
        }
        // Parsed before the SDK lookup, so a channel from the URI is saved even when the SDK is
        // absent.
        parseSchemeUrl(intent)
        try {
            val openInstallClass = Class.forName("com.fm.openinstall.OpenInstall")
            val listenerClassNames = arrayOf(
                "com.fm.openinstall.listener.AppWakeUpListener",
                "com.fm.openinstall.listener.AppWakeUpAdapter"
            )
            var listenerClass: Class<*>? = null
            for (name in listenerClassNames) {
                try {
                    listenerClass = Class.forName(name)
                    break
                } catch (e: ClassNotFoundException) {
                    // 尝试下一个可能类名
                }
            }
            if (listenerClass == null) {
                callback?.invoke(null, null)
                return
            }

            val proxyInstance = Proxy.newProxyInstance(
                listenerClass.classLoader,
                arrayOf(listenerClass),
                object : InvocationHandler {
                    override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
                        val methodName = method.name
                        val argsStr = args?.contentToString()
                        Log.d(TAG, "OpenInstall handleWakeUp 回调: $methodName, args=$argsStr")
                        // Unlike parseInstall, there is no error inspection or retry; only the
                        // first argument is used.
                        if (methodName.startsWith("onWakeUp", ignoreCase = true) ||
                            methodName.contains("Finish", ignoreCase = true) ||
                            methodName.contains("Result", ignoreCase = true)
                        ) {
                            val appDataObj = args?.firstOrNull()
                            handleAppData(appDataObj, callback)
                        }
                        return null
                    }
                }
            )

            // 调用反射方法: getWakeUp(Intent intent, AppWakeUpListener listener)
            val getWakeUpMethod = openInstallClass.methods.find { it.name == "getWakeUp" && it.parameterTypes.size >= 2 }
            getWakeUpMethod?.invoke(null, intent, proxyInstance)
        } catch (e: ClassNotFoundException) {
            // A missing SDK is silent here, but the effects of parseSchemeUrl remain.
            callback?.invoke(null, null)
        } catch (e: Exception) {
            Log.e(TAG, "handleWakeUp 执行异常: ${e.message}", e)
            callback?.invoke(null, null)
        }
    }

    /**
     * 从 OpenInstall 返回的 JSON 字符串中提取 inviteCode
     */
    private fun extractInviteCodeFromJSON(jsonStr: String?): String {
        if (jsonStr.isNullOrEmpty()) {
            return ""
        }
        try {
            // Text that is not a JSON object throws, which is caught, and "" is returned.
            val jsonObj = org.json.JSONObject(jsonStr)
            // 兼容多种邀请码字段名，按顺序取第一个有效值
            val keys = arrayOf("inviteCode", "invite_code", "user_no", "userNo", "code", "user_code")
            for (key in keys) {
                if (jsonObj.has(key)) {
                    // optString turns non-string values into text. For example, a number 123
                    // becomes "123".
                    val value = jsonObj.optString(key, "")?.trim() ?: ""
                    if (isValidCode(value)) {
                        return value
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "解析 OpenInstall JSON 数据异常", e)
        }
        return ""
    }

    /**
     * 获取保存的 OpenInstall 邀请码，无则返回 ""
     */
    fun fetchSavedInviteCode(): String {
        // With the switch off, this returns "" even when a code is stored.
        if (!isOpenInstallEnabled) {
            return ""
        }
        if (isValidCode(savedInviteCode)) {
            return savedInviteCode
        }
        try {
            val sp = com.blankj.utilcode.util.SPUtils.getInstance("openinstall_sp")
            // The value is trimmed here, unlike in isValidCode, so stray spaces around a stored
            // code are removed.
            val cached = sp.getString("SP_INVITE_CODE")?.trim() ?: ""
            if (isValidCode(cached)) {
                return cached
            }
        } catch (e: Exception) {
            // ignore
        }
        return ""
    }

    /**
     * Rejects null, empty and the case-insensitive placeholders null, undefined, none and 0. There
     * is no trimming, so "NULL" is rejected but "00" and " " pass.
     */
    fun isValidCode(code: String?): Boolean {
        if (code.isNullOrEmpty()) {
            return false
        }
        val lower = code.lowercase()
        return lower != "null" && lower != "undefined"
                && lower != "none" && lower != "0"
    }

    /**
     * 缓存 OpenInstall 官方 SDK 的模拟器检测结果，避免重复检测。
     */
    private var cachedIsSimulator: Boolean? = null

    /**
     * 调用 OpenInstallHelper.checkSimulator(context) 检测当前设备是否为模拟器
     */
    fun checkSimulator(context: Context): Boolean {
        // Only a successful check is cached. After an exception, false is returned uncached, so
        // the next call checks again.
        cachedIsSimulator?.let { return it }
        var isSim = false
        try {
            // Unlike the rest of this object, this refers to OpenInstallHelper directly rather
            // than through reflection.
            isSim = OpenInstallHelper.checkSimulator(context)
            cachedIsSimulator = isSim
            Log.d(TAG, "OpenInstall 官方 SDK 首次检测模拟器结果: $isSim")
        } catch (e: Exception) {
            Log.e(TAG, "调用 OpenInstallHelper.checkSimulator 异常", e)
            isSim = false
        }
        return isSim
    }

    /**
     * 检测用户 sex 字段是否为空（未完善信息），
     * 未完善时跳转至 ImproveInfoActivity，并带上保存的邀请码。
     */
    fun checkSexAndJumpImproveInfo(sex: Any?, nickname: String? = null, userCode: String? = null) {
        // 兼容各种 sex 数据格式 (0, "0", null, "null")
        val sexStr = sex?.toString()?.trim()
        // The value is compared as text, so Int 0, "0", null, "" and "null" all count as
        // incomplete. For example, sex = 1 returns at once.
        val isUnperfected = (sexStr == "0" || sexStr.isNullOrEmpty() || sexStr == "null")
        
        if (!isUnperfected) {
            return
        }
        
        // Nothing happens when there is no top Activity.
        val currentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: return
        // The class name is compared so the profile screen is not opened on top of itself.
        if (currentActivity.javaClass.simpleName == "ImproveInfoActivity") {
            return // 已经在完善页，不重复跳转
        }
        
        try {
            Log.d("OpenInstallTrace", "==> 拦截到 api/user/user/detail sex=$sexStr (未完善信息)，强制跳转 ImproveInfoActivity 保证超链邀请码入库！")
            // May be "" when nothing valid is saved or the switch is off. The extra is set either
            // way.
            val inviteCode = fetchSavedInviteCode()
            
            // The target is loaded by name, so a missing class ends in the catch below and is only
            // logged.
            val intent = Intent(currentActivity, Class.forName("cn.lornenor.login.activity.ImproveInfoActivity"))
            // The default nickname appends userCode, or nothing when userCode is null.
            intent.putExtra("nickname", if (nickname.isNullOrEmpty()) {
                "情话派对用户${userCode ?: ""}"
            } else nickname)
            intent.putExtra("invite_code", inviteCode)
            currentActivity.startActivity(intent)
        } catch (e: Exception) {
            Log.e("OpenInstallTrace", "强制跳转 ImproveInfoActivity 失败", e)
        }
    }
}
