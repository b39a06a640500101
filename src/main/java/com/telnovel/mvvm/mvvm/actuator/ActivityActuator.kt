package com.telnovel.mvvm.mvvm.actuator

/**
 * One value of an observed CommonLiveData, as quickObserve hands it on.
 */
class ActivityActuator<R>(val data: R?)
