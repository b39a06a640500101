package com.mm.data.bean

/**
 * 画质AI参数
 */
data class QualityAiRsp(
    val id: Int,
    val name: String,
    val unlockType: String,
    val iniType: String,
    val fileUrl: String
)
