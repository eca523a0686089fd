/*
 * Gson adapter that reads loosely typed JSON as a Boolean: JSON booleans pass through unchanged,
 * numbers are tested against zero, and any other token is skipped and read as false.
 */
package vn.solbetor.androidx.shared.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                // JsonReader.nextInt rejects a non-integer such as 1.5, so only whole numbers land
                // here: 0 gives false, and 2 or -1 give true.
                return reader.nextInt() != 0;
            default:
                reader.skipValue();
                return false;
        }
    }

    @Override
    public void write(JsonWriter writer, Boolean value) throws IOException {
        writer.value(value);
    }

}
