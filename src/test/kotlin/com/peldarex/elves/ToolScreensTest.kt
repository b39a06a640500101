/*
 * Robolectric tests of the tool screens, driven against StubServers: the hero power list, search
 * and detail, face codes, and the sight lists. The file also holds shared helpers that other test
 * classes use. launch runs an activity through its full setup, rowView and texts read RecyclerView
 * rows, and nextStarted takes the next activity intent the application recorded. The tests click
 * and type into the screens, wait with idleUntil for data that arrives on other threads, and check
 * the started intents by decoding their Gson extras.
 */
package com.peldarex.elves

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.mm.data.bean.HeroRsp
import com.peldarex.elves.adapter.HeroPowerAdapter
import com.peldarex.elves.bean.PowerSightBean
import com.peldarex.elves.page.tool.face.PubgFaceActivity
import com.peldarex.elves.page.tool.hero.HeroPowerActivity
import com.peldarex.elves.page.tool.hero.HeroPowerDetailActivity
import com.peldarex.elves.page.tool.hero.HeroSearchActivity
import com.peldarex.elves.page.tool.sight.PowerSightActivity
import com.peldarex.elves.page.tool.sight.PowerSightEquipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServers
import java.time.Duration

fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get()

fun RecyclerView.rowView(position: Int, id: Int): View {
    // A row has a view holder only once it is laid out, so while there is none the condition
    // scrolls to the row and answers false. That makes idleUntil idle and check again, and it
    // times out if the row never appears.
    idleUntil { findViewHolderForAdapterPosition(position) != null || false.also { scrollToPosition(position) } }
    return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
}

/**
 * Reads every row in adapter order, scrolling each one into view. A row whose id view is not a
 * TextView fails the cast.
 */
fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map { (rowView(it, id) as TextView).text.toString() }

fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

@RunWith(RobolectricTestRunner::class)
class ToolScreensTest {

    private val servers = StubServers()

    @After
    fun stop() = servers.close()

    /**
     * The first HeroRsp argument is ename and the second is cname, as the assertions below read
     * them. As a getter, it builds a new JSON string on every use.
     */
    private val heroes get() = Gson().toJson(listOf(
        HeroRsp(131, "李白", "青莲剑仙", 4, ""), HeroRsp(142, "安琪拉", "暗夜萝莉", 2, ""), HeroRsp(199, "公孙离", "幻舞玲珑", 5, "")
    ))

    @Test
    fun heroListLoadsWithItsBannerAndOpensAHerosDetail() {
        val activity = launch(HeroPowerActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.hero_rv_list)
        // The list fills from the server on another thread, so the test waits for the three heroes
        // it expects.
        idleUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("李白", "安琪拉", "公孙离"), list.texts(R.id.tv_power_name))
        val banner = activity.findViewById<ViewGroup>(R.id.hero_cl_banner)
        // The banner container's first child is the ad label view, whose text begins with the
        // banner prefix and then the slot code id.
        assertTrue((banner.getChildAt(0) as TextView).text.startsWith("横幅广告"))

        // Tapping the score icon of row 1 must open the detail screen for that hero, passed as
        // Gson JSON under INTENT_KEY_HERO.
        list.rowView(1, R.id.heroScore_iv_score).performClick()
        val intent = nextStarted()
        assertEquals(HeroPowerDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("安琪拉", Gson().fromJson(intent.getStringExtra(HeroPowerDetailActivity.INTENT_KEY_HERO), HeroRsp::class.java).cname)
    }

