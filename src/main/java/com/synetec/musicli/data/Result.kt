package com.synetec.musicli.data

/** The outcome of a lookup: its data, or an error message with the exception behind it. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val message: String, val exception: Exception? = null) : Result<Nothing>()

    fun getOrNull(): T? = (this as? Success)?.data
}
