/*
 * Holds a KYC status string, an interaction state and a detail string, and creates RxJava subjects
 * for status and interaction values. Only updateStatus changes anything here: it logs the new
 * value and stores it, without emitting on either subject.
 */
package se.dravotra.baseapplication.kyc

import io.reactivex.subjects.PublishSubject
import se.dravotra.swagger.ApiMarker
import se.dravotra.tools.logging.Logger

class KYC(private val nassauApi: ApiMarker, private val kycUtil: KycUtil, private val logger: Logger) {
    private var status = ""
    private var interactionStatus = KYCUserInteractionStatus.NONE
    private var statusDetail = ""

    private val statusSubject = PublishSubject.create<String>()
    private val interactionSubject = PublishSubject.create<KYCUserInteractionStatus>()

    fun updateStatus(newStatus: String){
        logger.debug("KYC status updated: $newStatus")
        status = newStatus
    }

    companion object {
        /**
         * Interaction states for a dialog and its questions; NONE is the starting value held in
         * interactionStatus.
         */
        enum class KYCUserInteractionStatus {
            NONE,
            DIALOG_VISIBLE,
            DIALOG_CLOSED,
            ANSWERING_QUESTIONS,
            QUESTIONS_DISMISSED,
            QUESTIONS_ANSWERED
        }
    }
}
