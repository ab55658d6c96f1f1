/*
 * Shows a Flutter game inside a full-screen transparent dialog, using one FlutterEngine kept in
 * FlutterEngineCache under the key "game_engine". initView calls initFlutter, which takes the
 * cached engine or creates, registers and starts a new one. It then installs a handler on the
 * "cn.lornenor.room/game" channel and hosts a FlutterFragment bound to that cached engine. Dart
 * reads the room, user, token and route through the handler and uses it to drive the loading
 * overlay, sounds, recharge navigation and closing, while the native side pushes "startLoadGame"
 * with the same data. onDestroyView removes and destroys the cached engine, so each new dialog
 * view starts on a fresh engine.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.BuildConfig
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogFlutterContainerBinding
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugins.GeneratedPluginRegistrant

class FlutterGameDialogFragment : BaseVBDialogFragment<DialogFlutterContainerBinding>(R.layout.dialog_flutter_container) {

    /**
     * Filled by initArgs. Dart receives it through getRoomId and in the startLoadGame payload.
     */
    private var roomId: String = ""
    /**
     * Stays "default" when the argument is missing, and is sent to Dart the same way as roomId.
     */
    private var gameRoute: String = "default"
    private var flutterFragment: FlutterFragment? = null

    /** The binding while the view exists: channel replies may arrive after it is gone. */
    private val binding get() = if (view != null) mBinding else null

    companion object {
        /**
         * @param gameRoute  Flutter 游戏路由
         */
        fun newInstance(roomId: String, gameRoute: String = "default"): FlutterGameDialogFragment {
            // Both values go into the arguments bundle, so they survive fragment recreation;
            // initArgs reads them back with the same keys.
            val fragment = FlutterGameDialogFragment()
            val args = Bundle()
            args.putString("roomId", roomId)
            args.putString("gameRoute", gameRoute)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // The window is full-screen with a transparent background and no dim, so the transparent
        // texture-mode Flutter view shows the screen behind it.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setGravity(android.view.Gravity.BOTTOM)
        window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        window.setDimAmount(0f)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    override fun initArgs() {
        // If there are no arguments, or the key is absent, roomId is "" and gameRoute is
        // "default".
        roomId = arguments?.getString("roomId") ?: ""
        gameRoute = arguments?.getString("gameRoute") ?: "default"
    }

    override fun initView() {
        initFlutter()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    private fun initFlutter() {
        val fragmentManager = childFragmentManager
        // The same key is used when caching the engine, when building the FlutterFragment and when
        // destroying it in onDestroyView. A stale key here would create a second engine.
        var flutterEngine = FlutterEngineCache.getInstance().get("game_engine")
        android.util.Log.i("TEST_LOG", "initFlutter: ENGINE from cache is ${flutterEngine != null}")
        
        if (flutterEngine == null) {
            android.util.Log.i("TEST_LOG", "initFlutter: Creating a new FlutterEngine...")
            val context = requireContext()
            // The engine is built on the application context, so it does not hold the dialog's
            // context.
            val newEngine = FlutterEngine(context.applicationContext)
            
            // 注册插件，失败时仅记录日志
            try {
                android.util.Log.i("TEST_LOG", "initFlutter: Registering plugins...")
                GeneratedPluginRegistrant.registerWith(newEngine)
                android.util.Log.i("TEST_LOG", "initFlutter: Plugin registration success!")
            } catch (e: Exception) {
                // The failure is only logged, and the engine still starts with whichever plugins
                // did register.
                android.util.Log.e("TEST_LOG", "initFlutter: Plugin registration failed!", e)
            }
            
            // Dart's default entrypoint starts before the engine is cached. The engine must be in
            // the cache before FlutterFragment.withCachedEngine looks it up.
            newEngine.dartExecutor.executeDartEntrypoint(io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint.createDefault())
            FlutterEngineCache.getInstance().put("game_engine", newEngine)
            flutterEngine = newEngine
        } else {
            android.util.Log.i("TEST_LOG", "initFlutter: Using pre-existing FlutterEngine from cache")
        }

        // flutterEngine is non-null on both branches above.
        val engine = flutterEngine!!
        // Setting a handler replaces any earlier one for this channel name on the engine, so
        // replies use this fragment's roomId and gameRoute.
        val channel = io.flutter.plugin.common.MethodChannel(engine.dartExecutor.binaryMessenger, "cn.lornenor.room/game")

        channel.setMethodCallHandler { call, result ->
            android.util.Log.i("TEST_LOG", "MethodChannel receive method: ${call.method}")
            when (call.method) {
                "getRoomId" -> result.success(roomId)
                "getUserId" -> result.success(cn.lornenor.base.utils.AppConfig.getUserId())
                "getToken" -> result.success(cn.lornenor.base.utils.AppConfig.getToken() ?: "")
                "getGameRoute" -> result.success(gameRoute)
                "closePage", "hideLoading" -> {
                    // closePage dismisses the dialog without calling result. hideLoading fades out
                    // the overlay and then replies with success.
                    if (call.method == "hideLoading") {
                        // If the fragment has no activity, the fade is skipped, but Dart still
                        // gets success.
                        activity?.runOnUiThread {
                            // 淡出动画关闭 Loading 遮罩层
                            binding?.clGameLoadingOverlay?.animate()
                                ?.alpha(0f)
                                ?.setDuration(400)
                                ?.withEndAction {
                                    // binding is read again here because the view may be destroyed
                                    // during the 400 ms fade. In that case these assignments do
                                    // nothing.
                                    binding?.clGameLoadingOverlay?.visibility = View.GONE
                                    // 重置透明度，便于下次 Dialog 再出
                                    binding?.clGameLoadingOverlay?.alpha = 1f
                                }
                                ?.start()
                        }
                        result.success(null)
                    } else {
                        dismissAllowingStateLoss()
                    }
                }
                "onFlutterBridgeReady" -> {
                    android.util.Log.i("TEST_LOG", "MethodChannel received onFlutterBridgeReady!")
                    // Flutter 原生桥接器初始化完成，现在安全地向 Flutter 传入启动路由、房间号及鉴权参数了
                    sendStartLoadGameSignal(engine)
                    result.success(null)
                }
                "updateLoadingProgress" -> {
                    // An argument that is not an Int becomes 0. For example, 42 is shown as "42%"
                    // and a string "42" is shown as "0%".
                    val progress = call.arguments as? Int ?: 0
                    activity?.runOnUiThread {
                        // 更新加载进度百分比文字
                        binding?.tvLoadingProgress?.text = "$progress%"
                    }
                    result.success(null)
                }
                "yabaoPlayLoseSound" -> {
                    // Called on the handler's thread without switching to the UI thread.
                    cn.lornenor.base.manager.YabaoRaceSoundPlayer.playLoseSound()
                    result.success(null)
                }
                "yabaoPlayWinSound" -> {
                    cn.lornenor.base.manager.YabaoRaceSoundPlayer.playWinSound()
                    result.success(null)
                }
                "toRecharge", "recharge" -> {
                    // The activity is read once, so the null check and the navigation use the same
                    // instance.
                    val currentActivity = activity
                    if (currentActivity != null) {
                        currentActivity.runOnUiThread {
                            // 跳转到原生充值页面
                            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build("/moduleMe/RechargeActivity")
                                .navigation(currentActivity)
                        }
                    } else {
                        // When the fragment is detached, navigation() is called without a context.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/moduleMe/RechargeActivity")
                            .navigation()
                    }
                    // Replies at once, before the recharge page has opened.
                    result.success(null)
                }
                else -> result.notImplemented()
            }
        }

        // Valid only while "game_engine" is in FlutterEngineCache. Texture rendering plus
        // transparency let the dialog background show through.
        flutterFragment = FlutterFragment.withCachedEngine("game_engine")
            .renderMode(io.flutter.embedding.android.RenderMode.texture)
            .transparencyMode(io.flutter.embedding.android.TransparencyMode.transparent)
            .shouldAttachEngineToActivity(true)
            .build()

        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of it possibly being lost on restore.
        fragmentManager.beginTransaction()
            .replace(R.id.flutter_container, flutterFragment!!)
            .commitAllowingStateLoss()

        // 发送启动加载游戏信号
        sendStartLoadGameSignal(engine)
    }

    /**
     * Chooses the host from the "ENVI_STATE" entry in the "Imechos" SPUtils store. If that is
     * empty, it uses the host part of BuildConfig.BASE_URL (no scheme, port or path). If that URL
     * cannot be parsed, it falls back to a fixed host string. The payload goes out on a new
     * MethodChannel object with the same name, and no reply callback is given.
     */
    private fun sendStartLoadGameSignal(flutterEngine: FlutterEngine) {
        val envi = com.blankj.utilcode.util.SPUtils.getInstance("Imechos").getString("ENVI_STATE")
        val host = if (TextUtils.isEmpty(envi)) {
            try {
                val uri = java.net.URL(BuildConfig.BASE_URL)
                uri.host
            } catch (e: Exception) {
                "host.example"
            }
        } else {
            envi
        }

        // Token falls back to "" when AppConfig has none. The keys must match what the Dart side
        // reads from startLoadGame.
        val msg = mapOf(
            "route" to gameRoute,
            "roomId" to roomId,
            "token" to (AppConfig.getToken() ?: ""),
            "userId" to AppConfig.getUserId(),
            "host" to host
        )
        android.util.Log.i("TEST_LOG", "sendStartLoadGameSignal: sending route=$gameRoute, roomId=$roomId, host=$host")
        io.flutter.plugin.common.MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "cn.lornenor.room/game")
            .invokeMethod("startLoadGame", msg)
    }

    /**
     * Every dismiss goes through the state-loss variant, so closing after onSaveInstanceState does
     * not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * Removing the engine before destroying it means the next initFlutter misses the cache and
     * runs a fresh Dart entrypoint, taking the old channel handler down with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 销毁缓存的引擎以重置路由状态
        val cachedEngine = FlutterEngineCache.getInstance().get("game_engine")
        if (cachedEngine != null) {
            android.util.Log.i("TEST_LOG", "onDestroyView: Destroying cached FlutterEngine to reset route state")
            FlutterEngineCache.getInstance().remove("game_engine")
            cachedEngine.destroy()
        }
    }
}
