/*
 * Folds values into one hash as 31 times the running result plus each hash, with nulls as 0; order
 * matters.
 */
@file:JvmName("HashUtil")

package se.dravotra.modelutils

fun combineHashes(vararg values: Any?): Int {
    var result = 0

    values.forEach {
        result = 31 * result + (it?.hashCode() ?: 0)
    }

    return result
}
