/*
 * Private-chat gift panel; userId is the receiver, an ARouter @Autowired field. initData loads the
 * gift wall, the quantity choices and the balance, and each flow's Success fills its list or
 * label. Taps only set the selection and redraw the highlights. Send records the chosen pair and
 * asks the view model to give the gift. The giveGiftResp Success then posts a gift message to the
 * private conversation and reloads the balance.
 */
package cn.lornenor.news.fragment

import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.GiftMessage
import cn.lornenor.base.bean.GiftModel
import cn.lornenor.base.bean.GiftNumBean
import cn.lornenor.base.bean.GiftRootBean
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.news.IMMCenter
import cn.lornenor.news.R
import cn.lornenor.news.databinding.NewsFragmentPrivateChatGiftBinding
import cn.lornenor.news.viewmodel.PrivateChatGiftViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 私聊礼物面板：选礼物和数量后送给聊天对象，成功后在会话里发出礼物消息。
 */
@Route(path = "/moduleNews/PrivateChatGiftFragment")
class PrivateChatGiftFragment :
    BaseVBFragment<NewsFragmentPrivateChatGiftBinding>(R.layout.news_fragment_private_chat_gift) {

    @Autowired
    @JvmField
    var userId: String? = null

    private val viewModel: PrivateChatGiftViewModel by viewModels()
    /**
     * Follows the taps. The default quantity "1" is matched against GiftNumBean.number.
     */
    private var selectedGift: GiftModel? = null
    private var selectedNum = "1"
    /**
     * givenGift and givenNum are copied on send, so the gift message describes what was sent even
     * if the selection changes before the response arrives.
     */
    private var givenGift: GiftModel? = null
    private var givenNum = "1"

    private val giftAdapter = object :
        BaseQuickAdapter<GiftModel, BaseViewHolder>(R.layout.news_item_private_chat_gift) {
        override fun convert(holder: BaseViewHolder, item: GiftModel) {
            ImageLoader.loadImage(context, holder.getView(R.id.iv_gift), item.picture)
            // A gift is highlighted when it equals, by ==, the last tapped gift.
            holder.setText(R.id.tv_name, item.name ?: "")
                .setText(R.id.tv_price, "${item.price ?: 0}金币")
                .setBackgroundColor(
                    R.id.ll_gift,
                    if (item == selectedGift) Color.parseColor("#33FFFFFF") else Color.TRANSPARENT
                )
        }
    }

    private val numAdapter = object :
        BaseQuickAdapter<GiftNumBean, BaseViewHolder>(R.layout.news_item_private_chat_gift_num) {
        override fun convert(holder: BaseViewHolder, item: GiftNumBean) {
            // number is compared as a string with selectedNum, so before any tap an entry whose
            // number is "1" is highlighted.
            holder.setText(R.id.tv_num, "${item.number} ${item.name}")
                .setTextColor(
                    R.id.tv_num,
                    if (item.number == selectedNum) Color.parseColor("#FF57EBC3") else Color.WHITE
                )
        }
    }

    override fun initView() {
        mBinding.rvGift.adapter = giftAdapter
        mBinding.rvNum.adapter = numAdapter
    }

    override fun initListener() {
        giftAdapter.setOnItemClickListener { _, _, position ->
            selectedGift = giftAdapter.getItem(position)
            // A full redraw updates both the old highlight and the new one.
            giftAdapter.notifyDataSetChanged()
        }
        numAdapter.setOnItemClickListener { _, _, position ->
            selectedNum = numAdapter.getItem(position).number
            numAdapter.notifyDataSetChanged()
        }
        mBinding.tvSend.setOnClickListener {
            val gift = selectedGift
            val target = userId
            // A missing gift and a missing receiver both show the same prompt to choose a gift.
            if (gift == null || target.isNullOrEmpty()) {
                CustomToast.show("请选择礼物")
                return@setOnClickListener
            }
            givenGift = gift
            givenNum = selectedNum
            viewModel.giveGift(target, gift.id ?: "", selectedNum)
        }
        lifecycleScope.launchWhenCreated {
            // Only Success changes the grid. Gifts from every tab are joined in tab order, and a
            // tab whose gift_list is null adds none.
            viewModel.giftWallResp.collect {
                if (it is State.Success) {
                    // the list holds the panel's tabs; their gifts are what can be given
                    giftAdapter.setList(it.data?.list?.flatMap { tab -> tab.gift_list ?: emptyList() })
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.giftNumbersResp.collect {
                if (it is State.Success) {
                    numAdapter.setList(it.data)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.balanceResp.collect {
                if (it is State.Success) {
                    // Rebuilt from the raw value on each Success. initData asks for the balance
                    // once, and each successful gift asks again.
                    mBinding.tvBalance.text = "余额：${it.data}"
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.giveGiftResp.collect {
                if (it is State.Success) {
                    // The message goes out only after the gift succeeds, so a failed gift leaves
                    // nothing in the chat.
                    sendGiftMessage()
                    viewModel.getBalance()
                }
            }
        }
    }

    override fun initData() {
        viewModel.getGiftNumBeanData()
        viewModel.giftWall("", "")
        viewModel.getBalance()
    }

    private fun sendGiftMessage() {
        // Returns when nothing has been given yet; givenNum is always set together with givenGift.
        val gift = givenGift ?: return
        // The content is the JSON of a one-item GiftRootBean holding name, price and quantity,
        // carried inside GiftMessage as a string.
        val content = GsonUtils.toJson(
            GiftRootBean(listOf(GiftRootBean.GiftResult(gift.name, gift.price, givenNum)))
        )
        // The conversation target is IMMCenter.getTargetId(userId), not userId itself. The send
        // passes no callbacks.
        val message = Message.obtain(
            IMMCenter.getTargetId(userId), Conversation.ConversationType.PRIVATE, GiftMessage.obtain(content)
        )
        IMCenter.getInstance().sendMessage(message, null, null, null)
    }
}
