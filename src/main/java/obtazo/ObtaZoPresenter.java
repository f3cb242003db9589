/*
 * Drives the details screen. attachView builds two request handlers wired to the view: loadDetails
 * fetches a record and forwards it to showDetails, while refreshDetails sends the delete request
 * through a second handler that ignores the response body. downloadPdf builds an authenticated
 * DownloadManager request for the record's PDF and hands it to the view. toCreateWithdrawal and
 * its helpers convert a loaded response into the local CreateWithdrawal model. attachView must run
 * before loading, refreshing or detachView, because the handlers are created only there.
 */
package obtazo;

import android.app.DownloadManager;
import android.content.Context;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.CreateWithdrawal;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.ObtaZoDetailsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.core.CurrencyFormatter;
import app.core.FileDownloadManager;
import app.core.ValueChecks;
import app.restriction.ApiService;
import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;
import core.LocalDataStore;
import presenter.RequestHandler;
import retrofit2.Response;
import rx.Observable;

public class ObtaZoPresenter {

    // Construction
    public ObtaZoPresenter() {}
    // Members
    public ObtaZoView view;
    public RequestHandler<ObtaZoDetailsResponse> detailsLoader;
    public RequestHandler<ObtaZoDetailsResponse> secondaryLoader;
    public LocalDataStore localDataStore;
    public ApiService apiService;
    public FileDownloadManager downloadHelper;
    // Methods
    public ObtaZoView getView() { return this.view; }
    /**
     * Passes the three values unchanged to the view's payment dialog, so a view must be attached.
     */
    public void notifyView(int pemesanan_id, String transaction_number, String transaction_date) {
        this.getView().showPaymentDialog(pemesanan_id, transaction_number, transaction_date);
    }

