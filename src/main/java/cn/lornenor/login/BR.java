package cn.lornenor.login;

/** Data-binding variable ids of this module: the app-wide numbering of {@link cn.lornenor.base.BR}. */
public class BR {
  public static final int _all = cn.lornenor.base.BR._all;
  public static final int click = cn.lornenor.base.BR.click;
  public static final int loginAlpha = cn.lornenor.base.BR.loginAlpha;
  public static final int loginEnabled = cn.lornenor.base.BR.loginEnabled;
  public static final int phoneSelected = cn.lornenor.base.BR.phoneSelected;
  public static final int pwdSelected = cn.lornenor.base.BR.pwdSelected;
  public static final int rlSelected = cn.lornenor.base.BR.rlSelected;
}
