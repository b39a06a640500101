package com.telnovel.mvvm.annotation

/**
 * The base URL RetrofitFactory builds a service interface against.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl(val value: String)
