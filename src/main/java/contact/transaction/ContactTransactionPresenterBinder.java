/*
 * Static setters that fill ContactTransactionPresenter's dataSource and dateParser. Both must be
 * set before any request or grouping call, since those calls dereference them.
 */
package contact.transaction;

import app.restriction.ApiService;

import app.core.DateUtils;

// Sets the injected fields of ContactTransactionPresenter
public final class ContactTransactionPresenterBinder {

    public static void setDataSource(ContactTransactionPresenter presenter, ApiService dataSource) {
        presenter.dataSource = dataSource;
    }

    public static void setDateParser(ContactTransactionPresenter presenter, DateUtils dateParser) {
        presenter.dateParser = dateParser;
    }

}
