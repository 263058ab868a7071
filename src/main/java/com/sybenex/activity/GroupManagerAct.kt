/*
 * Group management screen that fills a list with 100 generated rows, shows them through
 * BleGroupAdp and adds GroupListTouchHelper for gestures; initData is empty, so all content comes
 * from initView.
 */
package com.sybenex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybenex.base.BaseActivity
import com.sybenex.bean.GroupListBean
import com.sybenex.databinding.ActivityGroupManagerBinding
import com.sybenex.helper.GroupListTouchHelper
import com.sybenex.view.BleGroupAdp

/**
 * 分组管理
 */
class GroupManagerAct : BaseActivity<ActivityGroupManagerBinding>() {
    override fun initDataBind(): ActivityGroupManagerBinding {
        return ActivityGroupManagerBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val list: ArrayList<GroupListBean> = arrayListOf()
        // Every fourth index (0, 4, 8…) becomes a group row of type 0, and all other indexes
        // become device rows of type 1.
        for (i in 0 until 100) {
            val bean = GroupListBean()
            if (i % 4 == 0) {
                bean.apply {
                    name = "分组${i}"
                    type = 0
                }
            } else {
                bean.apply {
                    name = "设备${i}"
                    type = 1
                    // A device row is linked when its index is also divisible by 3, so 3, 6 and 9
                    // are linked, while 12 is a group row.
                    isLinked = (i % 3 == 0)
                }
            }
            list.add(bean)
        }
        vb.rvDevicesList.apply {
            layoutManager = LinearLayoutManager(this@GroupManagerAct)
            val adp = BleGroupAdp()
            adp.setNewInstance(list)
            adapter = adp
        }
        // Drag and swipe handling comes from GroupListTouchHelper, which the helper attaches to
        // the same RecyclerView.
        ItemTouchHelper(GroupListTouchHelper()).attachToRecyclerView(vb.rvDevicesList)


    }

    override fun initData() {

    }

    companion object {
        /**
         * 打开此页面
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, GroupManagerAct::class.java)
        }
    }
}
