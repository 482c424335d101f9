/*
 * Builds Retrofit converters that share one lenient Gson instance, made by create(). Retrofit asks
 * the factory for a response converter per return type and a request converter per body type. Each
 * converter looks up the Gson TypeAdapter for its type once, when it is built, and reuses it for
 * every call. Responses are parsed from the body's character stream, and the body is then closed.
 * Requests are written as UTF-8 JSON into an in-memory buffer that becomes the request body.
 */
package com.syridex.zhaopin.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for Retrofit that reads responses leniently (unquoted names, single quotes,
 * trailing garbage after the value), so a slightly malformed backend answer still parses.
 * ResponseBody results are left to Retrofit's built-in converter.
 */
public class LenientGsonConverterFactory extends Converter.Factory {

    /**
     * The charset here matches the UTF-8 writer used in requestBodyConverter, so the declared type
     * agrees with the bytes sent.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;

    private LenientGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static LenientGsonConverterFactory create() {
        return new LenientGsonConverterFactory(new GsonBuilder().setLenient().create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved here, outside the lambda, so a converter built once does no type
        // lookup per response.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) value -> {
            try {
                JsonReader reader = gson.newJsonReader(value.charStream());
                reader.setLenient(true);
                return adapter.read(reader);
            } finally {
                // Closing in finally releases the connection's body even when read throws on input
                // that is too broken even for lenient parsing.
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return (Converter<Object, RequestBody>) value -> {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the
            // buffer before this could miss bytes still held by the writer.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        };
    }
}
