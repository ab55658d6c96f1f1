package cn.lornenor.base.bean;

/**
 * 余额变化（EventBus），收到后重新拉取余额
 */
public class BalanceEvent {

}
