/*
 * Sets up an activity that also implements IMvmActivity: during onCreate it first fills the
 * activity's annotated ViewModel fields by reflection, then runs the base delegate's onCreate,
 * then calls the activity's own dataObserver. The remaining overrides forward to IMvmActivity's
 * default implementations.
 */
package com.telnovel.mvvm.delegate

import android.app.Activity
import android.os.Bundle
import android.util.LruCache

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel

import app.annotation.FieldTarget

import com.telnovel.mvvm.common.ViewModelFactory
import com.telnovel.mvvm.mvvm.IMvmActivity
import com.telnovel.mvvm.mvvm.actuator.ActivityActuator
import com.telnovel.mvvm.mvvm.livedata.CommonLiveData

import java.lang.reflect.Field

class MvmActivityDelegateImpl(private val activity: Activity) : ActivityDelegateImpl(activity), IMvmActivity {

    private val iMvmActivity: IMvmActivity

    init {
        // The activity must implement IMvmActivity; otherwise this cast throws ClassCastException
        // while the delegate is being constructed.
        iMvmActivity = activity as IMvmActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ViewModels are injected before the base onCreate and before dataObserver, so the later
        // steps already see the fields set.
        initViewModel()
        super.onCreate(savedInstanceState)
        // This calls the activity's implementation, not this delegate's dataObserver override.
        iMvmActivity.dataObserver()
    }

    private fun initViewModel() {
        //获得字段，找到被注解的对象
        val fields: Array<out Field> = activity::class.java.fields
        val mutableList: MutableList<Field> = mutableListOf()
        fields.forEach { field ->
            if (field.isAnnotationPresent(FieldTarget::class.java)) {
                mutableList.add(field)
            }
        }
        mutableList.forEach { field ->
            //设置被注解字段可以被操作
            field.isAccessible = true
            //给字段设置值
            field.set(activity, getViewModel(field))
        }
    }

    private fun getViewModel(field: Field): ViewModel {
        // The factory receives the field itself, so it can choose the ViewModel type from it.
        return ViewModelFactory.createViewModel(iMvmActivity, field)
    }

    override fun provideCache(): LruCache<String, ActivityDelegate> {
        // The method is inherited from both the base class and the interface, so it must be
        // overridden here; super<IMvmActivity> picks the interface's default.
        return super<IMvmActivity>.provideCache()
    }

    override fun getLayoutId(): Int {
        // Returns 0 rather than a layout resource id.
        return 0
    }

    override fun initBefore() {
        super<IMvmActivity>.initBefore()
    }


    override fun initWindows() {
        super<IMvmActivity>.initWindows()
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        return super<IMvmActivity>.initArgs(bundle)
    }

    override fun initView() {
        super<IMvmActivity>.initView()
    }

    override fun initData() {
        super<IMvmActivity>.initData()
    }

    override fun initListener() {
        super<IMvmActivity>.initListener()
    }

    override fun dataObserver() {
        super<IMvmActivity>.dataObserver()
    }

    override fun showLoading() {
        super<IMvmActivity>.showLoading()
    }

    override fun hideLoading() {
        super<IMvmActivity>.hideLoading()
    }

    override fun showEmptyView() {
        super<IMvmActivity>.showEmptyView()
    }

    override fun showError(msg: String) {
        super<IMvmActivity>.showError(msg)
    }

    override fun <R> quickObserveSuccess(data: CommonLiveData<R>, invoke: (R) -> Unit) {
        super<IMvmActivity>.quickObserveSuccess(data, invoke)
    }

    override fun <R> quickObserve(data: CommonLiveData<R>, invoke: (ActivityActuator<R>) -> Unit) {
        super<IMvmActivity>.quickObserve(data, invoke)
    }

    override fun realToast(resId: Int) {
        super<IMvmActivity>.realToast(resId)
    }

    override fun showToast(@StringRes resId: Int) {
        super<IMvmActivity>.showToast(resId)
    }

    override fun realToast(msg: String) {
        super<IMvmActivity>.realToast(msg)
    }

    override fun showToast(msg: String) {
        super<IMvmActivity>.showToast(msg)
    }
}
