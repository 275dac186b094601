/*
 * Gathers what a Luna client works with, all passed in at construction: a Context, the LunaService
 * HTTP interface, a serializer, persistence, a store, a Logger, device info and network type.
 */
package se.dravotra.logger.luna

import android.content.Context
import se.dravotra.logger.luna.persistence.LunaPersistence
import se.dravotra.tools.DeviceInfo
import se.dravotra.tools.NetworkType
import se.dravotra.tools.logging.Logger

class LunaClient(
    private val context: Context,
    private val service: LunaService,
    private val serializer: LunaSerializer,
    private val persistence: LunaPersistence,
    private val store: LunaStore,
    private val logger: Logger,
    private val deviceInfo: DeviceInfo,
    private val networkType: NetworkType
)
