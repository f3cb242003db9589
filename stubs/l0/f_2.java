package l0;

import androidx.core.util.Pools;

/**
 * Stands for androidx's {@code Pools.SimplePool} under its shortened name.
 */
public class f_2<T> extends Pools.SimplePool<T> implements e_2<T> {

    public f_2(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T b() {
        return acquire();
    }

    @Override
    public boolean a(T instance) {
        return release(instance);
    }
}
