/*
 * Implements a chat input bar that inflates its own data-bound layout and switches between text
 * entry, hold-to-talk voice, an emoji pager, a greeting-words panel, a gift panel and an
 * extra-tools board. The host wires it up by calling setData and setUser for the conversation,
 * calling setFragmentManager for the fragment host and coroutine scope, and assigning the send
 * listener properties that receive outgoing content. Text becomes an IM TextMessage, with digits
 * masked unless the user may send numbers and a self-destruct time while burn mode is active.
 * Picked or captured images are uploaded before their URL is reported, and voice recording is
 * driven from touch events through the audio record manager. A banned flag from setBanned blocks
 * most inputs with a toast, and two Context extensions walk the wrapper chain to find the hosting
 * Activity or LifecycleOwner.
 */
package cn.lornenor.news.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView.OnEditorActionListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.adapter.EmojiPagerAdapter
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.widget.picture.PictureSelectorEngine
import cn.lornenor.news.MyAudioRecordManager
import cn.lornenor.news.R
import cn.lornenor.news.databinding.ChatInputMenuLayoutBinding
import cn.lornenor.news.fragment.CallWordsFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji
import io.rong.imkit.feature.destruct.DestructManager
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.picture.entity.LocalMedia
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imlib.IMLibExtensionModuleManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HardwareResource
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import java.io.File
import kotlinx.coroutines.delay
import kotlin.math.roundToLong

/**
 * A LinearLayout whose whole UI comes from the inflated binding; every panel switch is done by
 * toggling visibility on binding children, so the panels never manage their own state.
 */
