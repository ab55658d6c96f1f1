/*
 * Backs a team lobby screen by collecting each repository read into its own state flow and sending
 * every user action through one shared launcher that reports to actionFlow. refresh reloads all
 * five reads and reuses the last search keyword and rank type, so a reload keeps the same filter
 * and ranking. List and rank loads cancel their previous collection first, so only the newest
 * query writes its flow. A successful action refreshes the whole lobby before its message is
 * published.
 */
package cn.lornenor.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.LuckyTeamConfigBean
import cn.lornenor.base.bean.TeamInfoBean
import cn.lornenor.base.bean.TeamListResp
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository

import com.google.gson.JsonElement

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LuckyTeamLobbyViewModel @Inject constructor(
    private val baseRepository: BaseRepository
) : ViewModel() {

    /**
     * Each read flow holds Loading(false) until its first emission, so collectors get a value
     * before refresh is called.
     */
    val teamInfoFlow = MutableStateFlow<State<TeamInfoBean>>(State.Loading(false))
    val teamListFlow = MutableStateFlow<State<TeamListResp>>(State.Loading(false))
    val teamConfigFlow = MutableStateFlow<State<LuckyTeamConfigBean>>(State.Loading(false))
    val teamRankFlow = MutableStateFlow<State<JsonElement>>(State.Loading(false))
    val teamDrawRecordsFlow = MutableStateFlow<State<JsonElement>>(State.Loading(false))
    /**
     * Starts in Init rather than Loading, so nothing appears pending before any action runs.
     */
    val actionFlow = MutableStateFlow<State<String?>>(State.Init())

    private var currentSearch: String? = null
    /**
     * Kept so refresh repeats the ranking last chosen; starts on the date constant.
     */
    private var currentRankType: String = RANK_DATE

    /**
     * Held so a new search or rank switch can cancel the older collection; otherwise a slow
     * earlier response could overwrite the newer result.
     */
    private var teamListJob: Job? = null
    private var teamRankJob: Job? = null

    fun refresh() {
        getTeamConfig()
        getTeamInfo()
        getTeamList(currentSearch)
        getTeamRank(currentRankType)
        getTeamDrawRecords()
    }

    fun searchTeam(keyword: String?) {
        // Whitespace-only input becomes null, e.g. "  " gives null, so the list is requested with
        // no search term.
        currentSearch = keyword?.trim()?.takeIf { it.isNotEmpty() }
        getTeamList(currentSearch)
    }

    fun changeRankType(type: String) {
        currentRankType = type
        getTeamRank(type)
    }

    fun createTeam(roomId: String) {
        launchAction("创建队伍成功") {
            baseRepository.createTeam(roomId)
        }
    }

    fun joinTeam(teamId: Int) {
        launchAction("加入队伍成功") {
            baseRepository.joinTeam(teamId)
        }
    }

    fun leaveTeam() {
        launchAction("退出队伍成功") {
            baseRepository.leaveTeam()
        }
    }

    fun dissolveTeam() {
        launchAction("解散队伍成功") {
            baseRepository.dissolveTeam()
        }
    }

    fun kickMember(userId: String) {
        launchAction("踢出成员成功") {
            baseRepository.kickTeamMember(userId)
        }
    }

    fun toggleSlotLock(slotIndex: Int) {
        // A null message still triggers refresh on success, but the Success state carries no text.
        launchAction(null) {
            baseRepository.toggleTeamSlotLock(slotIndex)
        }
    }

    private fun getTeamInfo() {
        // Not tracked in a job, so overlapping refreshes each collect, and whichever emits last
        // sets the flow.
        viewModelScope.launch {
            baseRepository.getTeamInfo()
                .collect {
                    teamInfoFlow.value = it
                }
        }
    }

    private fun getTeamList(search: String?) {
        teamListJob?.cancel()
        teamListJob = viewModelScope.launch {
            baseRepository.getTeamList(search = search)
                .collect {
                    teamListFlow.value = it
                }
        }
    }

    private fun getTeamConfig() {
        viewModelScope.launch {
            baseRepository.getLuckyTeamConfig()
                .collect {
                    teamConfigFlow.value = it
                }
        }
    }

    private fun getTeamRank(type: String) {
        teamRankJob?.cancel()
        teamRankJob = viewModelScope.launch {
            baseRepository.getLuckyTeamRank(type, TEAM_PAGE_SIZE)
                .collect {
                    teamRankFlow.value = it
                }
        }
    }

    private fun getTeamDrawRecords() {
        viewModelScope.launch {
            baseRepository.getLuckyTeamDrawRecords(page = 1, perPage = TEAM_PAGE_SIZE)
                .collect {
                    teamDrawRecordsFlow.value = it
                }
        }
    }

    /**
     * Maps each state emitted by the action's flow onto actionFlow, keeping the Loading and Error
     * data but replacing the Success payload with successMessage.
     */
    private fun launchAction(
        successMessage: String?,
        block: suspend () -> Flow<State<*>>
    ) {
        viewModelScope.launch {
            block().collect { state ->
                actionFlow.value = when (state) {
                    is State.Loading -> State.Loading(state.show)
                    is State.Success -> {
                        // Runs before Success is assigned, so the reloads are already launched
                        // when actionFlow collectors see the success.
                        refresh()
                        State.Success(successMessage)
                    }

                    is State.Error -> State.Error(state.e)
                    is State.Init -> State.Init()
                }
            }
        }
    }

    companion object {
        const val RANK_DATE = "date"
        const val RANK_WEEK = "week"
        const val RANK_MONTH = "month"
        /**
         * Page size shared by the rank and draw record requests; draw records always load page 1.
         */
        private const val TEAM_PAGE_SIZE = 50
    }
}
