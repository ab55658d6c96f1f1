package cn.lornenor.base.bean

/**
 * 提现类型
 */
data class CashTypeModel(var id:Int=0,
                         val name:String?=null)
