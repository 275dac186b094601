/*
 * Converts Joda LocalDate to and from JSON strings for the API's Gson.
 */
package io.swagger.client;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDate;

/**
 * Reads and writes LocalDate as an ISO-8601 date, e.g. 2020-01-31.
 */
public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
  @Override
  public void write(JsonWriter out, LocalDate date) throws IOException {
    // A null date writes JSON null, which read turns back into null.
    out.value(date == null ? null : date.toString());
  }

  @Override
  public LocalDate read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // A string that is not an ISO date makes parse throw IllegalArgumentException, which escapes
    // to the Gson caller.
    return LocalDate.parse(in.nextString());
  }
}
