/*
 * Holds one purchasable item with its name and price.
 */
package com.mm.data.bean

data class PayGoodRsp(val id: Int, val name: String, val price: Double) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var selected: Boolean = false
}
