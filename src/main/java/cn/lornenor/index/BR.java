package cn.lornenor.index;

/** Data-binding variable ids of this module: the app-wide numbering of {@link cn.lornenor.base.BR}. */
public class BR {
  public static final int _all = cn.lornenor.base.BR._all;
  public static final int isEmpty = cn.lornenor.base.BR.isEmpty;
  public static final int viewModel = cn.lornenor.base.BR.viewModel;
}
