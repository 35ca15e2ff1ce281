/*
 * One entry point through which a presenter receives action data of any type.
 */
package lanrivio.base.interfaces;

public interface PresenterInterface {

    void doActionData(Object actionData);

}
