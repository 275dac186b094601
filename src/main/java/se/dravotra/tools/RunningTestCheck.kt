/*
 * Only ClassNotFoundException is caught, so any other error from Class.forName reaches the caller.
 */
package se.dravotra.tools

/**
 * True when a JUnit runner is on the class path, as in unit and instrumented tests.
 */
@Suppress("FunctionName")
fun RunningTestCheck(): Boolean = try {
    Class.forName("org.junit.runner.Runner")
    true
} catch (e: ClassNotFoundException) {
    false
}
