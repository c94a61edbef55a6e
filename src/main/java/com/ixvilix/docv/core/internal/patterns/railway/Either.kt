package com.ixvilix.docv.core.internal.patterns.railway

/**
 * The result of a step of the SDK's sequence: a [Success] carrying its value, or a [Failure]
 * carrying the error that stopped it. The chaining functions run the next step only on the track
 * the result is on.
 */
sealed class Either<out S, out F> {

    /** Maps the success value; a failure passes through. */
    inline fun <T> then(block: (S) -> T): Either<T, F> = when (this) {
        is Success -> Success(block(value))
        is Failure -> this
    }

    /** Maps the success value with a block that may suspend; a failure passes through. */
    suspend inline fun <T> async(block: suspend (S) -> T): Either<T, F> = when (this) {
        is Success -> Success(block(value))
        is Failure -> this
    }

    /** Runs the next step on the success value and continues on whichever track it returns. */
    suspend inline fun <T> asyncFlatten(block: suspend (S) -> Either<T, @UnsafeVariance F>): Either<T, F> = when (this) {
        is Success -> block(value)
        is Failure -> this
    }

    /** Maps the error; a success passes through. */
    inline fun <G> onFail(block: (F) -> G): Either<S, G> = when (this) {
        is Success -> this
        is Failure -> Failure(block(error))
    }

    /** Runs a recovery step on the error and continues on whichever track it returns. */
    suspend inline fun <G> asyncFailFlat(block: suspend (F) -> Either<@UnsafeVariance S, G>): Either<S, G> = when (this) {
        is Success -> this
        is Failure -> block(error)
    }
}

data class Success<out S>(val value: S) : Either<S, Nothing>()

data class Failure<out F>(val error: F) : Either<Nothing, F>()

/** Lifts a value onto the success track. */
fun <S> raise(value: S): Either<S, Nothing> = Success(value)
