package com.pellatra.base.bean.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lenient int: a number (a fraction is cut off) or a number in a string; "" and text that is no
 * number read as 0, null leaves the field as it is.
 */
public class NumIntTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            return (int) Double.parseDouble(in.nextString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