    public void downloadPdf(int id, Context context) {
        // For id 42 the file name is "42.pdf", and that same string replaces the {id} placeholder
        // at the end of the API path, so the URL and the saved file share one name.
        String file_name = id + ".pdf";
        String url = di.NetworkModule.host("https://api.books.example/") + "jwt/core/api/" + "v1/bank_withdrawals/{id}".replace("{id}", file_name);
        // The user's auth token goes into the download request; localDataStore must already have a
        // user.
        String api_key = this.localDataStore.getUser().getToken();
        DownloadManager.Request request = this.downloadHelper.buildRequest(url, file_name, api_key, "pdf", context);
        this.getView().startDownload(request);
    }
    public void attachView(ObtaZoView view) {
        this.view = view;
        // RequestHandler receives its callbacks by position. Here the second slot gets the
        // callback that only hides loading, and the fourth forwards the response to
        // onDetailsLoaded. Each handler gets its own fresh instances of the first and third
        // callbacks.
        this.detailsLoader = new RequestHandler<>(
                this.createDismissAction(),
                this.createFailureAction(),
                this.createMessageAction(),
                this.createDetailsSubscriber()
        );
        // This loader's result is dropped. Its second callback hides loading and then shows the
        // content.
        this.secondaryLoader = new RequestHandler<>(
                this.createDismissAction(),
                this.createSuccessAction(),
                this.createMessageAction(),
                this.createEmptySubscriber()
        );
    }
    public void detachView() {
        // Both handlers are disposed before the view reference is cleared; the callbacks fetch the
        // view through getView each time they run rather than keeping their own reference.
        this.detailsLoader.dispose();
        this.secondaryLoader.dispose();
        this.view = null;
    }
    public final Consumer<ObtaZoDetailsResponse> createDetailsSubscriber() {
        final ObtaZoPresenter self = this;
        return new Consumer<ObtaZoDetailsResponse>() {
            @Override public void accept(ObtaZoDetailsResponse result) { self.onDetailsLoaded(result); }
        };
    }
    public final Consumer<ObtaZoDetailsResponse> createEmptySubscriber() {
        return new Consumer<ObtaZoDetailsResponse>() {
            @Override public void accept(ObtaZoDetailsResponse result) { }
        };
    }
    public final PairCallback<String, Boolean> createMessageAction() {
        final ObtaZoPresenter self = this;
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String message, Boolean hasError) {
                self.getView().showError(message, hasError);
            }
        };
    }
    public final Action createDismissAction() {
        final ObtaZoPresenter self = this;
        return new Action() {
            // Shows the loading indicator; both handlers receive this callback in their first
            // slot.
            @Override public void call() { self.getView().showLoading(); }
        };
    }
    public final Action createFailureAction() {
        final ObtaZoPresenter self = this;
        return new Action() {
            // Only hides loading and leaves the content view unchanged; detailsLoader uses this
            // callback in its second slot.
            @Override public void call() { self.getView().hideLoading(); }
        };
    }
    public final Action createSuccessAction() {
        final ObtaZoPresenter self = this;
        return new Action() {
            @Override public void call() { self.getView().hideLoading(); self.getView().showContent(); }
        };
    }
    public void loadDetails(final int id) {
        this.detailsLoader.load(new RequestSupplier<Observable<Response<ObtaZoDetailsResponse>>>() {
            // The supplier delays the API call until the handler invokes it, and it captures the
            // final id for that later call.
            @Override public Observable<Response<ObtaZoDetailsResponse>> call() { return apiService.getObtaZo(id); }
        });
    }
    public void refreshDetails(final int id) {
        this.secondaryLoader.load(new RequestSupplier<Observable<Response<ObtaZoDetailsResponse>>>() {
            // Sends the delete request for the id through secondaryLoader, whose empty subscriber
            // discards the response body.
            @Override public Observable<Response<ObtaZoDetailsResponse>> call() { return apiService.deleteObtaZo(id); }
        });
    }
    public void onDetailsLoaded(ObtaZoDetailsResponse response) { this.getView().showDetails(response); }
    /**
     * Requires at least one transaction line, because the first line's type sets the account flag.
     * Person, refund and attachment ids are parsed as integers, so a non-numeric id throws
     * NumberFormatException.
     */
    public CreateWithdrawal toCreateWithdrawal(ObtaZoDetailsResponse obtaZoDetailsResponse,
                                               CurrencyFormatter currencyFormatter) {
        List<TransactionLine> transactionLines = this.toTransactionLines(obtaZoDetailsResponse);
        // True when the first line is an account line (type 1 from toTransactionLines) and false
        // when it is an expense line (type 2).
        boolean isIsAccount = transactionLines.get(0).getLineType() == 1;
        // Keeps the server's token when there is one; a null token is replaced with a fresh random
        // UUID, so converting a token-less response twice gives two different tokens.
        String appToken = obtaZoDetailsResponse.obtaZo.token == null ? UUID.randomUUID().toString() : obtaZoDetailsResponse.obtaZo.token;

        Person person = null;
        // Without a person id the withdrawal carries a null person; with one, only the id and name
        // are filled and the other fields are left blank.
        if (ValueChecks.isNotEmpty(obtaZoDetailsResponse.obtaZo.person.id)){
            person = new Person(Integer.valueOf(obtaZoDetailsResponse.obtaZo.person.id), obtaZoDetailsResponse.obtaZo.person.name,
                    "", "", "",null);
        }

        List<Attachment> attachments = new ArrayList<>();
        List<Integer> integerAttachmentIds = new ArrayList<>();
        List<Tags> tags = new ArrayList<>();
        if (obtaZoDetailsResponse.obtaZo.attachments != null){
            // Each attachment is copied into the local model, and its id is also added as an
            // Integer to a parallel list in the same order.
            for (ObtaZoDetailsResponse.Attachment attachment : obtaZoDetailsResponse.obtaZo.attachments){
                Attachment attachmentBatalBayar = new Attachment();
                attachmentBatalBayar.setId(attachment.id);
                attachmentBatalBayar.setLinkUrl(attachment.link_url);
                attachmentBatalBayar.setName(attachment.name);
                attachments.add(attachmentBatalBayar);
                integerAttachmentIds.add(Integer.valueOf(attachmentBatalBayar.id));
            }
        }
        if (obtaZoDetailsResponse.obtaZo.tags != null){
            for (ObtaZoDetailsResponse.Tag tag : obtaZoDetailsResponse.obtaZo.tags){
                Tags batalBayarTag = new Tags();
                batalBayarTag.setId(tag.id);
                batalBayarTag.setName(tag.name);
                tags.add(batalBayarTag);
            }
        }

        boolean hasWithholding;
        Account witholding = new Account();
        // Withholding counts only if the account has a name and the amount passes
        // ValueChecks.isPositive; otherwise an empty Account is still passed, with the flag set to
        // false.
        if (obtaZoDetailsResponse.obtaZo.witholdingAccount.name != null && ValueChecks.isPositive(obtaZoDetailsResponse.obtaZo.witholdingAmount)) {
            hasWithholding = true;
            // The account's value comes from witholdingValue; witholdingAmount is used only in the
            // check above.
            witholding.setId(obtaZoDetailsResponse.obtaZo.witholdingAccount.id);
            witholding.setName(obtaZoDetailsResponse.obtaZo.witholdingAccount.name);
            witholding.setValue(obtaZoDetailsResponse.obtaZo.witholdingValue);
            witholding.setNumber(obtaZoDetailsResponse.obtaZo.witholdingAccount.number);
        } else{
            hasWithholding = false;
        }
        // The refund account always starts with a value of zero.
        Account refund = new Account(
                Integer.valueOf(obtaZoDetailsResponse.obtaZo.refund_from.id),
                obtaZoDetailsResponse.obtaZo.refund_from.name,
                obtaZoDetailsResponse.obtaZo.refund_from.number,
                BigDecimal.ZERO, null);
        // Only the remaining amount is formatted here, through formatIdrMoney; the subtotal and
        // original amount keep the formatted strings the server sent. The second argument is
        // always false.
        return new CreateWithdrawal(
                obtaZoDetailsResponse.obtaZo.id, false, isIsAccount,
                refund, person,
                obtaZoDetailsResponse.obtaZo.transactionNo,
                obtaZoDetailsResponse.obtaZo.transactionDate,
                obtaZoDetailsResponse.obtaZo.memo,
                appToken, transactionLines,
                obtaZoDetailsResponse.obtaZo.subtotal,
                obtaZoDetailsResponse.obtaZo.subtotalCurrencyFormat,
                obtaZoDetailsResponse.obtaZo.originalAmount,
                obtaZoDetailsResponse.obtaZo.originalAmountCurrencyFormat,
                obtaZoDetailsResponse.obtaZo.remaining,
                currencyFormatter.formatIdrMoney(obtaZoDetailsResponse.obtaZo.remaining),
                attachments, integerAttachmentIds, tags,
                obtaZoDetailsResponse.obtaZo.witholdingType,
                hasWithholding,
                witholding
        );
    }
    /**
     * Maps each response line, in order, to a TransactionLine. A line with an empty expense id
     * becomes type 1, an account line with a tax; any other line becomes type 2, an expense line
     * with no tax.
     */
    public List<TransactionLine> toTransactionLines(ObtaZoDetailsResponse response) {
        List<TransactionLine> transactionLines = new ArrayList<>();
        for (ObtaZoDetailsResponse.TransactionAccountLines transactionAccountLines : response.obtaZo.transactionAccountLines) {
            // Account lines read lineTax directly, so it must be present on them. Its children
            // become the tax's sub-taxes through toTaxes, and the line's other two amounts are
            // zero.
            if (!ValueChecks.isNotEmpty(transactionAccountLines.expense.id)) {
                transactionLines.add(new TransactionLine(
                        Integer.valueOf(transactionAccountLines.id),
                        1,
                        Integer.valueOf(transactionAccountLines.account.id),
                        null, "",
                        transactionAccountLines.account.name,
                        transactionAccountLines.account.number,
                        transactionAccountLines.description,
                        transactionAccountLines.debit,
                        BigDecimal.ZERO,
                        BigDecimal.ZERO,
                        transactionAccountLines.debitCurrencyFormat,
                        "", "",
                        new Tax(
                                transactionAccountLines.lineTax.id,
                                transactionAccountLines.lineTax.name,
                                transactionAccountLines.lineTax.rate,
                                false,
                                this.toTaxes(transactionAccountLines.lineTax.children)
                        ),
                        transactionAccountLines.lineTax.id
                ));
            } else {
                // Expense lines use the literal name "expense", put the expense's transaction
                // number in the number slot, carry its original and remaining amounts with their
                // formatted strings, and pass null for both the tax and the tax id.
                transactionLines.add(new TransactionLine(
                        Integer.valueOf(transactionAccountLines.id),
                        2,
                        Integer.valueOf(transactionAccountLines.expense.id),
                        null, "",
                        "expense",
                        transactionAccountLines.expense.transactionNo,
                        transactionAccountLines.description,
                        transactionAccountLines.debit,
                        transactionAccountLines.expense.originalAmount,
                        transactionAccountLines.expense.remaining,
                        transactionAccountLines.debitCurrencyFormat,
                        transactionAccountLines.expense.originalAmountFormated,
                        transactionAccountLines.expense.remainingFormated,
                        null,null
                ));
            }
        }
        return transactionLines;
    }
    public final List<Tax> toTaxes(List<ObtaZoDetailsResponse.Tax> originTaxes) {
        List<Tax> taxes = new ArrayList<>();
        // Returns an empty list unless the input passes ValueChecks.isNotEmptyCollection and has
        // at least one element. Each child tax keeps its own compound flag, whereas the parent tax
        // built in toTransactionLines is always non-compound.
        if (ValueChecks.isNotEmptyCollection(originTaxes) && originTaxes.size() > 0) {
            for (ObtaZoDetailsResponse.Tax tax : originTaxes) {
                Tax taxModel = new Tax();
                taxModel.setId(tax.id);
                taxModel.setName(tax.name);
                taxModel.setRate(tax.rate);
                taxModel.setCompound(tax.isCompound);
                taxes.add(taxModel);
            }
        }
        return taxes;
    }
}
