/*
 * Serves canned responses over HTTP to the app's API clients during a test run. Tests fill the
 * fields with the objects to return; dispatch matches the method and the path without its query
 * and serializes the matching field with Gson. A null field gives a 404. As a JUnit rule, it
 * starts the server on a fixed address and port before each test and shuts it down afterwards.
 */
package se.dravotra.network

import com.google.gson.Gson
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

/**
 * Content and player API stand-in on 127.0.0.1:8089 (the app's api_base_url), up for each test.
 * Answers AppConfigApi's and PlayerApi's GETs with what it holds, as Gson JSON; anything else is 404.
 */
class ApiStandInServer : Dispatcher(), TestRule {
    /**
     * Each field is a response body; null means the path answers 404.
     */
    var casinoConfig: Any? = null
    var oddsetConfig: Any? = null
    var balance: String? = null
    var bankCard: Any? = null
    var gameLimits: Any? = null
    /**
     * Delay before the body is sent, so tests can hold a response back.
     */
    var delayMs = 0L
    /**
     * The dispatcher is attached at construction, before the rule starts the server.
     */
    val server = MockWebServer().also { it.dispatcher = this }

    override fun dispatch(request: RecordedRequest): MockResponse {
        // The query string is cut off, so /player/1/balance?x=1 still matches.
        val body = when ("${request.method} ${request.path?.substringBefore('?')}") {
            "GET /content/app/svs-apps-casino-android" -> casinoConfig
            "GET /content/app/svs-apps-oddset-android" -> oddsetConfig
            "GET /player/1/balance" -> balance?.let { mapOf("balance" to it) }
            "GET /player/bankcard" -> bankCard?.let { mapOf("bankCard" to it) }
            "GET /player/gamelimits" -> gameLimits?.let { mapOf("depositLimits" to it) }
            else -> null
        } ?: return MockResponse().setResponseCode(404)
        // Wraps the held object in Gson JSON, with the configured body delay.
        return MockResponse().setBody(Gson().toJson(body)).setBodyDelay(delayMs, TimeUnit.MILLISECONDS)
    }

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            server.start(InetAddress.getByName("127.0.0.1"), 8089)
            // Shutting down in finally frees the port even when the test fails.
            try { base.evaluate() } finally { server.shutdown() }
        }
    }
}
