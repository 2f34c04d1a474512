// Adapter for the minified retrofit2.Retrofit (Retrofit 2.9, a final class): b(service) is create(service).
package a0;

import retrofit2.Retrofit;

public final class b0_2 {
    public final Retrofit retrofit;

    public b0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
