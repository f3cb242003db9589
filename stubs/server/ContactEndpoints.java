/*
 * API replacement (a stand-in for the app's real server): customers, vendors, employees and other contacts, and the person lookup.
 */
package server;

final class ContactEndpoints {

    void register() {
    }
}
