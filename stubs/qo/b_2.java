package qo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stands for retrofit2's {@code Call}: {@code C} is {@code enqueue}. It holds the library's call.
 */
public class b_2<T> {

    private final Call<T> call;

    public b_2(Call<T> call) {
        this.call = call;
    }

    public void C(final d_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.b(b_2.this, new b0_2<>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.a(b_2.this, t);
            }
        });
    }
}
