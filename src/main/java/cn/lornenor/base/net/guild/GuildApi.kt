package cn.lornenor.base.net.guild

import cn.lornenor.base.bean.MySociatyResp
import cn.lornenor.base.bean.UnionBean
import cn.lornenor.base.bean.UnionBeanSearch
import cn.lornenor.base.common.APPURL
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 公会
 */
interface GuildApi {

    /** 公会大厅 */
    @GET(APPURL.INDEX_LOBBY)
    suspend fun getUnion(): Response<NewBaseModel<UnionBean>>

    /** 我的公会 */
    @GET(APPURL.MY_LOBBY)
    suspend fun getMyUnion(): Response<NewBaseModel<MySociatyResp>>

    /** 按公会 id 搜索 */
    @GET(APPURL.INDEX_LOBBY_SEARCH)
    suspend fun searchUnion(@Query("id") id: String?): Response<NewBaseModel<UnionBeanSearch>>
}
