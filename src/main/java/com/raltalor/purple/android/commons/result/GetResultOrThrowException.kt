package com.raltalor.purple.android.commons.result

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

/**
 * The value of a success; a failure throws its error.
 */
fun <V, E : Throwable> Result<V, E>.getResultOrThrowException(): V = when (this) {
    is Ok -> value
    is Err -> throw error
}
