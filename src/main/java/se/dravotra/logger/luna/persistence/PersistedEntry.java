/*
 * Immutable pair of an entry's row id, held as a string, and its JSON.
 */
package se.dravotra.logger.luna.persistence;

/**
 * One queued log entry: its row id and JSON.
 */
public class PersistedEntry {
	public final String id;
	public final String json;

	public PersistedEntry(String id, String json) {
		this.id = id;
		this.json = json;
	}
}
