/*
 * Holds one onboarding page's int image id together with its title and description, filled through
 * setters and read back through getters.
 */
package id.jurnal.mobile.internal.data.local.pojo;

/**
 * One onboarding page: an image resource with its title and description.
 */
public class OnBoardItem {

    /**
     * An item whose image was never set keeps 0 here.
     */
    public int imageID;
    public String title;
    public String description;

    public int getImageID() {
        return imageID;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