class ChatInputMenu @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Assigned only outside the layout editor, so any member that touches the binding must not run
     * in edit mode.
     */
    private lateinit var mBinding: ChatInputMenuLayoutBinding

    /**
     * Bridge from the emoji adapter's item clicks to the text field: the value is either an emoji
     * string to insert or the "delete" marker.
     */
    private lateinit var mEmojiLiveData: MutableLiveData<String>

    private var isBlack: Boolean? = false

    private var chatAuth: Boolean? = false

    private var joinedRoom: Boolean? = false

    /**
     * Checked first by every input handler except the two transfer buttons and the more toggle;
     * banTip is the toast shown when an action is refused.
     */
    private var isBanned = false
    private var banTip = "您当前为封禁状态，无法私聊他人"

    private var userId: String? = null
    private var nickname: String? = null
    private var avatar: String? = null

    private var conversationType: Conversation.ConversationType? = null

    private var lifecycleScope: LifecycleCoroutineScope? = null

    private var supportFragmentManager: FragmentManager? = null

    /**
     * Page size for the emoji pager; it sets both the page count and the adapter's per-page
     * slicing.
     */
    private val mEmojiCountPerPage: Int = 31

    /**
     * Index of the currently selected emoji page, used to un-highlight the previous indicator dot
     * and handed to the adapter.
     */
    private var mPreIndex: Int = 0

    /**
     * Becomes true once an upward slide has passed the threshold and the recording is in cancel
     * state, so willCancelRecord and continueRecord each fire only once per crossing.
     */
    private var mUpDirection: Boolean = false

    /**
     * Y position at ACTION_DOWN; all slide distances are measured from it.
     */
    private var mLastTouchY: Float = 0f

    var roomId : String ?= null

    /**
     * Text and image listeners are invoked only after an isInitialized check, but the voice
     * listener is called directly, so it must be assigned before any recording finishes.
     */
    lateinit var sendTextClickListener: (message: Message, content: String) -> Unit

    lateinit var sendImageClickListener: (rcMedia: LocalMedia, ossUrl: String) -> Unit
    lateinit var sendVoiceClickListener: (uri: String, duration: Int) -> Unit

    init {
        // Inflation, the LiveData and all listeners are skipped in the layout editor, leaving the
        // lateinit fields unset there.
        if (!isInEditMode) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_input_menu_layout, this, true)
            mEmojiLiveData = MutableLiveData<String>()
            initView()
        }
    }

    /**
     * Banning strips focusability from the text field so neither tap nor keyboard can reach it,
     * closes the emoji, gift and call panels, and shows the coin button. Unbanning restores only
     * focusability; panels and the coin button stay as they are.
     */
    fun setBanned(banned: Boolean, tip: String = "您当前为封禁状态，无法私聊他人") {
        this.isBanned = banned
        this.banTip = tip
        if (banned) {
            // 禁用文本输入
            mBinding.etTextMessage.clearFocus()
            KeyboardUtils.hideSoftInput(mBinding.etTextMessage)
            mBinding.etTextMessage.setFocusable(false)
            mBinding.etTextMessage.setFocusableInTouchMode(false)
            // 隐藏表情和礼物面板
            mBinding.llPluginEmoji.visibility = View.GONE
            mBinding.flGift.visibility = View.GONE
            mBinding.llPluginCall.visibility = View.GONE
            // 显示转币按钮
            mBinding.ivTransCoin.visibility = View.VISIBLE
        } else {
            // 恢复文本输入
            mBinding.etTextMessage.setFocusable(true)
            mBinding.etTextMessage.setFocusableInTouchMode(true)
        }
    }

    /**
     * Must be called before the gift or emoji panels are used: the gift fragment needs the manager
     * and the emoji panel is shown from the scope. It also places a new CallWordsFragment into the
     * call panel container, replacing any earlier one.
     */
    fun setFragmentManager(supportFragmentManager: FragmentManager, lifecycleScope: LifecycleCoroutineScope) {
        this.supportFragmentManager = supportFragmentManager
        this.lifecycleScope = lifecycleScope
        FragmentUtils.replace(supportFragmentManager, CallWordsFragment(),R.id.ll_plugin_call)
    }

    private fun initView() {
        // Sends on the IME send action or on any key event carrying the Enter key code; the event
        // is consumed even when the text is empty or the user is banned, so Enter never inserts a
        // newline.
        mBinding.etTextMessage.setOnEditorActionListener(OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode)) {
                if (isBanned) {
                    CustomToast.show(banTip)
                    return@OnEditorActionListener true
                }
                val content = mBinding.etTextMessage.text.toString()
                if (content.isNotEmpty()) {
                    sendTextMessage(content)
                }
                return@OnEditorActionListener true
            }
            false
        })
        mBinding.ivImageInput.setOnClickListener(::onClick)
        mBinding.ivCameraInput.setOnClickListener(::onClick)
        mBinding.ivTransCoin.setOnClickListener(::onClick)
        mBinding.ivTransProfit.setOnClickListener(::onClick)
        mBinding.ivVoiceTextInput.setOnClickListener(::onClick)
        mBinding.ivEmoji.setOnClickListener(::onClick)
        mBinding.ivGiftInput.setOnClickListener(::onClick)
        mBinding.inputPanelCall.setOnClickListener(::onClick)
        toShowMoreInput(false)
        mBinding.ivMore.setOnClickListener(::onClick)
        // Hold-to-talk state machine: DOWN starts recording, MOVE arms or disarms cancel by slide
        // distance, UP or CANCEL stops. Every event is consumed so the button never passes touches
        // on.
        mBinding.viewVoice.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                if (isBanned) {
                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                        CustomToast.show(banTip)
                    }
                    return true
                }
                // Cancel threshold is 70 dp in pixels, e.g. 210 px at density 3.
                val density = context.getResources().getDisplayMetrics().density
                val mUpDistance = (70 * density)
                val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
                // Without the audio permission, only a DOWN event triggers the request (code 100)
                // and is swallowed; later events of that gesture fall through to the state machine
                // below.
                if (!PermissionCheckUtil.checkPermissions(context, permissions)
                        && motionEvent.action == MotionEvent.ACTION_DOWN) {
                    context.findActivity()?.let {
                        PermissionCheckUtil.requestPermissions(it, permissions, 100)
                    }
                    return true
                }
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Any playing voice message is stopped before recording starts.
                        if (AudioPlayManager.getInstance().isPlaying()) {
                            AudioPlayManager.getInstance().stopPlay()
                        }
                        // Recording is refused while the extension modules report the video or
                        // audio hardware as taken.
                        if (IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.VIDEO) || IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.AUDIO)) {
                            CustomToast.show("声音通道被占用，请稍后再试")
                            return true
                        }
                        // The record manager owns the recording and calls back with the voice URI
                        // and duration, which are forwarded unchanged to sendVoiceClickListener.
                        MyAudioRecordManager.getInstance()?.startRecord(
                                context,
                                mBinding.viewVoice,
                                conversationType,
                                userId,
                                object : MyAudioRecordManager.SendVoiceClickListener {
                                    override fun onGetVoice(url: String, duration: Int) {
                                        sendVoiceClickListener.invoke(url, duration)
                                    }
                                })
                        mLastTouchY = motionEvent.y
                        mUpDirection = false
                        mBinding.viewVoice.setText("松开结束")
                        mBinding.viewVoice.setBackgroundResource(cn.lornenor.base.R.drawable.shape_0f292b55_round)
                    }
                    // UP and CANCEL both go through stopRecord; whether the clip is sent or
                    // discarded depends on the cancel state the manager was put in during MOVE.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        MyAudioRecordManager.getInstance()?.stopRecord()
                        mBinding.viewVoice.setText("按住发送语音")
                        mBinding.viewVoice.setBackgroundResource(R.drawable.shape_r23_f1f3fc)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Example at density 3: with down at y=800, a move to y=580 (220 px up,
                        // more than 210) arms cancel once. Any later move with y above 590 then
                        // sees y - 800 > -210 while armed and resumes.
                        if (mLastTouchY - motionEvent.y > mUpDistance && !mUpDirection) {
                            MyAudioRecordManager.getInstance()?.willCancelRecord()
                            mUpDirection = true
                        } else if (motionEvent.y - mLastTouchY > -mUpDistance && mUpDirection) {
                            MyAudioRecordManager.getInstance()?.continueRecord()
                            mUpDirection = false
                        }
                        // The label is reset to the slide-to-cancel hint on every move, whether or
                        // not cancel is armed.
                        mBinding.viewVoice.setText("上滑取消")
                        mBinding.viewVoice.setBackgroundResource(cn.lornenor.base.R.drawable.shape_0f292b55_round)
                    }
                }
                // In private chats a voice typing status is sent on every touch event of the
                // gesture, not just once.
                if (conversationType == Conversation.ConversationType.PRIVATE) {
                    RongIMClient.getInstance().sendTypingStatus(conversationType, userId, "RC:VcMsg")
                }

                return true
            }

        })
        // Tapping the field closes the extra-tools board; while banned it only hides the keyboard
        // and shows the tip.
        mBinding.etTextMessage.setOnClickListener {
            if (isBanned) {
                KeyboardUtils.hideSoftInput(mBinding.etTextMessage)
                CustomToast.show(banTip)
                return@setOnClickListener
            }
            toShowMoreInput(false)
        }

        // Gaining focus closes the gift, emoji and call panels and the tools board so only the
        // keyboard is open; a banned user's focus is taken back at once.
        mBinding.etTextMessage.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (isBanned) {
                    mBinding.etTextMessage.clearFocus()
                    KeyboardUtils.hideSoftInput(mBinding.etTextMessage)
                    CustomToast.show(banTip)
                    return@setOnFocusChangeListener
                }
                mBinding.flGift.visibility = View.GONE
                mBinding.llPluginEmoji.visibility = GONE
                mBinding.llPluginCall.visibility = GONE

                toShowMoreInput(false)
                mBinding.inputPanelCall.setImageResource(cn.lornenor.base.R.mipmap.rc_plugin_call)
            }
        }

        initEmoji()
    }

    /**
     * Central click handler bound to every input button; the view id picks the action.
     */
    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_more -> {
                // isShown is also false when an ancestor is hidden, so the toggle opens the board
                // in that case.
                toShowMoreInput(!mBinding.clBoard.isShown)
            }
            R.id.iv_image_input -> {
                //相册
                if (isBanned) {
                    CustomToast.show(banTip)
                    return
                }
                mBinding.llPluginEmoji.visibility = GONE
                sendImageClick()
            }
            R.id.iv_camera_input -> {
                if (isBanned) {
                    CustomToast.show(banTip)
                    return
                }
                mBinding.llPluginEmoji.visibility = GONE
                sendCameraClick()
            }
            R.id.iv_trans_coin -> {
                //转色币
                mBinding.llPluginEmoji.visibility = GONE
                // The transfer actions have no ban check, so they stay usable while banned; the
                // routed destination is handed straight to DialogUtils.showDialogFragment.
                DialogUtils.showDialogFragment(
                        ARouter.getInstance().build("/moduleNews/TransCoinActivity").withString("userId", userId).navigation())
            }
            R.id.iv_trans_profit -> {
                //转盈利
                mBinding.llPluginEmoji.visibility = GONE
                DialogUtils.showDialogFragment(
                        ARouter.getInstance().build("/moduleNews/TransProfitActivity").withString("userId", userId).navigation())
            }
            R.id.iv_voice_text_input -> {
                //语音
                if (isBanned) {
                    CustomToast.show(banTip)
                    return
                }
                // Toggles between the hold-to-talk button and the text row; switching back to text
                // focuses the field and opens the keyboard, switching to voice hides the keyboard
                // and every panel.
                if (mBinding.viewVoice.visibility == VISIBLE) {
                    //语音
                    mBinding.viewVoice.visibility = GONE
                    mBinding.llInput.visibility = VISIBLE
                    toShowMoreInput(false)
                    mBinding.llPluginCall.visibility = GONE
                    mBinding.ivVoiceTextInput.setImageResource(cn.lornenor.base.R.mipmap.ic_voice_input)
                    mBinding.etTextMessage.requestFocus()
                    KeyboardUtils.showSoftInput(mBinding.etTextMessage)
                } else {
                    KeyboardUtils.hideSoftInput(mBinding.etTextMessage)
                    mBinding.llPluginEmoji.visibility = GONE
                    mBinding.viewVoice.visibility = VISIBLE
                    mBinding.llInput.visibility = GONE
                    mBinding.llPluginCall.visibility = GONE
                    toShowMoreInput(false)
                    mBinding.inputPanelCall.setImageResource(cn.lornenor.base.R.mipmap.rc_plugin_call)
                    mBinding.ivVoiceTextInput.setImageResource(cn.lornenor.base.R.mipmap.ic_text_input)
                    mBinding.ivVoiceTextInput.setColorFilter(Color.BLACK)
                }
            }
            R.id.iv_emoji -> {
                //表情
                if (isBanned) {
                    CustomToast.show(banTip)
                    return
                }
                mBinding.llPluginCall.visibility = GONE
                mBinding.etTextMessage.clearFocus()
                KeyboardUtils.hideSoftInput(mBinding.etTextMessage)
                mBinding.inputPanelCall.setImageResource(cn.lornenor.base.R.mipmap.rc_plugin_call)
                // The emoji panel appears 100 ms after the keyboard hide request and only while
                // the scope is at least CREATED. If setFragmentManager was never called the scope
                // is null and the panel never shows.
                lifecycleScope?.launchWhenCreated {
                    delay(100)
                    mBinding.llPluginEmoji.visibility = VISIBLE
                }

            }
            R.id.iv_gift_input -> {
                //礼物
                if (isBanned) {
                    CustomToast.show(banTip)
                    return
                }
                // Gifts are blocked in teenager mode even for users who are not banned.
                if (AppConfig.getTeenager()) {
                    CustomToast.show("已开启青少年模式，无法进行礼物打赏")
                    return
                }
                mBinding.flGift.visibility = VISIBLE
                mBinding.etTextMessage.clearFocus()
                KeyboardUtils.hideSoftInput(mBinding.etTextMessage)
                // The gift fragment is built by route with the peer's id, nickname and avatar, so
                // setUser should run first; it is added into fl_gift on every tap, and nothing is
                // added without a fragment manager, even though the container is already visible.
                val fragment = ARouter.getInstance().build("/moduleNews/PrivateChatGiftFragment")
                        .withString("userId", userId)
                        .withString("nickname", nickname)
                        .withString("avatar", avatar).navigation() as Fragment
                supportFragmentManager?.let {
                    FragmentUtils.add(
                            it,
                            fragment,
                            R.id.fl_gift
                    )
                }
            }
            R.id.input_panel_call -> {
                if (isBanned) {
                    CustomToast.show(banTip)
                    return
                }
                // Toggles the greeting-words panel; the call button's icon flips to a keyboard
                // icon while the panel is open, and tapping again returns to the keyboard.
                if (mBinding.llPluginCall.visibility == VISIBLE) {
                    //软键盘
                    mBinding.llPluginCall.visibility = GONE
                    mBinding.llPluginEmoji.visibility = GONE
                    mBinding.viewVoice.visibility = GONE
                    mBinding.llInput.visibility = VISIBLE
                    mBinding.inputPanelCall.setImageResource(cn.lornenor.base.R.mipmap.rc_plugin_call)
                    mBinding.etTextMessage.requestFocus()
                    KeyboardUtils.showSoftInput(mBinding.etTextMessage)
                } else {
                    //打招呼
                    KeyboardUtils.hideSoftInput(mBinding.etTextMessage)
                    mBinding.llPluginCall.visibility = VISIBLE
                    mBinding.llPluginEmoji.visibility = GONE
                    mBinding.etTextMessage.clearFocus()
                    mBinding.viewVoice.visibility = GONE
                    mBinding.llInput.visibility = VISIBLE
                    mBinding.ivVoiceTextInput.setImageResource(cn.lornenor.base.R.mipmap.ic_voice_input)
                    mBinding.inputPanelCall.setImageResource(cn.lornenor.base.R.mipmap.ic_edit_input)
                }
            }
        }
    }

    /**
     * Both branches set the same icon; only showing the board also hides the keyboard.
     */
    private fun toShowMoreInput(isShow: Boolean) {
        if (isShow) {
            mBinding.ivMore.setImageResource(cn.lornenor.base.R.mipmap.ic_chat_more)
            mBinding.clBoard.visibility = View.VISIBLE
            KeyboardUtils.hideSoftInput(mBinding.etTextMessage)
        } else {
            mBinding.ivMore.setImageResource(cn.lornenor.base.R.mipmap.ic_chat_more)
            mBinding.clBoard.visibility = View.GONE
        }
    }

    /**
     * Returns the bar to plain text entry with every panel closed and icons reset; the extra-tools
     * board is not touched.
     */
    fun reset() {
        KeyboardUtils.hideSoftInput(mBinding.etTextMessage)
        mBinding.viewVoice.visibility = GONE
        mBinding.llInput.visibility = VISIBLE
        mBinding.llPluginEmoji.visibility = GONE
        mBinding.flGift.visibility = GONE
        mBinding.llPluginCall.visibility = GONE
        mBinding.ivVoiceTextInput.setImageResource(cn.lornenor.base.R.mipmap.ic_voice_input)
        mBinding.inputPanelCall.setImageResource(cn.lornenor.base.R.mipmap.rc_plugin_call)
    }


    private fun initEmoji() {
        val total = AndroidEmoji.getEmojiSize()
        // Ceiling division, e.g. 62 emojis give 62/31 = 2 pages with no remainder, while 63 give 2
        // + 1 = 3.
        val pages = total / mEmojiCountPerPage + if (total % mEmojiCountPerPage == 0) 0 else 1
        val adapter = EmojiPagerAdapter(pages, mEmojiCountPerPage, mPreIndex)
        mBinding.rcViewPager.adapter = adapter
        mBinding.rcViewPager.offscreenPageLimit = 1
        // Each page change moves the indicator highlight from the old page to the new one and then
        // records the new page.
        mBinding.rcViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
                adapter.setPreIndex(mPreIndex)
            }
        })
        initIndicator(pages, mBinding.rcIndicator)
        mBinding.rcViewPager.currentItem = 0
        // The -1 previous index skips un-highlighting, so only dot 0 is lit at start.
        onIndicatorChanged(-1, 0)

        (context.findLifecycleOwner() ?: (context as LifecycleOwner)).let {
            mEmojiLiveData.observe(it) { emoJiString ->
                if (emoJiString == "delete") {
                    mBinding.etTextMessage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else {
                    // Inserts at the selection start, so a selected range is kept and the emoji
                    // goes in front of it.
                    val xIndex = mBinding.etTextMessage.getSelectionStart()
                    mBinding.etTextMessage.text.insert(xIndex, emoJiString)
                }
            }
        }

        // Adapter clicks set the LiveData value, so delivery runs through the observer above and
        // only while the owner is active.
        adapter.setOnItemClickListener {
            mEmojiLiveData.value = it
        }
    }

    /**
     * Opens the camera with crop and compress engines; the result takes the same path as a gallery
     * pick, and cancelling does nothing.
     */
    private fun sendCameraClick() {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(PictureSelectorEngine.ImageFileCropEngine())
                .setCompressEngine(PictureSelectorEngine.ImageFileCompressEngine())
                .forResult(object : OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> {
                    override fun onResult(result: ArrayList<com.luck.picture.lib.entity.LocalMedia>?) {
                        sendImageMessage(result)
                    }

                    override fun onCancel() {}
                })
    }

    /**
     * Single-image gallery pick with preview and no camera tile; the chosen image goes to
     * sendImageMessage.
     */
    private fun sendImageClick() {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .setOutputCameraDir("/Imechos")
                .forResult(object : OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> {
                    override fun onResult(result: ArrayList<com.luck.picture.lib.entity.LocalMedia>) {
                        sendImageMessage(result)
                    }

                    override fun onCancel() {}
                })
    }

    /**
     * Only the first selected item is used; a null or empty result sends nothing.
     */
    private fun sendImageMessage(result: ArrayList<com.luck.picture.lib.entity.LocalMedia>?) {
        if (result != null) {
            if (result.size > 0) {
                val localMedia: com.luck.picture.lib.entity.LocalMedia = result.get(0) ?: return
                val rcMedia = LocalMedia()
                rcMedia.mimeType = localMedia.mimeType
                // The compressed file is preferred when the selector produced one, otherwise the
                // real path is uploaded.
                if (localMedia.isCompressed) {
                    rcMedia.setPath(localMedia.compressPath)
                } else {
                    rcMedia.setPath(localMedia.realPath)
                }
                // userId must be set through setData before an image is picked, since the not-null
                // assertion throws otherwise.
                uploadImage(rcMedia, userId!!.replace("user_", ""))

                if (conversationType == Conversation.ConversationType.PRIVATE) {
                    // In private chats an image typing status is sent right after the upload
                    // starts, before it finishes.
                    RongIMClient.getInstance().sendTypingStatus(conversationType, userId, "RC:ImgMsg")
                }
            }
        }
    }

    //上传图片
    private fun uploadImage(rcMedia: LocalMedia, userId: String) {
        // The storage key comes from the file through OSSOperUtils.getPath, and the same key is
        // appended to the storage base URL on success.
        val file = File(rcMedia.path)
        val url = OSSOperUtils.getPath(file, 0)
        //上传
        OSSOperUtils.putObjectMethod(url, file.path, object : OSSOperUtils.OssCallback {
            // The listener fires only after the upload succeeds, with the converted media and its
            // full remote URL; on failure the user sees a toast and nothing is sent.
            override fun onSuccess() {
                if (::sendImageClickListener.isInitialized) {
                    sendImageClickListener.invoke(rcMedia, OSSOperUtils.getAliYunOSSURLFile() + url)
                }
            }

            override fun onFail(msg: String) {
                CustomToast.show("发送失败，$msg")
            }

        })
    }

    /**
     * Texts over 5500 characters are refused and left in the field; otherwise the field is cleared
     * before the message is built.
     */
    private fun sendTextMessage(content: String) {
        if (content.length > 5500) {
            CustomToast.show("你输入的文本过长，无法发送")
        } else {
            mBinding.etTextMessage.setText("")
            // 根据用户权限决定是否将数字替换为星号
            val user = AppConfig.getUser()
            // A missing user counts as not allowed to send numbers.
            var canSendNumber = user?.isCanSendNumber ?: false
            val filterContent = if (canSendNumber) {
                content
            } else {
                // Each digit becomes one asterisk, e.g. "call 123" becomes "call ***", so the
                // length is unchanged.
                content.replace("[0-9]".toRegex(), "*")
            }
            val txtMessage = TextMessage.obtain(filterContent)
            // In burn mode the lifetime in seconds is 10 for up to 20 characters plus half a
            // second per extra character, rounded: 21 gives 10.5 → 11, 25 gives 12.5 → 13, 100
            // gives 50.
            if (DestructManager.isActive()) {
                //单位：秒
                val length = content.length
                val time = if (length <= 20) {
                    10L
                } else {
                    (10 + (length - 20) * 0.5).roundToLong()
                }
                txtMessage.isDestruct = true
                txtMessage.destructTime = time
            }
            // The message targets the id and type from setData; the listener receives both the
            // masked message and the original unmasked text.
            val message = Message.obtain(userId, conversationType, txtMessage)
            if (::sendTextClickListener.isInitialized) {
                sendTextClickListener.invoke(message, content)
            }
        }
    }

    /**
     * Builds the same message as sendTextMessage, including the burn-mode lifetime, but with no
     * digit masking, no length limit and no listener call.
     */
    fun getTextMessage(content: String): Message {
        val textMessage = TextMessage.obtain(content)
        if (DestructManager.isActive()) {
            //单位：秒
            val length = content.length
            val time = if (length <= 20) {
                10L
            } else {
                (10 + (length - 20) * 0.5).roundToLong()
            }
            textMessage.isDestruct = true
            textMessage.destructTime = time
        }
        return Message.obtain(userId, conversationType, textMessage)
    }

    //切换表情页指示器
    private fun onIndicatorChanged(pre: Int, cur: Int) {
        // Both indices must fall within the existing dots; a negative index only skips its own
        // update.
        val count = mBinding.rcIndicator.childCount
        if (count > 0 && pre < count && cur < count) {
            if (pre >= 0) {
                val preChild = mBinding.rcIndicator.getChildAt(pre)
                (preChild as ImageView).setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            }
            if (cur >= 0) {
                val curChild = mBinding.rcIndicator.getChildAt(cur)
                (curChild as ImageView).setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
            }
        }
    }

    /**
     * Adds one inactive dot per emoji page; the dots are appended, so calling it twice would
     * double them.
     */
    private fun initIndicator(pages: Int, indicator: LinearLayout) {
        for (i in 0 until pages) {
            val imageView = LayoutInflater.from(context).inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as ImageView
            imageView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            indicator.addView(imageView)
        }
    }

    /**
     * The coin button stays visible while banned, whatever the flag passed in.
     */
    fun showTransCoin(white: Boolean?) {
        mBinding.ivTransCoin.visibility = if (white == true || isBanned) VISIBLE else GONE
    }

    fun showTransProfit(show: Boolean) {
        mBinding.ivTransProfit.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Stores the conversation target used for messages, typing status, recording and the transfer
     * and gift routes.
     */
    fun setData(conversationType: Conversation.ConversationType?, userId: String?) {
        this.conversationType = conversationType
        this.userId = userId
    }


    fun setUser(nickname: String?, avatar: String?) {
        this.nickname = nickname
        this.avatar = avatar
    }


}

/**
 * 向上获取Activity
 */
internal fun Context.findActivity(): Activity? {
    var mContext = this
    // Unwraps baseContext until an Activity appears; the walk stops with null once a context that
    // is not a wrapper is reached.
    while (mContext is ContextWrapper) {
        if (mContext is Activity) {
            return mContext
        }
        mContext = mContext.baseContext
    }
    return null
}
/**
 * 向上获取LifecycleOwner
 */
internal fun Context.findLifecycleOwner(): LifecycleOwner? {
    var mContext = this
    // Same unwrapping as findActivity, stopping at the first context that implements
    // LifecycleOwner.
    while (mContext is ContextWrapper) {
        if (mContext is LifecycleOwner) {
            return mContext
        }
        mContext = mContext.baseContext
    }
    return null
}
