/*
 * A reflection helper that reads the type argument a subclass gives its generic base class.
 */
package com.telnovel.mvvm.common

import java.lang.reflect.ParameterizedType

object Clazz {

    /**
     * The class given as the first type argument of obj's nearest generic superclass, such as
     * the view model of MvmActivity<VM> or the repository of BaseViewModel<R>.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getClass(obj: Any): Class<T> {
        var type = obj.javaClass.genericSuperclass
        // Walks up plain superclasses until it finds a generic one. For A : B() and B :
        // BaseViewModel<Repo>, it stops at BaseViewModel<Repo>. A class with no generic ancestor
        // reaches Object, whose superclass is null, and the cast throws.
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        // The argument must be a concrete class; a type variable or a nested generic type fails
        // this cast.
        return type.actualTypeArguments[0] as Class<T>
    }
}
