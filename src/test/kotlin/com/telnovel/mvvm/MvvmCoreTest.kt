/*
 * Robolectric tests of the mvvm base layer, built from small scripted classes. ScriptedRepository
 * returns whatever answer a test sets, ScriptedViewModel pushes it through superLaunchRequest into
 * result, and three hosts bind the view model in different ways. The tests check three things.
 * First, IMvmActivity setup injects the @FieldTarget field before initView and then runs the init
 * steps in order. Second, MvmActivity and MvmFragment resolve their view model by type and turn
 * sharedData into toasts and a loading dialog. Third, superLaunchRequest posts data, sends
 * failures to sharedData as ERROR, and stays silent when it is cancelled.
 */
package com.telnovel.mvvm

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.annotation.FieldTarget
import com.mm.data.bean.BaseResponse
import com.telnovel.mvvm.bean.SharedData
import com.telnovel.mvvm.bean.SharedType
import com.telnovel.mvvm.mvvm.BaseRepository
import com.telnovel.mvvm.mvvm.BaseViewModel
import com.telnovel.mvvm.mvvm.IMvmActivity
import com.telnovel.mvvm.mvvm.MvmActivity
import com.telnovel.mvvm.mvvm.MvmFragment
import com.telnovel.mvvm.mvvm.livedata.CommonLiveData
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.IOException

class ScriptedRepository : BaseRepository() {
    /**
     * The default is a 200 with data. Tests swap in answers that fail, throw or never return.
     */
    var answer: suspend () -> BaseResponse<String> = { BaseResponse(200, null, "data") }
}

class ScriptedViewModel : BaseViewModel<ScriptedRepository>() {
    val result = CommonLiveData<String>()
    fun load() = superLaunchRequest(result) { repository.answer() }
}

class OrderActivity : AppCompatActivity(), IMvmActivity {
    @FieldTarget
    lateinit var mViewModel: ScriptedViewModel
    val steps = mutableListOf<String>()

    override fun getLayoutId() = R.layout.k_layout_loading

    override fun initView() {
        // Records, at the moment initView runs, whether the field is already set and how many
        // children the content frame has. A count of 1 means the layout was set before initView.
        steps += "initView vm=${::mViewModel.isInitialized} content=${findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).childCount }}"
    }

    override fun initData() { steps += "initData" }

    override fun initListener() { steps += "initListener" }

    override fun dataObserver() { steps += "dataObserver" }
}

class PlainMvmActivity : MvmActivity<ScriptedViewModel>() {
    override fun getLayoutId() = R.layout.k_layout_loading
}

class PlainMvmFragment : MvmFragment<ScriptedViewModel>() {
    override fun getLayoutId() = R.layout.k_layout_loading
}

@RunWith(RobolectricTestRunner::class)
class MvvmCoreTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun delegateInjectsViewModelBeforeInitViewAndRunsStepsInOrder() {
        val activity = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        assertEquals(
            listOf("initView vm=true content=1", "initData", "initListener", "dataObserver"),
            activity.steps
        )
        assertSame(ViewModelProvider(activity)[ScriptedViewModel::class.java], activity.mViewModel)

        // A refused request reaches the screen through the injected view model's shared data.
        activity.mViewModel.repository.answer = { BaseResponse(500, "refused", null) }
        activity.mViewModel.load()
        idle()
        assertEquals("refused", ShadowToast.getTextOfLatestToast())
    }

    /** Shared data of the view model bound by type, as MvmActivity and MvmFragment show it. */
    private fun assertSharedDataShown(viewModel: ScriptedViewModel, loadingShown: () -> Boolean) {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // setValue on the main thread notifies observers at once, so the toast can be read without
        // idling.
        viewModel.sharedData.value = SharedData(SharedType.TOAST, "hello")
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        viewModel.sharedData.value = SharedData(SharedType.ERROR, "socket closed")
        // For this message the toast shows the generic unkown_error string, not the message
        // itself.
        assertEquals(app.getString(R.string.unkown_error), ShadowToast.getTextOfLatestToast())
        viewModel.sharedData.value = SharedData(SharedType.SHOW_LOADING)
        // The loading dialog is a fragment added by a transaction, so the looper is idled before
        // it is looked up by tag.
        idle()
        assertTrue(loadingShown())
        viewModel.sharedData.value = SharedData(SharedType.HIDE_LOADING)
        idle()
        assertTrue(!loadingShown())
    }

    @Test
    fun mvmActivityBindsItsViewModelByTypeAndShowsItsSharedData() {
        val activity = Robolectric.buildActivity(PlainMvmActivity::class.java).setup().get()
        assertSame(ViewModelProvider(activity)[ScriptedViewModel::class.java], activity.viewModel)
        assertSharedDataShown(activity.viewModel) {
            activity.supportFragmentManager.findFragmentByTag("LoadingDialog") != null
        }
    }

    @Test
    fun mvmFragmentBindsItsViewModelByTypeAndShowsItsSharedData() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PlainMvmFragment()
        // commitNow attaches the fragment at once, so its view model is bound before the assert
        // runs.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(ViewModelProvider(fragment)[ScriptedViewModel::class.java], fragment.viewModel)
        // A fragment adds its loading dialog to its child fragment manager, whereas an activity
        // uses its own supportFragmentManager.
        assertSharedDataShown(fragment.viewModel) {
            fragment.childFragmentManager.findFragmentByTag("LoadingDialog") != null
        }
    }

    @Test
    fun superLaunchRequestPostsDataOrSendsTheFailureToTheErrorPath() {
        val viewModel = ScriptedViewModel()
        val posted = mutableListOf<String?>()
        viewModel.result.observeForever { posted += it }

        viewModel.load()
        idle()
        // A 200 with null data still posts null and raises no error, so posted ends with both
        // values.
        viewModel.repository.answer = { BaseResponse(200, null, null) }
        viewModel.load()
        idle()
        assertEquals(listOf<String?>("data", null), posted)
        assertNull(viewModel.sharedData.value)

        // A non-200 code drops its data and sends its message as ERROR.
        viewModel.repository.answer = { BaseResponse(401, "token expired", "ignored") }
        viewModel.load()
        idle()
        assertEquals(SharedData(SharedType.ERROR, "token expired"), viewModel.sharedData.value)

        // A thrown exception takes the same error path, carrying the exception's message.
        viewModel.repository.answer = { throw IOException("unreachable") }
        viewModel.load()
        idle()
        assertEquals(SharedData(SharedType.ERROR, "unreachable"), viewModel.sharedData.value)
        // Neither failure posted anything, so only the two successful values remain.
        assertEquals(2, posted.size)

        // Leaving the screen clears its view model: the pending request is cancelled, no error.
        val store = ViewModelStore()
        // The view model gets its own store, and clearing that store is what leaving a screen does
        // to its view models.
        val left = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[ScriptedViewModel::class.java]
        // awaitCancellation suspends until the coroutine is cancelled, so the request is still
        // pending when the store is cleared.
        left.repository.answer = { awaitCancellation() }
        left.load()
        idle()
        store.clear()
        idle()
        assertNull(left.sharedData.value)
    }
}
