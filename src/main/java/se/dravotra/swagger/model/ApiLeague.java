/*
 * Gson model of a league, read by reflection from the keys named in @SerializedName. It nests
 * ApiLeagueCountry, ApiLeagueSeason and ApiSport, and its equals, hashCode and toString call into
 * those types for the nested fields. Comparing two ApiDrawMatch objects therefore walks down
 * through this class. All sixteen fields take part in equals, hashCode and toString.
 */
package se.dravotra.swagger.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The domain class for the league
 **/

public class ApiLeague implements Serializable {

	/**
	 * Fields are boxed and default to null, so an absent key can be told apart from zero or false.
	 */
	@SerializedName("id")
		private Integer id = null;
	@SerializedName("uniqueLeagueId")
		private Integer uniqueLeagueId = null;
	@SerializedName("uniqueLeagueName")
		private String uniqueLeagueName = null;
	@SerializedName("name")
		private String name = null;
	@SerializedName("shortName")
		private String shortName = null;
	@SerializedName("country")
		private ApiLeagueCountry country = null;
	@SerializedName("code")
		private String code = null;
	@SerializedName("printAbbreviation")
		private String printAbbreviation = null;
	@SerializedName("season")
		private ApiLeagueSeason season = null;
	/**
	 * doShow, isHome and popular are Boolean with three states; equals treats null and false as
	 * different, so a reply that omits popular does not equal one that sends false.
	 */
	@SerializedName("doShow")
		private Boolean doShow = null;
	@SerializedName("isHome")
		private Boolean isHome = null;
	@SerializedName("legacyKey")
		private Integer legacyKey = null;
	@SerializedName("sport")
		private ApiSport sport = null;
	@SerializedName("numTeams")
		private Integer numTeams = null;
	@SerializedName("popular")
		private Boolean popular = null;
	@SerializedName("rank")
		private Integer rank = null;


	/**
	 * Only objects of exactly this class can match; every field is compared with the null-safe
	 * Objects.equals.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ApiLeague apiLeague = (ApiLeague) o;
		return Objects.equals(id, apiLeague.id) &&
				Objects.equals(uniqueLeagueId, apiLeague.uniqueLeagueId) &&
				Objects.equals(uniqueLeagueName, apiLeague.uniqueLeagueName) &&
				Objects.equals(name, apiLeague.name) &&
				Objects.equals(shortName, apiLeague.shortName) &&
				Objects.equals(country, apiLeague.country) &&
				Objects.equals(code, apiLeague.code) &&
				Objects.equals(printAbbreviation, apiLeague.printAbbreviation) &&
				Objects.equals(season, apiLeague.season) &&
				Objects.equals(doShow, apiLeague.doShow) &&
				Objects.equals(isHome, apiLeague.isHome) &&
				Objects.equals(legacyKey, apiLeague.legacyKey) &&
				Objects.equals(sport, apiLeague.sport) &&
				Objects.equals(numTeams, apiLeague.numTeams) &&
				Objects.equals(popular, apiLeague.popular) &&
				Objects.equals(rank, apiLeague.rank);
	}

	/**
	 * Uses Objects.hash over the same fields as equals, so equal leagues hash alike; a null field
	 * contributes 0.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(id, uniqueLeagueId, uniqueLeagueName, name, shortName, country, code, printAbbreviation, season, doShow, isHome, legacyKey, sport, numTeams, popular, rank);
	}


	/**
	 * Lists the fields in declaration order, one per line, after the header "class ApiLeague {".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ApiLeague {\n");

		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    uniqueLeagueId: ").append(toIndentedString(uniqueLeagueId)).append("\n");
		sb.append("    uniqueLeagueName: ").append(toIndentedString(uniqueLeagueName)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    shortName: ").append(toIndentedString(shortName)).append("\n");
		sb.append("    country: ").append(toIndentedString(country)).append("\n");
		sb.append("    code: ").append(toIndentedString(code)).append("\n");
		sb.append("    printAbbreviation: ").append(toIndentedString(printAbbreviation)).append("\n");
		sb.append("    season: ").append(toIndentedString(season)).append("\n");
		sb.append("    doShow: ").append(toIndentedString(doShow)).append("\n");
		sb.append("    isHome: ").append(toIndentedString(isHome)).append("\n");
		sb.append("    legacyKey: ").append(toIndentedString(legacyKey)).append("\n");
		sb.append("    sport: ").append(toIndentedString(sport)).append("\n");
		sb.append("    numTeams: ").append(toIndentedString(numTeams)).append("\n");
		sb.append("    popular: ").append(toIndentedString(popular)).append("\n");
		sb.append("    rank: ").append(toIndentedString(rank)).append("\n");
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
		// Example: "a\nb" becomes "a\n    b"; with the four spaces already printed before each
		// label, the lines of a nested object end up eight spaces in.
		return o.toString().replace("\n", "\n    ");
	}
}
