// Stand-in for Flutter's FlutterEngineGroup (io.flutter.embedding.engine): engines that would
// share one Dart VM; this host runs none (see FlutterEngine).
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngineGroup {
    public FlutterEngineGroup(Context context) {
    }
}
