/*
 * Exposes index-screen data as MutableStateFlow fields, each starting at State.Loading(false).
 * Each request method launches a coroutine in viewModelScope that collects a repository flow
 * through a collector class, which writes every emitted state into one field. IndexRepository
 * serves the recommended rooms, experts and constellation info, while BaseRepository serves random
 * hot rooms and the god room. No call order is needed, and fields can be read before any request.
 */
package cn.lornenor.index.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.lornenor.base.bean.ConstellationResp
import cn.lornenor.base.bean.ExpertListResp
import cn.lornenor.base.bean.GodConfigBean
import cn.lornenor.base.bean.GodDialogBean
import cn.lornenor.base.bean.GodHotBean
import cn.lornenor.base.bean.RandomHotRoomResp
import cn.lornenor.base.bean.RecommendRoomItemBean
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.index.repository.IndexRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class IndexViewModel : ViewModel() {
    /**
     * Each ViewModel instance builds its own repositories rather than sharing them.
     */
    private val indexRepository: IndexRepository = IndexRepository()
    private val baseRepository: BaseRepository = BaseRepository()
    /**
     * Written by RecommendRoomListCollector when getRecommendRoomList runs.
     */
    val recommendRoomListState: MutableStateFlow<State<kotlin.collections.List<RecommendRoomItemBean>>> =
        MutableStateFlow(State.Loading(false))


    val expertListResult: MutableStateFlow<State<kotlin.collections.List<ExpertListResp>>> =
        MutableStateFlow(State.Loading(false))

    val randomHotRoomResult: MutableStateFlow<State<RandomHotRoomResp>> = MutableStateFlow(State.Loading(false))
    val constellationResult: MutableStateFlow<State<ConstellationResp>> = MutableStateFlow(State.Loading(false))

    val godRecommand: MutableStateFlow<State<List<GodHotBean>>> = MutableStateFlow(State.Loading(false))
    val godConfig: MutableStateFlow<State<GodConfigBean>> = MutableStateFlow(State.Loading(false))

    val godDialog:MutableStateFlow<State<GodDialogBean>> = MutableStateFlow(State.Loading(false))

    /**
     * Typed State<Any>, so observers must cast the payload themselves.
     */
    val getGodRoom: MutableStateFlow<State<Any>> = MutableStateFlow(State.Loading(false))

    fun getRecommendRoomList() {
        // Repeated calls start parallel collections, and whichever emits last sets the field.
        viewModelScope.launch {
            indexRepository.getRecommendRoomList()
                .collect(RecommendRoomListCollector(this@IndexViewModel))
        }
    }

    /**
     * 专家榜单
     */
    fun expertList() {
        viewModelScope.launch {
            indexRepository.expertList().collect(ExpertListCollector(this@IndexViewModel))
        }
    }

    /**
     * 获取星座信息
     */
    fun getConstellationInfo() {
        viewModelScope.launch {
            indexRepository.getConstellationInfo().collect(ConstellationCollector(this@IndexViewModel))
        }
    }

    /**
     * 随机推荐
     */
    fun randomHotRoom() {
        viewModelScope.launch {
            // Unlike the other lookups, this one comes from BaseRepository.
            baseRepository.randomHotRoom().collect(RandomHotRoomCollector(this@IndexViewModel))
        }
    }

    /**
     * user_id is passed to baseRepository.getGodRoom, and the results land in getGodRoom through
     * GodRoomCollector.
     */
    fun getGodConfig(user_id: String) {
        viewModelScope.launch {
            baseRepository.getGodRoom(user_id).collect(GodRoomCollector(this@IndexViewModel))
        }
    }

}
