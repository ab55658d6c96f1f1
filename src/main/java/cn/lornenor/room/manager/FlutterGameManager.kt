/*
 * Keeps one shared Flutter engine in the Flutter engine cache under a fixed key, and shows a game
 * dialog for a room. preWarm builds the engine once, registers plugins, starts the default Dart
 * entrypoint, and then caches it. openGame shows the dialog under a fixed tag unless one is
 * already attached.
 */
package cn.lornenor.room.manager

import android.content.Context

import androidx.fragment.app.FragmentActivity

import cn.lornenor.room.dialogfragment.FlutterGameDialogFragment

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugins.GeneratedPluginRegistrant

object FlutterGameManager {
    // 定义一个唯一的ID，方便在各个界面复用
    private const val ENGINE_ID = "game_engine"

    // 1. 预热方法
    fun preWarm(context: Context) {
        // 如果缓存里已经有引擎了，就不再重复创建
        if (FlutterEngineCache.getInstance().get(ENGINE_ID) != null) {
            // Later calls reuse the cached engine instead of starting a second one.
            return
        }

        // 创建一个新的 FlutterEngine
        // 使用 context.applicationContext，防止泄漏
        val flutterEngine = FlutterEngine(context.applicationContext)

        // 为了让 Flutter 层能调用到 Android 的插件，
        // 我们需要告诉引擎注册已生成的插件
        try {
            GeneratedPluginRegistrant.registerWith(flutterEngine)
        } catch (e: Exception) {
            // A registration failure is only logged, so the engine still runs Dart and is cached
            // without those plugins.
            e.printStackTrace()
        }


        // 核心步骤：执行 Dart 入口代码
        // 这步会初始化 Flutter 环境并准备好运行 Widget
        flutterEngine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint.createDefault()
        )

        // 加入缓存仓库，贴上标签 ENGINE_ID
        FlutterEngineCache.getInstance().put(ENGINE_ID, flutterEngine)
    }

    // 2. 打开游戏界面
    // gameRoute 参数指定加载哪个游戏
    fun openGame(activity: FragmentActivity, roomId: String, gameRoute: String = "default") {
        val fragmentManager = activity.supportFragmentManager
        // 避免重复打开
        if (fragmentManager.findFragmentByTag("FlutterGameDialog") != null) {
            // A repeat call does nothing while the dialog exists, even with a different roomId or
            // gameRoute.
            return
        }

        // 将 gameRoute 传给 Dialog Fragment
        val gameDialog = FlutterGameDialogFragment.newInstance(roomId, gameRoute)
        // This tag must match the lookup above, or the duplicate check never finds the dialog.
        gameDialog.show(fragmentManager, "FlutterGameDialog")
    }
}
