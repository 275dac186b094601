/*
 * Serializable reply model with no fields; instances carry no data.
 */
package se.dravotra.swagger.model;

import java.io.Serializable;

public class TransactionStatusReply implements Serializable {
}
