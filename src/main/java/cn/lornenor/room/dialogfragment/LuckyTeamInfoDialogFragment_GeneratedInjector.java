/*
 * Single-method interface whose implementer receives a LuckyTeamInfoDialogFragment through
 * injectLuckyTeamInfoDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface LuckyTeamInfoDialogFragment_GeneratedInjector {
  void injectLuckyTeamInfoDialogFragment(LuckyTeamInfoDialogFragment luckyTeamInfoDialogFragment);
}
