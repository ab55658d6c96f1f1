/*
 * Keeps one game session of the game SDK alive across the activity's lifecycle. fsmApp is non-null
 * only while a game is loaded. loadGame goes ahead only once sdkReady, a login code, a non-zero
 * mgId and an activity that is not finishing are all present, so switchGame and initSdk may come
 * in either order: each stores its part and calls loadGame. The fsmMG callbacks answer the SDK's
 * requests with JSON built by SudJsonUtils and renew the code when the SDK reports it expired.
 */
package cn.lornenor.sud.model

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.BuildConfig
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.sud.state.MGStateResponse
import cn.lornenor.sud.utils.ISudFSMStateHandleUtils
import cn.lornenor.sud.utils.SudJsonUtils
import kotlinx.coroutines.launch
import tech.sud.gip.core.ISudFSMMG
import tech.sud.gip.core.ISudFSMStateHandle
import tech.sud.gip.core.ISudFSTAPP
import tech.sud.gip.core.ISudListenerInitSDK
import tech.sud.gip.core.SudGIP

/**
 * The in-room mini-game through the game SDK: [switchGame] names the room and game, [initSdk]
 * brings the login code (from GameViewModel.getCode); once both are there the SDK is set up and
 * the game loaded, and its view arrives through [gameViewLiveData] (null when it is gone).
 */
class QuickStartGameViewModel : ViewModel() {

    /** What the game asks for in onGetGameCfg (sent as JSON). */
    class GameConfigModel {
        val ui = GameUi()
    }

    class GameUi {
        val ping = GamePing()
    }

    /** The network delay badge of the game. */
    class GamePing {
        var hide = false
    }

    private class GameViewInfo(width: Int, height: Int) : MGStateResponse() {
        val view_size = mapOf("width" to width, "height" to height)
        val view_game_rect = mapOf("left" to 0, "top" to 0, "right" to 0, "bottom" to 0)

        init {
            ret_code = 0
            ret_msg = "success"
        }
    }

    val gameConfigModel = GameConfigModel()

    private val gameView = MutableLiveData<View?>()
    val gameViewLiveData: LiveData<View?> = gameView

    private var activity: Activity? = null
    private var roomId: String = ""
    private var mgId = 0L
    private var code: String? = null
    private var sdkReady = false
    private var fsmApp: ISudFSTAPP? = null
    private var loadedMgId = 0L

    fun switchGame(activity: Activity?, roomId: String, mgId: Long) {
        // Compared by identity: a new activity instance, even of the same screen, drops the game
        // so that the next load runs on the new one.
        if (fsmApp != null && this.activity !== activity) destroyMG()
        this.activity = activity
        this.roomId = roomId
        // The same mgId keeps the loaded game, and loadGame's fsmApp check then makes the call
        // below do nothing.
        if (fsmApp != null && loadedMgId != mgId) destroyMG()
        this.mgId = mgId
        loadGame()
    }

    fun initSdk(activity: Activity?, mgId: Long, code: String?) {
        // A null activity keeps the one that switchGame gave.
        this.activity = activity ?: this.activity
        this.mgId = mgId
        this.code = code
        // After one successful init, later calls only refresh the code and game id and retry the
        // load; after a failed init, sdkReady stays false and the next call tries initSDK again.
        if (sdkReady) {
            loadGame()
            return
        }
        val context = this.activity ?: return
        SudGIP.initSDK(context, SUD_APP_ID, SUD_APP_KEY, BuildConfig.DEBUG, object : ISudListenerInitSDK {
            override fun onSuccess() {
                sdkReady = true
                loadGame()
            }

            override fun onFailure(errCode: Int, errMsg: String?) {
                Log.w(TAG, "initSDK failed: $errCode $errMsg")
            }
        })
    }

    private fun loadGame() {
        val activity = activity ?: return
        if (!sdkReady || code == null || mgId == 0L || fsmApp != null || activity.isFinishing) return
        // If loadMG returns null, fsmApp stays null, so a later switchGame or initSdk tries the
        // load again.
        val app = SudGIP.loadMG(activity, AppConfig.getUserId(), roomId, code, mgId, LANGUAGE, fsmMG) ?: return
        fsmApp = app
        loadedMgId = mgId
        gameView.value = app.gameView
    }

    fun onResume() {
        fsmApp?.playMG()
    }

    fun onPause() {
        fsmApp?.pauseMG()
    }

    /** Ends the game and removes its view; a second call finds nothing left to end. */
    fun destroyMG() {
        val app = fsmApp ?: return
        // fsmApp is cleared before the SDK call, so any call that re-enters during app.destroyMG
        // finds nothing to end.
        fsmApp = null
        app.destroyMG()
        gameView.value = null
    }

    override fun onCleared() {
        destroyMG()
        activity = null
    }

    private val fsmMG = object : ISudFSMMG {
        override fun onGameStarted() {}

        override fun onGameDestroyed() {}

        override fun onGetGameViewInfo(handle: ISudFSMStateHandle, dataJson: String?) {
            // Without an activity the request fails with an empty JSON object. Otherwise the game
            // view's size is used, falling back side by side to the screen's pixels when there is
            // no view or it is not laid out yet (width or height 0).
            val metrics = (activity ?: return handle.failure("{}")).resources.displayMetrics
            val view = gameView.value
            val width = if (view != null && view.width > 0) view.width else metrics.widthPixels
            val height = if (view != null && view.height > 0) view.height else metrics.heightPixels
            handle.success(SudJsonUtils.toJson(GameViewInfo(width, height)))
        }

        override fun onGetGameCfg(handle: ISudFSMStateHandle, dataJson: String?) {
            handle.success(SudJsonUtils.toJson(gameConfigModel))
        }

        override fun onExpireCode(handle: ISudFSMStateHandle, dataJson: String?) {
            // The answer comes asynchronously. answered keeps the first successful State as the
            // only answer, and the finally block fails the request if the flow ends, throws or is
            // cancelled with the scope before any success.
            viewModelScope.launch {
                var answered = false
                try {
                    BaseRepository().getGameCode().collect {
                        if (it is State.Success && !answered) {
                            // Stored so that a game loaded later in this view model uses the
                            // renewed code.
                            code = it.data.code
                            fsmApp?.updateCode(it.data.code)
                            ISudFSMStateHandleUtils.handleSuccess(handle)
                            answered = true
                        }
                    }
                } finally {
                    if (!answered) handle.failure("{}")
                }
            }
        }
    }

    companion object {
        private const val TAG = "QuickStartGame"
        private const val LANGUAGE = "zh-CN"

        /** The app's id and key at the game SDK (the stand-in SDK checks that both are given). */
        private const val SUD_APP_ID = "local-game-app-id"
        private const val SUD_APP_KEY = "local-game-app-key"
    }
}
