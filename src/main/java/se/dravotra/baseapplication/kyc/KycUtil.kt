/*
 * An empty class with no members, state or behaviour.
 */
package se.dravotra.baseapplication.kyc

class KycUtil {


}
