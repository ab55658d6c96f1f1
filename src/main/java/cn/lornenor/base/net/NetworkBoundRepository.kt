package cn.lornenor.base.net

import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.utils.CustomToast
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import retrofit2.Response

/**
 * One request as a flow of states: Loading(true), then Success(data) for an HTTP 2xx reply whose
 * envelope code is 200 (msg copied into Success.msg), or Error, then Loading(false). Error holds an
 * APIException(code, msg) for any other envelope code, an HttpException for a non-2xx reply, and
 * the thrown exception for a transport failure. With showToast the error's message is toasted.
 */
abstract class NetworkBoundRepository<T>(private val showToast: Boolean = true) {

    fun asFlow(): Flow<State<T & Any>> = flow {
        emit(State.Loading(true))
        val result: State<T & Any> = try {
            val response = fetchFromRemote()
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                State.Error(HttpException(response))
            } else if (body.code == 200) {
                // data may be null on success (a reply without data): no non-null check on it
                @Suppress("UNCHECKED_CAST")
                val success = State.Success(body.data) as State.Success<T & Any>
                success.apply { msg = body.msg ?: "" }
            } else {
                // A flagged account's login: the login screens offer the face check for this user.
                if (body.code == FACE_LOGIN_CODE) {
                    (body.data as? UserBean)?.user_id?.let { LiveEventBus.get<String>("face_login_cancel").post(it) }
                }
                // Spending refused until the face check: the spending screen on top offers it.
                if (body.code == FACE_ACCOUNT_CODE) LiveEventBus.get<Boolean>("face_account_open").post(true)
                State.Error(APIException(body.code, body.msg))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            State.Error(e)
        }
        if (result is State.Error && showToast) {
            val message = result.e.message
            if (!message.isNullOrEmpty()) {
                ThreadUtils.runOnUiThread { CustomToast.show(message) }
            }
        }
        emit(result)
        emit(State.Loading(false))
    }.flowOn(Dispatchers.IO)

    /**
     * Declared on BaseModel<T & Any> (what NewBaseModel<T> stands for) so that T may be nullable.
     */
    abstract suspend fun fetchFromRemote(): Response<BaseModel<T & Any>>

    companion object {
        /** Envelope code of a login refused until the face check; data holds the user's user_id. */
        const val FACE_LOGIN_CODE = 10092

        /** Envelope code of a spending request refused until the account passes the face check. */
        const val FACE_ACCOUNT_CODE = 10093
    }
}
