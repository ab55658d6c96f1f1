package cn.lornenor.sud;

/** Data-binding variable ids of this module: the app-wide numbering of {@link cn.lornenor.base.BR}. */
public class BR {
  public static final int _all = cn.lornenor.base.BR._all;
}
