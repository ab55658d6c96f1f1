package cn.lornenor.base.bean;

/**
 * 贵族购买成功（EventBus），头像框页收到后刷新
 */
public class BuyNobilityBean {
}
