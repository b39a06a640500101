package com.mm.data.bean

/**
 * code: what the game takes to apply the face; the face screen copies it.
 */
data class FaceDetailRsp(val name: String, val picUrl: String, val number: String, val code: String)
