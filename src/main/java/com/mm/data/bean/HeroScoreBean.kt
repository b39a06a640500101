/*
 * Holds one score record, all as strings; only area can be reassigned.
 */
package com.mm.data.bean

data class HeroScoreBean(val district:String,var area:String, val score:String,val time:String)
