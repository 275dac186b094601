/*
 * Gson model of a league's country, filled by reflection from the @SerializedName keys; ApiLeague
 * holds it, so its equals and hashCode feed into league and match comparisons.
 */
package se.dravotra.swagger.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The domain class for the country
 **/

public class ApiLeagueCountry implements Serializable {

	/**
	 * Boxed fields start null, leaving absent keys null rather than zero.
	 */
	@SerializedName("id")
		private Integer id = null;
	@SerializedName("type")
		private Integer type = null;
	@SerializedName("name")
		private String name = null;
	@SerializedName("isoCode")
		private String isoCode = null;
	@SerializedName("iocCode")
		private String iocCode = null;
	@SerializedName("language")
		private String language = null;
	@SerializedName("capital")
		private String capital = null;
	/**
	 * population is an Integer, so a JSON value above 2147483647 cannot be read into it, and Gson
	 * reports a syntax error.
	 */
	@SerializedName("population")
		private Integer population = null;


	/**
	 * Exact-class equality over all eight fields, each compared null-safely.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ApiLeagueCountry apiLeagueCountry = (ApiLeagueCountry) o;
		return Objects.equals(id, apiLeagueCountry.id) &&
				Objects.equals(type, apiLeagueCountry.type) &&
				Objects.equals(name, apiLeagueCountry.name) &&
				Objects.equals(isoCode, apiLeagueCountry.isoCode) &&
				Objects.equals(iocCode, apiLeagueCountry.iocCode) &&
				Objects.equals(language, apiLeagueCountry.language) &&
				Objects.equals(capital, apiLeagueCountry.capital) &&
				Objects.equals(population, apiLeagueCountry.population);
	}

	@Override
	public int hashCode() {
		// Built from the same eight fields as equals, so equal countries share a hash.
		return Objects.hash(id, type, name, isoCode, iocCode, language, capital, population);
	}


	/**
	 * Writes a header line, then one indented "name: value" line for each printed field, then a
	 * closing brace.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ApiLeagueCountry {\n");

		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    isoCode: ").append(toIndentedString(isoCode)).append("\n");
		sb.append("    iocCode: ").append(toIndentedString(iocCode)).append("\n");
		sb.append("    language: ").append(toIndentedString(language)).append("\n");
		sb.append("    capital: ").append(toIndentedString(capital)).append("\n");
		sb.append("    population: ").append(toIndentedString(population)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Multi-line values keep their indentation because four spaces are added after every
		// newline.
		return o.toString().replace("\n", "\n    ");
	}
}
