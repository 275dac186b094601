/*
 * Holds the login state, an OkHttp client, a socket core, the RealityCheckApi client, a Gson
 * instance and a logger, and declares no other members.
 */
package se.dravotra.baseapplication.spelansvar.realitycheck

import com.google.gson.Gson
import okhttp3.OkHttpClient
import se.dravotra.api.socket.SocketCore
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.swagger.RealityCheckApi
import se.dravotra.tools.logging.Logger

class RealityCheckManager(
    private val loginState: LoginState,
    private val okHttpClient: OkHttpClient,
    private val socketCore: SocketCore,
    private val realityCheckApi: RealityCheckApi,
    private val gson: Gson,
    private val logger: Logger
)
