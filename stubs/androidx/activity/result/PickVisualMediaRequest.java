// Stand-in for androidx.activity's PickVisualMediaRequest, which the served androidx.activity 1.2.4
// lacks: the media type that the pick-visual-media contract d.d_2 asks for.
package androidx.activity.result;

import d.d_2;

public final class PickVisualMediaRequest {
    public final d_2.c_2 mediaType;

    public PickVisualMediaRequest(d_2.c_2 mediaType) {
        this.mediaType = mediaType;
    }
}
