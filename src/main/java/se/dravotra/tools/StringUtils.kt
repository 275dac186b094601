/*
 * Small helpers for joining string lists and running code only on non-null, non-empty text.
 */
package se.dravotra.tools

fun List<String>.join(separator: String): String {
    return joinToString(separator)
}
fun isNotEmpty(string: String?) = !(string.isNullOrEmpty())
fun <R> ifNotEmpty(s: String?, block: (String) -> R): R? = if(s.isNullOrEmpty()) null else block(s)
