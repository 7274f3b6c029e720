package com.briritor.app.injection.module;

import com.briritor.app.BuildConfig;
import com.briritor.app.api.ApiService;
import com.briritor.app.injection.scope.AppScope;

import dagger.Module;
import dagger.Provides;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's one OkHttpClient, Retrofit and ApiService. Retrofit is based on
 * BuildConfig.BASE_URL, parses JSON with Gson and returns RxJava2 Observables.
 *
 * <p>The stand-in server setting. The Java system property {@value #SERVER_PROPERTY} (e.g.
 * {@code -Dbriritor.server=http://127.0.0.1:8080}) points every request of this client at one
 * server on this machine. It is read once, when the graph first builds the OkHttpClient, so tests
 * set it with System.setProperty before that. When it is set, an interceptor rewrites the scheme,
 * host and port of each request (BuildConfig.BASE_URL, the absolute https://api.service.example
 * URLs in ApiService and the content hosts downloaded through an ApiService {@code @Url}) to those
 * of the setting, keeps path and query, and adds the header {@value #ORIGINAL_HOST_HEADER} with
 * the request's original host name (without port), so the server can tell the hosts apart. When
 * it is unset or empty, the URLs in the code stand.
 */
@Module
public class NetworkModule {

    public static final String SERVER_PROPERTY = "briritor.server";

    public static final String ORIGINAL_HOST_HEADER = "X-Original-Host";

    public NetworkModule() {
    }

    @Provides
    @AppScope
    HttpUrl url() {
        return HttpUrl.get(BuildConfig.BASE_URL);
    }

    @Provides
    @AppScope
    OkHttpClient okhttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            HttpUrl target = HttpUrl.get(server);
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl original = request.url();
                HttpUrl rewritten = original.newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                return chain.proceed(request.newBuilder()
                        .url(rewritten)
                        .header(ORIGINAL_HOST_HEADER, original.host())
                        .build());
            });
        }
        return builder.build();
    }

    @Provides
    @AppScope
    Retrofit retrofit(HttpUrl url, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @AppScope
    ApiService api(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
