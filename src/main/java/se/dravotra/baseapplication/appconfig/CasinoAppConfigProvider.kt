/*
 * Supplies the casino app configuration as a stream that starts from local data and is refreshed
 * once from the network. Construction loads a starting configuration from persisted settings,
 * falling back to the bundled JSON asset and then to a default instance. It then starts a fetch
 * off the main thread. A fetched configuration is remembered, persisted and emitted; a failed
 * fetch persists and emits the remembered one instead, so subscribers get a value either way.
 */
package se.dravotra.baseapplication.appconfig

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import se.dravotra.nassaumodels.CasinoAppConfiguration
import se.dravotra.nassaumodels.CasinoConfig
import se.dravotra.nassaumodels.SharedAppConfig
import se.dravotra.swagger.AppConfigApi
import se.dravotra.tools.AssetsHelper
import se.dravotra.tools.logging.Logger
import se.dravotra.tools.settings.SettingsManager

class CasinoAppConfigProvider @SuppressLint("CheckResult")
constructor(
    private val gson: Gson,
    private val settingsManager: SettingsManager,
    contentApi: AppConfigApi,
    private val assetsHelper: AssetsHelper,
    private val logger: Logger
): AppConfigSource {

    /**
     * Computed during construction, before the fetch starts. It is emitted only if that fetch
     * fails.
     */
    private var latestConfiguration = loadConfiguration()
    /**
     * Starts empty, so configuration emits nothing until the fetch succeeds or fails. After that,
     * each new subscriber is replayed the latest value.
     */
    private val configurationEmitter = BehaviorSubject.create<CasinoAppConfiguration>()

    private fun loadConfiguration() =
        settingsManager.get(CASINO_CONTEXT, CASINO_KEY,
            TypeToken.get(CasinoAppConfiguration::class.java), null ) ?:
            gson.fromJson(assetsHelper.readAsset("cms_casino_config.json"), CasinoAppConfiguration::class.java) ?:
            CasinoAppConfiguration().also {
                logger.notice("Failed to acquire Casino Configuration even from assets")
            }

    private fun storeConfiguration(configuration: CasinoAppConfiguration) {
        latestConfiguration = configuration
        settingsManager.put(CASINO_CONTEXT, CASINO_KEY, configuration)
        configurationEmitter.onNext(configuration)
    }

    // Re-emits the last known configuration so subscribers still receive one
    private fun notifyConfigError(throwable: Throwable) {
        logger.error("Failed to load casino app configuration", throwable)
        storeConfiguration(latestConfiguration)
    }

    /**
     * The returned Disposable is not kept, which is why CheckResult is suppressed. The fetch runs
     * once per instance, and its result or error is handled on the main thread.
     */
    init{
        contentApi.fetchCasinoAppConfiguration(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FunctionConsumer(::storeConfiguration), FunctionConsumer(::notifyConfigError))
    }

    /**
     * map { it } only widens each CasinoConfig to SharedAppConfig.
     */
    override val sharedAppConfig: Observable<SharedAppConfig>
        get() = configuration.map { it }

    val configuration: Observable<CasinoConfig>
    get() = configurationEmitter
        .share()
        .map {
            it.config
        }

    companion object {
        const val CASINO_CONTEXT = "casino_appconfig_context_v2"

        const val CASINO_KEY = "casino_appconfig_key_v2"
    }
}
