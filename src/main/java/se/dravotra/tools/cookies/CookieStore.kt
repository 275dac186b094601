/*
 * Holds the OkHttpClient passed at construction and declares no other members.
 */
package se.dravotra.tools.cookies

import okhttp3.OkHttpClient

class CookieStore(private val okHttpClient: OkHttpClient)
