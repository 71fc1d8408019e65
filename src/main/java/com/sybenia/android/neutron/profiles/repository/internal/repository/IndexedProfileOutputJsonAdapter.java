/*
 * Converts kept profiles to and from JSON text, passing the nested profile to Moshi's own
 * ProfileOutput adapter. It refuses any entry that lacks either field.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository;

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;

/**
 * Reads and writes {@link IndexedProfileOutput} ({"index": n, "profile": {...}}); Moshi finds it by its
 * name beside the @JsonClass model, as it finds code-generated adapters. Unknown names are skipped.
 */
public final class IndexedProfileOutputJsonAdapter extends JsonAdapter<IndexedProfileOutput> {
  /**
   * Positions 0 and 1 are the switch cases in fromJson, so the two names must stay in this order.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("index", "profile");

  private final JsonAdapter<ProfileOutput> profileAdapter;

  public IndexedProfileOutputJsonAdapter(Moshi moshi) {
    // The adapter is looked up once here and reused for every entry that is read or written.
    this.profileAdapter = moshi.adapter(ProfileOutput.class);
  }

  @Override
  public IndexedProfileOutput fromJson(JsonReader reader) throws IOException {
    // These are boxed, so a field that is absent from the JSON stays null and is caught below.
    Integer index = null;
    ProfileOutput profile = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: index = reader.nextInt(); break;
        case 1: profile = profileAdapter.fromJson(reader); break;
        // The name is skipped before its value, which leaves the reader at the next name.
        default: reader.skipName(); reader.skipValue();
      }
    }
    reader.endObject();
    if (index == null || profile == null) {
      throw new JsonDataException("IndexedProfileOutput needs index and profile at " + reader.getPath());
    }
    return new IndexedProfileOutput(index, profile);
  }

  @Override
  public void toJson(JsonWriter writer, IndexedProfileOutput value) throws IOException {
    writer.beginObject();
    writer.name("index").value(value.getIndex());
    writer.name("profile");
    profileAdapter.toJson(writer, value.getProfile());
    writer.endObject();
  }
}
