package r;

import androidx.collection.SimpleArrayMap;

/**
 * Stands for androidx's {@code SimpleArrayMap} under its shortened name: {@code i} is {@code keyAt},
 * {@code m} is {@code valueAt}.
 */
public class g_2<K, V> extends SimpleArrayMap<K, V> {

    public K i(int index) {
        return keyAt(index);
    }

    public V m(int index) {
        return valueAt(index);
    }
}
