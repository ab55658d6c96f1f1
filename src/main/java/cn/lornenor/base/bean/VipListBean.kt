/*
 * Holds five optional VIP configuration sections and encodes them into a Parcel by hand.
 * writeToParcel writes each field in declaration order as an int flag (0 for null, 1 for present).
 * List fields then add their size and each element's own payload, and single objects add only
 * their payload. CREATOR.createFromParcel reads the same sequence back in the same order. Any
 * field added or reordered must change both sides together, or every later value is read from the
 * wrong position.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class VipListBean(
    val noble_level_config: List<NobleLevelConfig>?,// 贵族等级配置
    val noble_pass_config: List<NoblePassConfig>?, // 贵族通行证配置
    val noble_privilege_config: List<NoblePrivilegeConfig>?,// 贵族特权配置
    val levelup_broadcast_config: LevelupBroadcastConfig?, // 升级广播配置
    val growth_rule_config: GrowthRuleConfig?  //成长值规则配置
):Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VipListBean> {
            override fun createFromParcel(parcel: Parcel): VipListBean {
                // 每项前有一个标记位：0 表示 null
                val noble_level_config = if(parcel.readInt()==0) null else {
                    val list = ArrayList<NobleLevelConfig>()
                    val size = parcel.readInt()
                    for(i in 0 until size){
                        // Each element read must consume exactly what the element's writeToParcel
                        // wrote, or the following fields drift out of alignment.
                        list.add(NobleLevelConfig.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val noble_pass_config = if(parcel.readInt()==0)null else {
                    val list = ArrayList<NoblePassConfig>()
                    val size = parcel.readInt()
                    for (i in 0 until size){
                        list.add(NoblePassConfig.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val noble_privilege_config = if(parcel.readInt()==0)null else {
                    val list = ArrayList<NoblePrivilegeConfig>()
                    val size = parcel.readInt()
                    for (i in 0 until size){
                        list.add(NoblePrivilegeConfig.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val levelup_broadcast_config = if(parcel.readInt()==0)null else{
                    // Single objects carry a flag but no size, and parcelableCreator resolves the
                    // type's Parcelable creator.
                    parcelableCreator<LevelupBroadcastConfig>().createFromParcel(parcel)
                }
                val growth_rule_config = if(parcel.readInt()==0)null else{
                    parcelableCreator<GrowthRuleConfig>().createFromParcel(parcel)
                }
                // The arguments follow constructor order, which here matches the parcel order.
                return VipListBean(
                    noble_level_config,
                    noble_pass_config,
                    noble_privilege_config,
                    levelup_broadcast_config,
                    growth_rule_config
                )
            }

            override fun newArray(size: Int): Array<VipListBean?> =arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int =0

    /**
     * The write order must mirror createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(noble_level_config==null) out.writeInt(0) else{
            out.writeInt(1)
            // The size is written before the elements so the reader knows how many to consume.
            out.writeInt(noble_level_config.size)
            noble_level_config.forEach {
                it.writeToParcel(out,flags)
            }
        }
        if(noble_pass_config==null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeInt(noble_pass_config.size)
            noble_pass_config.forEach {
                it.writeToParcel(out,flags)
            }
        }
        if(noble_privilege_config==null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeInt(noble_privilege_config.size)
            noble_privilege_config.forEach {
                it.writeToParcel(out,flags)
            }
        }
        if(levelup_broadcast_config==null) out.writeInt(0) else{
            out.writeInt(1)
            levelup_broadcast_config.writeToParcel(out,flags)
        }
        if(growth_rule_config==null) out.writeInt(0) else{
            out.writeInt(1)
            growth_rule_config.writeToParcel(out,flags)
        }

    }
}
