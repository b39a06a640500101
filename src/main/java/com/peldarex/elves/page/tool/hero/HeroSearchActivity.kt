/*
 * Lets the user filter a hero list, received as a JSON string in the launching intent, by name and
 * open a hero's detail page. initData parses the JSON into mHeroList, initView creates the adapter
 * and RecyclerView, and initListener wires the back button, the search button and the keyboard's
 * search key to searchHero. initListener uses the lateinit adapter, so initView has to run before
 * it or Kotlin throws UninitializedPropertyAccessException.
 */
package com.peldarex.elves.page.tool.hero

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.peldarex.elves.R
import com.peldarex.elves.adapter.HeroPowerAdapter
import com.peldarex.elves.base.BaseAdActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mm.data.bean.HeroRsp
import com.blankj.utilcode.util.Utils

class HeroSearchActivity : BaseAdActivity() {

    companion object {
        const val INTENT_KEY_HERO_LIST = "INTENT_KEY_HERO_LIST"
        /**
         * The list travels as one JSON string, which initData turns back into HeroRsp objects;
         * activity only serves as the intent's context.
         */
        fun start(activity: Activity, data: String) {
            val intent = Intent(activity, HeroSearchActivity::class.java)
            intent.putExtra(INTENT_KEY_HERO_LIST, data)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Stays null when the extra is missing; searchHero then still hides the keyboard and checks
     * the input, but shows no results.
     */
    private var mHeroList: List<HeroRsp>? = null
    lateinit var mHeroPowerAdapter: HeroPowerAdapter

    override fun initData() {
        super.initData()
        val intent = intent
        val data = intent?.getStringExtra(INTENT_KEY_HERO_LIST)
        if (data != null) {
            // The TypeToken keeps the element type List<HeroRsp> at runtime; with a plain List
            // class Gson would build maps instead of HeroRsp objects.
            val type = object : TypeToken<List<HeroRsp>>() {
            }.type
            mHeroList = Gson().fromJson(data, type)
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.search_tv_back).setOnClickListener {
            ActivityUtils.finishActivity(this)
        }
        findViewById<TextView>(R.id.search_tv_search).setOnClickListener {
            searchHero()
        }
        findViewById<EditText>(R.id.search_edt_content).setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchHero()
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
        // Only taps on a row's tv_power_name view open the detail page, which receives the tapped
        // hero as JSON under INTENT_KEY_HERO.
        mHeroPowerAdapter.addChildClickViewIds(R.id.tv_power_name)
        mHeroPowerAdapter.setOnItemChildClickListener { adapter, view, position ->
            val heroRsp = mHeroPowerAdapter.getItem(position)
            val intent = Intent(this, HeroPowerDetailActivity::class.java)
            intent.putExtra("INTENT_KEY_HERO",
                Gson().toJson(heroRsp)
            )
            startActivity(intent)

        }
    }

    private fun searchHero() {
        // hide the soft keyboard, focusing a hidden tagged view when nothing has focus
        val window = window
        if (window != null) {
            var view: View? = window!!.currentFocus
            if (view == null) {
                val decor = window!!.decorView
                view = decor.findViewWithTag("keyboardTagView")
                if (view == null) {
                    // A zero-size EditText added at index 0 of the decor view gives the keyboard
                    // call a focused view with a window token; the tag lets later searches reuse
                    // it instead of adding another.
                    view = EditText(window!!.context)
                    view!!.tag = "keyboardTagView"
                    (decor as ViewGroup).addView(view, 0, 0)
                }
                view!!.requestFocus()
            }
            val imm = Utils.getApp().
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        val searchName = findViewById<EditText>(R.id.search_edt_content).text.toString()
        // An empty query shows the hint as a toast and stops before any filtering.
        if (TextUtils.isEmpty(searchName)) {
            val message = getString(R.string.str_search_hint)
            showToast(message)
            return
        }
        mHeroList?.let {
            val list = ArrayList<HeroRsp>()
            for (i in it) {
                // This is a plain case-sensitive substring match: searching "an" keeps a cname
                // "Han" but not "Anna", since "A" differs in case.
                if (i.cname.contains(searchName)) {
                    list.add(i)
                }
            }
            // Either way the adapter's data is replaced by the new list, so results of an earlier
            // search never linger.
            if (!list.isEmpty())
                mHeroPowerAdapter.setNewInstance(list)
            else {
                // The earlier matches go, so the empty view shows.
                mHeroPowerAdapter.setNewInstance(list)
                mHeroPowerAdapter.setEmptyView(R.layout.empty_common)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Focus starts in the search field when the page opens.
        findViewById<EditText>(R.id.search_edt_content).requestFocus()
        mHeroPowerAdapter = HeroPowerAdapter()
        findViewById<RecyclerView>(R.id.hero_rv_list).adapter = mHeroPowerAdapter
        findViewById<RecyclerView>(R.id.hero_rv_list).layoutManager = LinearLayoutManager(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hero_search
    }
}
