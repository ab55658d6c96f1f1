package cn.lornenor.base;

/** Data-binding variable ids (a Gradle build generates BR). One numbering for the whole app: every module's BR
 *  reads its ids from here, so a binding and its callers agree whichever BR they name. New names are appended. */
public class BR {
  public static final int _all = 0;
  public static final int balance = 1;
  public static final int click = 2;
  public static final int desc = 3;
  public static final int isEmpty = 4;
  public static final int isEnabled = 5;
  public static final int isSelected = 6;
  public static final int isVip = 7;
  public static final int item = 8;
  public static final int loginAlpha = 9;
  public static final int loginEnabled = 10;
  public static final int name = 11;
  public static final int phoneSelected = 12;
  public static final int pwdSelected = 13;
  public static final int rlSelected = 14;
  public static final int showSwitch = 15;
  public static final int totalPrice = 16;
  public static final int user = 17;
  public static final int viewModel = 18;
  public static final int vipExpireDate = 19;
}
