/*
 * Supplies the Oddset app configuration as a stream that starts from local data and is refreshed
 * once from the network. Construction picks a starting configuration from persisted settings, then
 * from the bundled JSON asset, then from a default instance, logging a warning in that last case.
 * It then requests a fresh one on the IO scheduler. Success and failure both go through
 * storeConfiguration, which remembers, persists and emits the value; on failure that value is the
 * remembered one.
 */
package se.dravotra.baseapplication.appconfig

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import se.dravotra.nassaumodels.OddsetAppConfiguration
import se.dravotra.nassaumodels.OddsetConfig
import se.dravotra.nassaumodels.SharedAppConfig
import se.dravotra.swagger.AppConfigApi
import se.dravotra.tools.AssetsHelper
import se.dravotra.tools.logging.Logger
import se.dravotra.tools.settings.SettingsManager

class OddsetAppConfigProvider @SuppressLint("CheckResult")
constructor(
    private val gson: Gson,
    private val settingsManager: SettingsManager,
    contentApi: AppConfigApi,
    private val assetsHelper: AssetsHelper,
    private val logger: Logger
) : AppConfigSource{

    /**
     * Runs before the fetch is started. It is emitted only if that fetch fails.
     */
    private var latestConfiguration = loadConfiguration()
    /**
     * Holds no value until the fetch settles. After that, each new subscriber is replayed the most
     * recent configuration.
     */
    private val configurationEmitter= BehaviorSubject.create<OddsetAppConfiguration>()

    private fun loadConfiguration() =
            settingsManager.get(ODDSET_CONTEXT, ODDSET_KEY,
                TypeToken.get(OddsetAppConfiguration::class.java), null ) ?:
                    gson.fromJson(assetsHelper.readAsset("cms_oddset_config.json"),
                    OddsetAppConfiguration::class.java) ?:
                    OddsetAppConfiguration().also{
                        logger.warning("Failed to acquire an Oddset Configuration even from assets")
                    }


    /**
     * Updates memory first, then settings, then subscribers. On the error path this writes the
     * asset or default configuration into settings.
     */
    private fun storeConfiguration(configuration: OddsetAppConfiguration){
        latestConfiguration = configuration
        settingsManager.put(ODDSET_CONTEXT, ODDSET_KEY, configuration)
        configurationEmitter.onNext(configuration)
    }

    // Re-emits the last known configuration so subscribers still receive one
    private fun notifyConfigError(throwable: Throwable){
        logger.error("Failed to load oddset app configuration", throwable)
        storeConfiguration(latestConfiguration)
    }

    /**
     * Its Disposable is discarded, hence the CheckResult suppression. Results and errors are
     * delivered on the main thread.
     */
    init{
        contentApi.fetchOddsetAppConfiguration(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FunctionConsumer(::storeConfiguration), FunctionConsumer(::notifyConfigError))
    }

    override val sharedAppConfig: Observable<SharedAppConfig>
        get() = configuration.map { it }

    /**
     * Each access builds a new shared, mapped view of the same subject, exposing only the
     * oddsetConfig part.
     */
    val configuration: Observable<OddsetConfig>
    get() = configurationEmitter.share().map {
        it.oddsetConfig
    }

    companion object {
        const val ODDSET_CONTEXT = "oddset_appconfig_context"

        const val ODDSET_KEY = "oddset_appconfig_key"
    }
}
