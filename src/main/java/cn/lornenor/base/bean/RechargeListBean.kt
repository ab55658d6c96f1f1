/*
 * Groups recharge options by channel; only the third list may be null, defaulting null.
 */
package cn.lornenor.base.bean

data class RechargeListBean(
    var  alipay : List<RechargeBean>,
    var  wechat : List<RechargeBean>,
    var  douyin : List<RechargeBean>? = null,
)
