// Stand-in for the Flutter engine (io.flutter.embedding.engine.FlutterEngine). No Dart VM runs on
// this host: the engine holds a DartExecutor whose messages reach no Dart code.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void destroy() {
        dartExecutor.stop();
    }
}
