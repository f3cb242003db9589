/*
 * Connects a bank deposit detail screen to ApiService. attachView stores the view and builds two
 * RequestHandlers that share the same progress and error callbacks: one sends its response to
 * showDetails, the other calls onDeleteSuccess. loadBankDepositDetails and deleteBankDeposit each
 * pass an api call to the matching handler, so attachView must run before them and before
 * detachView, which disposes both handlers and clears the view. toCreateDeposit, helped by toTaxes
 * for child taxes, does not use the handlers and maps a loaded response into a CreateDeposit with
 * its ids, lines, attachments, tags and token.
 */
package depositdetails;

import javax.inject.Inject;

import app.restriction.ApiService;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.CreateDeposit;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.BankDepositDetailsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import presenter.RequestHandler;

/**
 * Loads and deletes one bank deposit, and turns a loaded deposit into the form data the deposit
 * editor opens with.
 */
public class BankDepositDetailsPresenter {

    /**
     * Set once by the injected constructor; the load and delete lambdas call it only when their
     * handler invokes them.
     */
    public ApiService api;
    /**
     * Null until attachView runs and null again after detachView; the handler callbacks fetch it
     * through getView() each time they run instead of capturing it.
     */
    public BankDepositDetailsView view;
    /**
     * Rebuilt on every attachView; on success its response goes straight to showDetails.
     */
    public RequestHandler<BankDepositDetailsResponse> detailsRequest;
    /**
     * Shares the progress and error callbacks with detailsRequest, but on success it ignores the
     * response and only calls onDeleteSuccess.
     */
    public RequestHandler<BankDepositDetailsResponse> deleteRequest;

    @Inject
    public BankDepositDetailsPresenter(ApiService api) {
        this.api = api;
    }

    public BankDepositDetailsView getView() {
        return view;
    }

    public void attachView(BankDepositDetailsView attachedView) {
        this.view = attachedView;
        // Each lambda calls getView() when it fires, so it reaches whichever view is attached at
        // that moment.
        detailsRequest = new RequestHandler<>(() -> getView().showProgress(), () -> getView().hideProgress(),
                (message, isError) -> getView().showError(message, isError), response -> getView().showDetails(response));
        deleteRequest = new RequestHandler<>(() -> getView().showProgress(), () -> getView().hideProgress(),
                (message, isError) -> getView().showError(message, isError), response -> getView().onDeleteSuccess());
    }

    public void detachView() {
        // Both handlers are disposed before view is cleared; calling this before attachView fails
        // because the handlers are still null.
        detailsRequest.dispose();
        deleteRequest.dispose();
        view = null;
    }

    public void loadBankDepositDetails(int id) {
        // The lambda passes the api call to the handler, which decides when to run it and routes
        // the result to the view.
        detailsRequest.load(() -> api.getBankDeposit(id));
    }

    public void deleteBankDeposit(int id) {
        deleteRequest.load(() -> api.deleteBankDeposit(id));
    }

    public CreateDeposit toCreateDeposit(BankDepositDetailsResponse response) {
        BankDepositDetailsResponse.BankDeposit deposit = response.bankDeposit;
        // depositTo.id arrives as a string and is parsed here, so a non-numeric id throws
        // NumberFormatException; the account balance starts at zero.
        Account depositTo = new Account(Integer.parseInt(deposit.depositTo.id), deposit.depositTo.name,
                deposit.depositTo.number, BigDecimal.ZERO, null);
        // A Person is built only for a non-empty id. A person id of "42" gives Person 42 with
        // blank text fields, while a null person, a null id or "" gives null.
        Person person = deposit.person != null && deposit.person.id != null && !deposit.person.id.isEmpty()
                ? new Person(Integer.valueOf(deposit.person.id), deposit.person.name, "", "", "", null) : null;

        List<TransactionLine> lines = new ArrayList<>();
        // Each response line becomes one TransactionLine in the same order; its credit is passed
        // through and the two amounts after it start at zero.
        for (BankDepositDetailsResponse.TransactionAccountLines line : deposit.transactionAccountLines) {
            Tax tax = null;
            Integer taxId = null;
            // A tax is attached only when both the line tax and its id are non-null; taxId then
            // equals the tax id, and otherwise both stay null.
            if (line.lineTax != null && line.lineTax.id != null) {
                tax = new Tax(line.lineTax.id, line.lineTax.name, line.lineTax.rate, false, toTaxes(line.lineTax.children));
                taxId = line.lineTax.id;
            }
            lines.add(new TransactionLine(Integer.valueOf(line.id), 1, Integer.parseInt(line.account.id), null, "",
                    line.account.name, line.account.number, line.description, line.credit, BigDecimal.ZERO,
                    BigDecimal.ZERO, line.creditCurrencyFormat, "", "", tax, taxId));
        }

        List<Attachment> attachments = new ArrayList<>();
        // Filled in step with attachments, so index i in both lists refers to the same item.
        List<Integer> attachmentIds = new ArrayList<>();
        // Attachments and tags may be null in the response; each case then gives an empty list
        // rather than null.
        if (deposit.attachments != null) {
            for (BankDepositDetailsResponse.Attachment item : deposit.attachments) {
                attachments.add(new Attachment(item.id, item.name, item.download_url, item.link_url, item.extension, item.format));
                attachmentIds.add(item.id);
            }
        }
        List<Tags> tags = new ArrayList<>();
        if (deposit.tags != null) {
            for (BankDepositDetailsResponse.Tags item : deposit.tags) {
                Tags tag = new Tags();
                tag.setId(item.id);
                tag.setName(item.name);
                tags.add(tag);
            }
        }
        // An existing token is reused, even an empty one; only a null token gets a new random
        // UUID.
        String token = deposit.token == null ? UUID.randomUUID().toString() : deposit.token;
        return new CreateDeposit(deposit.id, false, depositTo, person, deposit.transactionNo, deposit.transactionDate,
                deposit.memo, token, lines, deposit.subtotal, deposit.subtotalCurrencyFormat, deposit.originalAmount,
                deposit.originalAmountCurrencyFormat, attachments, attachmentIds, tags);
    }

    /**
     * Maps one level of child taxes, each with its own isCompound flag and no children of its own;
     * a null list gives an empty list, never null.
     */
    public final List<Tax> toTaxes(List<BankDepositDetailsResponse.Tax> children) {
        List<Tax> taxes = new ArrayList<>();
        if (children == null) return taxes;
        for (BankDepositDetailsResponse.Tax child : children) {
            taxes.add(new Tax(child.id, child.name, child.rate, child.isCompound, null));
        }
        return taxes;
    }
}
