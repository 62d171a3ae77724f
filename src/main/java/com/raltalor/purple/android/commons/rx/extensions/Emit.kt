package com.raltalor.purple.android.commons.rx.extensions

import io.reactivex.Observer

/**
 * Hands one value to the observers of a subject.
 */
fun <T : Any> Observer<T>.emit(value: T) {
    // value cannot be null, because T is a non-null type.
    onNext(value)
}
