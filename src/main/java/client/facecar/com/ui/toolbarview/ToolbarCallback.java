/*
 * Callback with empty default hooks that ToolbarView calls when its action icon is tapped.
 */
package client.facecar.com.ui.toolbarview;

public abstract class ToolbarCallback{
    public void onActionCallback(){}

    public void onFinishCallack(){}
}
