/*
 * Callback pair in which both success and error carry only a message string.
 */
package lanrivio.base.operationHelper.Interface;

public interface OkGoHttpListener {
    void onSuccess(String message);

    void onError(String message);
}
