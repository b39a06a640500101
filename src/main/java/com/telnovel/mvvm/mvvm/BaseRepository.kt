package com.telnovel.mvvm.mvvm

/**
 * A view model's data source; BaseViewModel creates one from its type argument.
 */
abstract class BaseRepository
