/*
 * Serializable model with no fields; its instances hold no data.
 */
package se.dravotra.swagger.model;

import java.io.Serializable;

public class ApiSport implements Serializable {
}