    @Test
    fun searchHintsOnEmptyInputShowsEmptyOrMatchesAndOpensTheTappedName() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HeroSearchActivity::class.java)
            .putExtra(HeroSearchActivity.INTENT_KEY_HERO_LIST, heroes)
        val activity = launch(HeroSearchActivity::class.java, intent)
        val input = activity.findViewById<EditText>(R.id.search_edt_content)
        val search = activity.findViewById<View>(R.id.search_tv_search)
        val list = activity.findViewById<RecyclerView>(R.id.hero_rv_list)

        // Searching with an empty box only shows the hint as a toast.
        search.performClick()
        assertEquals(activity.getString(R.string.str_search_hint), ShadowToast.getTextOfLatestToast())

        input.setText("诸葛")
        search.performClick()
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        // A search with no match shows a single row whose first child holds the empty text instead
        // of a hero.
        val empty = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals(activity.getString(R.string.str_empty), (empty.getChildAt(0) as TextView).text)

        input.setText("公孙")
        search.performClick()
        // Matching works on part of the name, so only the hero containing the typed text is
        // listed.
        assertEquals(listOf("公孙离"), list.texts(R.id.tv_power_name))
        list.rowView(0, R.id.tv_power_name).performClick()
        val detail = nextStarted()
        assertEquals(HeroPowerDetailActivity::class.java.name, detail.component!!.className)
        // 199 is the ename given to that hero in heroes, which proves that the tapped row's own
        // hero is passed on.
        assertEquals(199, Gson().fromJson(detail.getStringExtra(HeroPowerDetailActivity.INTENT_KEY_HERO), HeroRsp::class.java).ename)

        // A search that matches nothing after one that matched leaves no hero in the list.
        input.setText("诸葛")
        search.performClick()
        // The adapter's data is checked rather than the row count, because an empty-state row can
        // still be showing.
        assertTrue((list.adapter as HeroPowerAdapter).data.isEmpty())
    }

    @Test
    fun detailShowsTheHeroAndFourPlatformTabsWithTheirRows() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HeroPowerDetailActivity::class.java)
            .putExtra(HeroPowerDetailActivity.INTENT_KEY_HERO, Gson().toJson(HeroRsp(131, "李白", "青莲剑仙", 4, "")))
        val activity = launch(HeroPowerDetailActivity::class.java, intent)
        assertEquals("李白", activity.findViewById<TextView>(R.id.detail_tv_name).text)
        val tabs = activity.findViewById<TabLayout>(R.id.detail_tl_platform)
        assertEquals(listOf("安卓QQ", "安卓微信", "苹果QQ", "苹果微信"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        // ViewPager2's fragment adapter tags each page fragment with f plus its item id, which is
        // its position by default. So tab 3's page is found as f3 once it exists.
        tabs.getTabAt(3)!!.select()
        lateinit var rows: RecyclerView
        idleUntil {
            val page = activity.supportFragmentManager.findFragmentByTag("f3")?.view
            // true.also stores the page only after the whole condition holds, so rows is set
            // exactly when the loop ends.
            page != null && (page as RecyclerView).adapter!!.itemCount == 4 && true.also { rows = page }
        }
        assertEquals(listOf("区标", "市标", "省标", "国标"), rows.texts(R.id.tv_area_name))
        assertEquals(listOf("海淀区", "北京市", "北京市", "国际上榜"), rows.texts(R.id.tv_area_score_distribute))
        assertEquals("8502", rows.texts(R.id.tv_area_score_num)[3])
    }

    @Test
    fun facesHaveATabPerCategoryEachWithItsOwnFacesAndCopyTheTappedCode() {
        val activity = launch(PubgFaceActivity::class.java)
        val tabs = activity.findViewById<TabLayout>(R.id.face_tl_type)
        // The categories come from the server, so the test waits for the tab count.
        idleUntil { tabs.tabCount == 2 }
        assertEquals(listOf("男生脸型", "女生脸型"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        // Selects the tab, then waits until its page fragment exists and has at least one row. A
        // tab that is already loaded returns on the first check.
        fun facesOf(tab: Int): RecyclerView {
            tabs.getTabAt(tab)!!.select()
            var rows: RecyclerView? = null
            idleUntil {
                rows = activity.supportFragmentManager.findFragmentByTag("f$tab")?.view as RecyclerView?
                (rows?.adapter?.itemCount ?: 0) > 0
            }
            return rows!!
        }
        assertEquals(listOf("硬朗型", "清秀型"), facesOf(0).texts(R.id.tv_face_name))
        val women = facesOf(1)
        assertEquals(listOf("编号：201", "编号：202", "编号：203"), women.texts(R.id.tv_face_number))
        // Coming back to tab 0 after tab 1 must still show only its own two faces, so each tab
        // keeps a separate list.
        assertEquals(2, facesOf(0).adapter!!.itemCount)

        // Tapping the third row of the second tab copies that face's code to the clipboard and
        // shows the success toast.
        facesOf(1).rowView(2, R.id.face_item_cl_content).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("PUBGFACE-F-203", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(activity.getString(R.string.str_face_copy_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sightsListTwelveEntriesAndOpenTheEquipScreenOfTheTappedOne() {
        val activity = launch(PowerSightActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.sight_rv_pubg)
        // The count is read right after launch with no wait, so this list must be filled during
        // setup and not from a server.
        assertEquals(12, list.adapter!!.itemCount)
        // Row 2's equipment button passes that sight as Gson JSON under KEY_INTENT_DATA.
        list.rowView(2, R.id.tv_pubg_equipment).performClick()
        val intent = nextStarted()
        assertEquals("望穿", Gson().fromJson(intent.getStringExtra("KEY_INTENT_DATA"), PowerSightBean::class.java).title)

        // Robolectric only records started intents, so the same intent is retargeted with setClass
        // and launched here by hand.
        val equip = launch(PowerSightEquipActivity::class.java, intent.setClass(activity, PowerSightEquipActivity::class.java))
        assertEquals("望穿", equip.findViewById<TextView>(R.id.equip_tv_title).text)
        assertEquals("翻云起雾藏杀意 横扫千军几万里", equip.findViewById<TextView>(R.id.equip_tv_desc).text)
        // Advances the main looper clock by a second so that delayed work posted within that time
        // runs before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
