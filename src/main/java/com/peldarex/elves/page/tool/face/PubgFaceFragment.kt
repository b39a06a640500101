/*
 * Lists the face codes of one category and copies a code to the clipboard when its row is tapped.
 * The category id travels in the fragment arguments set by newInstance, and initData uses it to
 * request the list. The observer pushes each result into the adapter that initView creates and
 * attaches to the RecyclerView.
 */
package com.peldarex.elves.page.tool.face

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import app.annotation.FieldTarget
import com.peldarex.elves.R
import com.peldarex.elves.adapter.PubgFaceAdapter
import com.peldarex.elves.vm.FaceViewModel
import com.mm.common.base.BaseFragment
import com.mm.data.bean.FaceDetailRsp

class PubgFaceFragment : BaseFragment() {

    companion object{
        const val KEY_INTENT_CATEGORY_ID = "KEY_INTENT_CATEGORY_ID"

        fun newInstance(objectId: Int): PubgFaceFragment {
            // Keeping the id in arguments rather than in a field lets the framework restore it
            // when the fragment is recreated.
            val bundleOf = Bundle()
            bundleOf.putInt(KEY_INTENT_CATEGORY_ID, objectId)
            val faceFragment = PubgFaceFragment()
            faceFragment.arguments = bundleOf
            return faceFragment
        }
    }

    @FieldTarget
    lateinit var mFaceViewModel: FaceViewModel
    private lateinit var mPubgFaceAdapter: PubgFaceAdapter

    override fun getLayoutId(): Int = R.layout.fragment_pubg_face

    override fun dataObserver() {
        super.dataObserver()
        mFaceViewModel.mFaceListResult.observe(this){
            mPubgFaceAdapter.setNewInstance(it as MutableList<FaceDetailRsp>?)
        }
    }

    override fun initData() {
        super.initData()
        // With null arguments no request is made. Arguments that lack the key return Bundle's
        // default of 0, so category 0 would be fetched.
        arguments?.getInt(KEY_INTENT_CATEGORY_ID)?.let { mFaceViewModel.fetchFaceList(it) }
    }

    override fun initListener() {
        super.initListener()
        // This reads the lateinit adapter, so initView must run before this method.
        mPubgFaceAdapter.addChildClickViewIds(R.id.face_item_cl_content)
        mPubgFaceAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mPubgFaceAdapter.getItem(position) as FaceDetailRsp
            ClipboardUtils.copyText(item.code)
            showToast(getString(R.string.str_face_copy_success))
        }
    }

    override fun initView() {
        super.initView()
        mPubgFaceAdapter = PubgFaceAdapter()
        requireView().findViewById<RecyclerView>(R.id.face_rv).adapter = mPubgFaceAdapter
        requireView().findViewById<RecyclerView>(R.id.face_rv).layoutManager = LinearLayoutManager(requireContext())
    }
}
