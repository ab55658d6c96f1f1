package cn.lornenor

import android.app.Activity
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The pass button of the face-check page a screen shows (the backend's stand-in for the face SDK's page), as its
 * script runs it, which Robolectric's WebView does not: the pass goes to the page's own address, then the app hears
 * of it through the JS bridge the screen gave the page.
 */
fun passTheFaceCheck(screen: Activity) {
    val page = shadowOf(screen.findViewById<WebView>(cn.lornenor.base.R.id.web_view))
    (URL(page.lastLoadedUrl).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.close()
        assertEquals(200, responseCode)
    }
    val bridge = page.getJavascriptInterface("bridge")
    bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, """{"type":"onSuccessBtnClick","data":{}}""")
}
