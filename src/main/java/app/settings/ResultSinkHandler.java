package app.settings;

import state.EntryState;

import tasks.ResultSource;

/**
 * Publishes an entry's id through a ResultSource once the entry reaches a final state.
 */
public class ResultSinkHandler implements SessionComponent {

    public final ResultSource<String> resultSink;

    public ResultSinkHandler(ResultSource<String> resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public boolean isRecoverable(Exception e) {
        // Any exception is reported as not recoverable.
        return false;
    }

    @Override
    public boolean handleResult(EntryState result) {
        // Publish the id once the entry has reached one of its final states
        if (result.isUnregistered() || result.isRegistered() || result.isErrored()) {
            resultSink.setResult(result.getId());
            return true;
        }

        return false;
    }

}
