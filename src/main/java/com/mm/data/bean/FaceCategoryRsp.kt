/*
 * A face category: its id and the name to show.
 */
package com.mm.data.bean

data class FaceCategoryRsp(val id: Int, val name: String)
