/*
 * Serializable model with no fields; every instance carries no data.
 */
package se.dravotra.swagger.model;

import java.io.Serializable;

public class ApiLeagueSeason implements Serializable {
}
