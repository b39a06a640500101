/*
 * Starts both stand-in servers on loopback and points the app's API URLs at them through
 * UrlInterceptor's setting; close() stops them and drops the setting.
 */
package stub.server

import com.mm.data.api.API
import com.telnovel.mvvm.http.intercept.UrlInterceptor
import java.io.Closeable

class StubServers(mainPort: Int = 0, heroPort: Int = 0) : Closeable {

    val main = MainApiStub(mainPort).also { it.start() }
    val hero = HeroApiStub(heroPort).also { it.start() }

    init {
        System.setProperty(UrlInterceptor.SETTING, "${API.MAIN.BASE_URL}=${main.url},${API.HERO.BASE_URL}=${hero.url}")
    }

    override fun close() {
        System.clearProperty(UrlInterceptor.SETTING)
        main.stop()
        hero.stop()
    }
}
