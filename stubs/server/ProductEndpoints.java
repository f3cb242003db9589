/*
 * API replacement (a stand-in for the app's real server): products, warehouses, units, tags, taxes and the product lookup.
 */
package server;

final class ProductEndpoints {

    void register() {
    }
}
