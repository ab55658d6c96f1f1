/*
 * Before each case, binds utilcode to the test's Application, starts the in-process backend and
 * empties it. Each case collects every State of one balance request and checks the three-state
 * shape and the middle state. After each case the token is cleared and the backend is started
 * again, since one case stops it.
 */
package cn.lornenor.base.net

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import cn.lornenor.base.net.account.AccountRepository
import cn.lornenor.base.utils.AppConfig
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The reply envelope as the screens receive it, through AccountRepository.getBalance against the
 * replacement backend: code 200 gives Success(data), another code an APIException with the
 * envelope's code and message, a failed connection a plain error; each between Loading(true) and
 * Loading(false).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkBoundRepositoryTest {

    @Before
    fun startBackend() {
        // StateReset drops utilcode's Application before each test, so it is bound here again.
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        Backend.start()
        // reset leaves no users or tokens from an earlier case in the backend.
        Backend.reset()
    }

    @After
    fun logOut() {
        // Clearing the token and restarting the backend undoes what the cases change: one sets a
        // token, another stops the server.
        AppConfig.setToken("")
        Backend.start()
    }

    /**
     * toList collects until the flow completes, so the list holds every emitted state in order;
     * runBlocking holds the thread until then.
     */
    private fun balanceStates(): List<State<String>> = runBlocking { AccountRepository().getBalance().toList() }

    private fun assertLoadingAround(states: List<State<String>>) {
        // Exactly three states are expected: Loading(true), one result at index 1, and
        // Loading(false).
        assertEquals(3, states.size)
        assertTrue((states.first() as State.Loading).show)
        assertFalse((states.last() as State.Loading).show)
    }

    @Test
    fun aCode200ReplyGivesItsData() {
        // The user gets the token that AppConfig then sends, so the backend answers for this user,
        // and balance 520 arrives as the string "520".
        val user = Backend.state().newUser("13800000001")
        user.token = "token-1"
        user.balance = 520
        AppConfig.setToken("token-1")

        val states = balanceStates()

        assertLoadingAround(states)
        assertEquals("520", (states[1] as State.Success).data)
    }

    @Test
    fun anotherCodeGivesAnApiExceptionWithTheEnvelopesCodeAndMessage() {
        // With an empty token the backend answers with its NOT_LOGGED_IN code and that message
        // instead of 200.
        AppConfig.setToken("")

        val states = balanceStates()

        assertLoadingAround(states)
        val e = (states[1] as State.Error).e as APIException
        assertEquals(Backend.NOT_LOGGED_IN, e.code)
        assertEquals("登录已失效，请重新登录", e.message)
    }

    @Test
    fun aFailedConnectionGivesAPlainError() {
        // With the backend stopped nothing answers, so the error carries no envelope and is not an
        // APIException.
        Backend.stop()

        val states = balanceStates()

        assertLoadingAround(states)
        assertFalse((states[1] as State.Error).e is APIException)
    }
}
