/*
 * Mutable holder for a NotificationPresenter; clearPresenter resets it to null.
 */
package notification;

public class PresenterHolder{

    public NotificationPresenter presenter;

    public void setPresenter(NotificationPresenter presenter){
        this.presenter = presenter;
    }

    public void clearPresenter(){
        this.presenter = null;
    }

}
