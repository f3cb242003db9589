/*
 * API replacement (a stand-in for the app's real server): the company's books: the pickers' lookups of accounts, terms, taxes, units and tags.
 */
package server;

final class BooksEndpoints {

    void register() {
    }
}
