/*
 * Serializable model type with no fields, so its instances carry no data.
 */
package se.dravotra.swagger.model;

import java.io.Serializable;

public class ApiCompactLeagueTable implements Serializable {
}
