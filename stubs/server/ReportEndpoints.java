/*
 * API replacement (a stand-in for the app's real server): the reports, computed from the company's journal.
 */
package server;

final class ReportEndpoints {

    void register() {
    }
}
