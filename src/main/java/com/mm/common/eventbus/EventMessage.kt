package com.mm.common.eventbus

/**
 * An app event; code 10001: an order was paid.
 */
class EventMessage<out T>(val code: Int, val data: T? = null)
