package client.facecar.com.ui.warningview;

/**
 * Both callbacks default to no-ops, so a subclass overrides only the button it needs.
 */
public abstract class WarningCallback {
    /**
     * Click continue action
     */
    public void onOKClicked(){

    }

    /**
     * Click Cancel action
     */
    public void onCancelClicked(){

    }
}
