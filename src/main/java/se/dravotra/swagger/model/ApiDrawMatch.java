/*
 * Gson model of a draw match. Fields are filled by reflection from the JSON keys in
 * @SerializedName, nested objects map to other Api model types, and three loosely typed lists keep
 * raw JSON values. equals and hashCode cover the same fifteen fields, so two matches with equal
 * content are interchangeable in sets and as map keys. toString prints each field on its own line
 * through toIndentedString.
 */
package se.dravotra.swagger.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Draw match
 **/

public class ApiDrawMatch implements Serializable {

	/**
	 * All fields are boxed and start null, so a key missing from the JSON stays null instead of
	 * turning into zero or false.
	 */
	@SerializedName("matchId")
		private Integer matchId = null;
	@SerializedName("matchStart")
		private DateTime matchStart = null;
	@SerializedName("status")
		private String status = null;
	@SerializedName("statusId")
		private Integer statusId = null;
	@SerializedName("statusTime")
		private DateTime statusTime = null;
	@SerializedName("coverage")
		private Integer coverage = null;
	/**
	 * List<Object> makes Gson build generic values: JSON objects become maps and numbers become
	 * Double, so a participant id 7 reads back as 7.0.
	 */
	@SerializedName("participants")
		private List<Object> participants = new ArrayList<>();
	@SerializedName("sport")
		private ApiSport sport = null;
	/**
	 * The league's own equals, hashCode and toString run inside this class's methods, so ApiLeague
	 * and ApiLeagueCountry content counts toward match equality.
	 */
	@SerializedName("league")
		private ApiLeague league = null;
	@SerializedName("leagueTable")
		private ApiCompactLeagueTable leagueTable = null;
	@SerializedName("goalstatistics")
		private ApiGoalStatistics goalstatistics = null;
	/**
	 * The lists start empty, but an explicit JSON null still replaces them with null.
	 */
	@SerializedName("result")
		private List<Object> result = new ArrayList<>();
	@SerializedName("media")
		private List<Object> media = new ArrayList<>();
	@SerializedName("mutuals")
		private ApiMutualWinners mutuals = null;
	@SerializedName("redCards")
		private ApiRedCards redCards = null;


	/**
	 * Because getClass is compared, a subclass instance never equals a plain ApiDrawMatch;
	 * Objects.equals makes a null field equal only to null.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ApiDrawMatch apiDrawMatch = (ApiDrawMatch) o;
		return Objects.equals(matchId, apiDrawMatch.matchId) &&
				Objects.equals(matchStart, apiDrawMatch.matchStart) &&
				Objects.equals(status, apiDrawMatch.status) &&
				Objects.equals(statusId, apiDrawMatch.statusId) &&
				Objects.equals(statusTime, apiDrawMatch.statusTime) &&
				Objects.equals(coverage, apiDrawMatch.coverage) &&
				Objects.equals(participants, apiDrawMatch.participants) &&
				Objects.equals(sport, apiDrawMatch.sport) &&
				Objects.equals(league, apiDrawMatch.league) &&
				Objects.equals(leagueTable, apiDrawMatch.leagueTable) &&
				Objects.equals(goalstatistics, apiDrawMatch.goalstatistics) &&
				Objects.equals(result, apiDrawMatch.result) &&
				Objects.equals(media, apiDrawMatch.media) &&
				Objects.equals(mutuals, apiDrawMatch.mutuals) &&
				Objects.equals(redCards, apiDrawMatch.redCards);
	}

	/**
	 * Hashes the same fifteen fields that equals compares, so equal matches always hash alike.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(matchId, matchStart, status, statusId, statusTime, coverage, participants, sport, league, leagueTable, goalstatistics, result, media, mutuals, redCards);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ApiDrawMatch {\n");

		sb.append("    matchId: ").append(toIndentedString(matchId)).append("\n");
		sb.append("    matchStart: ").append(toIndentedString(matchStart)).append("\n");
		sb.append("    status: ").append(toIndentedString(status)).append("\n");
		sb.append("    statusId: ").append(toIndentedString(statusId)).append("\n");
		sb.append("    statusTime: ").append(toIndentedString(statusTime)).append("\n");
		sb.append("    coverage: ").append(toIndentedString(coverage)).append("\n");
		sb.append("    participants: ").append(toIndentedString(participants)).append("\n");
		sb.append("    sport: ").append(toIndentedString(sport)).append("\n");
		sb.append("    league: ").append(toIndentedString(league)).append("\n");
		sb.append("    leagueTable: ").append(toIndentedString(leagueTable)).append("\n");
		sb.append("    goalstatistics: ").append(toIndentedString(goalstatistics)).append("\n");
		sb.append("    result: ").append(toIndentedString(result)).append("\n");
		sb.append("    media: ").append(toIndentedString(media)).append("\n");
		sb.append("    mutuals: ").append(toIndentedString(mutuals)).append("\n");
		sb.append("    redCards: ").append(toIndentedString(redCards)).append("\n");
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
		// Each newline gains four spaces, so nested text "class ApiLeague {\n    id: 1\n}" becomes
		// "class ApiLeague {\n        id: 1\n    }", one level deeper.
		return o.toString().replace("\n", "\n    ");
	}
}
