/*
 * Supplies the fixed list of sights shown by PowerSightActivity, each with a name, a line of text
 * and a drawable. The companion object creates one shared instance on first use.
 */
package com.peldarex.elves.util

import com.peldarex.elves.R
import com.peldarex.elves.bean.PowerSightBean

class SightUtils {

    companion object {
        /**
         * LazyThreadSafetyMode.NONE skips locking, so first access from two threads at once could
         * create two instances; the callers shown reach it during activity setup.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.NONE, initializer = {
            SightUtils()
        })
    }

    /**
     * Builds a new list of 12 entries on every call, so a caller that changes its copy leaves
     * later calls unaffected.
     */
    fun getSightData(): MutableList<PowerSightBean> {
        val list = ArrayList<PowerSightBean>()
        list.add(PowerSightBean("寻仇", "上见君王不低头 三千将士齐叩首", R.drawable.pic_pubg_xunchou))
        list.add(PowerSightBean("盲龙", "眼见为虚 耳听为实", R.drawable.pic_pubg_molong))
        list.add(PowerSightBean("望穿", "翻云起雾藏杀意 横扫千军几万里", R.drawable.pic_pubg_wangchuan))
        list.add(PowerSightBean("无双", "枪似游龙万兵手 明若黄泉不回头", R.drawable.pic_pubg_wushuang))
        list.add(PowerSightBean("相思", "长相思兮长相忆 短相思兮无穷极", R.drawable.pic_pubg_xiangsi))
        list.add(PowerSightBean("断肠", "相思一夜情多少 地角天涯未是长", R.drawable.pic_pubg_duanchang))
        list.add(PowerSightBean("白龙", "有过痛苦方知众生痛苦 一枪风雪一枪冰", R.drawable.pic_pubg_bailong))
        list.add(PowerSightBean("风流", "书香百味有多少 天下何人佩白衣", R.drawable.pic_pubg_fengliu))
        list.add(PowerSightBean("鲲鹏", "终是韩信断了枪 也徒留我一人伤", R.drawable.pic_pubg_kunpeng))
        list.add(PowerSightBean("拜将封侯", "长相思兮长相忆 短相思兮无穷极", R.drawable.pic_pubg_bajiangfeng))
        list.add(PowerSightBean("雷电无光", "天地无情恨多少 夜里孤声泣不长", R.drawable.pic_pubg_leidian))
        list.add(PowerSightBean("百鬼夜行", "既有电闪雷鸣 天下我一枪破得", R.drawable.pic_pubg_baigui))
        return list
    }

}
