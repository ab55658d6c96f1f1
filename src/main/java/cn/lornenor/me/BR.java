/*
 * Re-exports fourteen ids one by one from the base module's BR. Code in this module can then name
 * a variable such as item or viewModel and get the same int that the base bindings use.
 */
package cn.lornenor.me;

/** Data-binding variable ids of this module: the app-wide numbering of {@link cn.lornenor.base.BR}. */
public class BR {
  /**
   * A variable added only to the base BR has no constant here until a matching line is added.
   */
  public static final int _all = cn.lornenor.base.BR._all;
  public static final int balance = cn.lornenor.base.BR.balance;
  public static final int desc = cn.lornenor.base.BR.desc;
  public static final int isEmpty = cn.lornenor.base.BR.isEmpty;
  public static final int isEnabled = cn.lornenor.base.BR.isEnabled;
  public static final int isSelected = cn.lornenor.base.BR.isSelected;
  public static final int isVip = cn.lornenor.base.BR.isVip;
  public static final int item = cn.lornenor.base.BR.item;
  public static final int name = cn.lornenor.base.BR.name;
  public static final int showSwitch = cn.lornenor.base.BR.showSwitch;
  public static final int totalPrice = cn.lornenor.base.BR.totalPrice;
  public static final int user = cn.lornenor.base.BR.user;
  public static final int viewModel = cn.lornenor.base.BR.viewModel;
  public static final int vipExpireDate = cn.lornenor.base.BR.vipExpireDate;
}
