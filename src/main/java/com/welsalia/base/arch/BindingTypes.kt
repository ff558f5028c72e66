package com.welsalia.base.arch

import java.lang.reflect.ParameterizedType

/**
 * The class among the type arguments of [owner]'s generic superclasses that extends [base], e.g.
 * the binding class of `BaseActivity<ActivityQueryBinding, QueryViewModel>`.
 */
internal fun <T> typeArgument(owner: Any, base: Class<T>): Class<out T> {
    var type = owner.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { base.isAssignableFrom(it) }
                ?.let { @Suppress("UNCHECKED_CAST") return it as Class<out T> }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("${owner.javaClass.name} names no ${base.simpleName}")
}
