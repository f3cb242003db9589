/*
 * Receives the tag a user tapped for removal, from either tag adapter.
 */
package app.tags2;

import id.jurnal.mobile.internal.data.local.pojo.Tags;

public interface TagRemoveListener {
    void onTagRemoved(Tags tags);
}
