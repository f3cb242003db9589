/*
 * Callback interface that reports a new integer position to its implementer.
 */
package callback2;

public interface IndexCallback {
    void onIndexChanged(int position);
}
