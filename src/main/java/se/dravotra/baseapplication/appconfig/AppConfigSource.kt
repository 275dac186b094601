/*
 * Declares the contract of exposing shared app configuration as an RxJava Observable.
 */
package se.dravotra.baseapplication.appconfig

import io.reactivex.Observable
import se.dravotra.nassaumodels.SharedAppConfig

interface AppConfigSource {

    val sharedAppConfig: Observable<SharedAppConfig>
}
