/*
 * Builds Retrofit ApiService clients, one per base path, each on its own OkHttpClient and Jackson
 * mapper. A create method gets its base URL from host, then calls createOkHttpClient with a tag.
 * createInterceptor uses that tag to choose between the API-key headers of interceptCore and the
 * user-token headers of interceptAuthenticated. Every call builds a new client, mapper and
 * Retrofit instance, and nothing is cached between calls.
 */
package di;

import android.content.Context;

import app.main.BooleanConstants;
import app.model.UserSession;
import app.restriction.ApiService;
import app.restriction.RestrictionInterceptor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import app.converter.JacksonConverterFactory;
import core.LocalDataStore;
import network2.NetworkInterceptor;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class NetworkModule {
   // The "core" client authenticates with the API key, every other one with the stored user's token.
   public final Interceptor createInterceptor(final String tag, final Context context) {
      // The tag test ignores case. Any tag other than core, such as jwt or payments, gets the
      // token interceptor, and the sandbox client passes core too.
      return tag.equalsIgnoreCase("core")
            ? chain -> interceptCore(chain)
            : chain -> interceptAuthenticated(context, chain);
   }

   public final ObjectMapper createObjectMapper() {
      ObjectMapper mapper = new ObjectMapper();
      // JSON fields that the model classes lack are skipped instead of failing the whole response.
      mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
      // An empty string where a JSON object is expected becomes null rather than a parse error.
      mapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
      return mapper;
   }

   public final OkHttpClient createOkHttpClient(
         String tag, Context context, LocalDataStore localDataStore) {
      HttpLoggingInterceptor.Level logLevel;
      // Bodies are logged only when this constant is true; otherwise the logger is still added but
      // prints nothing.
      if (BooleanConstants.BOOLEAN_FALSE) {
         logLevel = HttpLoggingInterceptor.Level.BODY;
      } else {
         logLevel = HttpLoggingInterceptor.Level.NONE;
      }

      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      loggingInterceptor.setLevel(logLevel);
      // Keep credentials out of the request logs.
      loggingInterceptor.redactHeader("Authorization");
      loggingInterceptor.redactHeader("apiKey");

      // Interceptors run in the order they are added: NetworkInterceptor, then the header
      // interceptor, then logging, then RestrictionInterceptor. Logging comes after the header
      // step, so it sees the auth headers it redacts. Connect, read and write each time out after
      // 30 seconds.
      return new OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(new NetworkInterceptor(context))
            .addInterceptor(createInterceptor(tag, context))
            .addInterceptor(loggingInterceptor)
            .addInterceptor(new RestrictionInterceptor(context, localDataStore))
            .build();
   }

   public static Response interceptAuthenticated(Context context, Interceptor.Chain chain) throws IOException {
      Request.Builder requestBuilder = chain.request().newBuilder().addHeader("Content-Type", "application/json");
      // The user is looked up again for every request rather than captured when the client is
      // built.
      UserSession user = new LocalDataStore().getUser();
      // With no stored user, only Content-Type is added, with no Authorization, locale or
      // device-type header.
      if (user != null) {
         String token = user.getToken();
         requestBuilder.addHeader("Authorization", "Bearer".concat(" ").concat(token));
         String locale;
         // Any language other than English maps to id, so a default language of fr sends id while
         // en sends en.
         if (!Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
            locale = "id";
         } else {
            locale = "en";
         }

         requestBuilder.addHeader("X-Jurnal-Locale", locale);
         requestBuilder.addHeader("device-type", "mobile");
      }

      return chain.proceed(requestBuilder.build());
   }

   public static Response interceptCore(Interceptor.Chain chain) throws IOException {
      Request.Builder requestBuilder = chain.request().newBuilder().addHeader("Content-Type", "application/json");
      // Core requests carry the API key and no user token, and they get the locale and device
      // headers whether or not anyone is signed in.
      requestBuilder.addHeader("apiKey", "YOUR_API_KEY");
      String language = Locale.getDefault().getLanguage();
      String locale;
      if (!language.equalsIgnoreCase("en")) {
         locale = "id";
      } else {
         locale = "en";
      }

      requestBuilder.addHeader("X-Jurnal-Locale", locale);
      requestBuilder.addHeader("device-type", "mobile");
      return chain.proceed(requestBuilder.build());
   }

   /**
    * The hosts stay as written unless the system property api.host (for example http://127.0.0.1:8080/)
    * points every API at another server.
    */
   public static String host(String host) {
      // Returns the property when it is set, else the given default. Callers append a path to it,
      // so the value must end with a slash.
      return System.getProperty("api.host", host);
   }

   public ApiService createCoreApi(Context context, LocalDataStore localDataStore) {
      String baseUrl = host("https://api.app.example/").concat("core/api/");
      return (new Retrofit.Builder().client(createOkHttpClient("core", context, localDataStore))
                  .baseUrl(baseUrl)
                  .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                  .addConverterFactory(JacksonConverterFactory.create(createObjectMapper())))
            .build()
            .create(ApiService.class);
   }

   public ApiService createCustomRoleApi(Context context, LocalDataStore localDataStore) {
      // The custom-role tag is not core, so these calls carry the stored user's bearer token.
      String baseUrl = host("https://api.app.example/").concat("v1/internal/authz/lo/");
      return (new Retrofit.Builder().client(createOkHttpClient("custom-role", context, localDataStore))
                  .baseUrl(baseUrl)
                  .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                  .addConverterFactory(JacksonConverterFactory.create(createObjectMapper())))
            .build()
            .create(ApiService.class);
   }

   public ApiService createJwtApi(Context context, LocalDataStore localDataStore) {
      String baseUrl = host("https://api.app.example/").concat("jwt/core/api/");
      return (new Retrofit.Builder().client(createOkHttpClient("jwt", context, localDataStore))
                  .baseUrl(baseUrl)
                  .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                  .addConverterFactory(JacksonConverterFactory.create(createObjectMapper())))
            .build()
            .create(ApiService.class);
   }

   public ApiService createPayApi(Context context, LocalDataStore localDataStore) {
      String baseUrl = host("https://api.app.example/").concat("internal/pay/");
      return (new Retrofit.Builder().client(createOkHttpClient("payments", context, localDataStore))
                  .baseUrl(baseUrl)
                  .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                  .addConverterFactory(JacksonConverterFactory.create(createObjectMapper())))
            .build()
            .create(ApiService.class);
   }

   public ApiService createSandboxCoreApi(Context context, LocalDataStore localDataStore) {
      // This default also gives way to api.host, so setting that property sends the sandbox and
      // core clients to the same server.
      String baseUrl = host("https://sandbox.app.example/").concat("core/api/");
      return (new Retrofit.Builder().client(createOkHttpClient("core", context, localDataStore))
                  .baseUrl(baseUrl)
                  .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                  .addConverterFactory(JacksonConverterFactory.create(createObjectMapper())))
            .build()
            .create(ApiService.class);
   }
}
