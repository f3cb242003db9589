/*
 * Serializes a request value to JSON bytes with a preconfigured Jackson writer and wraps them in
 * an OkHttp request body labelled as UTF-8 JSON.
 */
package app.converter;

import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class JacksonRequestBodyConverter<T> implements Converter<T, RequestBody> {

  public static final MediaType MEDIA_TYPE = MediaType.get(
      "application/json; charset=UTF-8");

  public final ObjectWriter writer;

  public JacksonRequestBodyConverter(ObjectWriter writer) {
    this.writer = writer;
  }

  @Override
  public RequestBody convert(T value) throws IOException {
    // The whole value is written into memory before the body is built. Jackson writes bytes as
    // UTF-8, which matches the declared charset.
    byte[] data = writer.writeValueAsBytes(value);
    return RequestBody.create(MEDIA_TYPE, data);
  }
}
