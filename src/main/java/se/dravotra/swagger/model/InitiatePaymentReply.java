/*
 * Serializable reply type with no fields, so it carries no data.
 */
package se.dravotra.swagger.model;

import java.io.Serializable;

public class InitiatePaymentReply implements Serializable {
}
