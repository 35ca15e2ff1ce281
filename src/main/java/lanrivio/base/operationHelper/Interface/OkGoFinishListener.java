/*
 * Single success callback that carries a message and an accompanying object.
 */
package lanrivio.base.operationHelper.Interface;

public interface OkGoFinishListener {
    void onSuccess(String message,Object object);
}
