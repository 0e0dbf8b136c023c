/*
 * Gson adapter that reads an Integer leniently from a JSON number, boolean, string or null, and
 * writes it back as a plain number or null. read branches on the peeked token, and strings go
 * through toInteger, which maps a few fixed spellings to 1 or 0.
 */
package com.dallatia.camviewplus.adapter.jsonAdapter;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Integer read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case NULL:
                // The null must be consumed so the reader moves past it before returning.
                reader.nextNull();
                return null;
            case NUMBER:
                // nextInt throws when the number is not a whole int, for example 1.5 or a value
                // above Integer.MAX_VALUE.
                return reader.nextInt();
            case BOOLEAN:
                return reader.nextBoolean() ? 1 : 0;
            case STRING:
                return toInteger(reader.nextString());
            default:
                // Arrays, objects and any other token end the read with a JsonParseException.
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + token);
        }
    }

    /**
     * Accepts "true" and "false" in any letter case and the exact strings "1" and "0"; empty or
     * null text and any other string give 0.
     */
    int toInteger(String data) {
        if (TextUtils.isEmpty(data)) {
            return 0;
        } else if ("true".equalsIgnoreCase(data)) {
            return 1;
        } else if ("false".equalsIgnoreCase(data)) {
            return 0;
        } else if ("1".equals(data)) {
            return 1;
        } else if ("0".equals(data)) {
            return 0;
        }
        return 0;
    }
}
