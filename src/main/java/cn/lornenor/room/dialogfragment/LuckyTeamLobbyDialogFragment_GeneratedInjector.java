/*
 * Single-method interface whose implementer receives a LuckyTeamLobbyDialogFragment through
 * injectLuckyTeamLobbyDialogFragment.
 */
package cn.lornenor.room.dialogfragment;

public interface LuckyTeamLobbyDialogFragment_GeneratedInjector {
  void injectLuckyTeamLobbyDialogFragment(LuckyTeamLobbyDialogFragment luckyTeamLobbyDialogFragment);
}
