/*
 * Turns an OkHttp response body into a Java value with a type-bound Jackson reader, closing the
 * body afterwards.
 */
package app.converter;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class JacksonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

  public final ObjectReader reader;

  public JacksonResponseBodyConverter(ObjectReader reader) {
    this.reader = reader;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    try {
      // charStream decodes using the body's declared charset. The finally block closes the body
      // even when parsing throws.
      return reader.readValue(value.charStream());
    } finally {
      value.close();
    }
  }
}
