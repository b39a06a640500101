/*
 * Thin wrappers over the default EventBus, so every register, unregister and post in the app uses
 * the same bus instance.
 */
package com.mm.common.eventbus

import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    fun register(subscriber: Any) = EventBus.getDefault().register(subscriber)

    fun unregister(subscriber: Any) = EventBus.getDefault().unregister(subscriber)

    fun post(event: EventMessage<Any?>) = EventBus.getDefault().post(event)
}
