/*
 * Callback pair: success carries a message plus an object, error carries only a message.
 */
package lanrivio.base.operationHelper.Interface;

public interface OkGoFinishAllListener {
    void onSuccess(String message,Object object);
    void onError(String message);
}
