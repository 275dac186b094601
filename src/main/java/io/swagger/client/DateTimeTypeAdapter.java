/*
 * Converts Joda DateTime to and from JSON strings for the API's Gson.
 */
package io.swagger.client;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * Reads and writes DateTime as an ISO-8601 string, keeping the offset it was given.
 */
public class DateTimeTypeAdapter extends TypeAdapter<DateTime> {
  @Override
  public void write(JsonWriter out, DateTime date) throws IOException {
    // toString gives ISO form with millis and offset, e.g. 2020-01-31T10:00:00.000+01:00; a null
    // date writes JSON null.
    out.value(date == null ? null : date.toString());
  }

  @Override
  public DateTime read(JsonReader in) throws IOException {
    // A null token must be consumed with nextNull, or the reader stays on it.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    return DateTime.parse(in.nextString());
  }
}
