/*
 * Connects Jackson to Retrofit. For each declared body type, it builds a Jackson JavaType from the
 * reflected type. It then returns a converter bound to a type-specific ObjectWriter for requests
 * or ObjectReader for responses. Both are drawn from the one ObjectMapper held by the factory.
 */
package app.converter;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Implementasi dari objek pengonversi untuk badan request dan response ``OkHttp``, berdasarkan
 * Jackson.
 */
public final class JacksonConverterFactory extends Converter.Factory {

  public final ObjectMapper mapper;

  public JacksonConverterFactory(ObjectMapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Buat pengonversi aplikasi yang menggunakan objek pemetaan Jackson untuk melakukan
   * serialisasi ke dan dari objek Java.
   */
  public static JacksonConverterFactory create(ObjectMapper mapper) {
    // A null mapper is rejected here, so the failure appears at creation rather than when Retrofit
    // first asks for a converter. The public constructor does no such check.
    if (mapper == null) {
      throw new NullPointerException("mapper == null");
    }
    return new JacksonConverterFactory(mapper);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Annotations and the Retrofit instance are ignored, so the converter depends only on the
    // reflected type. Generic types such as List<Foo> keep their element type through
    // constructType.
    JavaType javaType = mapper.getTypeFactory().constructType(type);
    ObjectWriter writer = mapper.writerFor(javaType);
    return new JacksonRequestBodyConverter<>(writer);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    // Same type handling as the request side, but bound to a reader.
    JavaType javaType = mapper.getTypeFactory().constructType(type);
    ObjectReader reader = mapper.readerFor(javaType);
    return new JacksonResponseBodyConverter<>(reader);
  }
}
